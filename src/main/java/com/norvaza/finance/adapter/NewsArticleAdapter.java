/*
 * Binds article rows. Each row shows the title, the type name, a publish time and a rounded cover
 * image loaded with Glide, and the divider is hidden on the last row. The time shows only hour and
 * minute for articles published today, and month, day and time otherwise. Tapping a row opens
 * WebViewActivity on the article detail URL, with isThemeBlack set to 1 in night theme and 0
 * otherwise. replaceAll overrides the base version so that it tolerates a null backing list and
 * null input.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.information.bean.response.InformationArticleBean;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.widget.RadiusImageView2;
import com.norvaza.libbase.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @ClassName NewsArticleAdapter
 */
public class NewsArticleAdapter extends BaseListAdapter<InformationArticleBean> {

    @Override
    public void replaceAll(List<InformationArticleBean> newData) {
        // Creates the backing list if it is null before clearing it; a null argument leaves the
        // list empty rather than unchanged.
        if (data == null) {
            data = new ArrayList<>();
        }
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    public NewsArticleAdapter(Context context, List<InformationArticleBean> data) {
        super(context, R.layout.item_home_exclusive_news, data);
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, final InformationArticleBean item, int position) {
        viewHolder.setText(R.id.tv_title, item.getArticleTitle());
        viewHolder.setText(R.id.tv_type, item.getArticleTypeName());


        // Both sides are reduced to PATTERN_DATE strings, so the comparison is by calendar day. A
        // PATTERN_DATE_MINUTE publish time on today's date shows only the time, and any other day
        // shows month, day and time.
        String pubDate = DateUtils.formatMillisWithPattern(new Date().getTime(), DateUtils.PATTERN_DATE);
        String pubDate1 = DateUtils.convertDateFormat(item.getPublishTime(), DateUtils.PATTERN_DATE_MINUTE, DateUtils.PATTERN_DATE);

        if (pubDate.equals(pubDate1)) {
            viewHolder.setText(R.id.tv_time, DateUtils.convertDateFormat(item.getPublishTime(), DateUtils.PATTERN_DATE_MINUTE, DateUtils.PATTERN_HOUR_MINUTE));
        } else {
            viewHolder.setText(R.id.tv_time, DateUtils.convertDateFormat(item.getPublishTime(), DateUtils.PATTERN_DATE_MINUTE, DateUtils.PATTERN_MONTH_DAY_TIME));
        }

        // Read once per bind and captured by the click listener, so a change of theme reaches the
        // URL only after the row is bound again.
        boolean nightTheme = UiUtils.isNightTheme(context);

        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The article id is appended directly after the base constant, and isThemeBlack is
                // added with "&", so the constant must already open a query string that ends
                // awaiting the id.
                String url = AppConstants.ARTICLE_DETAIL_URL + item.getArticleId() + "&isThemeBlack=" + (nightTheme ? 1 : 0);
                WebViewActivity.startWebViewWithBackAndSource(context, url, "1", "", "", "1");
            }
        });

        RadiusImageView2 iv_img = (RadiusImageView2) viewHolder.getView(R.id.iv_img);
        iv_img.setCornerRadii(15, 15, 15, 15);
        Glide.with(context).load(item.getArticleCover()).placeholder(R.mipmap.information_default_icon).into(iv_img);

        // Comparing against data.size() - 1 hides the divider under the final row only; a one-item
        // list therefore shows no divider at all.
        if (position == data.size() - 1) {
            viewHolder.setVisible(R.id.line, false);
        } else {
            viewHolder.setVisible(R.id.line, true);
        }
    }
}
