/*
 * Binds CompanyNoticeInfo items into the shared item_home_classs_message layout: the title, a
 * date-only publish date and a click listener, with the layout's content line hidden.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.CompanyNoticeInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.utils.DateUtils;

import java.util.List;

/**
 * The information disclosure page's company notices: title and publish date; a tap opens the entry's page.
 */
public class CompanyNoticeAdapter extends BaseListAdapter<CompanyNoticeInfo> {

    public CompanyNoticeAdapter(Context context, List<CompanyNoticeInfo> datas) {
        super(context, R.layout.item_home_classs_message, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyNoticeInfo item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, DateUtils.formatDate(item.getPublishDate(), DateUtils.DATE_FORMAT));
        // Notices have no content text, so the content line is hidden on every bind.
        holder.setVisible(R.id.tv_content, false);
        // The click opens the notice's appUrl in WebViewActivity. The listener is set again on
        // each bind, so a recycled row opens the notice it now shows.
        holder.getConvertView().setOnClickListener(v -> WebViewActivity.openUrl(context, item.getAppUrl()));
    }
}
