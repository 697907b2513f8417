/*
 * Opens the install-method screen from an order's detail row and checks its two tabs, the single
 * row each page lists for the order's product, and that a row opens its document. It then builds
 * the screen again from the same intent and recreates it, checking that the first page of the
 * restored screen still lists the install document.
 */
package com.lorvevel.zhisheng.main.order.install;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Install and repair docs of the order's product, from the detail's install-method row. */
public class InstallMethodTest extends OrderDetailTestCase {

    /**
     * Switches the pager without animation, waits for the page's data, then takes the fragment at
     * the same index from the fragment manager, so this relies on the pages being held there in
     * tab order.
     */
    private static RecyclerView tab(InstallMethodActivity docs, int position) {
        ((ViewPager) docs.findViewById(R.id.install_vp)).setCurrentItem(position, false);
        settle();
        InstallMethodFragment page = (InstallMethodFragment) docs.getSupportFragmentManager().getFragments().get(position);
        RecyclerView list = page.getView().findViewById(R.id.swipe_target);
        // Without a measure and layout pass the list has no child views, so the fixed 1080 by 2000
        // size lets getChildAt return rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    @Test
    public void theTabsListTheProductsDocsByTypeAndARowOpensItsDoc() {
        OrderDetailActivity detail = openDetail(WORKER, "1010");
        InstallMethodActivity docs = tapOpens(detail, detail.findViewById(R.id.detail_install_method_layout), InstallMethodActivity.class);
        TabLayout tabs = docs.findViewById(R.id.install_tab);
        assertEquals("安装方法", tabs.getTabAt(0).getText().toString());
        assertEquals("维修方法", tabs.getTabAt(1).getText().toString());

        RecyclerView install = tab(docs, 0);
        assertEquals(1, install.getAdapter().getItemCount());
        assertEquals("挂式空调安装步骤", ((TextView) install.getChildAt(0).findViewById(R.id.install_title)).getText().toString());
        RecyclerView repair = tab(docs, 1);
        assertEquals(1, repair.getAdapter().getItemCount());

        // The repair tab's only row is tapped, so the document that opens carries the repair title
        // and text, not the install ones.
        InstallDetailActivity doc = tapOpens(docs, repair.getChildAt(0), InstallDetailActivity.class);
        assertEquals("挂式空调不制冷排查", text(doc, R.id.gtitlebar_header));
        assertEquals("检查电源与遥控设置，查看室外机运转，测量电容与冷媒压力。", text(doc, R.id.install_detail_content));

        // a screen that the system recreates keeps its pages' type and product
        InstallMethodActivity restored = Robolectric.buildActivity(InstallMethodActivity.class, docs.getIntent()).setup().recreate().get();
        // tab is reused on the recreated screen, so the index lookup now runs against the restored
        // fragments.
        assertEquals("挂式空调安装步骤", ((TextView) tab(restored, 0).getChildAt(0).findViewById(R.id.install_title)).getText().toString());
    }
}
