/*
 * Shows a grid of function entries from item_mine_function, each with an icon and a title. The
 * entry titled "日夜切换" gets a title built from colored spans, and the character for the active
 * theme is drawn in red. Every bind subscribes to that row's clicks through RxView. Each click
 * that gets past the throttle is reported to the listener as the row's position.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import app.text.StyledTextBuilder;
import com.norvaza.finance.R;
import com.norvaza.finance.utils.UiUtils;

import listener.OnItemClickListener;
import model.FunctionItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionViewHolder> {

    private final Context context;
    /**
     * Held by reference and can be null. getItemCount treats null as an empty list.
     */
    private final List<FunctionItem> functions;
    /**
     * Both colors are resolved from the context once, in the constructor, so a theme change after
     * construction is not reflected in these spans.
     */
    private final ForegroundColorSpan normalSpan, redSpan;
    private OnItemClickListener clickListener;

    public FunctionAdapter(Context context, List<FunctionItem> functions) {
        this.context = context;
        normalSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1));
        redSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_EA2827_to_EF3E46));
        this.functions = functions;
    }

    private void onFunctionClick(int position, Void t) {
        if (null != clickListener) {
            clickListener.onItemClick(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FunctionViewHolder holder, int position) {
        FunctionItem function = functions.get(position);
        holder.icon.setImageResource(function.getIcon());
        // Only an exact match on this title switches to the span-built text. Every other title is
        // set as plain text.
        if (TextUtils.equals(function.getTitle(), "日夜切换")) {
            // Night theme: "夜" is red. Otherwise "日" is red. "切换" always uses the normal color.
            if (UiUtils.isNightTheme(context)) {
                StyledTextBuilder builder = StyledTextBuilder.create()
                        .appendStyled("日", normalSpan)
                        .appendStyled("夜", redSpan)
                        .appendStyled("切换", normalSpan);
                holder.title.setText(builder);
            } else {
                StyledTextBuilder builder = StyledTextBuilder.create()
                        .appendStyled("日", redSpan)
                        .appendStyled("夜", normalSpan)
                        .appendStyled("切换", normalSpan);
                holder.title.setText(builder);
            }
        } else {
            holder.title.setText(function.getTitle());
        }
        // 800ms 内的重复点击只响应一次
        RxView.clicks(holder.itemView)
                .throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe(
                        t -> {
                            onFunctionClick(position, t);
                        }
                );
    }

    @NonNull
    @Override
    public FunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View functionView = LayoutInflater.from(context).inflate(R.layout.item_mine_function, parent, false);
        return new FunctionViewHolder(functionView);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the list is never read.
        return null == functions ? 0 : functions.size();
    }

    public static class FunctionViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title;

        public FunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_function);
            title = itemView.findViewById(R.id.tv_function);
        }

    }

}
