/*
 * Shows chat-room messages in a RecyclerView, giving each message one of 31 row layouts or an
 * empty row. getItemViewType turns the message's fee status, the shared order permission, sender
 * type, message type, reply flag and quoted message into a numeric code. onCreateViewHolder maps
 * that code to a holder wrapping a generated view binding. onBindViewHolder first fills the header
 * views that every holder looks up by id, then the fields of its own holder class. The adapter
 * owns the message list, and row taps go either to an item listener with the row position or to a
 * callback that switches tabs.
 */
package com.norvaza.finance.ui.adviser.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.ChatRoomDataInfo;
import com.norvaza.finance.bean.tougu.IMMessageInfo;
import com.norvaza.finance.databinding.ChatRoomImgLockBinding;
import com.norvaza.finance.databinding.ChatRoomImgVipBinding;
import com.norvaza.finance.databinding.ChatRoomQuoteArticleLockBinding;
import com.norvaza.finance.databinding.ChatRoomQuoteImgBinding;
import com.norvaza.finance.databinding.ChatRoomQuoteRecordVipBinding;
import com.norvaza.finance.databinding.ChatRoomRecordItemBinding;
import com.norvaza.finance.databinding.ChatRoomRecordLockBinding;
import com.norvaza.finance.databinding.ChatRoomReplyVipBinding;
import com.norvaza.finance.databinding.ChatRoomTextVipBinding;
import com.norvaza.finance.databinding.ChatRoomUserImgBinding;
import com.norvaza.finance.databinding.ItemChatRoomArticleBinding;
import com.norvaza.finance.databinding.ItemChatRoomArticleLockBinding;
import com.norvaza.finance.databinding.ItemChatRoomArticleVipBinding;
import com.norvaza.finance.databinding.ItemChatRoomImgBinding;
import com.norvaza.finance.databinding.ItemChatRoomQuoteArticleBinding;
import com.norvaza.finance.databinding.ItemChatRoomQuoteImgLockBinding;
import com.norvaza.finance.databinding.ItemChatRoomQuoteImgVipBinding;
import com.norvaza.finance.databinding.ItemChatRoomQuoteLinkBinding;
import com.norvaza.finance.databinding.ItemChatRoomQuoteRecordBinding;
import com.norvaza.finance.databinding.ItemChatRoomQuoteTextBinding;
import com.norvaza.finance.databinding.ItemChatRoomQuoteTextLockBinding;
import com.norvaza.finance.databinding.ItemChatRoomQuoteVideoBinding;
import com.norvaza.finance.databinding.ItemChatRoomRecordVipBinding;
import com.norvaza.finance.databinding.ItemChatRoomReplyLockBinding;
import com.norvaza.finance.databinding.ItemChatRoomTextBinding;
import com.norvaza.finance.databinding.ItemChatRoomTextLinkBinding;
import com.norvaza.finance.databinding.ItemChatRoomTextLinkVipBinding;
import com.norvaza.finance.databinding.ItemChatRoomTextLockBinding;
import com.norvaza.finance.databinding.ItemChatRoomTextOtherBinding;
import com.norvaza.finance.databinding.ItemChatRoomUserTextBinding;
import com.norvaza.finance.databinding.ItemChatRoomVideoRightBinding;
import com.norvaza.finance.ui.adviser.activity.TGDetailActivity;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import app.api.UserSessionImpl;

/**
 * 群聊消息适配器
 */

public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.MessageViewHolder> {

    /**
     * Used to inflate every row, to read colours and resources, as the Glide request scope, and
     * once in the constructor to measure the screen.
     */
    private final Context context;
    /**
     * Backing list for every position the adapter reports. It starts empty. addMessage puts
     * entries at index 0 and addMessages appends them after the rest. getItemCount is simply its
     * size.
     */
    private final List<IMMessageInfo> messages;
    /**
     * Passed only to the holders for codes 6 to 10, which are the layouts chosen for paid messages
     * when no order is active. A tap on those rows calls its onTabChanged(2).
     */
    private final TGDetailActivity.ChatRoomCallback quoteListener;
    /**
     * Passed to every holder built with the click-enabled constructor. A tap on such a row reports
     * the row's adapter position to it.
     */
    private final TGDetailActivity.ItemClickListener clickListener;
    // set in getItemViewType, and in onBindViewHolder from its own position before it is read
    private IMMessageInfo currentMessage;
    /**
     * Read once when the adapter is built. It is compared with each sender id to choose code 16
     * over 17 and 20 over 2, and to point a regular user's bubble arrow right or left.
     */
    private final int myUserId = UserSessionImpl.getInstance().getUserInfo().getUserid();
    /**
     * Upper limit in pixels for the long side of an inline image, and for the width of a short
     * quoted thumbnail. It is the screen width less 102 dp. On a 1080-pixel-wide screen at density
     * 3, 102 dp is 306 px, which leaves 774.
     */
    private final int maxImageWidth;
    /**
     * Height cap for quoted-image thumbnails: 38 dp, which is 114 px at density 3. Taller quoted
     * images are scaled down to it.
     */
    private final int maxImageHeight;
    private final String placeholderUrl = "https://n.sinaimg.cn/translate/467/w667h600/20191026/c0f8-ihmipqx0162353.gif";

    /**
     * Both size limits are computed here once from the context, so they reflect the screen width
     * at the time the adapter is built.
     */
    public ChatMessageAdapter(Context context, TGDetailActivity.ChatRoomCallback quoteListener, TGDetailActivity.ItemClickListener clickListener) {
        this.context = context;
        this.messages = new ArrayList<>();
        this.quoteListener = quoteListener;
        this.clickListener = clickListener;
        this.maxImageWidth = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 102.0F);
        this.maxImageHeight = DensityUtils.dp2px(context, 38.0F);
    }

    /**
     * True only when the shared chat-room data holds an order permission whose status string is
     * exactly "2". A missing permission gives false. A null status also gives false, because
     * TextUtils.equals returns false when only one side is null. getItemViewType asks this for
     * paid messages and for free replies that quote paid ones, so a status change appears only
     * when rows are rebound.
     */
    public boolean isOrderActive() {
        if (ChatRoomDataInfo.getInstance().getOrderPermission() == null) return false;
        return TextUtils.equals(ChatRoomDataInfo.getInstance().getOrderPermission().getOrderStatus(), "2");
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        // Binding loads the message at position into currentMessage, so it does not depend on
        // which position getItemViewType was last asked about. A null entry has nothing to bind,
        // so the holder keeps whatever it showed before.
        currentMessage = messages.get(position);
        if (currentMessage == null) return;
        // The time divider compares each row with the entry one index higher. The last index shows
        // its time whenever it has a date. Any other row shows it only when its msgDate string
        // differs from that neighbour's. Example: if indexes 4 and 5 carry the same string, row 4
        // hides its time and row 5 is decided against index 6.
        String msgDate = currentMessage.getMsgDate();
        if (msgDate != null) {
            if (position == messages.size() - 1) {
                holder.setTime(true, msgDate);
            } else {
                holder.setTime(!msgDate.equals(messages.get(position + 1).getMsgDate()), msgDate);
            }
        } else {
            // Without a date, the time view is hidden and emptied. This keeps a recycled holder
            // from showing the previous message's time.
            holder.setTime(false, "");
        }
        // Each header view is null-checked because MessageViewHolder finds it with findViewById,
        // and only some layouts contain that id.
        if (holder.replyHeadView != null) {
            // Senders of userType 3 get the reply-head icon; every other sender type hides it.
            if (currentMessage.getUserType() == 3) {
                holder.replyHeadView.setVisibility(View.VISIBLE);
            } else {
                holder.replyHeadView.setVisibility(View.GONE);
            }
        }
        // Type 3 senders are labelled with their real name; everyone else with their nickname.
        if (holder.nameView != null) {
            if (currentMessage.getUserType() == 3) {
                holder.nameView.setText(currentMessage.getRealName());
            } else {
                holder.nameView.setText(currentMessage.getNickName());
            }
        }
        // Types 3 and 4 show both the certificate-number view and the teacher flag. Every other
        // type hides both.
        if (holder.numberView != null) {
            if (currentMessage.getUserType() == 3 || currentMessage.getUserType() == 4) {
                holder.numberView.setVisibility(View.VISIBLE);
                holder.teacherFlagView.setVisibility(View.VISIBLE);
            } else {
                holder.numberView.setVisibility(View.GONE);
                holder.teacherFlagView.setVisibility(View.GONE);
            }
        }
        // The tag branch also chooses the bubble's arrow icon and background drawable by sender
        // type: 1 is a regular user, 4 and 3 fill the certificate text, and 3 splits further on
        // fee status. The same background goes on contentView and textView, whichever of the two
        // the layout has.
        if (holder.tagView != null) {
            if (currentMessage.getUserType() == 1) {
                holder.tagView.setVisibility(View.VISIBLE);
                holder.tagView.setText("用户");
                holder.tagView.setTextColor(context.getResources().getColor(R.color.color_4E516B));
                holder.tagView.setBackgroundResource(R.drawable.shape_chat_room_user_bg);
                if (holder.triangleView != null) {
                    // The current user's own messages get the right-pointing arrow; other users'
                    // messages get the left one.
                    if (currentMessage.getUserId() == myUserId) {
                        holder.triangleView.setImageResource(R.mipmap.user_right_jian_tou_icon);
                    } else {
                        holder.triangleView.setImageResource(R.mipmap.user_left_jian_tou_icon);
                    }
                }
                if (holder.contentView != null) {
                    holder.contentView.setBackgroundResource(R.drawable.shape_chat_room_user_bg);
                }
                if (holder.textView != null) {
                    holder.textView.setBackgroundResource(R.drawable.shape_chat_room_user_bg);
                }
            } else if (currentMessage.getUserType() == 4) {
                holder.tagView.setVisibility(View.GONE);
                // An empty or null certificate number clears the text instead of showing the
                // prefix with nothing after it.
                if (TextUtils.isEmpty(currentMessage.getCertificateNum())) {
                    holder.numberView.setText("");
                } else {
                    holder.numberView.setText("投顾编号:" + currentMessage.getCertificateNum());
                }
                if (holder.triangleView != null) {
                    holder.triangleView.setImageResource(R.mipmap.assistant_jian_tou_icon);
                }
                if (holder.contentView != null) {
                    holder.contentView.setBackgroundResource(R.drawable.shape_chat_room_assistant_bg_5);
                }
                if (holder.textView != null) {
                    holder.textView.setBackgroundResource(R.drawable.shape_chat_room_assistant_bg_5);
                }
            } else if (currentMessage.getUserType() == 3) {
                holder.tagView.setVisibility(View.GONE);
                if (TextUtils.isEmpty(currentMessage.getCertificateNum())) {
                    holder.numberView.setText("");
                } else {
                    holder.numberView.setText("投顾编号:" + currentMessage.getCertificateNum());
                }
                // Free messages from type 3 senders get the free arrow and background. Any
                // non-zero fee status gets the paid ones.
                if (currentMessage.getFeeStatus() == 0) {
                    if (holder.triangleView != null) {
                        holder.triangleView.setImageResource(R.mipmap.anchor_free_jian_tou_icon);
                    }
                    if (holder.contentView != null) {
                        holder.contentView.setBackgroundResource(R.drawable.shape_chat_room_anchor_free_bg_5);
                    }
                    if (holder.textView != null) {
                        holder.textView.setBackgroundResource(R.drawable.shape_chat_room_anchor_free_bg_5);
                    }
                } else {
                    if (holder.triangleView != null) {
                        holder.triangleView.setImageResource(R.mipmap.anchor_vip_jian_tou_icon);
                    }
                    if (holder.contentView != null) {
                        holder.contentView.setBackgroundResource(R.drawable.shape_chat_room_anchor_vip_bg_5);
                    }
                    if (holder.textView != null) {
                        holder.textView.setBackgroundResource(R.drawable.shape_chat_room_anchor_vip_bg_5);
                    }
                }
            } else {
                // Other sender types only hide the tag. Arrow and backgrounds stay as the layout
                // or an earlier bind of this holder left them.
                holder.tagView.setVisibility(View.GONE);
            }
        }

        // Holder-specific binding starts here. Every holder class extends MessageViewHolder
        // directly and none extends another, so at most one instanceof branch matches and their
        // order does not change the result. EmptyViewHolder matches none and gets only the header
        // work above. Avatars are the sender's avatar path appended to AppConstants.IMAGE_BASE_URL
        // and loaded with Glide, showing the default head while loading.
        if (holder instanceof TextLeftHolder) {
            TextLeftHolder textLeftHolder = (TextLeftHolder) holder;
            // Here an error drawable also covers a failed avatar load. Several later branches set
            // only a placeholder.
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(textLeftHolder.getBinding().ivHead);
            if (currentMessage.getUserType() == 3) {
                textLeftHolder.getBinding().ivReplyHead.setVisibility(View.VISIBLE);
            } else {
                textLeftHolder.getBinding().ivReplyHead.setVisibility(View.GONE);
            }
            // Code 1 writes the raw msgDate into the binding's tvTime without reformatting, and
            // the message text as it is.
            textLeftHolder.getBinding().tvTime.setText(currentMessage.getMsgDate());
            textLeftHolder.getBinding().tvText.setText(currentMessage.getMsgContent());
        } else if (holder instanceof QuoteTextLeftHolder) {
            QuoteTextLeftHolder textLeftHolder = (QuoteTextLeftHolder) holder;
            // Code 6 binds only the avatar. Taps on this row go to the tab callback registered in
            // the holder constructor.
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).into(textLeftHolder.getBinding().ivHead);
        } else if (holder instanceof ImageLeftBubbleHolder) {
            ImageLeftBubbleHolder imageLeftHolder = (ImageLeftBubbleHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).into(imageLeftHolder.getBinding().ivHead);
            // Inline image sizing caps the longer side at maxImageWidth and lets the other side
            // wrap. Portrait images, where height is greater than width, cap their height; square
            // and landscape images cap their width. Example with a cap of 774: 600x900 gets height
            // 774, 1200x800 gets width 774, and 300x200 keeps width 300. The cast requires ivImg
            // to sit in a FrameLayout.
            if (currentMessage.getImgContentObj() != null) {
                int width = currentMessage.getImgContentObj().getWidth();
                int height = currentMessage.getImgContentObj().getHeight();
                FrameLayout.LayoutParams imgParams = (FrameLayout.LayoutParams) imageLeftHolder.getBinding().ivImg.getLayoutParams();
                if (height > width) {
                    imgParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                    imgParams.height = Math.min(maxImageWidth, height);
                } else {
                    imgParams.width = Math.min(maxImageWidth, width);
                    imgParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                }
                imageLeftHolder.getBinding().ivImg.setLayoutParams(imgParams);
                String imgUrl = AppConstants.IMAGE_BASE_URL + currentMessage.getImgContentObj().getImgUrl();
                // The full URL is the base plus the relative image path. Glide caches the image on
                // disk in all forms and loads it at low priority behind other requests.
                Glide.with(context).load(imgUrl).placeholder(R.mipmap.chat_room_img_default).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.LOW).into(imageLeftHolder.getBinding().ivImg);
            } else {
                // Without image info, the default picture is set directly, replacing the image
                // from any earlier bind of this holder.
                imageLeftHolder.getBinding().ivImg.setImageResource(R.mipmap.chat_room_img_default);
            }
        } else if (holder instanceof ImageRightPlainHolder) {
            // Code 20, the current user's own images in free messages, uses the same FrameLayout
            // sizing as code 2 above.
            ImageRightPlainHolder imageRightHolder = (ImageRightPlainHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).into(imageRightHolder.getBinding().ivHead);
            if (currentMessage.getImgContentObj() != null) {
                int width = currentMessage.getImgContentObj().getWidth();
                int height = currentMessage.getImgContentObj().getHeight();
                FrameLayout.LayoutParams imgParams = (FrameLayout.LayoutParams) imageRightHolder.getBinding().ivImg.getLayoutParams();
                if (height > width) {
                    imgParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                    imgParams.height = Math.min(maxImageWidth, height);
                } else {
                    imgParams.width = Math.min(maxImageWidth, width);
                    imgParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                }
                imageRightHolder.getBinding().ivImg.setLayoutParams(imgParams);
                String imgUrl = AppConstants.IMAGE_BASE_URL + currentMessage.getImgContentObj().getImgUrl();
                Glide.with(context).load(imgUrl).placeholder(R.mipmap.chat_room_img_default).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.LOW).into(imageRightHolder.getBinding().ivImg);

            } else {
                // The default picture replaces any earlier image when there is no image info.
                imageRightHolder.getBinding().ivImg.setImageResource(R.mipmap.chat_room_img_default);
            }

        } else if (holder instanceof SystemNoticeHolder) {
            // Code 11 rows show only the avatar and the message text.
            SystemNoticeHolder noticeHolder = (SystemNoticeHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).into(noticeHolder.getBinding().ivHead);
            noticeHolder.getBinding().tvText.setText(currentMessage.getMsgContent());
        } else if (holder instanceof ImageRightBubbleHolder) {
            // Code 12 applies the same longest-side rule. Its layout places ivImg in a
            // ConstraintLayout, so the ConstraintLayout params type is cast instead.
            ImageRightBubbleHolder imageRightHolder = (ImageRightBubbleHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).into(imageRightHolder.getBinding().ivHead);
            if (currentMessage.getImgContentObj() != null) {
                int width = currentMessage.getImgContentObj().getWidth();
                int height = currentMessage.getImgContentObj().getHeight();
                ConstraintLayout.LayoutParams imgParams = (ConstraintLayout.LayoutParams) imageRightHolder.getBinding().ivImg.getLayoutParams();
                if (height > width) {
                    imgParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                    imgParams.height = Math.min(maxImageWidth, height);
                } else {
                    imgParams.width = Math.min(maxImageWidth, width);
                    imgParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                }
                imageRightHolder.getBinding().ivImg.setLayoutParams(imgParams);
                String imgUrl = AppConstants.IMAGE_BASE_URL + currentMessage.getImgContentObj().getImgUrl();
                Glide.with(context).load(imgUrl).placeholder(R.mipmap.chat_room_img_default).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.LOW).into(imageRightHolder.getBinding().ivImg);

            } else {
                imageRightHolder.getBinding().ivImg.setImageResource(R.mipmap.chat_room_img_default);
            }
        } else if (holder instanceof ComplexCardLeftTextHolder) {
            // Code 7 rows bind only the avatar. The message's image content is not loaded here,
            // and taps go to the tab callback.
            ComplexCardLeftTextHolder imageLeftHolder = (ComplexCardLeftTextHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).into(imageLeftHolder.getBinding().ivHead);
        } else if (holder instanceof TextRightHolder) {
            // Code 3 shows the message's own text plus the quoted message's nickname, date and
            // text. DateUtils converts the quoted date from PATTERN_DATE_TIME to
            // PATTERN_CN_MONTH_DAY_TIME.
            TextRightHolder textRightHolder = (TextRightHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).into(textRightHolder.getBinding().headImage);
            textRightHolder.getBinding().contentText.setText(currentMessage.getMsgContent());
            // Without a quote, the reply views are not touched in this bind.
            if (currentMessage.getQuoteContent() != null) {
                textRightHolder.getBinding().replyNameText.setText(currentMessage.getQuoteContent().getNickName());
                textRightHolder.getBinding().replyTimeText.setText(DateUtils.convertDateFormat(currentMessage.getQuoteContent().getMsgDate(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_CN_MONTH_DAY_TIME));
                textRightHolder.getBinding().replyContentText.setText(currentMessage.getQuoteContent().getMsgContent());
            }
        } else if (holder instanceof QuoteCardRightHolder) {
            // Code 8 fills only the quoted part, meaning name, reformatted date and text. It does
            // not fill the message's own text.
            QuoteCardRightHolder cardRightHolder = (QuoteCardRightHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).into(cardRightHolder.getBinding().avatar);
            if (currentMessage.getQuoteContent() != null) {
                cardRightHolder.getBinding().replyName.setText(currentMessage.getQuoteContent().getNickName());
                cardRightHolder.getBinding().replyTime.setText(DateUtils.convertDateFormat(currentMessage.getQuoteContent().getMsgDate(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_CN_MONTH_DAY_TIME));
                cardRightHolder.getBinding().content.setText(currentMessage.getQuoteContent().getMsgContent());
            }
        } else if (holder instanceof ImageLeftHolder) {
            // In code 13, replyContent holds the message's own text, while content holds the
            // quoted message's text.
            ImageLeftHolder imageLeftHolder = (ImageLeftHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).into(imageLeftHolder.getBinding().avatar);
            imageLeftHolder.getBinding().replyContent.setText(currentMessage.getMsgContent());
            if (currentMessage.getQuoteContent() != null) {
                imageLeftHolder.getBinding().replyName.setText(currentMessage.getQuoteContent().getNickName());
                imageLeftHolder.getBinding().replyTime.setText(DateUtils.convertDateFormat(currentMessage.getQuoteContent().getMsgDate(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_CN_MONTH_DAY_TIME));
                imageLeftHolder.getBinding().content.setText(currentMessage.getQuoteContent().getMsgContent());
            }
        } else if (holder instanceof ComplexImageLeftHolder) {
            // Code 4 shows the complex content's title and main image. The image path is appended
            // to the same base URL as avatars.
            ComplexImageLeftHolder imageLeftHolder = (ComplexImageLeftHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).into(imageLeftHolder.getBinding().ivHead);
            if (currentMessage.getComplexContentObj() != null) {
                imageLeftHolder.getBinding().tvTitle.setText(currentMessage.getComplexContentObj().getTitle());
                Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getComplexContentObj().getMainImageUrl()).placeholder(R.mipmap.chat_room_img_default).into(imageLeftHolder.getBinding().ivImg);
            }
        } else if (holder instanceof ComplexVideoLeftHolder) {
            // Code 9 binds title and main image like code 4. Its taps go to the tab callback.
            ComplexVideoLeftHolder videoLeftHolder = (ComplexVideoLeftHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).into(videoLeftHolder.getBinding().ivHead);
            if (currentMessage.getComplexContentObj() != null) {
                videoLeftHolder.getBinding().tvTitle.setText(currentMessage.getComplexContentObj().getTitle());
                Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getComplexContentObj().getMainImageUrl()).placeholder(R.mipmap.chat_room_img_default).into(videoLeftHolder.getBinding().ivImg);
            }
        } else if (holder instanceof ComplexVideoRightHolder) {
            // Code 14 binds the same title and main image as codes 4 and 9, for paid messages
            // under an active order.
            ComplexVideoRightHolder videoLeftHolder = (ComplexVideoRightHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).into(videoLeftHolder.getBinding().ivHead);
            if (currentMessage.getComplexContentObj() != null) {
                videoLeftHolder.getBinding().tvTitle.setText(currentMessage.getComplexContentObj().getTitle());
                Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getComplexContentObj().getMainImageUrl()).placeholder(R.mipmap.chat_room_img_default).into(videoLeftHolder.getBinding().ivImg);
            }
        } else if (holder instanceof ComplexCardTextHolder) {
            // Code 5 shows title, brief and source time. The time is reformatted from
            // PATTERN_DATE_TIME to PATTERN_DATE_MINUTE.
            ComplexCardTextHolder imageRightHolder = (ComplexCardTextHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).into(imageRightHolder.getBinding().ivHead);
            if (currentMessage.getComplexContentObj() != null) {
                imageRightHolder.getBinding().tvTitle.setText(currentMessage.getComplexContentObj().getTitle());
                imageRightHolder.getBinding().tvContent.setText(currentMessage.getComplexContentObj().getBrief());
                imageRightHolder.getBinding().tvArticleTime.setText(DateUtils.convertDateFormat(currentMessage.getComplexContentObj().getSourceTime(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_DATE_MINUTE));
            }
        } else if (holder instanceof ComplexCardRightHolder) {
            // Code 10 shows title and reformatted source time but no brief.
            ComplexCardRightHolder imageRightHolder = (ComplexCardRightHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).into(imageRightHolder.getBinding().ivHead);
            if (currentMessage.getComplexContentObj() != null) {
                imageRightHolder.getBinding().tvTitle.setText(currentMessage.getComplexContentObj().getTitle());
                imageRightHolder.getBinding().tvArticleTime.setText(DateUtils.convertDateFormat(currentMessage.getComplexContentObj().getSourceTime(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_DATE_MINUTE));
            }
        } else if (holder instanceof ComplexCardLeftHolder) {
            // Code 15 fills the same three fields as code 5.
            ComplexCardLeftHolder imageLeftHolder = (ComplexCardLeftHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).into(imageLeftHolder.getBinding().ivHead);
            if (currentMessage.getComplexContentObj() != null) {
                imageLeftHolder.getBinding().tvTitle.setText(currentMessage.getComplexContentObj().getTitle());
                imageLeftHolder.getBinding().tvContent.setText(currentMessage.getComplexContentObj().getBrief());
                imageLeftHolder.getBinding().tvArticleTime.setText(DateUtils.convertDateFormat(currentMessage.getComplexContentObj().getSourceTime(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_DATE_MINUTE));
            }
        } else if (holder instanceof PlainTextHolder) {
            // Code 16, the current user's own plain text, shows avatar and text.
            PlainTextHolder textLeftHolder = (PlainTextHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).into(textLeftHolder.getBinding().ivHead);
            textLeftHolder.getBinding().tvText.setText(currentMessage.getMsgContent());
        } else if (holder instanceof PlainTextSystemHolder) {
            // Code 17, other regular users' plain text, shows avatar and text.
            PlainTextSystemHolder textLeftHolder = (PlainTextSystemHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).into(textLeftHolder.getBinding().ivHead);
            textLeftHolder.getBinding().tvText.setText(currentMessage.getMsgContent());
        } else if (holder instanceof UnderlineTextRightHolder) {
            // Code 18 first sets the plain text. It then replaces it with a copy underlined across
            // its whole length, so the underlined version is what remains.
            UnderlineTextRightHolder textRightHolder = (UnderlineTextRightHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(textRightHolder.getBinding().ivHead);
            if (currentMessage.getUserType() == 3) {
                textRightHolder.getBinding().ivReplyHead.setVisibility(View.VISIBLE);
            } else {
                textRightHolder.getBinding().ivReplyHead.setVisibility(View.GONE);
            }
            textRightHolder.getBinding().tvTime.setText(currentMessage.getMsgDate());
            textRightHolder.getBinding().tvText.setText(currentMessage.getMsgContent());
            // The span runs from 0 to the text length with flag 0, so an empty message gets an
            // empty span.
            SpannableString sp = new SpannableString(currentMessage.getMsgContent());
            sp.setSpan(new UnderlineSpan(), 0, sp.length(), 0);
            textRightHolder.getBinding().tvText.setText(sp);
        } else if (holder instanceof UnderlineTextLeftHolder) {
            // Code 19 underlines the whole text like code 18, and sets it only once.
            UnderlineTextLeftHolder textLeftHolder = (UnderlineTextLeftHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(textLeftHolder.getBinding().ivHead);
            if (currentMessage.getUserType() == 3) {
                textLeftHolder.getBinding().ivReplyHead.setVisibility(View.VISIBLE);
            } else {
                textLeftHolder.getBinding().ivReplyHead.setVisibility(View.GONE);
            }
            textLeftHolder.getBinding().tvTime.setText(currentMessage.getMsgDate());
            SpannableString sp = new SpannableString(currentMessage.getMsgContent());
            sp.setSpan(new UnderlineSpan(), 0, sp.length(), 0);
            textLeftHolder.getBinding().tvText.setText(sp);
        } else if (holder instanceof QuoteImageRightHolder) {
            // Code 27 shows the message's own text plus a thumbnail of the quoted image, sized
            // below.
            QuoteImageRightHolder imageRightHolder = (QuoteImageRightHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(imageRightHolder.getBinding().ivHead);
            imageRightHolder.getBinding().tvTime.setText(currentMessage.getMsgDate());
            imageRightHolder.getBinding().tvContent.setText(currentMessage.getMsgContent());
            IMMessageInfo targetMsg = currentMessage.getQuoteContent();
            if (targetMsg != null) {
                imageRightHolder.getBinding().tvReplyName.setText(targetMsg.getNickName());
                imageRightHolder.getBinding().tvReplyTime.setText(DateUtils.convertDateFormat(targetMsg.getMsgDate(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_CN_MONTH_DAY_TIME));
                if (targetMsg.getImgContentObj() != null) {
                    String imgUrl = AppConstants.IMAGE_BASE_URL + targetMsg.getImgContentObj().getImgUrl();
                    int width = targetMsg.getImgContentObj().getWidth();
                    int height = targetMsg.getImgContentObj().getHeight();
                    ConstraintLayout.LayoutParams imgParams = (ConstraintLayout.LayoutParams) imageRightHolder.getBinding().tvReplyContent.getLayoutParams();
                    // Quoted thumbnails taller than maxImageHeight are scaled to exactly that
                    // height with the same aspect ratio. Shorter ones keep their height and cap
                    // their width at maxImageWidth. Example with a cap of 114: 600x228 gives scale
                    // 2.0 and becomes 300x114, while 200x80 stays 200x80. The scaled width is
                    // truncated by the int cast.
                    if (height > maxImageHeight) {
                        float scale = (float) height / maxImageHeight;
                        imgParams.width = (int) (width / scale);
                        imgParams.height = maxImageHeight;
                    } else {
                        imgParams.width = Math.min(maxImageWidth, width);
                        imgParams.height = height;
                    }
                    imageRightHolder.getBinding().tvReplyContent.setLayoutParams(imgParams);
                    imageRightHolder.getBinding().tvReplyContent.setRadius(5);
                    Glide.with(context).load(imgUrl).placeholder(R.mipmap.chat_room_img_default).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.LOW).into(imageRightHolder.getBinding().tvReplyContent);
                }
            }
        } else if (holder instanceof QuoteInnerTextHolder) {
            // Code 28 shows its own text. When the quoted message has complex content, it also
            // shows the source time and a line made of the coloured label "内参", a " | " separator
            // and the title. SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to the
            // appended text. Example: title ABC shows 内参 | ABC, with only the label coloured.
            QuoteInnerTextHolder textRightHolder = (QuoteInnerTextHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(textRightHolder.getBinding().ivHead);
            textRightHolder.getBinding().tvTime.setText(currentMessage.getMsgDate());
            textRightHolder.getBinding().tvContent.setText(currentMessage.getMsgContent());
            IMMessageInfo targetMsg = currentMessage.getQuoteContent();
            if (targetMsg != null) {
                textRightHolder.getBinding().tvReplyName.setText(targetMsg.getNickName());
                if (targetMsg.getComplexContentObj() != null) {
                    // The reply time here comes from the complex content's source time, not from
                    // the quoted message's msgDate.
                    textRightHolder.getBinding().tvReplyTime.setText(DateUtils.convertDateFormat(targetMsg.getComplexContentObj().getSourceTime(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_CN_MONTH_DAY_TIME));
                    SpannableStringBuilder spb = new SpannableStringBuilder();
                    SpannableString sp = new SpannableString("内参");
                    sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_007AFEf)), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spb.append(sp);
                    spb.append(" | ").append(targetMsg.getComplexContentObj().getTitle());
                    textRightHolder.getBinding().tvReplyContent.setText(spb);
                }
            }
        } else if (holder instanceof QuoteVideoTextHolder) {
            // Code 29 builds the same line as code 28, with the label "视频" in the same colour.
            QuoteVideoTextHolder videoRightHolder = (QuoteVideoTextHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(videoRightHolder.getBinding().ivHead);
            videoRightHolder.getBinding().tvTime.setText(currentMessage.getMsgDate());
            videoRightHolder.getBinding().tvContent.setText(currentMessage.getMsgContent());
            IMMessageInfo targetMsg = currentMessage.getQuoteContent();
            if (targetMsg != null) {
                videoRightHolder.getBinding().tvReplyName.setText(targetMsg.getNickName());
                if (targetMsg.getComplexContentObj() != null) {
                    videoRightHolder.getBinding().tvReplyTime.setText(DateUtils.convertDateFormat(targetMsg.getComplexContentObj().getSourceTime(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_CN_MONTH_DAY_TIME));
                    SpannableStringBuilder spb = new SpannableStringBuilder();
                    SpannableString sp = new SpannableString("视频");
                    sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_007AFEf)), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spb.append(sp);
                    spb.append(" | ").append(targetMsg.getComplexContentObj().getTitle());
                    videoRightHolder.getBinding().tvReplyContent.setText(spb);
                }
            }
        } else if (holder instanceof QuoteImageLeftHolder) {
            // Code 30 applies code 27's thumbnail logic to quotes of paid images while the order
            // is active.
            QuoteImageLeftHolder imageRightHolder = (QuoteImageLeftHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(imageRightHolder.getBinding().ivHead);
            imageRightHolder.getBinding().tvTime.setText(currentMessage.getMsgDate());
            imageRightHolder.getBinding().tvContent.setText(currentMessage.getMsgContent());
            IMMessageInfo targetMsg = currentMessage.getQuoteContent();
            if (targetMsg != null) {
                imageRightHolder.getBinding().tvReplyName.setText(targetMsg.getNickName());
                imageRightHolder.getBinding().tvReplyTime.setText(DateUtils.convertDateFormat(targetMsg.getMsgDate(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_CN_MONTH_DAY_TIME));
                if (targetMsg.getImgContentObj() != null) {
                    int width = targetMsg.getImgContentObj().getWidth();
                    int height = targetMsg.getImgContentObj().getHeight();
                    ConstraintLayout.LayoutParams imgParams = (ConstraintLayout.LayoutParams) imageRightHolder.getBinding().tvReplyContent.getLayoutParams();
                    if (height > maxImageHeight) {
                        float scale = (float) height / maxImageHeight;
                        imgParams.width = (int) (width / scale);
                        imgParams.height = maxImageHeight;
                    } else {
                        imgParams.width = Math.min(maxImageWidth, width);
                        imgParams.height = height;
                    }
                    imageRightHolder.getBinding().tvReplyContent.setLayoutParams(imgParams);
                    imageRightHolder.getBinding().tvReplyContent.setRadius(5);
                    String imgUrl = AppConstants.IMAGE_BASE_URL + targetMsg.getImgContentObj().getImgUrl();
                    Glide.with(context).load(imgUrl).placeholder(R.mipmap.chat_room_img_default).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.LOW).into(imageRightHolder.getBinding().tvReplyContent);

                }
            }
        } else if (holder instanceof QuoteInnerLeftHolder) {
            // Code 31 builds the "内参" label line exactly as code 28 does.
            QuoteInnerLeftHolder ivLeftHolder = (QuoteInnerLeftHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(ivLeftHolder.getBinding().ivHead);
            ivLeftHolder.getBinding().tvTime.setText(currentMessage.getMsgDate());
            ivLeftHolder.getBinding().tvContent.setText(currentMessage.getMsgContent());
            IMMessageInfo targetMsg = currentMessage.getQuoteContent();
            if (targetMsg != null) {
                ivLeftHolder.getBinding().tvReplyName.setText(targetMsg.getNickName());
                if (targetMsg.getComplexContentObj() != null) {
                    ivLeftHolder.getBinding().tvReplyTime.setText(DateUtils.convertDateFormat(targetMsg.getComplexContentObj().getSourceTime(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_CN_MONTH_DAY_TIME));
                    SpannableStringBuilder spb = new SpannableStringBuilder();
                    SpannableString sp = new SpannableString("内参");
                    sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_007AFEf)), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spb.append(sp);
                    spb.append(" | ").append(targetMsg.getComplexContentObj().getTitle());
                    ivLeftHolder.getBinding().tvReplyContent.setText(spb);
                }
            }
        } else if (holder instanceof QuoteVideoLeftHolder) {
            // Code 32 builds the "视频" label line exactly as code 29 does.
            QuoteVideoLeftHolder videoRightHolder = (QuoteVideoLeftHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(videoRightHolder.getBinding().ivHead);
            videoRightHolder.getBinding().tvTime.setText(currentMessage.getMsgDate());
            videoRightHolder.getBinding().tvContent.setText(currentMessage.getMsgContent());
            IMMessageInfo targetMsg = currentMessage.getQuoteContent();
            if (targetMsg != null) {
                videoRightHolder.getBinding().tvReplyName.setText(targetMsg.getNickName());
                if (targetMsg.getComplexContentObj() != null) {
                    videoRightHolder.getBinding().tvReplyTime.setText(DateUtils.convertDateFormat(targetMsg.getComplexContentObj().getSourceTime(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_CN_MONTH_DAY_TIME));
                    SpannableStringBuilder spb = new SpannableStringBuilder();
                    SpannableString sp = new SpannableString("视频");
                    sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_007AFEf)), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spb.append(sp);
                    spb.append(" | ").append(targetMsg.getComplexContentObj().getTitle());
                    videoRightHolder.getBinding().tvReplyContent.setText(spb);
                }
            }
        } else if (holder instanceof QuoteInnerRightHolder) {
            // Codes 33 to 36 fill the message's own text, the quoted nickname and, only when the
            // quoted message has complex content, its reformatted source time. These branches show
            // no quoted body.
            QuoteInnerRightHolder ivRightHolder = (QuoteInnerRightHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(ivRightHolder.getBinding().ivHead);
            ivRightHolder.getBinding().tvTime.setText(currentMessage.getMsgDate());
            ivRightHolder.getBinding().tvContent.setText(currentMessage.getMsgContent());
            IMMessageInfo targetMsg = currentMessage.getQuoteContent();
            if (targetMsg != null) {
                ivRightHolder.getBinding().tvReplyName.setText(targetMsg.getNickName());
                if (targetMsg.getComplexContentObj() != null) {
                    ivRightHolder.getBinding().tvReplyTime.setText(DateUtils.convertDateFormat(targetMsg.getComplexContentObj().getSourceTime(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_CN_MONTH_DAY_TIME));
                }
            }
        } else if (holder instanceof QuoteVideoRightHolder) {
            // Code 34 uses the same fields as code 33.
            QuoteVideoRightHolder ivRightHolder = (QuoteVideoRightHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(ivRightHolder.getBinding().ivHead);
            ivRightHolder.getBinding().tvTime.setText(currentMessage.getMsgDate());
            ivRightHolder.getBinding().tvContent.setText(currentMessage.getMsgContent());
            IMMessageInfo targetMsg = currentMessage.getQuoteContent();
            if (targetMsg != null) {
                ivRightHolder.getBinding().tvReplyName.setText(targetMsg.getNickName());
                if (targetMsg.getComplexContentObj() != null) {
                    ivRightHolder.getBinding().tvReplyTime.setText(DateUtils.convertDateFormat(targetMsg.getComplexContentObj().getSourceTime(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_CN_MONTH_DAY_TIME));
                }
            }
        } else if (holder instanceof QuoteTextRightHolder) {
            // Code 35 uses the same fields as code 33.
            QuoteTextRightHolder ivRightHolder = (QuoteTextRightHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(ivRightHolder.getBinding().ivHead);
            ivRightHolder.getBinding().tvTime.setText(currentMessage.getMsgDate());
            ivRightHolder.getBinding().tvContent.setText(currentMessage.getMsgContent());
            IMMessageInfo targetMsg = currentMessage.getQuoteContent();
            if (targetMsg != null) {
                ivRightHolder.getBinding().tvReplyName.setText(targetMsg.getNickName());
                if (targetMsg.getComplexContentObj() != null) {
                    ivRightHolder.getBinding().tvReplyTime.setText(DateUtils.convertDateFormat(targetMsg.getComplexContentObj().getSourceTime(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_CN_MONTH_DAY_TIME));
                }
            }
        } else if (holder instanceof ImageQuoteRightHolder) {
            // Code 36 uses the same fields as code 33.
            ImageQuoteRightHolder ivRightHolder = (ImageQuoteRightHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(ivRightHolder.getBinding().ivHead);
            ivRightHolder.getBinding().tvTime.setText(currentMessage.getMsgDate());
            ivRightHolder.getBinding().tvContent.setText(currentMessage.getMsgContent());
            IMMessageInfo targetMsg = currentMessage.getQuoteContent();
            if (targetMsg != null) {
                ivRightHolder.getBinding().tvReplyName.setText(targetMsg.getNickName());
                if (targetMsg.getComplexContentObj() != null) {
                    ivRightHolder.getBinding().tvReplyTime.setText(DateUtils.convertDateFormat(targetMsg.getComplexContentObj().getSourceTime(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_CN_MONTH_DAY_TIME));
                }
            }
        } else if (holder instanceof ImageRightHolder) {
            // Code 37 shows the quoted nickname, the reformatted quoted date and the quoted text
            // underlined in full, like the message text in codes 18 and 19.
            ImageRightHolder ivRightHolder = (ImageRightHolder) holder;
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + currentMessage.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(ivRightHolder.getBinding().ivHead);
            ivRightHolder.getBinding().tvTime.setText(currentMessage.getMsgDate());
            ivRightHolder.getBinding().tvContent.setText(currentMessage.getMsgContent());
            IMMessageInfo targetMsg = currentMessage.getQuoteContent();
            if (targetMsg != null) {
                ivRightHolder.getBinding().tvReplyName.setText(targetMsg.getNickName());
                ivRightHolder.getBinding().tvReplyTime.setText(DateUtils.convertDateFormat(targetMsg.getMsgDate(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_CN_MONTH_DAY_TIME));
                SpannableString sp = new SpannableString(targetMsg.getMsgContent());
                sp.setSpan(new UnderlineSpan(), 0, sp.length(), 0);
                ivRightHolder.getBinding().tvReplyContent.setText(sp);
            }
        }
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each code from getItemViewType gets a freshly inflated binding. It is given the parent
        // only for layout params, with attachToRoot false as RecyclerView needs. Codes 6 to 10
        // receive the tab callback; 1, 11, 16 and 17 get no listener; the rest get the item
        // listener. A code changed here must still match the return in getItemViewType and the
        // instanceof branch in onBindViewHolder.
        if (viewType == 1) {
            return new TextLeftHolder(ItemChatRoomTextBinding.inflate(createInflater(), parent, false));
        } else if (viewType == 2) {
            return new ImageLeftBubbleHolder(ItemChatRoomImgBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 3) {
            return new TextRightHolder(ItemChatRoomVideoRightBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 4) {
            return new ComplexImageLeftHolder(ChatRoomRecordItemBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 5) {
            return new ComplexCardTextHolder(ItemChatRoomArticleBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 6) {
            return new QuoteTextLeftHolder(ItemChatRoomTextLockBinding.inflate(createInflater(), parent, false), quoteListener);
        } else if (viewType == 7) {
            return new ComplexCardLeftTextHolder(ChatRoomImgLockBinding.inflate(createInflater(), parent, false), quoteListener);
        } else if (viewType == 8) {
            return new QuoteCardRightHolder(ItemChatRoomReplyLockBinding.inflate(createInflater(), parent, false), quoteListener);
        } else if (viewType == 9) {
            return new ComplexVideoLeftHolder(ChatRoomRecordLockBinding.inflate(createInflater(), parent, false), quoteListener);
        } else if (viewType == 10) {
            return new ChatMessageAdapter.ComplexCardRightHolder(ItemChatRoomArticleLockBinding.inflate(createInflater(), parent, false), quoteListener);
        } else if (viewType == 11) {
            return new SystemNoticeHolder(ChatRoomTextVipBinding.inflate(createInflater(), parent, false));
        } else if (viewType == 12) {
            return new ImageRightBubbleHolder(ChatRoomImgVipBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 13) {
            return new ImageLeftHolder(ChatRoomReplyVipBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 14) {
            return new ComplexVideoRightHolder(ItemChatRoomRecordVipBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 15) {
            return new ComplexCardLeftHolder(ItemChatRoomArticleVipBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 16) {
            return new PlainTextHolder(ItemChatRoomUserTextBinding.inflate(createInflater(), parent, false));
        } else if (viewType == 17) {
            return new PlainTextSystemHolder(ItemChatRoomTextOtherBinding.inflate(createInflater(), parent, false));
        } else if (viewType == 20) {
            return new ImageRightPlainHolder(ChatRoomUserImgBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 18) {
            return new UnderlineTextRightHolder(ItemChatRoomTextLinkBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 19) {
            return new UnderlineTextLeftHolder(ItemChatRoomTextLinkVipBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 27) {
            return new QuoteImageRightHolder(ChatRoomQuoteImgBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 28) {
            return new QuoteInnerTextHolder(ItemChatRoomQuoteArticleBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 29) {
            return new QuoteVideoTextHolder(ItemChatRoomQuoteRecordBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 30) {
            return new QuoteImageLeftHolder(ItemChatRoomQuoteImgVipBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 31) {
            return new QuoteInnerLeftHolder(ItemChatRoomQuoteVideoBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 32) {
            return new QuoteVideoLeftHolder(ChatRoomQuoteRecordVipBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 33) {
            return new QuoteInnerRightHolder(ItemChatRoomQuoteTextLockBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 34) {
            return new QuoteVideoRightHolder(ItemChatRoomQuoteImgLockBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 35) {
            return new QuoteTextRightHolder(ChatRoomQuoteArticleLockBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 36) {
            return new ImageQuoteRightHolder(ItemChatRoomQuoteTextBinding.inflate(createInflater(), parent, false), clickListener);
        } else if (viewType == 37) {
            return new ImageRightHolder(ItemChatRoomQuoteLinkBinding.inflate(createInflater(), parent, false), clickListener);
        }
        // Codes with no branch, including -1 and 21 to 26, get a bare View. Its holder finds none
        // of the header ids, so binding skips every header step.
        return new EmptyViewHolder(new View(context));
    }

    /**
     * Inserts at index 0. With fromBottom, the whole list is rebound. Otherwise only an insertion
     * at position 0 is reported, which lets RecyclerView animate it and leaves the other rows as
     * bound. The new row's time divider is compared with the old index 0, which is now index 1.
     */
    public void addMessage(IMMessageInfo message, boolean fromBottom) {
        messages.add(0, message);
        if (fromBottom) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(0);
        }
    }

    /**
     * Appends after all existing entries and rebinds everything. An empty list still triggers the
     * full refresh.
     */
    public void addMessages(List<IMMessageInfo> messageList) {
        messages.addAll(messageList);
        notifyDataSetChanged();
    }

    /**
     * Picks one of the layouts built in onCreateViewHolder from the fee status, order state,
     * sender type, message type and quoted message. As a side effect it stores the message in
     * currentMessage. Any combination that matches no branch returns -1,
     * which becomes a blank EmptyViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        // An empty list returns -1 before currentMessage is touched.
        if (messages == null || messages.isEmpty()) return -1;
        IMMessageInfo message = messages.get(position);
        currentMessage = message;
        int msgType = currentMessage.getMsgType();
        // The first split is on fee status. 0 marks a free message; any other value goes to the
        // paid branches, which also depend on isOrderActive. In the free branch, text messages get
        // a layout only from sender types 1, 3 and 4. Other sender types fall through to -1.
        if (currentMessage.getFeeStatus() == 0) {
            if (msgType == 0) {
                // Regular users' text uses code 16 when the sender is the current user and 17
                // otherwise.
                if (currentMessage.getUserType() == 1) {
                    if (currentMessage.getUserId() == myUserId) {
                        return 16;
                    } else return 17;
                } else if (currentMessage.getUserType() == 3 || currentMessage.getUserType() == 4) {
                    // For type 3 and 4 senders, no quote gives code 1. With a quote, the layout is
                    // chosen by replyFlag, then by the quoted message's own fee status and, when
                    // that is paid, by the order state.
                    IMMessageInfo quoteMsg = currentMessage.getQuoteContent();
                    if (quoteMsg == null) {
                        return 1;
                    } else {
                        // Under replyFlag 3, free quotes map quoted types 0, 1, 2, 3 and 5 to 3,
                        // 27, 28, 29 and 37. Paid quotes map 0 to 3 onto 13, 30, 31 and 32 with an
                        // active order, or onto 33, 34, 35 and 36 without one. Any other quoted
                        // type ends at -1. Example: a paid quoted type 2 with order status "2"
                        // gives 31.
                        if (currentMessage.getReplyFlag() == 3) {
                            if (quoteMsg.getFeeStatus() == 0) {
                                if (quoteMsg.getMsgType() == 0) {
                                    return 3;
                                } else if (quoteMsg.getMsgType() == 1) {
                                    return 27;
                                } else if (quoteMsg.getMsgType() == 2) {
                                    return 28;
                                } else if (quoteMsg.getMsgType() == 3) {
                                    return 29;
                                } else if (quoteMsg.getMsgType() == 5) {
                                    return 37;
                                }
                            } else {
                                if (isOrderActive()) {
                                    if (quoteMsg.getMsgType() == 0) {
                                        return 13;
                                    } else if (quoteMsg.getMsgType() == 1) {
                                        return 30;
                                    } else if (quoteMsg.getMsgType() == 2) {
                                        return 31;
                                    } else if (quoteMsg.getMsgType() == 3) {
                                        return 32;
                                    }
                                } else {
                                    if (quoteMsg.getMsgType() == 0) {
                                        return 33;
                                    } else if (quoteMsg.getMsgType() == 1) {
                                        return 34;
                                    } else if (quoteMsg.getMsgType() == 2) {
                                        return 35;
                                    } else if (quoteMsg.getMsgType() == 3) {
                                        return 36;
                                    }
                                }
                            }
                        } else {
                            // Other reply flags only pick out quoted images, which get 27. Every
                            // other quoted type uses 3.
                            if (quoteMsg.getMsgType() == 0) {
                                return 3;
                            } else if (quoteMsg.getMsgType() == 1) {
                                return 27;
                            } else {
                                return 3;
                            }
                        }
                    }
                }
            } else if (msgType == 1) {
                // Free images use 20 when the current user sent them and 2 otherwise. Types 2, 3
                // and 5 map to 5, 4 and 18 whoever the sender is.
                if (currentMessage.getUserId() == myUserId) {
                    return 20;
                }
                return 2;
            } else if (msgType == 2) {
                return 5;
            } else if (msgType == 3) {
                return 4;
            } else if (msgType == 5) {
                return 18;
            }
        } else if (isOrderActive()) {
            if (msgType == 0) {
                IMMessageInfo quoteMsg = currentMessage.getQuoteContent();
                if (quoteMsg == null) {
                    return 11;
                } else {
                    if (currentMessage.getReplyFlag() == 3) {
                        if (quoteMsg.getMsgType() == 0) {
                            return 13;
                        } else if (quoteMsg.getMsgType() == 1) {
                            return 30;
                        } else if (quoteMsg.getMsgType() == 2) {
                            return 31;
                        } else if (quoteMsg.getMsgType() == 3) {
                            return 32;
                        }
                    } else {
                        if (quoteMsg.getMsgType() == 0) {
                            return 13;
                        } else if (quoteMsg.getMsgType() == 1) {
                            return 30;
                        } else {
                            return 13;
                        }
                    }
                }
            } else if (msgType == 1) {
                return 12;
            } else if (msgType == 2) {
                return 15;
            } else if (msgType == 3) {
                return 14;
            } else if (msgType == 5) {
                return 19;
            }
        } else {
            if (currentMessage.getReplyFlag() == 1 || currentMessage.getReplyFlag() == 2 || currentMessage.getReplyFlag() == 3) {
                return 6;
            }
            if (msgType == 0) {
                if (currentMessage.getQuoteContent() == null) {
                    return 6;
                } else {
                    return 8;
                }
            } else if (msgType == 1) {
                return 7;
            } else if (msgType == 2) {
                return 10;
            } else if (msgType == 3) {
                return 9;
            } else if (msgType == 5) {
                return 6;
            }
        }
        // Reached by any msgType the taken branch does not list, and by quoted types no inner
        // chain matches.
        return -1;
    }

    /**
     * Each holder creation looks up a LayoutInflater from the adapter's context.
     */
    private LayoutInflater createInflater() {
        return LayoutInflater.from(context);
    }

    /**
     * Empties the list without notifying RecyclerView. getItemCount reports 0 at once, so a notify
     * has to follow, for example through addMessages.
     */
    public void clearMessages() {
        messages.clear();
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it reach the screen only
     * after a notify call.
     */
    public List<IMMessageInfo> getMessages() {
        return messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Base holder for every row. Each constructor looks up the same nine header views by id, and
     * an id absent from a layout leaves its field null, which is why onBindViewHolder checks them.
     * The three constructors differ only in how a tap on the whole row is handled: not at all, by
     * reporting the position to an item listener, or by asking the callback for tab 2.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public ImageView replyHeadView;
        public TextView tagView;
        public TextView nameView;
        public ImageView teacherFlagView;
        public TextView numberView;
        public ImageView triangleView;
        public View contentView;
        public TextView textView;
        public TGDetailActivity.ItemClickListener clickListener;
        public TGDetailActivity.ChatRoomCallback callback;

        public MessageViewHolder(View itemView) {
            super(itemView);
            tagView = itemView.findViewById(R.id.tv_flag);
            replyHeadView = itemView.findViewById(R.id.iv_reply_head);
            triangleView = itemView.findViewById(R.id.iv_triangle);
            contentView = itemView.findViewById(R.id.view_content);
            textView = itemView.findViewById(R.id.tv_text);
            timeView = itemView.findViewById(R.id.tv_time);
            teacherFlagView = itemView.findViewById(R.id.iv_teacher_flag);
            numberView = itemView.findViewById(R.id.tv_number);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        /**
         * Shows or hides the time view but always writes the text, so a hidden time still holds
         * this row's value. Layouts without tv_time ignore the call.
         */
        public void setTime(boolean visible, String time) {
            if (timeView != null) {
                if (visible) {
                    timeView.setVisibility(View.VISIBLE);
                } else {
                    timeView.setVisibility(View.GONE);
                }
                timeView.setText(time);
            }
        }

        /**
         * Each tap reports getAdapterPosition. RecyclerView returns NO_POSITION for it when the
         * holder's position is not known at that moment, so the listener can receive that value.
         */
        public MessageViewHolder(View itemView, TGDetailActivity.ItemClickListener listener) {
            super(itemView);
            tagView = itemView.findViewById(R.id.tv_flag);
            replyHeadView = itemView.findViewById(R.id.iv_reply_head);
            triangleView = itemView.findViewById(R.id.iv_triangle);
            contentView = itemView.findViewById(R.id.view_content);
            textView = itemView.findViewById(R.id.tv_text);
            timeView = itemView.findViewById(R.id.tv_time);
            teacherFlagView = itemView.findViewById(R.id.iv_teacher_flag);
            numberView = itemView.findViewById(R.id.tv_number);
            nameView = itemView.findViewById(R.id.tv_name);
            this.clickListener = listener;
            itemView.setOnClickListener(v -> onItemClick(listener, v));
        }

        private void onItemClick(TGDetailActivity.ItemClickListener listener, View v) {
            listener.onItemClick(this.getAdapterPosition());
        }

        /**
         * The tap handler is registered only when a callback is given. With null, the row gets no
         * click listener.
         */
        public MessageViewHolder(View itemView, TGDetailActivity.ChatRoomCallback listener) {
            super(itemView);
            tagView = itemView.findViewById(R.id.tv_flag);
            replyHeadView = itemView.findViewById(R.id.iv_reply_head);
            triangleView = itemView.findViewById(R.id.iv_triangle);
            contentView = itemView.findViewById(R.id.view_content);
            textView = itemView.findViewById(R.id.tv_text);
            timeView = itemView.findViewById(R.id.tv_time);
            teacherFlagView = itemView.findViewById(R.id.iv_teacher_flag);
            numberView = itemView.findViewById(R.id.tv_number);
            nameView = itemView.findViewById(R.id.tv_name);
            this.callback = listener;
            if (callback != null) {
                itemView.setOnClickListener(v -> onQuoteClick(v));
            }
        }

        /**
         * Every such row asks for tab 2, whatever message it shows.
         */
        private void onQuoteClick(View v) {
            callback.onTabChanged(2);
        }
    }


    /**
     * Holder for code 16, the current user's free text. It has no tap handling and binds avatar
     * and text.
     */
    static class PlainTextHolder extends MessageViewHolder {
        private final ItemChatRoomUserTextBinding binding;

        public PlainTextHolder(ItemChatRoomUserTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemChatRoomUserTextBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 20, the current user's free image. Taps report the row position, and its
     * image sits in a FrameLayout.
     */
    static class ImageRightPlainHolder extends MessageViewHolder {
        private final ChatRoomUserImgBinding binding;

        public ImageRightPlainHolder(ChatRoomUserImgBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ChatRoomUserImgBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 17, other regular users' free text. It has no tap handling.
     */
    static class PlainTextSystemHolder extends MessageViewHolder {
        private final ItemChatRoomTextOtherBinding binding;

        public PlainTextSystemHolder(ItemChatRoomTextOtherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemChatRoomTextOtherBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 18, free messages of type 5. The text is shown underlined, and taps report
     * the row position.
     */
    static class UnderlineTextRightHolder extends MessageViewHolder {
        private final ItemChatRoomTextLinkBinding binding;

        public UnderlineTextRightHolder(ItemChatRoomTextLinkBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ItemChatRoomTextLinkBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 19, type 5 messages that are paid under an active order. The text is shown
     * underlined.
     */
    static class UnderlineTextLeftHolder extends MessageViewHolder {
        private final ItemChatRoomTextLinkVipBinding binding;

        public UnderlineTextLeftHolder(ItemChatRoomTextLinkVipBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ItemChatRoomTextLinkVipBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 4, free type 3 messages. It binds title and main image from the complex
     * content.
     */
    static class ComplexImageLeftHolder extends MessageViewHolder {
        private final ChatRoomRecordItemBinding binding;

        public ComplexImageLeftHolder(ChatRoomRecordItemBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ChatRoomRecordItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 5, free type 2 messages. It binds title, brief and minute-precision source
     * time.
     */
    static class ComplexCardTextHolder extends MessageViewHolder {
        private final ItemChatRoomArticleBinding binding;

        public ComplexCardTextHolder(ItemChatRoomArticleBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ItemChatRoomArticleBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 6, which covers paid messages without an active order that carry reply flags
     * 1 to 3, text without a quote, or type 5. Taps go to the tab callback.
     */
    static class QuoteTextLeftHolder extends MessageViewHolder {
        private final ItemChatRoomTextLockBinding binding;

        public QuoteTextLeftHolder(ItemChatRoomTextLockBinding binding, TGDetailActivity.ChatRoomCallback quoteListener) {
            super(binding.getRoot(), quoteListener);
            this.binding = binding;
        }

        public ItemChatRoomTextLockBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 1, free text from type 3 or 4 senders with no quote. It has no tap handling.
     */
    static class TextLeftHolder extends MessageViewHolder {

        private final ItemChatRoomTextBinding binding;

        public TextLeftHolder(ItemChatRoomTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemChatRoomTextBinding getBinding() {
            return binding;
        }
    }


    /**
     * Holder for code 11, paid text without a quote under an active order. It has no tap handling.
     */
    static class SystemNoticeHolder extends MessageViewHolder {
        private final ChatRoomTextVipBinding binding;

        public SystemNoticeHolder(ChatRoomTextVipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ChatRoomTextVipBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 3, free replies from type 3 or 4 senders. It shows the message text with the
     * quoted name, date and text.
     */
    static class TextRightHolder extends MessageViewHolder {
        private final ItemChatRoomVideoRightBinding binding;

        public TextRightHolder(ItemChatRoomVideoRightBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ItemChatRoomVideoRightBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 2, free images from other senders. Its image sits in a FrameLayout.
     */
    static class ImageLeftBubbleHolder extends MessageViewHolder {
        private final ItemChatRoomImgBinding binding;

        public ImageLeftBubbleHolder(ItemChatRoomImgBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ItemChatRoomImgBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 12, paid images under an active order. Its image sits in a ConstraintLayout.
     */
    static class ImageRightBubbleHolder extends MessageViewHolder {
        private final ChatRoomImgVipBinding binding;

        public ImageRightBubbleHolder(ChatRoomImgVipBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ChatRoomImgVipBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 7, paid images without an active order. It binds only the avatar, and taps
     * go to the tab callback.
     */
    static class ComplexCardLeftTextHolder extends MessageViewHolder {
        private final ChatRoomImgLockBinding binding;

        public ComplexCardLeftTextHolder(ChatRoomImgLockBinding binding, TGDetailActivity.ChatRoomCallback quoteListener) {
            super(binding.getRoot(), quoteListener);
            this.binding = binding;
        }

        public ChatRoomImgLockBinding getBinding() {
            return binding;
        }
    }


    /**
     * Holder for code 8, paid text with a quote and no active order. It shows only the quoted
     * part, and taps go to the tab callback.
     */
    static class QuoteCardRightHolder extends MessageViewHolder {
        private final ItemChatRoomReplyLockBinding binding;

        public QuoteCardRightHolder(ItemChatRoomReplyLockBinding binding, TGDetailActivity.ChatRoomCallback quoteListener) {
            super(binding.getRoot(), quoteListener);
            this.binding = binding;
        }

        public ItemChatRoomReplyLockBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 13, replies that quote text under the paid rules. It shows its own text in
     * replyContent and the quoted text in content.
     */
    static class ImageLeftHolder extends MessageViewHolder {
        private final ChatRoomReplyVipBinding binding;

        public ImageLeftHolder(ChatRoomReplyVipBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ChatRoomReplyVipBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 15, paid type 2 messages under an active order. It binds title, brief and
     * source time.
     */
    static class ComplexCardLeftHolder extends MessageViewHolder {
        private final ItemChatRoomArticleVipBinding binding;

        public ComplexCardLeftHolder(ItemChatRoomArticleVipBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ItemChatRoomArticleVipBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 10, paid type 2 messages without an active order. It binds title and time,
     * and taps go to the tab callback.
     */
    static class ComplexCardRightHolder extends MessageViewHolder {
        private final ItemChatRoomArticleLockBinding binding;

        public ComplexCardRightHolder(ItemChatRoomArticleLockBinding binding, TGDetailActivity.ChatRoomCallback quoteListener) {
            super(binding.getRoot(), quoteListener);
            this.binding = binding;
        }

        public ItemChatRoomArticleLockBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 14, paid type 3 messages under an active order. It binds title and main
     * image.
     */
    static class ComplexVideoRightHolder extends MessageViewHolder {
        private final ItemChatRoomRecordVipBinding binding;

        public ComplexVideoRightHolder(ItemChatRoomRecordVipBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ItemChatRoomRecordVipBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 9, paid type 3 messages without an active order. It binds title and main
     * image, and taps go to the tab callback.
     */
    static class ComplexVideoLeftHolder extends MessageViewHolder {
        private final ChatRoomRecordLockBinding binding;

        public ComplexVideoLeftHolder(ChatRoomRecordLockBinding binding, TGDetailActivity.ChatRoomCallback quoteListener) {
            super(binding.getRoot(), quoteListener);
            this.binding = binding;
        }

        public ChatRoomRecordLockBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 36, free replies quoting a paid type 3 message while no order is active.
     */
    static class ImageQuoteRightHolder extends MessageViewHolder {
        private final ItemChatRoomQuoteTextBinding binding;

        public ImageQuoteRightHolder(ItemChatRoomQuoteTextBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ItemChatRoomQuoteTextBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 37, free replies quoting a free type 5 message. The quoted text is shown
     * underlined.
     */
    static class ImageRightHolder extends MessageViewHolder {
        private final ItemChatRoomQuoteLinkBinding binding;

        public ImageRightHolder(ItemChatRoomQuoteLinkBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ItemChatRoomQuoteLinkBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 35, free replies quoting a paid type 2 message while no order is active.
     */
    static class QuoteTextRightHolder extends MessageViewHolder {
        private final ChatRoomQuoteArticleLockBinding binding;

        public QuoteTextRightHolder(ChatRoomQuoteArticleLockBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ChatRoomQuoteArticleLockBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 34, free replies quoting a paid image while no order is active.
     */
    static class QuoteVideoRightHolder extends MessageViewHolder {
        private final ItemChatRoomQuoteImgLockBinding binding;

        public QuoteVideoRightHolder(ItemChatRoomQuoteImgLockBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ItemChatRoomQuoteImgLockBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 33, free replies quoting paid text while no order is active.
     */
    static class QuoteInnerRightHolder extends MessageViewHolder {
        private final ItemChatRoomQuoteTextLockBinding binding;

        public QuoteInnerRightHolder(ItemChatRoomQuoteTextLockBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ItemChatRoomQuoteTextLockBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for -1 and any code without a layout. Its bare View holds none of the header ids, so
     * every header field stays null.
     */
    static class EmptyViewHolder extends MessageViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for code 27, replies quoting a free image. It shows the quoted image as a thumbnail
     * capped at maxImageHeight.
     */
    static class QuoteImageRightHolder extends MessageViewHolder {
        private final ChatRoomQuoteImgBinding binding;

        public QuoteImageRightHolder(ChatRoomQuoteImgBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ChatRoomQuoteImgBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 28, replies quoting a free type 2 message. It shows the coloured "内参" label
     * line.
     */
    static class QuoteInnerTextHolder extends MessageViewHolder {
        private final ItemChatRoomQuoteArticleBinding binding;

        public QuoteInnerTextHolder(ItemChatRoomQuoteArticleBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ItemChatRoomQuoteArticleBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 29, replies quoting a free type 3 message. It shows the coloured "视频" label
     * line.
     */
    static class QuoteVideoTextHolder extends MessageViewHolder {
        private final ItemChatRoomQuoteRecordBinding binding;

        public QuoteVideoTextHolder(ItemChatRoomQuoteRecordBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ItemChatRoomQuoteRecordBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 30, replies quoting a paid image under an active order. It uses the same
     * thumbnail sizing as code 27.
     */
    static class QuoteImageLeftHolder extends MessageViewHolder {
        private final ItemChatRoomQuoteImgVipBinding binding;

        public QuoteImageLeftHolder(ItemChatRoomQuoteImgVipBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ItemChatRoomQuoteImgVipBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 31, replies quoting a paid type 2 message under an active order. It shows
     * the "内参" label line.
     */
    static class QuoteInnerLeftHolder extends MessageViewHolder {
        private final ItemChatRoomQuoteVideoBinding binding;

        public QuoteInnerLeftHolder(ItemChatRoomQuoteVideoBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ItemChatRoomQuoteVideoBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 32, replies quoting a paid type 3 message under an active order. It shows
     * the "视频" label line.
     */
    static class QuoteVideoLeftHolder extends MessageViewHolder {
        private final ChatRoomQuoteRecordVipBinding binding;

        public QuoteVideoLeftHolder(ChatRoomQuoteRecordVipBinding binding, TGDetailActivity.ItemClickListener clickListener) {
            super(binding.getRoot(), clickListener);
            this.binding = binding;
        }

        public ChatRoomQuoteRecordVipBinding getBinding() {
            return binding;
        }
    }
}
