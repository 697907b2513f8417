/*
 * The back arrow closes the screen. The document is read from the intent in initLogic, not in
 * setListener.
 */
package com.lorvevel.zhisheng.main.order.install;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseActivity;
import com.lorvevel.zhisheng.widget.GTitleBar;

/**
 * Shows one install or repair document, the InstallBean passed as "install": its title in the
 * title bar and its content below.
 */
public class InstallDetailActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.install_detail_content)
    TextView installDetailContent;

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_install_detail);
    }

    @Override
    public void setListener() {
        // Only the left button gets a listener; the screen sets no right-button action.
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initLogic() {
        // The cast expects an InstallBean; an extra of another type fails here with
        // ClassCastException.
        InstallMethodData.InstallBean install = (InstallMethodData.InstallBean) getIntent().getSerializableExtra("install");
        // With no extra, the title and content keep what the layout gives them.
        if (install != null) {
            titleBar.setHeaderTitle(install.title);
            installDetailContent.setText(install.content);
        }
    }

    @Override
    public void initRefPush() {
    }
}
