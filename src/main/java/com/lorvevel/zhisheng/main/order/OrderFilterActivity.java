/*
 * Shows a filter screen for the order list and returns the chosen filters to the calling activity
 * as an extended query URL. The base URL arrives in the "url" intent extra. The tag groups and the
 * two date pickers write their choices into the params map, keyed by query name, and getUrl
 * appends each non-null pair to that URL. Server-supplied options arrive through
 * finishData(CompanyServiceData) after initLogic asks the presenter for them, while the
 * service-state and assignee groups use fixed local lists. Confirming, or receiving an order list,
 * sets RESULT_OK with the built URL and finishes.
 */
package com.lorvevel.zhisheng.main.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.constant.Constant;
import com.lorvevel.zhisheng.main.order.add.CommonData;
import com.lorvevel.zhisheng.main.order.add.CompanyServiceData;
import com.lorvevel.zhisheng.main.work.OrderListData;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.dialog.BaseNiceDialog;
import com.lorvevel.zhisheng.widget.dialog.NiceDialog;
import com.lorvevel.zhisheng.widget.dialog.ViewConvertListener;
import com.lorvevel.zhisheng.widget.dialog.ViewHolder;
import com.lorvevel.zhisheng.widget.tag.FlowTagLayout;
import com.lorvevel.zhisheng.widget.tag.OnTagSelectListener;
import com.lorvevel.zhisheng.widget.tag.TagAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class OrderFilterActivity extends BaseMvpActivity<OrderFilterView, OrderFilterPresenter> implements OrderFilterView{

    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.filter_state)
    FlowTagLayout filterState;      //工单类别
    @BindView(R.id.filter_service_content)
    FlowTagLayout filterServiceContent; //服务内容
    @BindView(R.id.filter_service_modes)
    FlowTagLayout filterServiceModes;   //服务模式
    @BindView(R.id.filter_level)
    FlowTagLayout filterLevel;          //服务等级
    @BindView(R.id.filter_allot)
    FlowTagLayout filterAllot;          //分配给谁

    @BindView(R.id.filter_time_start)
    TextView filterTimeStart;
    @BindView(R.id.filter_time_end)
    TextView filterTimeEnd;
    @BindView(R.id.filter_reset_btn)
    TextView filterResetBtn;
    @BindView(R.id.filter_ok_btn)
    TextView filterOkBtn;
    @BindView(R.id.filter_service_state)
    FlowTagLayout filterServiceState;   //服务状态
    /**
     * One adapter per tag group. The two String adapters hold the fixed local labels, and the
     * CommonData adapters are filled from the server response in finishData.
     */
    private TagAdapter<String> adapterServiceState;
    private TagAdapter<CommonData> adapterState;
    private TagAdapter<CommonData> adapterServiceContent;
    private TagAdapter<CommonData> adapterModes;
    private TagAdapter<CommonData> adapterLevel;
    private TagAdapter<String> adapterAllot;
    /**
     * Last non-null server response. The selection listeners index into its lists, so its order
     * must match what the adapters show.
     */
    private CompanyServiceData serviceData;
    /**
     * Fixed labels for the service-state and assignee groups. The list position is what the
     * selection listeners translate into a query value.
     */
    private List<String> serviceState = new ArrayList<>();
    private List<String> allot = new ArrayList<>();

    /**
     * Base query URL read from the intent in setListener. getUrl appends the filter pairs to it
     * and stores the result back in this field.
     */
    private String url;


    /**
     * Pending query parameters, keyed by parameter name. A group with no selection removes its key
     * instead of storing an empty value.
     */
    private ArrayMap<String,String> params = new ArrayMap<>();
    @Override
    public void finishData(CompanyServiceData data) {
        if(data != null){
            serviceData = data;
            adapterServiceContent.onlyAddAll(data.service_content);
            adapterModes.onlyAddAll(data.modes);
            adapterState.onlyAddAll(data.order_type);
            adapterLevel.onlyAddAll(data.level);
        }
        clearAllChoose();
    }

    @Override
    public void finishData(OrderListData data) {
        Log.e("asker","data = " + data);
        Intent intent = getIntent();
        intent.putExtra("url",getUrl());
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public String getUrl() {
        if(params != null){
            Set<String> keys = params.keySet();
            for (String key:keys
                 ) {
                if(params.get(key) != null){
                    url = url + "&" + key + "=" + params.get(key);
                }
            }
        }
        return url;
    }

    @Override
    public OrderFilterPresenter initPresenter() {
        return new OrderFilterPresenter(this,this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_order_filter);
    }

    @Override
    public void setListener() {
        // getUrl appends to whatever this field holds when it runs, so the base URL comes from the
        // launching intent.
        url = getIntent().getStringExtra("url");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initLogic() {
        // Requests the server options. The result arrives later through finishData, which fills
        // the CommonData adapters created below.
        presenter.getCompanyServices();
        adapterServiceState = new TagAdapter<>(this);
        adapterState = new TagAdapter<>(this);
        adapterAllot = new TagAdapter<>(this);
        adapterLevel = new TagAdapter<>(this);
        adapterModes = new TagAdapter<>(this);
        adapterServiceContent = new TagAdapter<>(this);

        serviceState.add("待受理");
        serviceState.add("待指派");
        serviceState.add("待预约");
        serviceState.add("服务中");
        serviceState.add("已关闭");

        allot.add("网点");
        allot.add("师傅");
        allot.add("第三方");

        // Every group is single-choice, so each listener reads only the first selected index.
        filterServiceState.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        filterServiceState.setAdapter(adapterServiceState);
        filterServiceState.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if(selectedList.size() > 0){
                    // Maps the chosen label back to a state code through Constant. The +"" turns
                    // the code into the String the params map needs.
                    params.put("state",Constant.getStateCode(serviceState.get(selectedList.get(0)))+"");
                }else {
                    params.remove("state");
                }
            }
        });

        // The labels are filled after the listener is attached, and the assignee group below
        // follows the same order.
        adapterServiceState.clearAndAddAll(serviceState);

        filterState.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        filterState.setAdapter(adapterState);
        filterState.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if(selectedList.size() > 0){
                    // finishData sets serviceData before filling the adapters, so a selectable tag
                    // has a matching entry at the same index. order_type sends the item's value,
                    // while the other server groups send the item's id.
                    params.put("order_type",serviceData.order_type.get(selectedList.get(0)).value+"");
                }else {
                    params.remove("order_type");
                }
            }
        });


        filterServiceContent.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        filterServiceContent.setAdapter(adapterServiceContent);
        filterServiceContent.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if(selectedList.size() > 0){
                    params.put("content_id",serviceData.service_content.get(selectedList.get(0)).id);
                }else {
                    params.remove("content_id");
                }
            }
        });

        filterServiceModes.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        filterServiceModes.setAdapter(adapterModes);
        filterServiceModes.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if(selectedList.size() > 0){
                    params.put("mode_id",serviceData.modes.get(selectedList.get(0)).id);

                }else {
                    params.remove("mode_id");
                }
            }
        });

        filterLevel.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        filterLevel.setAdapter(adapterLevel);
        filterLevel.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if(selectedList.size() > 0){
                    params.put("level_id",serviceData.level.get(selectedList.get(0)).id);
                }else {
                    params.remove("level_id");
                }
            }
        });

        filterAllot.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        filterAllot.setAdapter(adapterAllot);
        filterAllot.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if(selectedList.size() > 0){
                    // Positions follow the order of the allot list: index 0 becomes site, 1
                    // becomes worker and 2 becomes third_services. An index outside 0 to 2 leaves
                    // any earlier to_user value in place.
                    switch (selectedList.get(0)){
                        case 0:
                            params.put("to_user","site");
                            break;
                        case 1:
                            params.put("to_user","worker");
                            break;
                        case 2:
                            params.put("to_user","third_services");
                            break;
                    }
                }else {
                    params.remove("to_user");
                }
            }
        });

        adapterAllot.clearAndAddAll(allot);
    }

    @Override
    public void initRefPush() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns every @BindView field and wires the @OnClick handler, after super.onCreate has
        // run.
        ButterKnife.bind(this);
        // Drops any leftover parameters so the screen starts with no filter applied.
        if(params != null && params.size() > 0){
            params.clear();
        }
    }

    @OnClick({R.id.filter_time_start, R.id.filter_time_end, R.id.filter_reset_btn, R.id.filter_ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filter_time_start:
                showSelectDialog(R.layout.dialog_time, new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView ok = holder.getView(R.id.base_dialog_ok);
                        final DatePicker datePicker = holder.getView(R.id.dialog_date_picker);
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // DatePicker months are zero-based, hence the +1. Year Y, month
                                // index 0 and day 5 give "Y-1-5", with no zero padding.
                                String time = datePicker.getYear() + "-" + ( datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth();
                                filterTimeStart.setText(time);
                                // Stored as the lower bound under created_at-min. The end picker
                                // writes created_at-max the same way, and neither checks how the
                                // two dates compare.
                                params.put("created_at-min",time);
                            }
                        });
                    }
                });
                break;
            case R.id.filter_time_end:
                showSelectDialog(R.layout.dialog_time, new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView ok = holder.getView(R.id.base_dialog_ok);
                        final DatePicker datePicker = holder.getView(R.id.dialog_date_picker);
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                String time = datePicker.getYear() + "-" + (datePicker.getMonth() + 1)  + "-" + datePicker.getDayOfMonth();
                                filterTimeEnd.setText(time);
                                params.put("created_at-max",time);
                            }
                        });
                    }
                });
                break;
            case R.id.filter_reset_btn:
                // Clears the map first, then the tag selections and date labels, so a later getUrl
                // call adds no pair to the URL.
                params.clear();
                clearAllChoose();
                filterTimeEnd.setText("");
                filterTimeStart.setText("");
                break;
            case R.id.filter_ok_btn:

                Intent intent = getIntent();
                // getUrl runs once here. That string goes into the "url" extra of the launching
                // intent, which is returned to the caller with RESULT_OK.
                String url = getUrl();
                intent.putExtra("url",url);
                setResult(RESULT_OK,intent);
                finish();

                break;
        }
    }

    /**
     * Shows the given layout as a bottom-anchored dialog with a 0.3 dim. The listener receives the
     * dialog's views together with the dialog, so it can dismiss it.
     */
    public void showSelectDialog(@LayoutRes int layoutId, ViewConvertListener listener){
        NiceDialog.init()
                .setLayoutId(layoutId)
                .setConvertListener(listener)
                .setDimAmount(0.3f)
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * Clears the visual selection in all six tag groups. The reset branch clears params
     * separately.
     */
    private void clearAllChoose(){
        filterServiceState.clearAllOption();
        filterState.clearAllOption();
        filterServiceContent.clearAllOption();
        filterServiceModes.clearAllOption();
        filterLevel.clearAllOption();
        filterAllot.clearAllOption();
    }
}
