package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.MarketInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.utils.UrlUtils;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

/**
 * The text live room's welfare list: one picture per offer, a tap opens the offer's link (an app
 * page when the app can handle it, else the web page) and closes the list.
 */
public class WelfareDialog extends Dialog {

    private final LinearLayout listLayout;

    public WelfareDialog(@NonNull Context context) {
        super(context);
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(listLayout);
        setContentView(scrollView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Replaces the shown offers; a null list shows none.
     */
    public void setData(List<MarketInfo> welfareList) {
        listLayout.removeAllViews();
        if (welfareList == null) {
            return;
        }
        for (MarketInfo info : welfareList) {
            ImageView imageView = new ImageView(getContext());
            imageView.setAdjustViewBounds(true);
            // Until (or unless) its picture loads, an offer shows as a plain 48dp placeholder.
            imageView.setBackgroundResource(R.drawable.res_gen_shape);
            imageView.setMinimumHeight(DensityUtils.dp2px(getContext(), 48));
            ImageLoader.load(getContext(), info.imgUrl, imageView);
            imageView.setOnClickListener(v -> open(info));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A gap keeps the offers' placeholders apart.
            params.bottomMargin = DensityUtils.dp2px(getContext(), 8);
            listLayout.addView(imageView, params);
        }
    }

    private void open(MarketInfo info) {
        String url = UrlUtils.buildLink(Integer.valueOf(info.jumpType), info.jumpUrl, info.programJumpUrl);
        if (UrlUtils.canHandle(url)) {
            UrlUtils.handle(getContext(), url);
        } else {
            WebViewActivity.start(getContext(), url, "1", "0");
        }
        dismiss();
    }
}
