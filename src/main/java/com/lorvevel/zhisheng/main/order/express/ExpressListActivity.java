/*
 * Screen that lists express company names and returns the tapped one to its caller. On setup, it
 * asks the presenter to load the names, wires the back button and builds the adapter. The model's
 * result arrives in finishData, and itemClick puts the chosen name in the expressName extra, sets
 * RESULT_OK and closes the screen.
 */
package com.lorvevel.zhisheng.main.order.express;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.RecyclerViewDivider;

import java.util.List;

public class ExpressListActivity extends BaseMvpActivity<ExpressListView, ExpressListPresenter>
        implements ExpressListView, ExpressListHolder.OnItemClickListener {

    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private ExpressListAdapter adapter;


    @Override
    public ExpressListPresenter initPresenter() {
        return new ExpressListPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_recycler);
    }

    @Override
    public void setListener() {

        presenter.getCompanyExpress();

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new ExpressListAdapter(this, this);
        recycler.setLayoutManager(new LinearLayoutManager(getApplication()));
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new RecyclerViewDivider(getApplication(), LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.color_F4F4F4)));

    }

    @Override
    public void initLogic() {


    }

    @Override
    public void initRefPush() {

    }


    @Override
    public void finishData(List<String> list) {
        // A null list leaves the current rows unchanged.
        if (list != null) {
            adapter.setData(list);
        }
    }


    @Override
    public void itemClick(String name) {
        // Reuses the launching intent as the result, so any extras it carried go back to the
        // caller along with expressName.
        Intent intent = getIntent();
        intent.putExtra("expressName",name);
        setResult(RESULT_OK,intent);
        finish();
    }
}
