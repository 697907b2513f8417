package com.lorvevel.zhisheng.widget.tag;

import java.util.List;

/** Told the selected positions (ascending) after each tap that changes a FlowTagLayout's selection. */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
