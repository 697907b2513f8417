/*
 * onCreate reads the TAKE extra, loads the MediaStore images into images once, and hands them to
 * GridAdapter, which puts an optional camera cell before them. A tap on the camera cell starts
 * takePicture. A tap on an image goes through toggle, which keeps selected within the limit and
 * refreshes the check boxes and the counter on the OK button. takePicture first asks for the
 * camera permission and resumes from onRequestPermissionsResult, and the photo comes back through
 * onActivityResult. With TAKE set, a missing camera app, a denied permission or a cancelled shot
 * finishes the activity without setting a result.
 */
package com.lorvevel.zhisheng.main.picview.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.main.picview.ImagePicker;
import com.lorvevel.zhisheng.main.picview.bean.ImageItem;
import com.lorvevel.zhisheng.main.picview.util.ProviderUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Picks images: a grid of the device's images (newest first, after a camera cell when
 * ImagePicker.isShowCamera()), where a tap toggles selection up to ImagePicker.getSelectLimit() and
 * "完成" returns them. With extra TAKE=true it opens the camera at once. Either way the result is
 * ImagePicker.RESULT_CODE_ITEMS with an ArrayList of ImageItem under ImagePicker.EXTRA_RESULT_ITEMS;
 * a photo from the camera is returned alone as soon as it is taken.
 */
public class ImageGridActivity extends AppCompatActivity {
    public static final String EXTRA_TAKE = "TAKE";
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_CAMERA_PERMISSION = 2;

    /**
     * images holds the device's images in query order (newest first); selected holds the picked
     * ones in tap order, which is also the order they are returned in.
     */
    private final ArrayList<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private boolean take;
    /**
     * Set by takePicture just before the camera starts and read back in onActivityResult. It is
     * not kept in the instance state, so a recreated activity starts with it null and
     * onActivityResult takes the else branch.
     */
    private File takeFile;
    private Button okButton;
    private GridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagepicker_grid);
        take = getIntent().getBooleanExtra(EXTRA_TAKE, false);
        findViewById(R.id.imagegrid_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        okButton = findViewById(R.id.imagegrid_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnItems(selected);
            }
        });
        // Nothing notifies the adapter after loading, so images must be filled before the grid
        // first sees the adapter.
        loadImages();
        adapter = new GridAdapter();
        GridView grid = findViewById(R.id.imagegrid_grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapter.isCamera(position)) {
                    takePicture();
                } else {
                    toggle(adapter.getItem(position));
                }
            }
        });
        // Shows the starting counter, e.g. "完成(0/9)" with the default limit of 9.
        updateOkButton();
        // Checking savedInstanceState makes a recreated activity, e.g. after rotation, skip
        // opening the camera a second time.
        if (take && savedInstanceState == null) {
            takePicture();
        }
    }

    private void loadImages() {
        // The projection order fixes the column indexes read below: 0 path, 1 name, 2 size, 3
        // width, 4 height, 5 MIME type, 6 date added.
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves images empty, so the grid shows only the camera cell, if there is
        // one.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(0);
                // Rows without a file path are skipped, since both the loader and the result use
                // the path.
                if (item.path == null) {
                    continue;
                }
                item.name = cursor.getString(1);
                item.size = cursor.getLong(2);
                item.width = cursor.getInt(3);
                item.height = cursor.getInt(4);
                item.mimeType = cursor.getString(5);
                item.addTime = cursor.getLong(6);
                images.add(item);
            }
        } finally {
            // The cursor is closed in finally, so it is closed even if a getter throws.
            cursor.close();
        }
    }

    private void toggle(ImageItem item) {
        int limit = ImagePicker.getInstance().getSelectLimit();
        // contains and remove use ImageItem.equals. For example, with a limit of 9 and 9 images
        // selected, a tap on an unselected image only shows the toast and changes nothing, while a
        // tap on a selected one still removes it.
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() >= limit) {
            Toast.makeText(this, "最多选择" + limit + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(item);
        }
        adapter.notifyDataSetChanged();
        updateOkButton();
    }

    private void updateOkButton() {
        okButton.setText("完成(" + selected.size() + "/" + ImagePicker.getInstance().getSelectLimit() + ")");
    }

    /**
     * Copying into a new ArrayList gives the extra an ArrayList whatever list is passed in, and
     * detaches the result from selected.
     */
    private void returnItems(List<ImageItem> items) {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(items));
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    /** Opens the camera, writing into a new file of the app's Pictures folder (shared by ImagePickerProvider). */
    private void takePicture() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The name is a timestamp to the second, formatted in Locale.US so its digits do not
        // depend on the device language.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        takeFile = new File(dir, name);
        // FileProvider turns the file into a content URI under the authority from ProviderUtil;
        // the flags below let the camera app read and write through it.
        Uri uri = FileProvider.getUriForFile(this, ProviderUtil.getFileProviderName(this), takeFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            if (take) {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty grantResults, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePicture();
            } else if (take) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // The photo is returned on its own, bypassing selected and the select limit. Its size is
        // read from the file on disk, while its width and height are left unset.
        if (resultCode == RESULT_OK && takeFile != null) {
            ImageItem item = new ImageItem();
            item.path = takeFile.getAbsolutePath();
            item.name = takeFile.getName();
            item.size = takeFile.length();
            item.mimeType = "image/jpeg";
            item.addTime = System.currentTimeMillis();
            returnItems(Collections.singletonList(item));
        } else if (take) {
            finish();
        }
    }

    private class GridAdapter extends BaseAdapter {
        /**
         * Thumbnails are decoded at the size of a grid cell, a third of the screen width.
         */
        private final int cellSize = getResources().getDisplayMetrics().widthPixels / 3;

        private int cameraCells() {
            return ImagePicker.getInstance().isShowCamera() ? 1 : 0;
        }

        /**
         * With the camera cell on, position 0 is the camera and image i sits at position i + 1;
         * getItem subtracts the same offset.
         */
        boolean isCamera(int position) {
            return position < cameraCells();
        }

        @Override
        public int getCount() {
            return images.size() + cameraCells();
        }

        @Override
        public ImageItem getItem(int position) {
            return isCamera(position) ? null : images.get(position - cameraCells());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types keep a camera cell's recycled view, with its visible label and hidden
            // check box, from being handed to an image cell, which resets neither.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return isCamera(position) ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.imagepicker_grid_item, parent, false);
            ImageView image = view.findViewById(R.id.imagegrid_item_image);
            CheckBox check = view.findViewById(R.id.imagegrid_item_check);
            if (isCamera(position)) {
                view.findViewById(R.id.imagegrid_item_label).setVisibility(View.VISIBLE);
                check.setVisibility(View.GONE);
            } else {
                ImageItem item = getItem(position);
                check.setChecked(selected.contains(item));
                ImagePicker.getInstance().getImageLoader().displayImage(ImageGridActivity.this, item.path, image, cellSize, cellSize);
            }
            return view;
        }
    }
}
