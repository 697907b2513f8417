/*
 * Header row holder that shows the comments' star rating in a read-only RatingBar along with its
 * text label. A null model leaves both views unchanged, so the header stays blank until data
 * arrives.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class EvaluateHeadHolder extends BaseRecyclerViewHolder<OrderDetailData.Comments> {
    @BindView(R.id.detail_evaluate_star)
    RatingBar detailEvaluateStar;
    @BindView(R.id.detail_evaluate_star_text)
    TextView detailEvaluateStarText;
    private View view;

    public EvaluateHeadHolder(Context context, View itemView) {
        super(context, itemView, null);
        view = itemView;
    }
    @Override
    public void setContent(OrderDetailData.Comments model) {
        // EvaluateAdapter passes null before setData has run, so this check keeps that first bind
        // from failing.
        if (model != null) {
            detailEvaluateStarText.setText(model.stars_txt);
            // Set on each bind so the user cannot change the displayed rating by touch.
            detailEvaluateStar.setIsIndicator(true);
            detailEvaluateStar.setRating(model.stars);
        }
    }
}
