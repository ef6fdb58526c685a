/*
 * Shows a row of up to four head images inside a RelativeLayout. Construction stores the context
 * and inflates a layout holding four ImageViews, keeping references to them. setDatas then makes
 * visible as many slots as there are entries, hides the rest and hands each shown slot's string to
 * ImageLoader with the same placeholder resource. The context stored at construction is reused for
 * every image load.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.finance.R;

import java.util.List;

public class HeadGroupView extends RelativeLayout {
    private Context context;
    private ImageView head1View;
    private ImageView head2View;
    private ImageView head3View;
    private ImageView head4View;

    /**
     * Delegates with null attrs so both constructors share the one inflation path.
     */
    public HeadGroupView(Context context) {
        this(context, null);
    }

    public HeadGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Must be assigned before initViews, which passes it to View.inflate; setDatas later
        // reuses it for every ImageLoader call.
        this.context = context;
        initViews();
    }

    private void initViews() {
        // With this view as root the inflated children are attached to it and View.inflate returns
        // the root, so mView is this view and the lookups search the inflated children.
        View mView = View.inflate(context, R.layout.layout_head_group, this);
        head1View = mView.findViewById(R.id.iv_head1);
        head2View = mView.findViewById(R.id.iv_head2);
        head3View = mView.findViewById(R.id.iv_head3);
        head4View = mView.findViewById(R.id.iv_head4);
    }

    // Shows up to four head images; extra entries are ignored.
    public void setDatas(List<String> heads) {
        // Returns before touching visibility, so images shown by an earlier call stay on screen.
        if (null == heads || heads.isEmpty()) {
            return;
        }

        // Each branch sets all four visibilities, so a shorter list after a longer one hides
        // leftover slots; for example, three entries show head1 to head3 and hide head4.
        if (heads.size() == 1) {
            head1View.setVisibility(VISIBLE);
            head2View.setVisibility(GONE);
            head3View.setVisibility(GONE);
            head4View.setVisibility(GONE);

            ImageLoader.loadImage(context, heads.get(0), head1View, R.mipmap.news_list_placeholder);

        } else if (heads.size() == 2) {
            head1View.setVisibility(VISIBLE);
            head2View.setVisibility(VISIBLE);
            head3View.setVisibility(GONE);
            head4View.setVisibility(GONE);

            ImageLoader.loadImage(context, heads.get(0), head1View, R.mipmap.news_list_placeholder);
            ImageLoader.loadImage(context, heads.get(1), head2View, R.mipmap.news_list_placeholder);

        } else if (heads.size() == 3) {
            head1View.setVisibility(VISIBLE);
            head2View.setVisibility(VISIBLE);
            head3View.setVisibility(VISIBLE);
            head4View.setVisibility(GONE);

            ImageLoader.loadImage(context, heads.get(0), head1View, R.mipmap.news_list_placeholder);
            ImageLoader.loadImage(context, heads.get(1), head2View, R.mipmap.news_list_placeholder);
            ImageLoader.loadImage(context, heads.get(2), head3View, R.mipmap.news_list_placeholder);

        } else if (heads.size() >= 4) {
            head1View.setVisibility(VISIBLE);
            head2View.setVisibility(VISIBLE);
            head3View.setVisibility(VISIBLE);
            head4View.setVisibility(VISIBLE);

            ImageLoader.loadImage(context, heads.get(0), head1View, R.mipmap.news_list_placeholder);
            ImageLoader.loadImage(context, heads.get(1), head2View, R.mipmap.news_list_placeholder);
            ImageLoader.loadImage(context, heads.get(2), head3View, R.mipmap.news_list_placeholder);
            ImageLoader.loadImage(context, heads.get(3), head4View, R.mipmap.news_list_placeholder);
        }
    }

}
