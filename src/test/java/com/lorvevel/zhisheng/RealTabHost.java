package com.lorvevel.zhisheng;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host setting for the tests (robolectric.properties): Robolectric's own TabHost shadow keeps the tab
 * indicators outside the TabWidget; with these empty shadows TabHost and its TabSpec run their real code.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
