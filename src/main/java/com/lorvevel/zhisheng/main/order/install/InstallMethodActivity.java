/*
 * Hosts two tabs over a ViewPager, one listing install methods and one listing repair methods for
 * the product id passed in the launching intent. initLogic builds both fragments with their type
 * string and product id and fills the tab titles. It then attaches a pager adapter that serves
 * fragments and titles from two parallel lists by index. The title bar's left button closes the
 * screen.
 */
package com.lorvevel.zhisheng.main.order.install;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseActivity;
import com.lorvevel.zhisheng.widget.GTitleBar;

import java.util.ArrayList;
import java.util.List;

public class InstallMethodActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.install_tab)
    TabLayout installTab;
    @BindView(R.id.install_vp)
    ViewPager installVp;


    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragList = new ArrayList<>();

    private InstallMethodFragment installFrag;
    private InstallMethodFragment repairFrag;


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_install_method);
    }


    @Override
    public void setListener() {
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initLogic() {
         // Null if the intent carries no productId extra; it is passed on unchanged to both
         // fragments.
         String productId = getIntent().getStringExtra("productId");

        titleList.add("安装方法");
        titleList.add("维修方法");

        installTab.setTabMode(TabLayout.MODE_FIXED);


        installFrag = new InstallMethodFragment();
        // Each fragment sends its type string with every request, so the two tabs differ only by
        // this value.
        installFrag.setType("1");
        installFrag.setProductId(productId);

        repairFrag = new InstallMethodFragment();
        repairFrag.setType("2");
        repairFrag.setProductId(productId);

        fragList.add(installFrag);
        fragList.add(repairFrag);
        // setupWithViewPager below removes these tabs and rebuilds them from the adapter's page
        // titles.
        for (int i = 0; i < titleList.size(); i++) {
            installTab.addTab(installTab.newTab().setText(titleList.get(i)));
        }
        installVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        installTab.setupWithViewPager(installVp);
    }
    @Override
    public void initIntent() {

    }
    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }
    @Override
    public void initRefPush() {

    }

    /**
     * getCount reads titleList while getItem reads fragList, so both lists must keep the same
     * length and order.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {

            return titleList.size();
        }

        @Override
        public Fragment getItem(int i) {

            return fragList.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }


}
