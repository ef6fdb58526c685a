/*
 * Shows a list of articles as feed rows in item_column_layout. setArticles copies the caller's
 * list into the adapter's own list and redraws every row. onBindViewHolder fills each row with the
 * type icon, the cover, the names, the title and a trimmed publish time, and hides the play and
 * attention views. Tapping a row turns the article id into an int and passes it to the registered
 * listener.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.finance.R;
import com.norvaza.finance.information.bean.response.InformationArticleBean;
import com.norvaza.finance.widget.RadiusImageView;
import com.norvaza.libbase.utils.DensityUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    private OnItemClickListener itemClickListener;
    /**
     * The adapter's own list. setArticles refills it in place rather than holding the caller's
     * list.
     */
    private List<InformationArticleBean> articles;

    public ArticleAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        articles = new ArrayList<>();
    }

    /**
     * Integer.parseInt throws NumberFormatException when the article id is null or not plain
     * decimal digits, so ids must be numeric strings. With no listener set, a tap does nothing.
     */
    private void onArticleClick(InformationArticleBean article, View view) {
        if (null != itemClickListener) {
            itemClickListener.onItemClick(Integer.parseInt(article.getArticleId()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, int position) {
        InformationArticleBean article = articles.get(position);
        // A null entry leaves the holder's views as they were set for the last article bound to
        // it.
        if (null != article) {
            ImageLoader.display(context, article.getArticleTypeCover(), holder.avatarView, R.mipmap.fu_wu_icon_defualt);
            // The corner radius is applied on every bind, before the cover image is loaded into
            // the view.
            holder.coverView.setRadius(DensityUtils.dp2px(context, 8.0F));
            ImageLoader.display(context, article.getArticleCover(), holder.coverView, R.mipmap.news_list_placeholder);
            holder.nameView.setText(article.getArticleTypeName());
            String publishTime = article.getPublishTime();
            // Cuts 5 characters from the front and 3 from the end. A 19-character value keeps
            // indices 5 to 15, which is 11 characters. The length > 8 guard keeps the end index at
            // or past the start: length 9 gives substring(5, 6), one character.
            if (null != publishTime && publishTime.length() > 8) {
                holder.timeView.setText(publishTime.substring(5, publishTime.length() - 3));
            } else {
                holder.timeView.setText("");
            }
            holder.titleView.setText(article.getArticleTitle());
            holder.actionView.setText("发布了文章");
            holder.playLayout.setVisibility(View.GONE);
            holder.attentionView.setVisibility(View.GONE);
            // The listener is replaced on every bind, so a recycled row reports the article it now
            // shows and not an earlier one.
            holder.itemView.setOnClickListener(
                    v -> {
                        onArticleClick(article, v);
                    }
            );
        }
    }

    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_column_layout, parent, false);
        return new ArticleViewHolder(view);
    }

    /**
     * The argument must not be null, because addAll would throw. Later changes to the caller's
     * list do not reach the adapter, since the contents are copied.
     */
    public void setArticles(List<InformationArticleBean> articles) {
        if (null == this.articles) {
            this.articles = new ArrayList<>();
        }
        this.articles.clear();
        this.articles.addAll(articles);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    /**
     * Looks up the row's child views once per created view, so binding does not have to search the
     * layout again.
     */
    public static class ArticleViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView avatarView;
        public TextView nameView;
        public TextView timeView;
        public TextView actionView;
        public TextView titleView;
        public RadiusImageView coverView;
        public TextView attentionView;
        public FrameLayout playLayout;

        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_header);
            nameView = itemView.findViewById(R.id.tv_name);
            timeView = itemView.findViewById(R.id.tv_time);
            actionView = itemView.findViewById(R.id.tv_action);
            titleView = itemView.findViewById(R.id.tv_content);
            coverView = itemView.findViewById(R.id.iv_content);
            attentionView = itemView.findViewById(R.id.tv_attention);
            playLayout = itemView.findViewById(R.id.fl_play);
        }

    }
}
