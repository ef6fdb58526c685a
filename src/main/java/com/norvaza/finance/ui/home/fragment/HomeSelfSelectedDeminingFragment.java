/*
 * Shows the home-screen risk check for the user's watchlist by switching between three areas: an
 * SVGA animation, a text summary and a list. initData picks the area: with a login token and a
 * stored check code other than 8 it asks the presenter for data and shows the summary area while
 * waiting, otherwise it plays the animation. Results come back through showHomeDeminingInfo, which
 * either fills the summary text when the watchlist count is zero or feeds the list adapter built
 * in setupViews. Refresh, user-info, logout and watchlist events each rerun initData, so every one
 * of them repeats that same choice.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.opensource.svgaplayer.SVGAImageView;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager2;
import com.norvaza.finance.adapter.DeminingListAdapter;
import com.norvaza.finance.bean.eventmodel.HomeRefreshEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.UpdateUserInfoEvent;
import com.norvaza.finance.bean.request.HomeDeminingRequest;
import com.norvaza.finance.bean.response.DeminingListInfo;
import com.norvaza.finance.bean.response.HomeDeminingInfo;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.ui.home.presenter.HomeSelfSelectedDeminingPresenter;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.utils.SvgaQueuePlayer;

import contract.HomeDeminingContract;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSelfSelectedDeminingFragment extends BaseFragment<HomeDeminingContract.Presenter>
        implements HomeDeminingContract.HomeDeminingView {

    @BindView(R.id.svgaImage)
    SVGAImageView svgaImage;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.iv_add_stock)
    ImageView ivAddStock;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.cl_list)
    ConstraintLayout clList;

    /**
     * Created in setupViews with three empty rows, so the list has placeholder rows before any
     * response; showHomeDeminingInfo replaces its data.
     */
    private DeminingListAdapter deminingAdapter;

    /**
     * The attached Bundle carries no values; the fragment reads no arguments.
     */
    public static HomeSelfSelectedDeminingFragment newInstance() {
        Bundle args = new Bundle();
        HomeSelfSelectedDeminingFragment fragment = new HomeSelfSelectedDeminingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setStatusBarInfo(int page, boolean isCachedView) {

    }

    @Override
    public void showHomeDeminingInfo(HomeDeminingInfo data) {
        // Only a count of exactly zero selects the summary text; any other value, even a negative
        // one, goes to the list branch.
        if (data.userStkCount == 0) {
            svgaImage.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
            clList.setVisibility(View.GONE);

            // Builds one sentence from four counts, each followed by 只 and colored with
            // color_FD7825: watchlist stocks checked, watchlist stocks with risk items, market
            // stocks checked and market stocks with risk items. A fresh SpannableString is made
            // for each count because each span runs from 0 to the length of its own string.
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append("本次共检测您的自选股");
            SpannableString span = new SpannableString(data.userStkCount + "只");
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FD7825)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append(span);
            spannableString.append(",其中");
            span = new SpannableString(data.userRiskStkCount + "只");
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FD7825)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append(span);
            spannableString.append("股票存在风险项，检测全市场股票");
            span = new SpannableString(data.stkCount + "只");
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FD7825)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append(span);
            spannableString.append(",其中");
            span = new SpannableString(data.stkRiskCount + "只");
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FD7825)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append(span);
            spannableString.append("股票存在风险项。");

            tvText.setText(spannableString);
        } else {
            svgaImage.setVisibility(View.GONE);
            rlNoData.setVisibility(View.GONE);
            clList.setVisibility(View.VISIBLE);

            // Pads pageList in place to three rows with empty DeminingListInfo items: one result
            // becomes 1 + 2 = 3 rows, two results become 2 + 1 = 3. Zero, three or more results
            // pass unchanged, and pageList must be non-null on this path.
            if (data.pageList.size() == 1) {
                data.pageList.add(new DeminingListInfo());
                data.pageList.add(new DeminingListInfo());
            } else if (data.pageList.size() == 2) {
                data.pageList.add(new DeminingListInfo());
            }
            // notifyDataSetChanged redraws every row because the whole list is replaced, not
            // single items.
            deminingAdapter.setData(data.pageList);
            deminingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_self_selected_demining;
    }

    @Override
    public void initListener() {
        super.initListener();
        ivAddStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(context);
            }
        });
        // The animation is visible only on the non-request path of initData; tapping it opens
        // DEMINING_URL in WebViewActivity.
        svgaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start(getContext(), AppConstants.DEMINING_URL, "0", "1", "", "0", 1);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The new presenter is not kept here; the presenter field is assigned only through
        // setPresenter, and initData needs it set before calling getHomeDemining.
        new HomeSelfSelectedDeminingPresenter(this);
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        rvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        deminingAdapter = new DeminingListAdapter(context, new ArrayList<DeminingListInfo>() {
            {
                add(new DeminingListInfo());
                add(new DeminingListInfo());
                add(new DeminingListInfo());
            }
        });
        rvList.setAdapter(deminingAdapter);
    }

    /**
     * This and the handlers below all call initData on the main thread, since initData changes
     * view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeRefreshEvent event) {
        this.initData();//刷新
    }


    public boolean shouldLoadOnCreate() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // Requests data only with a non-empty login token and a stored tlby_product_check_code
        // other than 8; a null or empty token, or the value 8, takes the animation branch.
        if (!TextUtils.isEmpty(UserManager2.getInstance().getToken()) && SpUtils.getInt(context, "tlby_product_check_code") != 8) {
            // The request names nine comma-separated fields; the view method showHomeDeminingInfo
            // is where returned data is displayed.
            presenter.getHomeDemining(new HomeDeminingRequest("macd10Signal,macd80Signal,netProfitTtm,flowSharePercent,macd30Signal,macd120Signal,netCashFlow,isLossYears2,roea", "", "1", "3", "user"));

            // Until data arrives the summary area is shown, still holding whatever text it had
            // before.
            svgaImage.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
            clList.setVisibility(View.GONE);
        } else {
            // This branch hides both data areas so only the animation is visible.
            svgaImage.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
            clList.setVisibility(View.GONE);

            // A new player is created on every load that reaches this branch.
            new SvgaQueuePlayer(getContext(), svgaImage).enqueue("self_selected_demining");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserInfoEvent event) {//用户信息改变，刷新
        this.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {//退出登录，刷新
        this.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChoiceRefreshEvent event) {//自选变化，刷新
        this.initData();
    }

    @Override
    public void setPresenter(HomeDeminingContract.Presenter presenter) {
        // Stores the presenter that initData calls for each load.
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(context, message);
    }
}
