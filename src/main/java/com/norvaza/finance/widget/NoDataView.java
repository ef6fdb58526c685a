/*
 * Status overlay built on BackgroundLayout. It switches between three states by toggling a
 * progress bar and a no-data container. Loading shows only the spinner, no-data shows only the
 * container, and content hides both. The no-data image, text, text colour and padding can be
 * changed at any time after construction, because the views are inflated in the constructor. The
 * container can also be refilled with a caller's own view.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvaza.common.refresh.background.BackgroundLayout;
import com.norvaza.finance.R;

public class NoDataView extends BackgroundLayout {
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    private TextView noDataText;
    private ProgressBar progressBar;

    public NoDataView(Context context) {
        // Delegates to the two-argument constructor, so both creation paths inflate the same
        // content.
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
        // Inflated without attaching so that addView below can supply explicit full-size layout
        // params instead of the ones from the layout root.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.norvaza_no_data_view, this, false);
        progressBar = (ProgressBar) contentView.findViewById(R.id.pv_loading);
        noDataLayout = (LinearLayout) contentView.findViewById(R.id.ll_no_data);
        noDataImage = (ImageView) contentView.findViewById(R.id.iv_no_data);
        noDataText = (TextView) contentView.findViewById(R.id.tv_no_data);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        addView(contentView, lp);
    }


    /**
     * Pads the text view itself, not the no-data container around it.
     */
    public void setNoDataPadding(int left, int top, int right, int bottom) {
        noDataText.setPadding(left, top, right, bottom);
    }

    public void setNoDataImageView(int resouceId) {

        noDataImage.setImageResource(resouceId);
    }


    public void setNoDataTextColor(int textColor) {

        noDataText.setTextColor(textColor);
    }


    public void setNoDataTextView(String text) {

        noDataText.setText(text);
    }

    @Override
    public void showNoData() {
        progressBar.setVisibility(GONE);
        noDataLayout.setVisibility(VISIBLE);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(VISIBLE);
        noDataLayout.setVisibility(GONE);
    }

    @Override
    public void showContent() {
        progressBar.setVisibility(GONE);
        noDataLayout.setVisibility(GONE);
    }

    /**
     * Removes every child of the no-data container first; with a null view the container is left
     * empty, and otherwise the given view fills it.
     */
    public void setNodataView(View view){
        noDataLayout.removeAllViews();
        if(view != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            noDataLayout.addView(view, lp);
        }
    }

}
