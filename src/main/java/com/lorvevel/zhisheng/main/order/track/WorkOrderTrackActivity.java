/*
 * Screen that lists the tracking records of one work order. initIntent reads the order id, and
 * initLogic attaches a WorkOrderTrackRecyclerAdapter to the list and then calls getTrack. The
 * network result reaches the adapter through finishTrack. A null response body arrives as a null
 * list, which the adapter shows as a single message row. A failure hides the loading indicator and
 * then hands over to the base observer.
 */
package com.lorvevel.zhisheng.main.order.track;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseActivity;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;
import com.lorvevel.zhisheng.widget.GTitleBar;

import java.util.List;

/**
 * 工单跟踪
 */
public class WorkOrderTrackActivity extends BaseActivity {

    //标题
    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;

    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    String orderId;

    WorkOrderTrackRecyclerAdapter workOrderTrackRecyclerAdapter;
    @Override
    public void initIntent() {
        // Stays null if the intent has no orderId extra, and getTrack then sends null as the id.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_work_order_track);
    }

    @Override
    public void setListener() {
        gtitlebarTitle.setOnLeftClickListener(this);
    }

    @Override
    public void initLogic() {
        // The listener is null; neither track holder in the shown code uses it.
        workOrderTrackRecyclerAdapter = new WorkOrderTrackRecyclerAdapter(context, null);
        recyclerviewList.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewList.setAdapter(workOrderTrackRecyclerAdapter);

        // Runs after setAdapter, so finishTrack finds the adapter already in place.
        getTrack();

    }

    @Override
    public void initRefPush() {

    }





    public void finishTrack(List<TrackDataModel> trackDataModelList) {
        //刷新列表数据
        workOrderTrackRecyclerAdapter.refData(trackDataModelList);
    }

    /**
     * 获取工单跟踪记录
     */
    public void getTrack() {
        // Sends whatever orderId holds, so initIntent must have run before this call.
        HttpData.getInstance().getTrack(orderId,new BaseObserver<TrackDataModelRoot>(context) {
            @Override
            public void onSuccess(TrackDataModelRoot trackDataModelRoot) {
                WorkOrderTrackActivity.this.hideLoading();
                if (trackDataModelRoot!=null){
                    finishTrack(trackDataModelRoot.list);
                }else {
                    // A null list is passed on, and the adapter turns it into one message row.
                    finishTrack(null);
                }

            }
            @Override
            public void onFailure(int code, String msg) {
                WorkOrderTrackActivity.this.hideLoading();
                // After the loading indicator is hidden, the base observer's own failure handling
                // runs.
                super.onFailure(code, msg);
            }
        });
    }



}
