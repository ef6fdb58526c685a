/*
 * Builds each cell in code as a single-line, 13sp, centred TextView that fills the row width, so
 * no layout file is involved. Binding only sets the specialty name. The list is held by reference
 * and may be null.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.bean.response.TeacherInfo;

import java.util.List;

/**
 * A teacher's specialties, one centred name per cell. A null list shows no cells.
 */
public class SpecialtyAdapter extends RecyclerView.Adapter<SpecialtyAdapter.SpecialtyViewHolder> {

    private final Context context;
    /**
     * Kept as given, possibly null; getItemCount reports 0 for null, so onBindViewHolder is not
     * reached for a null list.
     */
    private final List<TeacherInfo.SpecialtysBean> specialties;

    public SpecialtyAdapter(Context context, List<TeacherInfo.SpecialtysBean> specialties) {
        this.context = context;
        this.specialties = specialties;
    }

    @NonNull
    @Override
    public SpecialtyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // RecyclerView.LayoutParams fits because the view is a direct child of the RecyclerView.
        // The full width is needed so centring works across the cell rather than only within the
        // text's own width.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Long names are cut to one line instead of wrapping, which keeps every cell one text line
        // high.
        textView.setSingleLine(true);
        return new SpecialtyViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialtyViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(specialties.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return specialties == null ? 0 : specialties.size();
    }

    static class SpecialtyViewHolder extends RecyclerView.ViewHolder {
        SpecialtyViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
