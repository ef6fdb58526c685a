/*
 * Binds simulated competition entries into rows showing the name with a type icon on its left, an
 * action label chosen by whether the user has joined, and a divider under every row but the last.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.SimulateCompetitionInfo;

import java.util.List;

public class CompetitionAdapter extends BaseListAdapter<SimulateCompetitionInfo> {

    public CompetitionAdapter(Context context, List<SimulateCompetitionInfo> data) {
        super(context, R.layout.item_choose_competition, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, SimulateCompetitionInfo data, int position) {

        holder.setText(R.id.tv_competition_name, data.competitionName);
        TextView tvCompetitionName= holder.getView(R.id.tv_competition_name);
        Drawable top ;
        // Type 0 takes the practice icon and every other type value takes the other icon.
        if(data.type == 0){
             top = ContextCompat.getDrawable(context,R.mipmap.lian_xi);
        }else{
             top = ContextCompat.getDrawable(context,R.mipmap.da_sai_1);
        }
        int iconWidth = top.getMinimumWidth();
        int iconHeight = top.getMinimumHeight();
        // setCompoundDrawables draws with the drawable's own bounds, so they are first set to its
        // minimum size; with empty bounds the icon would have no size.
        top.setBounds(0, 0, iconWidth,iconHeight);
        tvCompetitionName.setCompoundDrawables(top,null,null,null);

        // attend true shows the trade label, false the sign-up label.
        if(data.attend){
            holder.setText(R.id.tv_operation,"去交易");
        }else{
            holder.setText(R.id.tv_operation,"去报名");
        }

        // datas is the base adapter's list; with 5 rows only position 4 hides its divider.
        holder.setVisible(R.id.v_devider,(position == datas.size()-1) ? false : true);
    }
}
