/*
 * Shows the about screen. It displays the app version prefixed with "V", draws the launcher icon
 * through Glide with a crop and a corner transformation, and offers a phone line that opens the
 * dialer with a fixed number. The base activity drives the hooks: the layout is set in
 * loadViewLayout, the listeners are wired in setListener and the values are filled in initLogic.
 */
package com.lorvevel.zhisheng.main.operation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseActivity;
import com.lorvevel.zhisheng.utils.GUtil;
import com.lorvevel.zhisheng.widget.CornersTransformation;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.imageview_launcher)
    ImageView imageViewLauncher;
    @BindView(R.id.textview_version)
    TextView textviewVersion;
    @BindView(R.id.phone)
    TextView phone;


    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_about);
    }

    @Override
    public void setListener() {
        gtitlebarTitle.setOnLeftClickListener(this);
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // This is a fixed literal, not the system-info number used by the support row on
                // the "my" screen; ACTION_DIAL only fills it in.
                Uri data = Uri.parse("tel:" + "010-55501234");
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initLogic() {

        textviewVersion.setText("V" + GUtil.getCurrentVersion(context));
        // Glide loads the local launcher mipmap, applies CenterCrop and then CornersTransformation
        // with 10, caches on disk and shows pic_empty if loading fails.
        Glide.with(context).load(R.mipmap.ic_launcher)
                .error(R.drawable.pic_empty)
                .crossFade()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(context), new CornersTransformation(context, 10))
                .into(imageViewLauncher);
    }

    @Override
    public void initRefPush() {

    }

}
