/*
 * Displays a pinned chat-room image with the poster's avatar, name and number in a transparent
 * dialog centered vertically, which closes on back, an outside touch or the close icon. onCreate
 * looks up the views and bindData fills them through Glide. For that reason bindData must be
 * called after the dialog has been created, for example after show; before that, the view fields
 * are still null.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.bean.tougu.IMImgContentInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public class PinnedImageDialog extends Dialog {

    private ImageView closeButton;
    private ImageView contentImage;
    private CircleImageView avatarView;
    private TextView nameView;
    private TextView numberView;
    Context context;

    public PinnedImageDialog(Context context) {
        super(context, R.style.CustomTransparentDialog);
        this.context = context;
    }

    /**
     * Each image URL is the relative path from a bean appended to the shared prefix. The avatar
     * falls back to the default header on both placeholder and error. The content image has only a
     * placeholder and caches all variants on disk.
     */
    public void bindData(ChatRoomInfoBean dataBean, IMImgContentInfo imgContentInfo) {
        Glide.with(context).load(AppConstants.IMAGE_URL_PREFIX + dataBean.getAvatarUrl())
                .placeholder(R.mipmap.icon_def_header)
                .error(R.mipmap.icon_def_header)
                .into(avatarView);
        nameView.setText(dataBean.getRealName());
        // The certificate number follows a fixed label, and through string concatenation a null
        // number appears as the text null.
        numberView.setText("投顾编号:" + dataBean.getCertificateNum());
        Glide.with(context).load(AppConstants.IMAGE_URL_PREFIX + imgContentInfo.getImgUrl())
                .placeholder(R.mipmap.chat_room_img_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.LOW)
                .into(contentImage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_im_pinned_img);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        closeButton = findViewById(R.id.iv_close);
        avatarView = findViewById(R.id.iv_head);
        nameView = findViewById(R.id.tv_name);
        numberView = findViewById(R.id.tv_number);
        contentImage = findViewById(R.id.iv_img);
        initListeners();
    }

    private void initListeners() {
        closeButton.setOnClickListener(this::onCloseClick);//点击关闭
    }

    private void onCloseClick(View view) {
        dismiss();
    }

}
