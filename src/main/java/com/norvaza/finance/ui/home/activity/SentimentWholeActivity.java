/*
 * Lists every public-opinion block passed in under the wholeData extra, ordered from highest to
 * lowest hot value. onCreate reads the list and sorts it. It then sets up the back icon for the
 * night or day theme and hands the list to the adapter. start builds the intent that supplies the
 * data.
 */
package com.norvaza.finance.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.WholeSentimentAdapter;
import com.norvaza.finance.bean.response.MointorFeelingBean;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.utils.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 舆情全部列表
 */
public class SentimentWholeActivity extends BaseActivity2 {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.sentiment_whole_rec)
    RecyclerView sentimentWholeRec;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private WholeSentimentAdapter adapter;
    /**
     * Null when the extra is missing. onCreate sorts it in place before the adapter sees it.
     */
    private ArrayList<MointorFeelingBean> wholeDataList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whole_sentiment;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitlePaddingTop(rlTop);

        Intent intent = getIntent();

        // The extra is read twice, once for the check and once for the assignment.
        if ((ArrayList) intent.getParcelableArrayListExtra("wholeData") != null) {
            wholeDataList = (ArrayList) intent.getParcelableArrayListExtra("wholeData");

        }

        if (wholeDataList != null) {
            if (wholeDataList.size() > 0) {
                // Each item must have a non-null block feeling, or the comparison throws
                // NullPointerException.
                Collections.sort(wholeDataList, new Comparator<MointorFeelingBean>() {
                    @Override
                    public int compare(MointorFeelingBean o1, MointorFeelingBean o2) {
                        return Integer.compare(o1.getNewsInfoBlockFeeling().getBlockHotValue(), o2.getNewsInfoBlockFeeling().getBlockHotValue());
                    }
                });

                // The sort is ascending, so reversing it gives descending order. For example, hot
                // values 30, 90, 60 sort to 30, 60, 90 and end as 90, 60, 30. Items with equal
                // values end up in the reverse of their incoming order.
                Collections.reverse(wholeDataList);
            }
        }

        ivBack.setOnClickListener(this::onBackClick);

        if (UiUtils.isNightTheme(this)){
            ivBack.setImageResource(R.mipmap.back_white_common);
        }else {
            ivBack.setImageResource(R.mipmap.back_black_common);
        }


        setupRecyclerView();

    }

    private void setupRecyclerView() {
        // For a null or empty list no layout manager or adapter is set, so the RecyclerView stays
        // empty.
        if (wholeDataList != null) {
            if (wholeDataList.size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                sentimentWholeRec.setLayoutManager(linearLayoutManager);
                adapter = new WholeSentimentAdapter(this);
                sentimentWholeRec.setAdapter(adapter);
                adapter.setData(wholeDataList);
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, final ArrayList<MointorFeelingBean> wholeDatas) {
        Intent starter = new Intent(context, SentimentWholeActivity.class);
        // The new-task flag lets this be called from a context that is not an activity.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putParcelableArrayListExtra("wholeData", wholeDatas);
        context.startActivity(starter);
    }
}
