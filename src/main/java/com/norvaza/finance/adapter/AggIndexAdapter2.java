/*
 * Renders each aggregated-index entry as a card with its name, a date followed by "入选", a red
 * stock count, an icon chosen by theme, and a nested two-column grid of its stocks. convert builds
 * all of this on every bind, including a fresh non-scrolling grid manager and a new
 * AggIndexAdapter over the item's stock list. Tapping any card opens the same web page with a
 * theme flag added. getItemCount caps the list at four cards.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.AggIndexInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.utils.UiUtils;

import java.util.List;

public class AggIndexAdapter2 extends BaseListAdapter<AggIndexInfo> {

    public AggIndexAdapter2(Context context, List<AggIndexInfo> data) {
        super(context, R.layout.item_home_xt, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AggIndexInfo item, int position) {
        // A layout manager can belong to only one RecyclerView, so a new one is built on every
        // bind. Vertical scrolling is turned off so the inner grid lays out fully and the outer
        // list handles scrolling.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        AggIndexInfo.FormBean form = item.getForm();
        holder.setText(R.id.tv_xt_name, form.getForm_name());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String time = item.getTime();
        // Both splits are taken up front and one is chosen by slash count. Input shaped "Y/M/D
        // hh:mm" splits on "/" into three parts, and the last part split on a space gives "D", so
        // the label becomes "M/D入选". Input with fewer than two slashes uses only the last
        // space-separated token, so "A B" gives "B入选".
        String[] s = time.split(" ");
        String[] ss = time.split("/");
        if(ss.length > 2){
            String[] times = ss[ss.length - 1].split(" ");
            builder.append(ss[ss.length - 1 - 1] + "/" + times[0] + "入选");
        }else{
            builder.append(s[s.length - 1] + "入选");
        }
        TextView content = (TextView) holder.getView(R.id.tv_content);
        // Only the count and "只" get the red span, and "股票" is appended after it without colour.
        SpannableString span = new SpannableString(item.getCount() + "只");
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_EA2827)),
                0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(span);
        builder.append("股票");
        content.setText(builder);

        ImageView img = (ImageView) holder.getView(R.id.img_Xt);
        // Night theme loads the dark icon. DATA caching keeps the fetched source on disk, and LOW
        // priority puts these icons behind other loads.
        if (UiUtils.isNightTheme(context)) {
            Glide.with(context).load(form.getForm_black_icon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .priority(Priority.LOW)
                    .into(img);
        } else {
            Glide.with(context).load(form.getForm_icon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .priority(Priority.LOW)
                    .into(img);
        }

        RecyclerView rvStock = (RecyclerView) holder.getView(R.id.rvStock);
        rvStock.setLayoutManager(layoutManager);
        rvStock.setAdapter(new AggIndexAdapter(context,item.getStockList()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The theme flag is appended straight onto AGG_INDEX_URL, and no separator is
                // added here.
                WebViewActivity.startWebViewWithBackAndTheme(context, AppConstants.AGG_INDEX_URL + (UiUtils.isNightTheme(context) ? "isThemeBlack=1" : "isThemeBlack=0"),"1","","","1", 1);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Five or more entries still show only four cards; fewer fall through to the base count.
        if (data.size() >= 4) {
            return 4;
        }
        return super.getItemCount();
    }

}
