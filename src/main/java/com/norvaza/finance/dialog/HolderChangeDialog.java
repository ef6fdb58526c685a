/*
 * Shows holder change data in a dialog with two tabs and two lists. Depending on isSideLayout, it
 * appears either as a full-height panel at the bottom-end edge or as a 375 dp bottom sheet.
 * onCreate inflates the binding and calls initViews, which builds both adapters and the click
 * handlers; setData uses the binding directly, so it must be called after onCreate. setData stores
 * isNew, loads one adapter by category and selects a tab through updateTabs, which sets the
 * labels, the list visibility and the count. Item clicks report the holder id and name through
 * HolderChangeCallback, and the second tab reports an action code.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvaza.finance.R;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.adapter.PreIpoAdapter;
import com.norvaza.finance.adapter.PreIpoAdapter2;
import com.norvaza.finance.bean.response.PreIPOBean2;
import com.norvaza.finance.databinding.HolderChangeDialogBinding;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

public class HolderChangeDialog extends Dialog {
    private HolderChangeCallback callback;
    /**
     * 是否是新增数据，用于标识数据来源
     */
    private boolean isNew = true;

    /**
     * buyAdapter backs rvBuy inside buyListLayout, and sellAdapter backs rvSell. Which of them a
     * tab shows depends on isNew (see updateTabs).
     */
    private PreIpoAdapter buyAdapter;
    private PreIpoAdapter2 sellAdapter;

    public final Context context;
    private boolean isSideLayout;
    public HolderChangeDialogBinding binding;

    public HolderChangeDialog(@NonNull Context context, boolean isSideLayout) {
        super(context, R.style.dialog_bottom);
        this.context = context;
        this.isSideLayout = isSideLayout;
    }

    /**
     * Clicks are ignored when there is no bean at that position or no callback has been set.
     */
    private void onBuyItemClick(int position) {
        PreIPOBean2 bean = buyAdapter.getItem(position);
        if (callback != null && bean != null) {
            callback.onHolderSelected(bean.getHolderId(), bean.getHolderName());
        }
    }

    private void onSellItemClick(int position) {
        PreIPOBean2 bean = sellAdapter.getItem(position);
        if (callback != null && bean != null) {
            callback.onHolderSelected(bean.getHolderId(), bean.getHolderName());
        }
    }

    /**
     * The action code is 2 when isNew is true and 4 otherwise. The first tab reports nothing to
     * the callback.
     */
    private void onSecondTabClick(View view) {
        updateTabs(false);
        int action = isNew ? 2 : 4;
        callback.onAction(action);
    }

    private void openDetailPage(View view) {
        dismiss();
        // Dismisses first, then opens the detail web page, passing 1 for the night theme and 0
        // otherwise.
        boolean isNight = UiUtils.isNightTheme(context);
        int nightStatus = isNight ? 1 : 0;
        WebViewActivity.startWebViewWithBackAndTheme(getContext(), AppConstants.HOLDER_DETAIL_URL, "1", "1", "", "1", nightStatus);
    }

    /**
     * Picks the title and count labels from four texts: isNew selects the pair, and isPer selects
     * the text within it. The change label depends only on isNew.
     */
    private void updateLabels(boolean isPer) {
        if (isNew) {
            binding.tvChangeLabel.setText("加仓量");
            binding.tvHoldLabel.setText("持股量");
            if (isPer) {
                binding.tvTitle.setText("私募新进数据");
                binding.tvCountLabel.setText("新进私募个数");
            } else {
                binding.tvTitle.setText("私募增持数据");
                binding.tvCountLabel.setText("加仓私募个数");
            }
        } else {
            binding.tvChangeLabel.setText("减仓量");
            binding.tvHoldLabel.setText("持股量");
            if (isPer) {
                binding.tvTitle.setText("私募减持数据");
                binding.tvCountLabel.setText("私募减持个数");
            } else {
                binding.tvTitle.setText("私募退出数据");
                binding.tvCountLabel.setText("私募退出个数");
            }
        }
    }

    private void onFirstTabClick(View view) {
        updateTabs(true);
    }

    private void updateVisibility(boolean isPer) {
        if (isPer) {
            binding.buyListLayout.setVisibility(View.VISIBLE);
            binding.sellHeaderView.setVisibility(View.GONE);
            binding.sellLabelView.setVisibility(View.GONE);
            binding.rvSell.setVisibility(View.GONE);
        } else {
            binding.buyListLayout.setVisibility(View.GONE);
            binding.sellHeaderView.setVisibility(View.VISIBLE);
            binding.sellLabelView.setVisibility(View.VISIBLE);
            binding.rvSell.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The tab-to-list mapping flips with isNew. Example: isNew true and isPer true shows the sell
     * list with sellAdapter's count, while isNew false and isPer true shows the buy list with
     * buyAdapter's count.
     */
    private void updateTabs(boolean isPer) {
        binding.tvFirstTab.setSelected(isPer);
        binding.tvSecondTab.setSelected(!isPer);
        binding.tvFirstTab.setTextColor(isPer ? context.getResources().getColor(R.color.color_333333_to_c9c9d1) : context.getResources().getColor(R.color.color_999999_to_6A6A73));
        binding.tvSecondTab.setTextColor(!isPer ? context.getResources().getColor(R.color.color_333333_to_c9c9d1) : context.getResources().getColor(R.color.color_999999_to_6A6A73));
        updateLabels(isPer);

        if (isNew) {
            updateVisibility(!isPer);
            binding.tvCount.setText(String.valueOf(isPer ? sellAdapter.getItemCount() : buyAdapter.getItemCount()));
        } else {
            updateVisibility(isPer);
            binding.tvCount.setText(String.valueOf(isPer ? buyAdapter.getItemCount() : sellAdapter.getItemCount()));
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    protected void initViews() {
        if (isSideLayout) {
            // In the side layout, the content is stretched to the screen height, matching the
            // MATCH_PARENT window height set in onCreate.
            FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) binding.contentLayout.getLayoutParams();
            contentParams.height = ScreenUtils.getScreenHeight(context);
            binding.contentLayout.setLayoutParams(contentParams);
        }

        // 初始化买入列表
        buyAdapter = new PreIpoAdapter(context);
        binding.rvBuy.setLayoutManager(new LinearLayoutManager(context));
        binding.rvBuy.setAdapter(buyAdapter);
        buyAdapter.setOnItemClickListener(position -> onBuyItemClick(position));
        
        // 初始化卖出列表
        sellAdapter = new PreIpoAdapter2(context);
        binding.rvSell.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSell.setAdapter(sellAdapter);
        sellAdapter.setOnItemClickListener(position -> onSellItemClick(position));

        binding.tvFirstTab.setOnClickListener(v -> onFirstTabClick(v));
        binding.tvSecondTab.setOnClickListener(v -> onSecondTabClick(v));
        binding.btnClose.setOnClickListener(v -> onCloseClick(v));
        binding.btnDetail.setOnClickListener(v -> openDetailPage(v));
    }

    /**
     * Category 1 or 4 loads sellAdapter and any other category loads buyAdapter; category 1 or 3
     * selects the first tab. Traced: isNew true with category 1 fills sell, and updateTabs(true)
     * then shows sell. isNew false with category 3 fills buy, and updateTabs(true) then shows buy.
     */
    public void setData(List<PreIPOBean2> list, boolean isNew, String date, int category) {
        this.isNew = isNew;
        // A null date leaves the previous date text in place.
        if (date != null) {
            binding.tvDate.setText(date);
        }
        if (category == 1 || category == 4) {
            if (sellAdapter != null) {
                sellAdapter.setData(this.isNew, list);
            }
        } else {
            if (buyAdapter != null) {
                buyAdapter.setData(this.isNew, list);
            }
        }
        if (this.isNew) {
            binding.tvFirstTab.setText("新进");
            binding.tvSecondTab.setText("增持");
        } else {
            binding.tvFirstTab.setText("减持");
            binding.tvSecondTab.setText("退出");
        }
        updateTabs(category == 1 || category == 3);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HolderChangeDialogBinding.inflate(getLayoutInflater());
        // initViews must run after setContentView, since it reads views through the binding.
        setContentView(binding.getRoot());

        initViews();

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // Side layout: the window is anchored bottom-end, 375 dp wide and full height.
            // Otherwise it is anchored at the bottom, full width and 375 dp tall, with the bottom
            // window animation style.
            if (isSideLayout) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.BOTTOM | Gravity.END;
                dialogWindow.setAttributes(lp);
                dialogWindow.setLayout(DensityUtils.dp2px(context, 375.0F), ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(lp);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 375.0F));
                dialogWindow.setWindowAnimations(R.style.DialogBottomAnimation);
            }
        }
    }


    @Override
    public void show() {
        super.show();
        // For the side layout, the decor view's system UI visibility is set after super.show, once
        // the window exists.
        if (isSideLayout) {
            Window window = getWindow();
            if (window != null) {
                window.getDecorView().setSystemUiVisibility(View.INVISIBLE);
            }
        }
    }

    public void setCallback(HolderChangeCallback callback) {
        this.callback = callback;
    }

    /**
     * onHolderSelected fires on a list item click, and onAction fires on a second-tab click with
     * code 2 or 4.
     */
    public interface HolderChangeCallback {
        void onHolderSelected(String holderId, String holderName);
        void onAction(int type);
    }
}
