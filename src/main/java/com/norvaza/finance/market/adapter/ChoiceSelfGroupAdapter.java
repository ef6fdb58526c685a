/*
 * Renders self-selection groups with a tick on each row. Alongside each bean's groupChecked flag
 * it keeps a position-to-boolean map, checkedStates. replaceAll rebuilds that map from the new
 * list and, depending on mode, may pre-select the group named "默认". convert re-syncs the map from
 * the bean on each bind. toggleItem flips both the map entry and the bean, then rebinds all rows.
 * getCheckedPositions reads the ticked positions from the map. setMode must be called before
 * replaceAll for its rule on the default group to apply.
 */
package com.norvaza.finance.market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChoiceSelfGroupAdapter extends BaseListAdapter<ChoiceSelfGroupInfo> {
    private final Context context;
    /**
     * Keyed by adapter position, so each entry refers to a row, not a group. The map is rebuilt by
     * replaceAll, and a position's entry is overwritten each time that row is bound.
     */
    private final Map<Integer, Boolean> checkedStates;
    /**
     * These view fields are reassigned on every bind, so they hold the views of the most recently
     * bound row only.
     */
    private ImageView checkView;
    private TextView titleView;
    private View lineView;
    /**
     * Read by replaceAll and toggleItem. Modes 0 and 1 keep the default group's existing state.
     * Mode 2 prevents a full group from being unticked by a tap.
     */
    private int mode;

    public ChoiceSelfGroupAdapter(Context context, List<ChoiceSelfGroupInfo> datas) {
        super(context, R.layout.item_choice_self_group, datas);
        this.context = context;
        checkedStates = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoiceSelfGroupInfo item, int position) {
        titleView = helper.findView(R.id.tv_group_name);
        lineView = helper.findView(R.id.view_line);
        if (position == items.size()-1){
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }

        if (item.isMaxQuantity()){
            titleView.setText(item.getGroupName()+"(已加满）");
            titleView.setTextColor(context.getResources().getColor(R.color.color_adadad_to_878890));
        } else {
            titleView.setText(item.getGroupName());
            titleView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
        }

        checkView = helper.findView(R.id.iv_check);
        helper.setOnClickListener(R.id.ll_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at this bind; the full notify after each toggle
                // rebinds the rows, so the captured positions stay current.
                toggleItem(position);
            }
        });
        
        // The bean's isGroupChecked value overwrites this position's map entry at bind time,
        // before the icon is chosen.
        if (item.isGroupChecked()){
            checkedStates.put(position, true);
        } else {
            checkedStates.put(position, false);
        }
        if (checkedStates.get(position)){
            checkView.setImageResource(R.mipmap.choice_self_group_sel);
        } else {
            checkView.setImageResource(R.mipmap.choice_self_group_unsel);
        }
    }
    
    /**
     * Returns the positions whose entry is true. HashMap gives no iteration order, so the result
     * is not guaranteed to be sorted.
     */
    public List<Integer> getCheckedPositions(){
        Iterator<Map.Entry<Integer, Boolean>> it = checkedStates.entrySet().iterator();
        List<Integer> checkedPositions=new ArrayList<>();
        while (it.hasNext()){
            Map.Entry<Integer, Boolean> entry = it.next();
            int key = entry.getKey();
            if (entry.getValue()){
                checkedPositions.add(key);
            }
        }
        return checkedPositions;
    }

    /**
     * Needs an entry for this position in checkedStates, because the Boolean is unboxed;
     * replaceAll or a bind provides it. A group that is not full flips between ticked and
     * unticked. A full group can only be unticked, and only when mode is not 2; a tap never ticks
     * it.
     */
    public void toggleItem(int position) {
        final ChoiceSelfGroupInfo groupInfo = getData().get(position);
        if (!groupInfo.isMaxQuantity()){
            if (checkedStates.get(position)){ //已选中
                checkedStates.put(position, false);
                groupInfo.setGroupChecked(false);
                getData().set(position, groupInfo);
            } else { //未选中
                groupInfo.setGroupChecked(true);
                getData().set(position, groupInfo);
                checkedStates.put(position, true);
            }
            this.notifyDataSetChanged();
        } else if (mode != 2) {
            if (checkedStates.get(position)){ //已选中
                checkedStates.put(position, false);
                groupInfo.setGroupChecked(false);
                this.notifyDataSetChanged();
            }
        }
    }

    public void setMode(int mode){
        this.mode = mode;
    }

    @Override
    public void replaceAll(List<ChoiceSelfGroupInfo> newItems) {
        super.replaceAll(newItems);
        if (!checkedStates.isEmpty()){
            checkedStates.clear();
        }
        for (int i = 0; i < newItems.size(); i++) {
            ChoiceSelfGroupInfo groupInfo = newItems.get(i);
            // The default group is matched by its exact name. In mode 0 or 1 it keeps its own
            // flag; in any other mode it is ticked unless it is full.
            if (groupInfo.getGroupName().equals("默认")){ //如果是默认
                if (mode == 0 || mode == 1){ //保持原有选中状态
                    if (groupInfo.isGroupChecked()){
                        checkedStates.put(i, true);
                    } else {
                        checkedStates.put(i, false);
                    }
                } else { //未加满时默认选中
                    if (!groupInfo.isMaxQuantity()){
                        groupInfo.setGroupChecked(true);
                        checkedStates.put(i, true);
                    } else {
                        if (groupInfo.isGroupChecked()){
                            checkedStates.put(i, true);
                        } else {
                            checkedStates.put(i, false);
                        }
                    }
                }
            } else { //不是默认
                if (groupInfo.isGroupChecked()){
                    checkedStates.put(i, true);
                } else {
                    checkedStates.put(i, false);
                }
            }
        }
    }

    /**
     * Sets every bean and every existing map entry to false without a notify, so visible rows keep
     * their old icons until rebound.
     */
    private void clearCheckStates(){
        List<ChoiceSelfGroupInfo> data = getData();
        for (ChoiceSelfGroupInfo item : data) {
            item.setGroupChecked(false);
        }
        Iterator<Map.Entry<Integer, Boolean>> iterator = checkedStates.entrySet().iterator();
        while (iterator.hasNext()){
            int k = iterator.next().getKey();
            checkedStates.put(k, false);
        }
    }
}
