/*
 * Pages through live-stream notices as image cards. instantiateItem inflates a new view for each
 * page, fills it from a notice and adds it to the container. destroyItem removes that same view
 * again. The view itself is the page key, which is why isViewFromObject uses an identity check.
 * setNotices swaps the list, and because getItemPosition returns POSITION_NONE every page is
 * rebuilt afterwards. A click opens the notice screen for a preview or the live link for a live
 * notice, but only when the notice allows viewing.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.classroom.ui.activity.MarketNoticeActivity;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.widget.RadiusImageView2;
import com.norvaza.libbase.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveNoticePagerAdapter extends PagerAdapter {


    private final Context context;
    /**
     * Held by reference and never copied, so getNotices hands back whatever list setNotices last
     * stored. It must stay non-null because getCount reads its size.
     */
    private List<ClassHomeInfo.Notice> notices;

    public LiveNoticePagerAdapter(Context context) {
        this.context = context;
        this.notices = new ArrayList<>();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = View.inflate(context, R.layout.item_home_zhibo, null);
        TextView tvLiveName = itemView.findViewById(R.id.tv_name);
        TextView tvLiveTitle = itemView.findViewById(R.id.tv_title);
        TextView tvLiveStartTime = itemView.findViewById(R.id.tv_time);
        ImageView live = itemView.findViewById(R.id.rv_play);
        TextView liveTime = itemView.findViewById(R.id.tv_play_time);
        RadiusImageView2 ivImage = itemView.findViewById(R.id.iv_img);
        ivImage.setCornerRadii(15, 15, 15, 15);
        // Since getCount equals the list size, the modulo leaves positions unchanged. It keeps the
        // index in range for larger positions, for example position 4 with 3 notices reads index
        // 1.
        ClassHomeInfo.Notice notice = notices.get(position % notices.size());
        Glide.with(context).load(notice.getWholeWeixinCover()).
                placeholder(R.mipmap.information_default_icon).into(ivImage);
        tvLiveName.setText(notice.getChannelName());
        tvLiveTitle.setText(notice.getTitle());
        // The begin time is reformatted from date-and-minute to hour:minute and followed by "开始".
        String liveStartTime = DateUtils.convertDateFormat(notice.getBeginTime(), DateUtils.PATTERN_DATE_MINUTE, DateUtils.PATTERN_HOUR_MINUTE) + "开始";
        tvLiveStartTime.setText(liveStartTime);
        //status 0预告 1直播中
        if (notice.getStatus() == 0) {
            // 直播时间
            liveTime.setText("倒计时:" + notice.getCountdownTime());
            // Any status other than 0 falls into the live branch, which shows the play icon and
            // the live label.
            live.setVisibility(View.GONE);
        } else {

            live.setVisibility(View.VISIBLE);
            liveTime.setText("直播中");
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only isView == 1 opens anything. A preview passes the live id as a string to the
                // notice screen, and anything else opens the live link titled with the channel
                // name.
                if (notice.getIsView() == 1) {
                    if (notice.getStatus() == 0) {
                        MarketNoticeActivity.start(context, notice.getLiveId() + "");
                    } else {
                        WebViewActivity.startWebView(context, notice.getLiveLink(), notice.getChannelName(), "", "", "1", 1, false);
                    }
                } else {

                    // Without permission the click only shows a centered toast and navigates
                    // nowhere.
                    ToastUtils.showCentered(context, "无查看权限");
                }
            }
        });
        container.addView(itemView);
        return itemView;
    }

    public void setNotices(List<ClassHomeInfo.Notice> notices) {
        this.notices = notices;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so replaced notices show up even at positions that already existed.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public List<ClassHomeInfo.Notice> getNotices() {
        return notices;
    }
}
