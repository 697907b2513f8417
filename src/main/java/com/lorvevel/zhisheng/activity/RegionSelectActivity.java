/*
 * Three-level region picker over the regions table in the helper's database: level 0 lists
 * provinces (parent_id 0), and each tap stores the pick and lists the rows whose parent is that
 * pick. A tap at level 2 returns RESULT_OK with the extras region_province, region_city and
 * region_area and finishes. Back, from the system or the title bar, steps one level up and leaves
 * the screen only from level 0. The level field and the picked array are the whole state;
 * showLevel keeps the title and list in step with them.
 */
package com.lorvevel.zhisheng.activity;

import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.RegionSelectRecyclerAdapter;
import com.lorvevel.zhisheng.data.DataBaseHelper;
import com.lorvevel.zhisheng.entity.RegionModel;
import com.lorvevel.zhisheng.viewholder.RegionSelectRecyclerViewHolder;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks province, city and area from the bundled regions table, one level at a time. The area pick
 * returns RESULT_OK with the three names; back goes up one level.
 */
public class RegionSelectActivity extends BaseActivity implements RegionSelectRecyclerViewHolder.OnItemClickListener {
    /**
     * Indexed by level 0, 1 and 2.
     */
    private static final String[] TITLES = {"选择省份", "选择城市", "选择区县"};

    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.title_bar)
    GTitleBar titleBar;

    private RegionSelectRecyclerAdapter adapter;
    /**
     * The picks so far: index 0 the province, 1 the city; level is how many are made.
     */
    private RegionModel[] picked = new RegionModel[2];
    private int level;

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_region_select);
    }

    @Override
    public void setListener() {
        // Its own listener instead of BaseActivity.onClick, so the title bar's back steps up a
        // level instead of closing.
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initLogic() {
        recyclerviewList.setLayoutManager(new LinearLayoutManager(context));
        recyclerviewList.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, 1,
                getResources().getColor(R.color.color_F4F4F4)));
        adapter = new RegionSelectRecyclerAdapter(context, this);
        recyclerviewList.setAdapter(adapter);
        // Runs after the adapter is set, since showLevel calls refData on it.
        showLevel(0);
    }

    @Override
    public void initRefPush() {

    }

    /**
     * Sets level before reading TITLES and picked. Example: a city tapped at level 1 goes into
     * picked[1], then showLevel(2) lists rows whose parent_id is that city's id.
     */
    private void showLevel(int newLevel) {
        level = newLevel;
        titleBar.setHeaderTitle(TITLES[level]);
        // Level 0 asks for parent 0; higher levels read picked[level - 1], which itemClick fills
        // before raising the level.
        adapter.refData(queryRegions(level == 0 ? 0 : picked[level - 1].id));
    }

    /**
     * Runs on each level change; the parent id is bound as a query argument, rows come ordered by
     * id, and no match gives an empty list.
     */
    private List<RegionModel> queryRegions(int parentId) {
        List<RegionModel> list = new ArrayList<>();
        Cursor cursor = DataBaseHelper.getHelper(this).getReadableDatabase().rawQuery(
                "SELECT id, name, parent_id FROM regions WHERE parent_id = ? ORDER BY id",
                new String[]{String.valueOf(parentId)});
        try {
            while (cursor.moveToNext()) {
                // Column indexes follow the SELECT: id, name, parent_id, the constructor's order.
                list.add(new RegionModel(cursor.getInt(0), cursor.getString(1), cursor.getInt(2)));
            }
        } finally {
            // Closed in finally, so a read that throws still releases the cursor.
            cursor.close();
        }
        return list;
    }

    @Override
    public void itemClick(RegionModel data) {
        // At levels 0 and 1 the pick is stored at the index equal to the level.
        if (level < 2) {
            picked[level] = data;
            showLevel(level + 1);
        } else {
            Intent intent = new Intent();
            intent.putExtra("region_province", picked[0].name);
            intent.putExtra("region_city", picked[1].name);
            intent.putExtra("region_area", data.name);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Old picks stay in the array; going back from 2 to 1 reads picked[0], still valid, and
        // picked[1] is overwritten by the next tap.
        if (level > 0) {
            showLevel(level - 1);
        } else {
            super.onBackPressed();
        }
    }
}
