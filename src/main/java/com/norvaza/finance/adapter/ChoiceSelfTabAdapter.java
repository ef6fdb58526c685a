/*
 * Keeps its own list of tab beans and draws each one as a title whose colour and indicator follow
 * the bean's selected flag. The list changes only through replaceAll. A click does not change the
 * selection; it only passes the position to the registered listener, so the caller must call
 * setSelectedIndex to move the highlight. The lookup methods return a tab's group id or name and
 * fall back to the string "默认" when nothing matches or the list is empty.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.CommonTabBean;
import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName ChoiceSelfTabAdapter
 */
public class ChoiceSelfTabAdapter extends RecyclerView.Adapter<ChoiceSelfTabAdapter.SelfTabViewHolder> {

    private final Context context;
    /**
     * The adapter owns this list: replaceAll copies entries into it, so later additions or
     * removals on the caller's list are not seen here, though the beans themselves are shared.
     */
    private final List<CommonTabBean> tabs;

    private OnItemClickListener listener;

    public ChoiceSelfTabAdapter(Context context) {
        this.context = context;
        this.tabs = new ArrayList<>();
    }

    /**
     * Only notifies the listener and leaves the selection unchanged; with no listener set, the
     * click is ignored.
     */
    private void onTabClicked(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    //根据groupId获取对应的分组名称
    public String getTabNameByGroupId(String groupId) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getGroupId().equals(groupId)) return tabs.get(i).getName();
        }
        return "默认";
    }

    //根据位置获取groupId
    public String getGroupIdAt(int position) {
        // An empty list yields "默认"; a non-empty list is indexed directly, so position must be
        // within 0..size-1.
        if (tabs != null && !tabs.isEmpty()) {
            return tabs.get(position).getGroupId();
        } else {
            return "默认";
        }
    }

    //获取当前的分组ID
    public String getSelectedGroupId() {
        // Returns the group id of the first selected tab, so if several are flagged the earliest
        // one wins; with none selected the result is "默认".
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).isSelected()) return tabs.get(i).getGroupId();
        }
        return "默认";
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceSelfTabAdapter.SelfTabViewHolder holder, int position) {
        CommonTabBean data = tabs.get(position);
        holder.titleView.setText(data.getName());
        holder.titleView.setSelected(data.isSelected());

        if (!data.isSelected()) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_666666_to_9898A6));
            holder.indicatorView.setVisibility(View.GONE);
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_EA2827_to_EF3E46));
            holder.indicatorView.setVisibility(View.VISIBLE);
        }

        holder.titleView.setOnClickListener(v -> onTabClicked(position, v));
    }

    @NonNull
    @Override
    public ChoiceSelfTabAdapter.SelfTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_choice_self_tab, parent, false);
        return new SelfTabViewHolder(itemView);
    }

    /**
     * A null argument, unlike an empty list, installs a single placeholder tab built from "默认" and
     * true; an empty list leaves the adapter with zero items.
     */
    public void replaceAll(List<CommonTabBean> tabBeans) {
        tabs.clear();
        if (tabBeans != null) {
            tabs.addAll(tabBeans);
        } else {
            tabs.add(new CommonTabBean("默认", true));
        }

        notifyDataSetChanged();
    }

    /**
     * Marks only the tab at index as selected and clears the rest. An index outside 0..size-1
     * clears them all, after which getSelectedGroupId returns "默认".
     */
    public void setSelectedIndex(int index) {
        //切换到当前组分时，设置当前组为选中状态
        for (int i = 0; i < tabs.size(); i++) {
            if (index == i) {
                tabs.get(i).setSelected(true);
            } else {
                tabs.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    public static class SelfTabViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public View indicatorView;

        public SelfTabViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            indicatorView = itemView.findViewById(R.id.v_indicate);
        }
    }

}
