/*
 * Shows a list of labels in an AlertDialog and reports the tapped label and its index to an
 * optional listener. Labels come from either setter, each of which replaces the previous list, and
 * are read once when the dialog is created.
 */
package com.lorvevel.zhisheng.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.lorvevel.zhisheng.main.order.add.CommonData;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of labels to pick one from. Picking tells the OnListSelectListener the label and its
 * position, and closes the dialog. For CommonData the label is its name.
 */
public class BaseListDialog extends DialogFragment {
    private final List<String> labels = new ArrayList<>();
    private OnListSelectListener selectListener;

    public void setData(List<CommonData> data) {
        labels.clear();
        for (CommonData item : data) {
            // Only the name is kept, not the CommonData, so a caller maps a pick back to its item
            // by position.
            labels.add(item.name);
        }
    }

    public void setDataList(List<String> data) {
        labels.clear();
        labels.addAll(data);
    }

    public void setSelectListener(OnListSelectListener listener) {
        selectListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Snapshot taken at creation: a later setData does not change the rows shown, and which
        // indexes this array. For example, with labels ["A","B"], tapping the second row gives
        // onSelect("B", 1).
        final String[] items = labels.toArray(new String[0]);
        return new AlertDialog.Builder(getActivity())
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (selectListener != null) {
                            selectListener.onSelect(items[which], which);
                        }
                    }
                })
                .create();
    }

    public interface OnListSelectListener {
        void onSelect(String label, int position);
    }
}
