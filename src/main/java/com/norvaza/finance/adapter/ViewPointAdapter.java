/*
 * Binds viewpoint posts into rows showing the author avatar, an optional badge icon, the author
 * name, the time relative to now, the title and short content. Images load through ImageLoader,
 * and a local head image serves as the placeholder or stands in when no photo URL is given.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.ViewPointInfo;
import com.norvaza.libbase.utils.DateUtils;

import java.util.List;

public class ViewPointAdapter extends BaseListAdapter<ViewPointInfo> {

    public ViewPointAdapter(Context context, List<ViewPointInfo> datas) {
        super(context, R.layout.item_home_view_point, datas);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ViewPointInfo item, int position) {
        if (!TextUtils.isEmpty(item.getTeacher_photo())) {
            ImageLoader.loadImageWithPlaceholder(context, item.getTeacher_photo(), (ImageView) holder.getView(R.id.circle_head), R.mipmap.head);
        } else {
            holder.setImageResource(R.id.circle_head, R.mipmap.head);
        }
        // The badge is hidden when there is no icon URL, so a recycled row does not keep a
        // previous post's icon visible.
        if (!TextUtils.isEmpty(item.getType_ioc())) {
            ImageLoader.loadImage(context, item.getType_ioc(), (ImageView) holder.getView(R.id.iv_v));
            holder.setVisible(R.id.iv_v,true);
        }else {
            holder.setVisible(R.id.iv_v,false);
        }
        holder.setText(R.id.tv_teacher_name,item.getCreaterName());
        // Parses the creation time string with the date-time pattern into milliseconds, then shows
        // it relative to the current time.
        holder.setText(R.id.tv_time, DateUtils.formatRelativeTime(DateUtils.parseTimeMillis(item.getCreate_time(),DateUtils.PATTERN_DATE_TIME)));
        holder.setText(R.id.tv_title,item.getTitle());
        holder.setText(R.id.tv_content,item.getShortContent());


    }
}
