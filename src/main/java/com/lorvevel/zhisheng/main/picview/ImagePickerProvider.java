/*
 * Empty FileProvider subclass; all file-sharing behaviour comes from the support library's
 * FileProvider.
 */
package com.lorvevel.zhisheng.main.picview;

import android.support.v4.content.FileProvider;

public class ImagePickerProvider extends FileProvider {
}
