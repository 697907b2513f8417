/*
 * Lets the user search clients by keyword and returns the tapped client to the calling screen. A
 * search tap goes to ChooseClientPresenter, which reads the keyword back through getSearchContent
 * and has the model call finishData with the result list. Tapping a row packs the chosen entry
 * into the result intent under "customer" and finishes with RESULT_OK. A touch outside the focused
 * text field clears its focus and hides the keyboard.
 */
package com.lorvevel.zhisheng.main.order.client;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.SearchEditText;

public class ChooseClientActivity extends BaseMvpActivity<ChooseClientView, ChooseClientPresenter> implements ChooseClientView, ChooseClientHolder.OnItemClickListener {

    @BindView(R.id.choose_client_search)
    SearchEditText chooseClientSearch;
    @BindView(R.id.choose_client_recycler)
    RecyclerView chooseClientRecycler;
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.view_empty)
    View emptyView;

    /**
     * Created in initLogic; the search listener uses it, so searches rely on initLogic having
     * already run.
     */
    ChooseClientAdapter adapter;
    /**
     * Sent as the page parameter of every search.
     */
    private int page = 1;

    @Override
    public ChooseClientPresenter initPresenter() {
        return new ChooseClientPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_choose_client);
    }

    @Override
    public void setListener() {
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-client form without waiting for a result, so the list changes only
                // on the next search.
                startActivity(new Intent(getApplicationContext(), AddClientActivity.class));
            }
        });
        chooseClientSearch.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                String keyWords = chooseClientSearch.getText().toString().trim();
                // An empty keyword clears the previous results and sends no request.
                if (TextUtils.isEmpty(keyWords)) {
                    emptyView.setVisibility(View.VISIBLE);
                    adapter.clearData();
                    showToast("请输入搜索内容");
                    return;
                }
                presenter.searchClient(page);
            }
        });
    }

    @Override
    public void initLogic() {
        chooseClientRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseClientAdapter(getApplication(), this);
        chooseClientRecycler.setAdapter(adapter);
    }

    @Override
    public void initRefPush() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on the finger-down action, so each gesture is tested once.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // The keyboard is hidden only when the focused view is a text field and the touch
            // lands outside it.
            if (isShouldHideKeyboard(v, ev)) {
                hideSoftKeyboard(chooseClientSearch);
            }
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        boolean hide = false;
        // When nothing has focus, or the focused view is not a text field, the keyboard is left
        // alone.
        if (v != null && (v instanceof EditText)) {
            // The bounds use strict inequalities, so an edge counts as outside; for a field at
            // left 20 and width 300, right is 320, and a touch at x 320 clears focus.
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (!(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)) {
                // Clearing focus here means the next touch finds no focused text field.
                v.clearFocus();
                hide = true;
            }
        }
        return hide;
    }

    @Override
    public String getSearchContent() {
        return chooseClientSearch.getText().toString().trim();
    }

    @Override
    public void finishData(ChooseClientData chooseClientData) {
        // A null response, a missing list or an empty list all show the empty view, and the
        // rows of an earlier search are cleared.
        if (chooseClientData == null || chooseClientData.list == null || chooseClientData.list.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            adapter.clearData();
        } else {
            emptyView.setVisibility(View.GONE);
            adapter.setData(chooseClientData);
        }
    }

    @Override
    public void itemClick(int position, ChooseClientData.ListBean listBean) {
        // Reuses the intent that started this screen, so its original extras travel back with the
        // chosen client.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        // ListBean is Serializable, which lets the whole entry go into the bundle.
        bundle.putSerializable("customer", listBean);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
