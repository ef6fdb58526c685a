/*
 * Shows a horizontal row of entries, one per teacher, each inflated from its own layout with an
 * avatar and an optional small icon. setData rebuilds the whole row from the list each time it is
 * called.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.TopicInfoV2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TopicHeadLinearLayout extends LinearLayout {

  public TopicHeadLinearLayout(Context context) {
    this(context, null);
  }

  public TopicHeadLinearLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TopicHeadLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(LinearLayout.HORIZONTAL);
  }


  /**
   * Removes all old entries first, so repeated calls replace the row instead of appending. The
   * list must not be null, because size() is called on it; an empty list leaves the row empty.
   */
  public void setData(List<TopicInfoV2.TeacherListBean> data) {
    removeAllViews();
    for (int index = 0; index < data.size(); index++) {
      String avatarUrl = data.get(index).getUser_photo();
      String iconUrl  = data.get(index).getType_ioc();
      View view = LayoutInflater.from(this.getContext())
          .inflate(R.layout.linearlayout_topic_head, this, false);
      CircleImageView imageAvatar = (CircleImageView) view.findViewById(R.id.cir_head);
      ImageView iconImageView = (ImageView) view.findViewById(R.id.iv_icon);
      // Empty or null avatar URLs show the local head image, and non-empty ones are loaded with
      // that image as the fallback.
      if (!TextUtils.isEmpty(avatarUrl)) {
        ImageLoader.loadImage(getContext(), avatarUrl, imageAvatar, R.mipmap.head);
      } else {
        imageAvatar.setImageResource(R.mipmap.head);
      }
      // The icon view is hidden with GONE when there is no icon URL, so it takes no space in the
      // entry.
      if (!TextUtils.isEmpty(iconUrl)) {
        ImageLoader.loadIcon(getContext(), iconUrl, iconImageView);
        iconImageView.setVisibility(VISIBLE);
      } else {
        iconImageView.setVisibility(GONE);
      }
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      addView(view, params);
    }
    requestLayout();
  }

}
