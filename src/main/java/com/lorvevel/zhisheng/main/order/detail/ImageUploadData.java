/*
 * A serializable record of one uploaded file: its name, extension, size, width and height, two
 * thumbnail paths, and the owner it is attached to by uploadable id and type.
 */
package com.lorvevel.zhisheng.main.order.detail;

import java.io.Serializable;

public class ImageUploadData implements Serializable{
    public long id;
    public String uploadable_id;
    public String uploadable_type;
    public String file_type;
    public String filename;
    public String file_ext;
    public int file_size;
    public int width;
    public int height;
    public String small_thumb;
    public String medium_thumb;
    public int is_public;
    public String created_at;
    public String updated_at;
    public String relation_path;
}
