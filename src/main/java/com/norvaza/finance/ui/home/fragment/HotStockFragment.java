package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.MainJumpEvent;
import com.norvaza.finance.bean.eventmodel.PlateChildIndexEvent;
import com.norvaza.finance.ui.market.activity.PlateActivity;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.SortBlockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shows sector blocks in six fixed slots, each with a name and a percentage change, and refreshes
 * them every five seconds while the fragment is in front. requestData fetches the sort data, and
 * on success the result is copied into blocks on the UI thread and painted into the slots. The
 * same blocks list backs the six click handlers, so a tap opens PlateActivity for the block shown
 * in that slot. onResume starts the refresh cycle, onPause and hiding stop it, and showing the
 * fragment again restarts it.
 */
public class HotStockFragment extends BaseMvpFragment {

    TextView moreView;

    View item1View;
    View item2View;
    View item3View;
    View item4View;
    View item5View;
    View item6View;

    TextView name1View;
    TextView name2View;
    TextView name3View;
    TextView name4View;
    TextView name5View;
    TextView name6View;

    TextView change1View;
    TextView change2View;
    TextView change3View;
    TextView change4View;
    TextView change5View;
    TextView change6View;

    /**
     * Three parallel lists: index i is the same slot (0–5) in each. onViewCreated fills them in
     * order 1 to 6, and updateBlocks and the click wiring depend on that order.
     */
    public List<View> itemViews = new ArrayList<>();
    public List<TextView> nameViews = new ArrayList<>();
    public List<TextView> changeViews = new ArrayList<>();

    /**
     * Latest server result, replaced on each successful refresh; the openBlock methods index into
     * it by slot.
     */
    private final List<SortBlockInfo> blocks = new ArrayList<>();
    /**
     * Set when a retry is issued and cleared on any success, so a run of failures causes at most
     * one immediate extra request.
     */
    private boolean retried;

    private final Handler handler = new Handler();
    /**
     * Reschedules itself 5000 ms after each run, so the chain keeps going until removeCallbacks
     * stops it.
     */
    private final Runnable refreshTask = new Runnable() {

        @Override
        public void run() {
            requestData();
            handler.postDelayed(refreshTask, 5000);
        }
    };

    /**
     * The sticky post keeps the PlateChildIndexEvent for subscribers that register after it is
     * sent, such as a screen opened by the jump event.
     */
    private static void openMarket(Void v) {
        EventBusUtils.post(new MainJumpEvent(1, 1));
        EventBusUtils.postSticky(new PlateChildIndexEvent(1));
    }

    /**
     * Does nothing when no data has arrived yet or the list is shorter than the slot; a block
     * whose id is 0 is not opened either.
     */
    private void openBlock1(Void v) {
        if (blocks.size() < 1) {
            return;
        }
        SortBlockInfo info = blocks.get(0);
        int blockId = info.mSecurityID;
        if (blockId != 0) {
            PlateActivity.start(context, info.mSzSecurityName, blockId);
        }
    }

    /**
     * Same as openBlock1, but for the second slot (index 1); openBlock3 to openBlock6 follow the
     * same pattern for indices 2 to 5.
     */
    private void openBlock2(Void v) {
        if (blocks.size() < 2) {
            return;
        }
        SortBlockInfo info = blocks.get(1);
        int blockId = info.mSecurityID;
        if (blockId != 0) {
            PlateActivity.start(context, info.mSzSecurityName, blockId);
        }
    }

    private void openBlock3(Void v) {
        if (blocks.size() < 3) {
            return;
        }
        SortBlockInfo info = blocks.get(2);
        int blockId = info.mSecurityID;
        if (blockId != 0) {
            PlateActivity.start(context, info.mSzSecurityName, blockId);
        }
    }

    private void openBlock4(Void v) {
        if (blocks.size() < 4) {
            return;
        }
        SortBlockInfo info = blocks.get(3);
        int blockId = info.mSecurityID;
        if (blockId != 0) {
            PlateActivity.start(context, info.mSzSecurityName, blockId);
        }
    }

    private void openBlock5(Void v) {
        if (blocks.size() < 5) {
            return;
        }
        SortBlockInfo info = blocks.get(4);
        int blockId = info.mSecurityID;
        if (blockId != 0) {
            PlateActivity.start(context, info.mSzSecurityName, blockId);
        }
    }

    private void openBlock6(Void v) {
        if (blocks.size() < 6) {
            return;
        }
        SortBlockInfo info = blocks.get(5);
        int blockId = info.mSecurityID;
        if (blockId != 0) {
            PlateActivity.start(context, info.mSzSecurityName, blockId);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        moreView = view.findViewById(R.id.tv_more);
        item1View = view.findViewById(R.id.view1);
        item2View = view.findViewById(R.id.view2);
        item3View = view.findViewById(R.id.view3);
        item4View = view.findViewById(R.id.view4);
        item5View = view.findViewById(R.id.view5);
        item6View = view.findViewById(R.id.view6);
        name1View = view.findViewById(R.id.tv_name1);
        name2View = view.findViewById(R.id.tv_name2);
        name3View = view.findViewById(R.id.tv_name3);
        name4View = view.findViewById(R.id.tv_name4);
        name5View = view.findViewById(R.id.tv_name5);
        name6View = view.findViewById(R.id.tv_name6);
        change1View = view.findViewById(R.id.tv_chg1);
        change2View = view.findViewById(R.id.tv_chg2);
        change3View = view.findViewById(R.id.tv_chg3);
        change4View = view.findViewById(R.id.tv_chg4);
        change5View = view.findViewById(R.id.tv_chg5);
        change6View = view.findViewById(R.id.tv_chg6);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending task stops the refresh cycle, so no requests are made while paused.
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Posting runs one request right away, and that run schedules the next one 5 s later.
            handler.post(refreshTask);
        } else {
            handler.removeCallbacks(refreshTask);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        itemViews.add(item1View);
        itemViews.add(item2View);
        itemViews.add(item3View);
        itemViews.add(item4View);
        itemViews.add(item5View);
        itemViews.add(item6View);
        nameViews.add(name1View);
        nameViews.add(name2View);
        nameViews.add(name3View);
        nameViews.add(name4View);
        nameViews.add(name5View);
        nameViews.add(name6View);
        changeViews.add(change1View);
        changeViews.add(change2View);
        changeViews.add(change3View);
        changeViews.add(change4View);
        changeViews.add(change5View);
        changeViews.add(change6View);
        // The "more" link is not throttled, but each block slot only takes the first click per
        // second, so a double tap opens a single PlateActivity.
        RxView.clicks(moreView).subscribe(v ->
                openMarket(v));
        // The get(0)..get(5) indices rely on the lists filled just above.
        RxView.clicks(itemViews.get(0)).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openBlock1);
        RxView.clicks(itemViews.get(1)).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openBlock2);
        RxView.clicks(itemViews.get(2)).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openBlock3);
        RxView.clicks(itemViews.get(3)).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openBlock4);
        RxView.clicks(itemViews.get(4)).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openBlock5);
        RxView.clicks(itemViews.get(5)).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openBlock6);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads at once, then queues the repeating task, so the next refresh comes 5 s later.
        requestData();
        handler.postDelayed(refreshTask, 5000);
    }

    public static HotStockFragment newInstance() {
        return new HotStockFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_theme_hot_stock;
    }

    public void requestData() {
        SortDataFetcher.loadSortBlocks(0, 6,
                0, 2007, 132, new RequestCallback<SortInfo<SortBlockInfo>>() {
                    @Override
                    public void onSuccess(SortInfo<SortBlockInfo> data) {
                        super.onSuccess(data);
                        retried = false;
                        // A null or empty result leaves the earlier blocks and slot contents as
                        // they were.
                        if (data != null && data.mStockInfo != null && !data.mStockInfo.isEmpty()) {
                            if (getActivity() != null) {
                                // Views are changed only through runOnUiThread, and the update is
                                // dropped when the fragment has no activity.
                                getActivity().runOnUiThread(() -> updateBlocks(data));
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        super.onError(errorCode, msg);
                        // On error the same request is issued again at once, once until a
                        // request succeeds.
                        if (!retried) {
                            retried = true;
                            requestData();
                        }
                    }

                    private void updateBlocks(SortInfo<SortBlockInfo> data) {
                        // The list is replaced before painting, so what a click opens matches what
                        // is shown.
                        blocks.clear();
                        blocks.addAll(data.mStockInfo);
                        for (int i = 0; i < blocks.size(); i++) {
                            // Only six slots exist, so extra entries stay in blocks but are not
                            // painted; a null entry stops painting, and the later slots keep their
                            // old text.
                            if (i > 5) {
                                break;
                            }
                            SortBlockInfo blockInfo = blocks.get(i);
                            if (blockInfo == null) {
                                break;
                            }
                            if (itemViews == null) {
                                break;
                            }
                            if (nameViews == null || changeViews == null) {
                                break;
                            }
                            nameViews.get(i).setText(blockInfo.mSzSecurityName);
                            // All three branches produce the same text: the ratio times 100,
                            // formatted, followed by "%". For example, a ratio of 0.0123 is
                            // formatted as 1.23.
                            if (blockInfo.mPxChgRatio > 0) {
                                changeViews.get(i).setText(NumberFormatter.formatTwoDecimal(blockInfo.mPxChgRatio * 100) + "%");
                            } else if (blockInfo.mPxChgRatio < 0) {
                                changeViews.get(i).setText(NumberFormatter.formatTwoDecimal(blockInfo.mPxChgRatio * 100) + "%");
                            } else {
                                changeViews.get(i).setText(NumberFormatter.formatTwoDecimal(blockInfo.mPxChgRatio * 100) + "%");
                            }
                            // Slots 0, 2 and 5 use the separate Left, RightTop and RightBottom
                            // background helpers; the other slots use setPercentBackgroundColor.
                            // Each helper gets the block's change ratio.
                            if (i == 0) {
                                UiUtils.setPercentBackgroundLeft(context, itemViews.get(i), blockInfo.mPxChgRatio);
                            } else if (i == 2) {
                                UiUtils.setPercentBackgroundRightTop(context, itemViews.get(i), blockInfo.mPxChgRatio);
                            } else if (i == 5) {
                                UiUtils.setPercentBackgroundRightBottom(context, itemViews.get(i), blockInfo.mPxChgRatio);
                            } else {
                                UiUtils.setPercentBackgroundColor(context, itemViews.get(i), blockInfo.mPxChgRatio);
                            }
                        }
                    }
                });
    }
}
