/*
 * Renders a checklist of self-selection groups inside a dialog and lets the user tick groups in
 * place. Whether a row can be toggled depends on getChecked() == 1, while the tick itself is the
 * bean's groupChecked flag. A group marked full gets the "(已加满）" suffix and color_adadad_to_878890
 * text. A toggle changes the bean and redraws that row's views directly, without notifying the
 * adapter, so the caller reads the result back from the beans.
 */
package com.norvaza.finance.market.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;

import java.util.List;

public class ChoiceGroupDialogAdapter extends BaseListAdapter<ChoiceSelfGroupInfo> {
    private final Context context;
    public ChoiceGroupDialogAdapter(Context context, List<ChoiceSelfGroupInfo> datas) {
        super(context, R.layout.item_choice_group_dialog, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ChoiceSelfGroupInfo item, int position) {
        // The text and color set here are overwritten by showChecked or showUnchecked below, so
        // what finally shows depends on isGroupChecked and isMaxQuantity.
        if (item.getChecked() == 1){
            viewHolder.setText(R.id.tv_group_name, item.getGroupName());
            viewHolder.setTextColor(R.id.tv_group_name, ContextCompat.getColor(context,R.color.color_333333_to_c9c9d1));
        } else {
            if (item.isMaxQuantity()){
                viewHolder.setText(R.id.tv_group_name, item.getGroupName()+"(已加满）");
                viewHolder.setTextColor(R.id.tv_group_name, ContextCompat.getColor(context,R.color.color_adadad_to_878890));
            } else {
                viewHolder.setText(R.id.tv_group_name, item.getGroupName());
                viewHolder.setTextColor(R.id.tv_group_name, ContextCompat.getColor(context,R.color.color_333333_to_c9c9d1));
            }
        }
        // The divider is hidden only under the last row.
        viewHolder.setVisible(R.id.divider, position != items.size() - 1);

        if (item.isGroupChecked()) {
            showChecked(viewHolder, item);
        } else {
            showUnchecked(viewHolder, item);
        }
        // One listener is shared by the checkbox image and the whole content row, so tapping
        // either one toggles the group.
        final View.OnClickListener onClick =
                view -> {
                    onItemToggle(item, viewHolder, view);
                };
        viewHolder.setOnClickListener(R.id.checkbox, onClick);
        viewHolder.setOnClickListener(R.id.ll_content, onClick);
    }

    private void onItemToggle(ChoiceSelfGroupInfo item, BaseViewHolder viewHolder, View view) {
        // Rows whose getChecked() is not 1 ignore taps; their tick changes only if the bean is
        // changed elsewhere and the row is rebound.
        if (item.getChecked() == 1){
            if (item.isGroupChecked()){
                showUnchecked(viewHolder, item);
                item.setGroupChecked(false);
            } else {
                showChecked(viewHolder, item);
                item.setGroupChecked(true);
            }
        }
    }
    /**
     * Checked look: the selected tick icon and color_E63535 text. A full group still gets the
     * suffix and grey color instead.
     */
    private void showChecked(BaseViewHolder viewHolder, ChoiceSelfGroupInfo item){
        viewHolder.setImageDrawable(R.id.checkbox, ContextCompat.getDrawable(context, R.mipmap.choice_self_group_sel));
        if (item.isMaxQuantity()){
            viewHolder.setText(R.id.tv_group_name, item.getGroupName()+"(已加满）");
            viewHolder.setTextColor(R.id.tv_group_name, ContextCompat.getColor(context,R.color.color_adadad_to_878890));
        } else {
            viewHolder.setText(R.id.tv_group_name, item.getGroupName());
            viewHolder.setTextColor(R.id.tv_group_name, ContextCompat.getColor(context,R.color.color_E63535));
        }
    }
    private void showUnchecked(BaseViewHolder viewHolder, ChoiceSelfGroupInfo item){
        viewHolder.setImageDrawable(R.id.checkbox, ContextCompat.getDrawable(context, R.mipmap.choice_self_group_unsel));
        if (item.isMaxQuantity()){
            viewHolder.setText(R.id.tv_group_name, item.getGroupName()+"(已加满）");
            viewHolder.setTextColor(R.id.tv_group_name, ContextCompat.getColor(context,R.color.color_adadad_to_878890));
        } else {
            viewHolder.setText(R.id.tv_group_name, item.getGroupName());
            viewHolder.setTextColor(R.id.tv_group_name, ContextCompat.getColor(context,R.color.color_333333_to_c9c9d1));
        }
    }
}
