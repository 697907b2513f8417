/*
 * onCreate reads the image list, using an empty list when the extra is missing, and shows it in a
 * ViewPager that starts at the given position. A page listener keeps the "n/total" title in step.
 * deleteCurrent removes the shown image from the same list the adapter reads, then either
 * refreshes the pager or, when the list is now empty, leaves at once. Both the back button and the
 * back key exit through finishWithImages.
 */
package com.lorvevel.zhisheng.main.picview.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.main.picview.ImagePicker;
import com.lorvevel.zhisheng.main.picview.bean.ImageItem;

import java.util.ArrayList;

/**
 * Pages through the images of ImagePicker.EXTRA_IMAGE_ITEMS from EXTRA_SELECTED_IMAGE_POSITION on.
 * With extra_del_image=true a "删除" button removes the image shown. Leaving (back or the back
 * button) returns ImagePicker.RESULT_CODE_BACK with the remaining images under EXTRA_IMAGE_ITEMS.
 */
public class ImagePreviewDelActivity extends AppCompatActivity {
    public static final String EXTRA_DEL_IMAGE = "extra_del_image";

    private ArrayList<ImageItem> images;
    private ViewPager pager;
    private TextView title;
    private PreviewAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagepicker_preview);
        images = (ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        if (images == null) {
            images = new ArrayList<>();
        }
        title = findViewById(R.id.imagepreview_title);
        findViewById(R.id.imagepreview_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithImages();
            }
        });
        View delete = findViewById(R.id.imagepreview_delete);
        delete.setVisibility(getIntent().getBooleanExtra(EXTRA_DEL_IMAGE, false) ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCurrent();
            }
        });
        pager = findViewById(R.id.imagepreview_pager);
        adapter = new PreviewAdapter();
        pager.setAdapter(adapter);
        // The listener is added after the initial jump, so that jump does not fire it; updateTitle
        // is therefore also called directly below.
        pager.setCurrentItem(getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0), false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        updateTitle();
    }

    private void deleteCurrent() {
        if (images.isEmpty()) {
            return;
        }
        // Removes by the index of the current page. For example, with 3 images on the second page,
        // the third image moves to index 1 and the title becomes "2/2".
        images.remove(pager.getCurrentItem());
        if (images.isEmpty()) {
            finishWithImages();
        } else {
            // The adapter is notified before updateTitle so that getCurrentItem reflects the pager
            // after it has adjusted to the shorter list.
            adapter.notifyDataSetChanged();
            updateTitle();
        }
    }

    private void updateTitle() {
        // The counter is 1-based, e.g. "1/3"; an empty list gives an empty title.
        title.setText(images.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + images.size());
    }

    @Override
    public void onBackPressed() {
        finishWithImages();
    }

    private void finishWithImages() {
        Intent data = new Intent();
        // The list is returned with any removals, and RESULT_CODE_BACK is set even when nothing
        // was deleted.
        data.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, images);
        setResult(ImagePicker.RESULT_CODE_BACK, data);
        finish();
    }

    private class PreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is its own ImageView, which instantiateItem also returns as the page's
            // key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(ImagePreviewDelActivity.this);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Images are decoded at screen size, so the bitmap is no larger than the display.
            ImagePicker.getInstance().getImageLoader().displayImage(ImagePreviewDelActivity.this,
                    images.get(position).path, view, metrics.widthPixels, metrics.heightPixels);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /** Pages are rebuilt after a deletion. */
        @Override
        public int getItemPosition(Object object) {
            // No page keeps an index to compare, so each one is treated as gone and is recreated
            // from images.
            return POSITION_NONE;
        }
    }
}
