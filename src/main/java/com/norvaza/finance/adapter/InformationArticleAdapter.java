/*
 * Shows articles as list rows with a title, a publish time and a click that opens the article in a
 * web view. The time shows only hour and minute when the article was published today, and month,
 * day and time otherwise. replaceAll swaps the whole backing list and redraws every row. The
 * night-theme flag is read when each row is bound and then carried in the article URL.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.View;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.information.bean.response.InformationArticleBean;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.libbase.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InformationArticleAdapter extends BaseListAdapter<InformationArticleBean> {
    @Override
    public void  replaceAll(List<InformationArticleBean> elem){
        // The inherited list can be null here, so a new one is made before clear and addAll run on
        // it.
        if (data == null) {
            data = new ArrayList<>();
        }
        data.clear();
        data.addAll(elem);
        notifyDataSetChanged();
    }
    public InformationArticleAdapter(Context context, List<InformationArticleBean> elem) {
        super(context, R.layout.item_home_zhibo_article_list, elem);
    }
    @Override
    protected void convert(BaseViewHolder holder, InformationArticleBean elem, int position) {
        holder.setText(R.id.tv_title,elem.getArticleTitle());
        // Today and the publish time are both reduced to the date-only pattern, so the equality
        // below compares calendar days and ignores the time of day.
        final String to= DateUtils.formatMillisWithPattern(new Date().getTime(), DateUtils.PATTERN_DATE);
        final String pt= DateUtils.convertDateFormat(elem.getPublishTime(), DateUtils.PATTERN_DATE_MINUTE, DateUtils.PATTERN_DATE);
        // 判断是否是同一天
        if (to.equals(pt)) {
            holder.setText(R.id.tv_time, DateUtils.convertDateFormat(elem.getPublishTime(),
                    DateUtils.PATTERN_DATE_MINUTE, DateUtils.PATTERN_HOUR_MINUTE));
        } else {
            holder.setText(R.id.tv_time, DateUtils.convertDateFormat(elem.getPublishTime(), DateUtils.PATTERN_DATE_MINUTE,  DateUtils.PATTERN_MONTH_DAY_TIME));
        }
        // The theme is read once per bind and captured by the listener, so a click uses the theme
        // that was active when the row was bound.
        final boolean isNight= UiUtils.isNightTheme(context);
        holder.getItemView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The URL is the prefix plus the article id, then "&isThemeBlack=" with 1 in night
                // theme and 0 otherwise.
                WebViewActivity.startWebViewWithBackAndSource(context, AppConstants.ARTICLE_URL_PREFIX+ elem.getArticleId()+"&isThemeBlack="+
                       (isNight?1:0), "1", "", "", "1");
            }
        });
    }

}
