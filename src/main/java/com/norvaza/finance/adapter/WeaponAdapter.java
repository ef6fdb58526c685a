/*
 * Shows two fixed cards in a RecyclerView: row 0 is the indicator card and row 1 the pattern card.
 * onCreateViewHolder inflates each row from weapon_item and wraps it in WeaponViewHolder, which
 * looks up the child views once. onBindViewHolder fills the titles and a multi-colored summary
 * line, then calls applyTheme to pick day or night backgrounds. Taps go to the listener given
 * through setListener, which can be set before or after binding because the click handler reads
 * the field only when a tap happens.
 */
package com.norvaza.finance.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StyledTextBuilder;

import com.norvaza.finance.R;
import com.norvaza.finance.utils.UiUtils;

public class WeaponAdapter extends RecyclerView.Adapter {
  /**
   * Receives the position the tapped card was bound with, which is 0 or 1 given the fixed item
   * count.
   */
  public interface OnItemClickListener{
    void onItemClick(int index);
  }
  private final Context context;
  /**
   * Package-private and null until setListener is called; onClick checks for null, so taps before
   * then are ignored.
   */
  OnItemClickListener listener;
  public WeaponAdapter(Context context){
    this.context=context;
  }

  /**
   * Sets the header icon, card background and bottom strip background in one place so the three
   * always come from the same day or night set; position 0 gets the k_line/index art and any other
   * position the form_stock/xt art.
   */
  private void applyTheme(WeaponViewHolder holder, boolean isNight, int position){
    if (position==0){
      if (isNight){
        WeaponViewHolder.getHeadImage(holder).setBackgroundResource(R.mipmap.weapon_k_line_icon_night);
        holder.itemView.setBackgroundResource(R.mipmap.weapon_index_bg_night);
        WeaponViewHolder.getBottomView(holder).setBackgroundResource(R.mipmap.weapon_index_bot_bg_night);
      }else{
        WeaponViewHolder.getHeadImage(holder).setBackgroundResource(R.mipmap.weapon_k_line_icon_light);
        holder.itemView.setBackgroundResource(R.mipmap.weapon_index_bg_light);
        WeaponViewHolder.getBottomView(holder).setBackgroundResource(R.mipmap.weapon_index_bot_bg_light);
      }
    }else{
      if (isNight){
        WeaponViewHolder.getHeadImage(holder).setBackgroundResource(R.mipmap.form_stock_icon_night);
        holder.itemView.setBackgroundResource(R.mipmap.weapon_xt_bg_night);
        WeaponViewHolder.getBottomView(holder).setBackgroundResource(R.mipmap.weapon_xt_bot_bg_night);
      }else{
        WeaponViewHolder.getHeadImage(holder).setBackgroundResource(R.mipmap.form_stock_icon_light);
        holder.itemView.setBackgroundResource(R.mipmap.weapon_xt_bg_light);
        WeaponViewHolder.getBottomView(holder).setBackgroundResource(R.mipmap.weapon_xt_bot_bg_light);
      }
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
    WeaponViewHolder viewHolder= (WeaponViewHolder) holder;
    // Read on every bind, so rows bound again after a theme change pick up the matching art.
    boolean isNight= UiUtils.isNightTheme(context);
    if (position==0){
      WeaponViewHolder.getHeadTitle(viewHolder).setText("指标选股");
      WeaponViewHolder.getHeadName(viewHolder).setText("盘中实时监控指标信号，把握股票关注机会");
      applyTheme(viewHolder,isNight,position);
      // Each appended segment carries its own ForegroundColorSpan, so one TextView shows segments
      // in different color resources in the order they are appended.
      StyledTextBuilder text= StyledTextBuilder.create()
        .appendStyled("600***、*****",new ForegroundColorSpan(ContextCompat.getColor(context,R.color.home_weapon_EA2827_to_EF3E46)))
        .appendStyled("等多只股票发出指标",new ForegroundColorSpan(ContextCompat.getColor(context,R.color.home_weapon_333333_to_ce994d)))
        .appendStyled("关注信号,",new ForegroundColorSpan(ContextCompat.getColor(context,R.color.home_weapon_EA2827_to_EF3E46)))
        .appendStyled("002***、****",new ForegroundColorSpan(ContextCompat.getColor(context,R.color.home_weapon_00a200_to_449455)))
        .appendStyled("等多只股票发出指标",new ForegroundColorSpan(ContextCompat.getColor(context,R.color.home_weapon_333333_to_ce994d)))
        .appendStyled("观望信号",new ForegroundColorSpan(ContextCompat.getColor(context,R.color.home_weapon_00a200_to_449455)));
      WeaponViewHolder.getBottomBody(viewHolder).setText(text);
    }else{
      WeaponViewHolder.getHeadTitle(viewHolder).setText("形态选股");
      WeaponViewHolder.getHeadName(viewHolder).setText("以技术形态为核心，智能识别符合形态的股票");
      // Passing 1 instead of position sends every row other than 0 to the second set of art.
      applyTheme(viewHolder,isNight,1);
      StyledTextBuilder text= StyledTextBuilder.create()
        .appendStyled("红三兵、老鸭头、",new ForegroundColorSpan(ContextCompat.getColor(context,R.color.home_weapon_EA2827_to_EF3E46)))
        .appendStyled("多头排列、蜻蜓点水等40+种技术形态发出股票入选提示",new ForegroundColorSpan(ContextCompat.getColor(context,R.color.home_weapon_333333_to_cb934d)));
      WeaponViewHolder.getBottomBody(viewHolder).setText(text);
    }

    // A new OnClickListener replaces the previous one each time the row is bound, and it reports
    // the position captured at that bind rather than reading it when the tap happens.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener!=null){
          listener.onItemClick(position);
        }
      }
    });
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself; the parent is still passed
    // so the layout params in weapon_item are resolved against it.
    View inflate= LayoutInflater.from(context).inflate(R.layout.weapon_item,parent,false);
    return new WeaponViewHolder(inflate);
  }

  public void setListener(OnItemClickListener listener){
    this.listener=listener;
  }

  @Override
  public int getItemCount() {
    // No data list backs this adapter; the count is fixed at two and onBindViewHolder chooses each
    // row's content from its position alone.
    return 2;
  }

  /**
   * Finds its child views once when created, so binds only set text and backgrounds on the cached
   * references.
   */
  class WeaponViewHolder extends RecyclerView.ViewHolder{
    private final ConstraintLayout constraintLayout;
    private final ImageView headImage;
    private final TextView headTitle;
    private final TextView headName;
    private final View bottomView;
    private final ImageView bottomLaba;
    private final TextView bottomBody;

    public WeaponViewHolder(@NonNull View view) {
      super(view);
      constraintLayout=view.findViewById(R.id.weapon_item_cons);
      headImage=view.findViewById(R.id.weapon_item_head_iv);
      headTitle=view.findViewById(R.id.weapon_item_head_title);
      headName=view.findViewById(R.id.weapon_item_head_tvname);
      bottomView=view.findViewById(R.id.weapon_item_bot_view);
      bottomLaba=view.findViewById(R.id.weapon_item_bot_laba);
      bottomBody=view.findViewById(R.id.weapon_item_bot_body);
    }

    /**
     * These static accessors take the holder explicitly and are how the adapter reaches the
     * private view fields during binding.
     */
    static TextView getBottomBody(WeaponViewHolder holder){
      return holder.bottomBody;
    }
    static View getBottomView(WeaponViewHolder holder){
      return holder.bottomView;
    }
    static ImageView getHeadImage(WeaponViewHolder holder){
      return holder.headImage;
    }

    static TextView getHeadTitle(WeaponViewHolder holder){
      return holder.headTitle;
    }
    static TextView getHeadName(WeaponViewHolder holder){
      return holder.headName;
    }
  }
}
