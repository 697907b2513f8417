package com.lorvevel.zhisheng.fragment;

import android.support.v4.app.DialogFragment;

/**
 * Base of the app's dialog fragments.
 */
public class FragmentBasic extends DialogFragment {
}
