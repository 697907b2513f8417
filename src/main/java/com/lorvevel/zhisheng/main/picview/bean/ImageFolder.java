/*
 * Serializable model of one image folder, holding its name, path, cover image and image list. Two
 * folders are equal when both path and name match, ignoring case.
 */
package com.lorvevel.zhisheng.main.picview.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** 图片文件夹 */
public class ImageFolder implements Serializable {

    private static final long serialVersionUID = 4942078770038654147L;

    public String name;                             //当前文件夹的名字
    public String path;                             //当前文件夹的路径
    public ImageItem cover;                         //当前文件夹需要要显示的缩略图文件
    public ArrayList<ImageItem> images;             //当前文件夹下所有图片的集合

    @Override
    public boolean equals(Object o) {
        try {
            ImageFolder other = (ImageFolder) o;
            return this.path.equalsIgnoreCase(other.path) && this.name.equalsIgnoreCase(other.name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // Reached only when the cast failed, so a non-folder argument falls back to Object's
        // identity comparison, which returns false here.
        return super.equals(o);
    }
}
