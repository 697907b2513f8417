/*
 * Shows a message centre with two tabs over a ViewPager, the first holding a SystemMsgFragment and
 * the second a NoticeMsgFragment. initLogic builds matching title and fragment lists and hands
 * them to the inner pager adapter. It then links the tab strip to the pager and opens the second
 * tab when the launching intent carries flag "notice". The title bar's left button closes the
 * screen.
 */
package com.lorvevel.zhisheng.main.home.msg;

import android.content.Intent;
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

/**
 * 消息列表
 */
public class MsgActivity extends BaseActivity {
  @BindView(R.id.install_tab) TabLayout installTab;
  @BindView(R.id.install_vp) ViewPager installVp;
  @BindView(R.id.title_bar) GTitleBar titleBar;
  /**
   * Titles and fragments are matched by index, so both lists must keep the same length and order;
   * the adapter counts pages from titleList alone.
   */
  private List<String> titleList = new ArrayList<>();
  private List<Fragment> fragList = new ArrayList<>();
  private SystemMsgFragment systemMsgFragment;
  private NoticeMsgFragment noticeMsgFragment;

  @Override public boolean getSwipeBackEnable() {
    return true;
  }

  @Override public void initIntent() {

  }

  @Override protected void loadViewLayout() {
    setContentView(R.layout.aty_install_method);
  }

  @Override public void setListener() {
    titleBar.setOnLeftClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    titleBar.setHeaderTitle("消息中心");
  }

  @Override public void initLogic() {
    Intent intent = getIntent();
    titleList.add("消息");
    titleList.add("通知");
    installTab.setTabMode(TabLayout.MODE_FIXED);
    systemMsgFragment = new SystemMsgFragment();
    noticeMsgFragment = new NoticeMsgFragment();
    fragList.add(systemMsgFragment);
    fragList.add(noticeMsgFragment);
    for (int i = 0; i < titleList.size(); i++) {
      installTab.addTab(installTab.newTab().setText(titleList.get(i)));
    }
    installVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    // Linking after the adapter is set lets TabLayout take its tab labels from getPageTitle.
    installTab.setupWithViewPager(installVp);
    if(intent!=null){
      String flag = intent.getStringExtra("flag");
      // Index 1 is NoticeMsgFragment in fragList; any other flag value, or none, leaves the first
      // tab selected.
      if(flag!=null&&flag.equals("notice")){
        installVp.setCurrentItem(1);
      }
    }
  }

  @Override public void initRefPush() {

  }

  class MyPagerAdapter extends FragmentPagerAdapter {

    public MyPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override public int getCount() {
      return titleList.size();
    }

    @Override public Fragment getItem(int i) {
      return fragList.get(i);
    }

    @Override public CharSequence getPageTitle(int position) {
      return titleList.get(position);
    }
  }
}
