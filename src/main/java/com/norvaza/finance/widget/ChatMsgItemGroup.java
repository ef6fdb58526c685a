/*
 * A compound chat-list row that inflates its own layout and shows a one-line message preview with
 * an optional VIP badge. setUIData turns a message's type and fee status into preview text and
 * badge visibility by calling setContent and setVipLable.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.IMMessageInfo;

public class ChatMsgItemGroup extends ConstraintLayout {

    private TextView contentView;

    private ImageView vipLabelView;

    public ChatMsgItemGroup(@NonNull Context context) {
        this(context, null);
    }

    public ChatMsgItemGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatMsgItemGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the inflated children to this layout, which is why
        // findViewById on this view finds the text and image views.
        LayoutInflater.from(getContext()).inflate(R.layout.item_chat_msg_layout, this);
        contentView = findViewById(R.id.tv_content);
        vipLabelView = findViewById(R.id.iv_vip_label);
    }


    /**
     * 设置内容
     */
    public void setContent(String content){
        contentView.setText(content);
    }


    /**
     * 设置vip标签
     */
    public void setVipLable(boolean visible){
        vipLabelView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setUIData(IMMessageInfo msgInfo){
        // Type 4 is tested before the fee status, so a live post always shows the plain live text
        // without a badge, whatever its fee status.
        if(msgInfo.getMsgType() == 4){
            setVipLable(false);
            setContent("发布了直播");
        }else{
            // Any fee status other than 0 hides the real content behind a generic VIP text and
            // shows the badge. Only status 0 previews the message by type.
            if(msgInfo.getFeeStatus() == 0){
                setVipLable(false);
                if(msgInfo.getMsgType() == 0){
                    setContent(msgInfo.getMsgContent());
                }else if(msgInfo.getMsgType() == 1){
                    setContent("【图片】");
                }else if(msgInfo.getMsgType() == 2){
                    // For type 2 and type 3 messages, the title of the complex content goes inside
                    // the brackets when that object exists, and only the bare phrase is shown when
                    // it does not.
                    if(msgInfo.getComplexContentObj()!=null){
                        setContent("发布了内参【"+msgInfo.getComplexContentObj().getTitle() +"】");
                    }else {
                        setContent("发布了内参");
                    }
                }else if(msgInfo.getMsgType() == 3) {
                    if(msgInfo.getComplexContentObj()!=null){
                        setContent("发布了视频【"+msgInfo.getComplexContentObj().getTitle() +"】");
                    }else {
                        setContent("发布了视频");
                    }
                }else if(msgInfo.getMsgType() == 4) {
                    setContent("发布了直播");
                }else{
                    // Any message type not matched above falls back to a generic new-message text.
                    setContent("一条新消息");
                }
            }else{
                setContent("一条VIP消息");
                setVipLable(true);
            }
        }

    }

}
