/*
 * Shows each string of the list as one row of the privacy-policy item layout, placing the string
 * unchanged into its single text view.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;

import java.util.List;

public class PrivacyPolicyAdapter extends BaseListAdapter<String> {

    public PrivacyPolicyAdapter(Context context, List<String> list) {
        super(context, R.layout.item_privacy_policy, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        holder.setText(R.id.tv_content, item);
    }
}
