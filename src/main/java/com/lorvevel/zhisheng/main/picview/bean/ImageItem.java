/*
 * Serializable record of one image's path, name, byte size, dimensions, MIME type and add time,
 * with equality based on path and add time.
 */
package com.lorvevel.zhisheng.main.picview.bean;

import java.io.Serializable;

/** 单个图片类 */
public class ImageItem implements Serializable {
    private static final long serialVersionUID = 1073983116640794877L;

    public String path;                 // 图片的路径
    public String name;                 // 图片的名字
    public long size;                   // 图片的大小
    public int width;                   // 图片的宽度
    public int height;                  // 图片的高度
    public String mimeType;             // 图片的类型
    public long addTime;                // 图片的创建时间

    //图片的路径和创建时间相同就定义为同一张图片
    @Override
    public boolean equals(Object o) {
        try {
            ImageItem other = (ImageItem) o;
            // Example: "/DCIM/a.JPG" and "/dcim/a.jpg" with the same addTime are equal, but any
            // difference in addTime makes them unequal.
            return this.path.equalsIgnoreCase(other.path) && this.addTime == other.addTime;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
