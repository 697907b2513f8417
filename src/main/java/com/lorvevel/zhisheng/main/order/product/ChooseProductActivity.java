/*
 * Product picker with a category list on the left and a product list on the right, returning the
 * chosen product to the caller through setResult. On start it requests the categories together
 * with the customer's products. Picking category 0 reloads the customer's products, and any other
 * category loads that category's products. Tapping a product without a category name fetches its
 * detail and returns it with flag -2. A product with a category name is returned directly with
 * flag -3. leftData and leftDataList hold the selection state shared by getCatId and the click
 * handlers.
 */
package com.lorvevel.zhisheng.main.order.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.main.order.add.CommonData;
import com.lorvevel.zhisheng.widget.GTitleBar;

import java.util.ArrayList;
import java.util.List;

public class ChooseProductActivity extends BaseMvpActivity<ChooseProductView, ChooseProductPresenter> implements ChooseProductView, ChooseProductLeftHolder.OnItemClickListener, ChooseProductRightHolder.OnRightItemClickListener{

    @BindView(R.id.title_bar)
    GTitleBar titleBar;

    String customer_id = "";

    @Override
    public String getCustomerId() {
        return customer_id;
    }

    /**
     * Returns the id of the category last picked at a position other than 0. Before such a pick,
     * leftData is null, so this shows an error toast and returns null.
     */
    @Override
    public String getCatId() {
        String id=null;
        if (leftData != null) {
            id = leftData.id;
        } else {
            showToast("错误");
        }
        return id;
    }

    @Override
    public void finishDataRight(RightData data) {
        rightAdapter.setData(data.list);
    }

    @Override
    public void finishDataDetail(ProductDetailData data) {
        // Reuses the launching intent, so the caller's original extras travel back alongside
        // productDetailData. Flag -2 separates this result from the -3 one built in the product
        // click handler.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("productDetailData",data);
        bundle.putInt("flag",-2);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public ChooseProductPresenter initPresenter() {
        return new ChooseProductPresenter(this,this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }


    /**
     * Category last picked at a position above 0, read back by getCatId.
     */
    private LeftData leftData;

    /**
     * The same list object is handed to the left adapter, so isSelect changes made here are what
     * the adapter draws.
     */
    private List<LeftData> leftDataList = new ArrayList<>();

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_choose_product);
    }

    @Override
    public void setListener() {
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read before the first request, because the presenter pulls it through getCustomerId. It is
        // null if the extra is absent.
        customer_id = getIntent().getStringExtra("customer_id");
        // Every request from this screen asks for page 1.
        presenter.getProduct(1);
    }

    @Override
    public void initLogic() {
        chooseProductLeftRecycler.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new ChooseProductLeftAdapter(this,this);
        chooseProductLeftRecycler.setAdapter(leftAdapter);

        chooseProductRightRecycler.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new ChooseProductRightAdapter(this,this);
        chooseProductRightRecycler.setAdapter(rightAdapter);
    }

    @Override
    public void initRefPush() {

    }

    @BindView(R.id.choose_product_left_recycler)
    RecyclerView chooseProductLeftRecycler;

    @BindView(R.id.choose_product_right_recycler)
    RecyclerView chooseProductRightRecycler;

    private ChooseProductLeftAdapter leftAdapter;
    private ChooseProductRightAdapter rightAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields (title bar and both recyclers) used by the other callbacks.
        ButterKnife.bind(this);
    }

    @Override
    public void finishData(ChooseProductData data) {
        // Position 0 is the entry whose click reloads the customer's products, which matches what
        // the right list shows after this response, so it starts selected.
        leftDataList = data.cat_list;
        leftDataList.get(0).isSelect = true;
        leftAdapter.setData(leftDataList);
        // A null customer_products leaves the right list as it was.
        if (data.customer_products != null) {
            rightAdapter.setData(data.customer_products);
        }
    }

    @Override
    public void itemClick(int position, LeftData listBean) {
        // Only the clicked category ends up selected. The whole list is rebound so the old
        // highlight is cleared.
        for (int i=0;i<leftDataList.size();i++) {
            if (position == i) {
                leftDataList.get(i).isSelect = true;
            } else {
                leftDataList.get(i).isSelect = false;
            }
        }
        leftAdapter.setData(leftDataList);
        // Position 0 loads by customer and leaves leftData alone. Any other position stores the
        // category first, because getProductDetail reads it back through getCatId.
        if (position == 0) {
            presenter.getProductByCustomer(1);
        } else {
            leftData = listBean;
            presenter.getProductDetail(1);
        }

    }

    @Override
    public void itemClick(int position, CommonData listBean) {
        // A null cat_name also counts as empty. On the direct return, product_id is copied from id
        // before the bean is serialized, so the caller finds the id under product_id.
        if(TextUtils.isEmpty(listBean.cat_name)) {
            presenter.getProductInfoByCustomer(listBean.id);
        } else {
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            listBean.product_id = listBean.id;
            bundle.putSerializable("productBean",listBean);
            bundle.putInt("flag",-3);
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
