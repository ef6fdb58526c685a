/*
 * Dialog that shows a pinned chat message with the chat room's avatar, real name and certificate
 * number. onCreate inflates the layout and caches the views, and bindData then fills them.
 * bindData must therefore run after onCreate; before that the view fields are still null. The
 * close icon, the back key and taps outside all close it.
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
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.bean.tougu.IMPinnedMsgInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public class ImPinnedTextDialog extends Dialog {

    private ImageView ivClose;
    private TextView tvName;
    private TextView tvNumber;
    private TextView tvText;
    private CircleImageView ivHead;

    Context context;

    public ImPinnedTextDialog(Context context) {
        super(context, R.style.CustomTransparentDialog);
        this.context = context;
    }

    public void bindData(ChatRoomInfoBean info, IMPinnedMsgInfo msgInfo) {
        // The avatar path is appended to the image base URL. The default header image is shown
        // while loading and if loading fails.
        Glide.with(context)
                .load(AppConstants.IMAGE_BASE_URL+info.getAvatarUrl())
                .placeholder(R.mipmap.icon_def_header)
                .error(R.mipmap.icon_def_header)
                .into(ivHead);
        tvName.setText(info.getRealName());
        // The certificate number appears after a fixed label.
        tvNumber.setText("投顾编号:"+info.getCertificateNum());
        tvText.setText(msgInfo.getMsgContent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_im_pinned_text);
        // Full width and only as tall as the content; this is set after setContentView, once the
        // layout is in place.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivHead = (CircleImageView) findViewById(R.id.iv_head);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvNumber = (TextView) findViewById(R.id.tv_number);
        tvText = (TextView) findViewById(R.id.tv_text);
        bindListeners();
    }


    private void bindListeners() {
        ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view){
        dismiss();
    }

}
