/*
 * Shows up to six ranked sector tiles, each with a name, a percentage change and a tinted
 * background, and keeps them fresh while the fragment is resumed. onResume loads once and
 * schedules refreshRunnable, which reloads every 5000 ms and re-posts itself until onPause removes
 * it. loadStockRank sends a sort request through SortInfoModel. On success it copies the result
 * into sortBlockList and fills the tiles on the UI thread; on failure it retries once. Tile clicks
 * read sortBlockList by the same position to open PlateActivity, and the "more" label posts two
 * jump events instead.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.MainJumpEvent;
import com.norvaza.finance.bean.eventmodel.PlateChildIndexEvent;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.ui.market.activity.PlateActivity;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.security.bean.vo.SortBlockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.listener.SortInfoCallback;

import format.FormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class HomeThemeHotStockFragment extends BaseFragment
{
    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the fragment,
     * so refreshRunnable runs there.
     */
    private Handler handler = new Handler();
    /**
     * Set by the one immediate retry and cleared by any success, so after a failed retry no
     * further immediate retries happen until some later load succeeds.
     */
    private boolean retried;

    @BindView(R.id.tv_more)
    TextView tvMore;

    /**
     * The three lists share positions: tile i shows tvNameList[i], tvChangeList[i] and
     * sortBlockList[i].
     */
    @BindViews({R.id.view1, R.id.view2, R.id.view3, R.id.view4, R.id.view5, R.id.view6})
    public List<View> viewList;

    @BindViews({R.id.tv_name1, R.id.tv_name2, R.id.tv_name3, R.id.tv_name4, R.id.tv_name5, R.id.tv_name6})
    public List<TextView> tvNameList;

    @BindViews({R.id.tv_chg1, R.id.tv_chg2, R.id.tv_chg3, R.id.tv_chg4, R.id.tv_chg5, R.id.tv_chg6})
    public List<TextView> tvChangeList;

    /**
     * Replaced wholesale on each successful load and read by the click handlers; it stays empty
     * until the first success, so clicks before then do nothing.
     */
    private List<SortBlockInfo> sortBlockList = new ArrayList<>();

    // Reloads the ranking every five seconds
    private final Runnable refreshRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            loadStockRank();
            // Re-posting from inside run keeps one chain going from a single post in onResume;
            // loads are asynchronous, so a tick never waits for the previous response.
            handler.postDelayed(refreshRunnable, 5000);
        }
    };

    public static HomeThemeHotStockFragment newInstance()
    {
        HomeThemeHotStockFragment fragment = new HomeThemeHotStockFragment();
        return fragment;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_home_theme_hot_stock;
    }

    @Override
    protected void setStatusBarInfo(int position, boolean visible)
    {

    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (handler != null)
        {
            // Breaking the chain here stops background reloads; onResume starts a new chain.
            handler.removeCallbacks(refreshRunnable);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        RxView.clicks(tvMore).subscribe(new Action1<Void>()
        {
            @Override
            public void call(Void aVoid)
            {
                EventBusUtils.post(new MainJumpEvent(1, 1));
                EventBusUtils.postSticky(new PlateChildIndexEvent(1));
            }
        });
        // throttleFirst lets through only the first click in each one-second window, so a double
        // tap opens PlateActivity once.
        RxView.clicks(viewList.get(0)).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onBlockOneClick(aVoid));
        RxView.clicks(viewList.get(1)).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onBlockTwoClick(aVoid));
        RxView.clicks(viewList.get(2)).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onBlockThreeClick(aVoid));
        RxView.clicks(viewList.get(3)).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onBlockFourClick(aVoid));
        RxView.clicks(viewList.get(4)).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onBlockFiveClick(aVoid));
        RxView.clicks(viewList.get(5)).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onBlockSixClick(aVoid));
    }

    /**
     * The size guard makes the index valid; for example, with four results tiles five and six do
     * nothing. The other five handlers follow the same pattern with their own index.
     */
    private void onBlockOneClick(Void aVoid)
    {
        if (sortBlockList.size() < 1)
        {
            return;
        }
        SortBlockInfo blockInfo = sortBlockList.get(0);
        int securityId = blockInfo.mSecurityID;
        // A zero security id is treated as no target, so the tile is not clickable.
        if (securityId != 0)
        {
            PlateActivity.start(mContext, blockInfo.mSzSecurityName, securityId);
        }
    }

    private void onBlockTwoClick(Void aVoid)
    {
        if (sortBlockList.size() < 2)
        {
            return;
        }
        SortBlockInfo blockInfo = sortBlockList.get(1);
        int securityId = blockInfo.mSecurityID;
        if (securityId != 0)
        {
            PlateActivity.start(mContext, blockInfo.mSzSecurityName, securityId);
        }
    }

    private void onBlockThreeClick(Void aVoid)
    {
        if (sortBlockList.size() < 3)
        {
            return;
        }
        SortBlockInfo blockInfo = sortBlockList.get(2);
        int securityId = blockInfo.mSecurityID;
        if (securityId != 0)
        {
            PlateActivity.start(mContext, blockInfo.mSzSecurityName, securityId);
        }
    }

    private void onBlockFourClick(Void aVoid)
    {
        if (sortBlockList.size() < 4)
        {
            return;
        }
        SortBlockInfo blockInfo = sortBlockList.get(3);
        int securityId = blockInfo.mSecurityID;
        if (securityId != 0)
        {
            PlateActivity.start(mContext, blockInfo.mSzSecurityName, securityId);
        }
    }

    private void onBlockFiveClick(Void aVoid)
    {
        if (sortBlockList.size() < 5)
        {
            return;
        }
        SortBlockInfo blockInfo = sortBlockList.get(4);
        int securityId = blockInfo.mSecurityID;
        if (securityId != 0)
        {
            PlateActivity.start(mContext, blockInfo.mSzSecurityName, securityId);
        }
    }

    private void onBlockSixClick(Void aVoid)
    {
        if (sortBlockList.size() < 6)
        {
            return;
        }
        SortBlockInfo blockInfo = sortBlockList.get(5);
        int securityId = blockInfo.mSecurityID;
        if (securityId != 0)
        {
            PlateActivity.start(mContext, blockInfo.mSzSecurityName, securityId);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Loading at once fills the tiles without waiting for the first five-second tick.
        loadStockRank();
        if (handler != null)
        {
            handler.postDelayed(refreshRunnable, 5000);
        }
    }

    public void loadStockRank()
    {
        SortInfoModel.requestSortInfo(mContext, 0, 6, 0, 2007, 132, new SortInfoCallback<SortInfo<SortBlockInfo>>()
        {
            @Override
            public void onFailure(int errCode, String errorDetail)
            {
                super.onFailure(errCode, errorDetail);
                // Retry immediately on failure, once until a load succeeds
                if (!retried)
                {
                    retried = true;
                    // Each retry is a fresh request with a new callback. Because retried is
                    // already true, a second failure stops the retrying.
                    loadStockRank();
                }
            }

            @Override
            public void onSuccess(SortInfo<SortBlockInfo> response)
            {
                super.onSuccess(response);
                // Reset on any success, even an empty one, so the next failure may retry again.
                retried = false;
                // Null or empty results leave both the list and the tiles as they were. A null
                // activity means the fragment is detached, so nothing is posted.
                if (response != null && response.mStockInfo != null&&!response.mStockInfo.isEmpty()&&getActivity()!=null)
                {
                    // The list and the views are changed on the UI thread, which is also where the
                    // click handlers read the list.
                    getActivity().runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            sortBlockList.clear();
                            sortBlockList.addAll(response.mStockInfo);
                            for (int i = 0; i < sortBlockList.size(); i++) {
                                // Only six tiles exist, so the whole run ends at index 6; any
                                // extra entries stay in sortBlockList.
                                if(i>5){
                                    return;
                                }
                                SortBlockInfo stockInfo =sortBlockList.get(i);
                                // A null entry stops filling, and the remaining tiles keep their
                                // previous text.
                                if (stockInfo == null) {
                                    break;
                                }
                                // The view lists become null after unbind, so a response that
                                // arrives after the view is torn down stops here.
                                if (viewList == null) {
                                    break;
                                }
                                if (tvNameList == null||tvChangeList == null) {
                                    break;
                                }
                                    tvNameList.get(i).setText(stockInfo.mSzSecurityName);
                                    // Each branch scales the ratio by 100 the same way; for
                                    // example, 0.0235 becomes FormatUtils.format(2.35) followed by
                                    // "%".
                                    if (stockInfo.mPxChgRatio > 0) {
                                        tvChangeList.get(i).setText( FormatUtils.format(stockInfo.mPxChgRatio*100) + "%");
                                    } else if (stockInfo.mPxChgRatio < 0) {
                                        tvChangeList.get(i).setText(FormatUtils.format(stockInfo.mPxChgRatio*100)+ "%");
                                    } else {
                                        tvChangeList.get(i).setText(FormatUtils.format(stockInfo.mPxChgRatio*100)+ "%");
                                    }
                                // Tiles 0, 2 and 5 each get their own background helper, and the
                                // others get the plain one; each helper is passed the change
                                // ratio.
                                if(i==0){
                                    UiUtils.setPercentBackgroundLeft(mContext, viewList.get(i), stockInfo.mPxChgRatio);
                                }else if(i==2){
                                    UiUtils.setPercentBackgroundRightTop(mContext, viewList.get(i), stockInfo.mPxChgRatio);
                                }else if(i==5){
                                    UiUtils.setPercentBackgroundRightBottom(mContext, viewList.get(i), stockInfo.mPxChgRatio);
                                }else{
                                    UiUtils.setPercentBackgroundColor(mContext, viewList.get(i), stockInfo.mPxChgRatio);
                                }
                            }
                        }
                    });
                }
            }
        });
    }
}
