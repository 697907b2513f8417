/*
 * Backs a FlowTagLayout with a list of items, each shown as text in an inflated flow_tag_item
 * TextView. Both add methods change the list and notify observers, which makes FlowTagLayout
 * rebuild all its tags.
 */
package com.lorvevel.zhisheng.widget.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.main.order.add.CommonData;

import java.util.ArrayList;
import java.util.List;

/** The tags of a FlowTagLayout; a tag shows a CommonData's name, or any other item's text. */
public class TagAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> dataList = new ArrayList<>();

    public TagAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are added before others.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given. The layout's root must be a TextView, or this cast
        // fails.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.flow_tag_item, parent, false));
        T item = dataList.get(position);
        // Items other than CommonData go through String.valueOf, so a null item shows as "null".
        view.setText(item instanceof CommonData ? ((CommonData) item).name : String.valueOf(item));
        return view;
    }

    /** Appends the items. */
    public void onlyAddAll(List<T> list) {
        // New items go after the existing ones, so earlier positions keep their index.
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /** Replaces all items. */
    public void clearAndAddAll(List<T> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }
}
