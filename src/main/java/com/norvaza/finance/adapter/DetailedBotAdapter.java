/*
 * Binds one row per stock with its name, last price, change ratio, net inflow and other figures,
 * coloured by sign. Each row also has an add button whose state depends on the stock's isOptions
 * flag, the login token and a local choice list. Taps reach the listener given to
 * setClickListener: option stocks first show an OptionsDialog and call onOptionSelected only after
 * confirmation, while others call onItemSelected at once. The selectedFlag field is written by
 * every bind and every tap, so it holds the state of whichever row was handled last.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.CapitalDetailedOptionInfo;
import com.norvaza.finance.dialog.OptionsDialog;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.ElementStockInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DetailedBotAdapter extends BaseListAdapter<ElementStockInfo> {

    /**
     * Stays null until setClickListener or setOptionClickListener is called; while it is null,
     * taps on the add button do nothing.
     */
    OptionClickListener clickListener;

    private final List<CapitalDetailedOptionInfo> optionInfos=new ArrayList<>();
    private final List<Boolean> checkedStates=new ArrayList<>();
    private boolean selectedFlag;

    public DetailedBotAdapter(Context context, int layoutId, List<ElementStockInfo> datas) {
        super(context, R.layout.item_detailed_bot, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, ElementStockInfo item, int position) {
        View add = holder.getView(R.id.cap_detailed_bot_addsel);
        // Runs on every bind so the add button's visibility and top drawable are reset, and a
        // recycled row does not keep another stock's state.
        bindAddButton(item.isOptions, add, position);

        holder.setText(R.id.cap_detailed_bot_title, item.mSzSecurityName);

        // The price colour follows the sign of mPxChgRatio: red above zero, green below zero, gray
        // at zero.
        if (item.mPxChgRatio * 100 > 0) {
            holder.setTextColor(R.id.cap_detailed_bot_price,
                    ContextCompat.getColor(context, R.color.market_red));
        } else if (item.mPxChgRatio * 100 < 0) {
            holder.setTextColor(R.id.cap_detailed_bot_price,
                    ContextCompat.getColor(context, R.color.market_green));
        } else {
            holder.setTextColor(R.id.cap_detailed_bot_price,
                    ContextCompat.getColor(context, R.color.market_gray));
        }
        holder.setText(R.id.cap_detailed_bot_price, NumberFormatter.formatTwoDecimal(item.mLastPx));

        // Drops the first three characters of the decimal ID, so the ID must have at least three
        // digits or substring throws.
        holder.setText(R.id.cap_detailed_bot_titleid, String.valueOf(item.mSecurityID).substring(3));

        //绑定涨跌幅

        if (item.mPxChgRatio * 100 > 0) {
            //涨

            holder.setTextColor(R.id.cap_detailed_bot_pricelv,
                    ContextCompat.getColor(context, R.color.market_red));

            // The ratio is a fraction, shown as a percentage with two decimals and an explicit
            // sign; for example, 0.0123 becomes "+1.23%".
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            holder.setText(R.id.cap_detailed_bot_pricelv,
                    "+" + decimalFormat.format(item.mPxChgRatio * 100) + "%");

        } else if (item.mPxChgRatio * 100 == 0) {
            //平
            holder.setTextColor(R.id.cap_detailed_bot_pricelv,
                    ContextCompat.getColor(context, R.color.market_gray));

            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            holder.setText(R.id.cap_detailed_bot_pricelv, decimalFormat.format(item.mPxChgRatio * 100) + "%");

        } else {
            //跌
            holder.setTextColor(R.id.cap_detailed_bot_pricelv,
                    ContextCompat.getColor(context, R.color.market_green));

            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // Math.abs strips the sign before the "-" prefix is added, so -0.005 shows as "-0.50%"
            // and not with a doubled minus.
            holder.setText(R.id.cap_detailed_bot_pricelv,
                    "-" + decimalFormat.format(Math.abs(item.mPxChgRatio * 100)) + "%");
        }
        holder.setText(R.id.cap_detailed_bot_money,
                NumberFormatter.formatTwoDecimalUnit(item.mLlInstNet));

        // The colour follows the sign of mLlInstNetTurnover: red above 0, gray at 0, green below.
        if (item.mLlInstNetTurnover > 0) {
            holder.setTextColor(R.id.cap_detailed_bot_money,
                    ContextCompat.getColor(context, R.color.market_red));
        } else if (item.mLlInstNetTurnover == 0) {
            holder.setTextColor(R.id.cap_detailed_bot_money,
                    ContextCompat.getColor(context, R.color.market_gray));

        } else {
            holder.setTextColor(R.id.cap_detailed_bot_money,
                    ContextCompat.getColor(context, R.color.market_green));
        }

        holder.setText(R.id.cap_detailed_bot_zjtex,
                "3日主力净流入 " + NumberFormatter.formatTwoDecimalUnit(item.mLlInstNetTurnoverIn3Days));


        holder.setText(R.id.cap_detailed_bot_citynum, NumberFormatter.formatTwoDecimal(item.nShiyingRatio));


        holder.setText(R.id.cap_detailed_bot_citysnum,
                NumberFormatter.formatTwoDecimalUnit(item.totalNum));

        // The lambda captures the item and its bind-time position, which are passed on to the
        // listener when the button is tapped.
        holder.setOnClickListener(R.id.cap_detailed_bot_addsel,
                v -> onAddClick(item, position, v));
    }

    /**
     * Reads isOptions from the tapped item instead of relying on selectedFlag, which another row's
     * bind may have set. For option stocks the confirm listener is attached after show and sends
     * onOptionSelected with false; other stocks send onItemSelected with true and no dialog.
     */
    private void onAddClick(ElementStockInfo item, int position, View v) {
        if (clickListener != null) {
            selectedFlag = item.isOptions;
            if (selectedFlag) {
                // 期权股先弹窗，确认后再回调
                OptionsDialog builder = new OptionsDialog(context);
                builder.show();
                builder.setOnConfirmListener(() -> {
                    notifyOptionClick(item, position);
                });
            } else {
                clickListener.onItemSelected(true, item.mSecurityID, item.mSzSecurityName, position);
            }
        }
    }

    /**
     * Hides the button for option stocks. Otherwise it shows "加自选" when a login token is present
     * or the stock's ID is not in the local choice list, and hides it only when the user is logged
     * out and the stock is already chosen locally. position indexes items, so it must match the
     * bound row.
     */
    private void bindAddButton(boolean selectedFlag, View view, int position) {
        Drawable drawable;
        if (selectedFlag) {
            view.setVisibility(View.INVISIBLE);
            drawable = ContextCompat.getDrawable(context, R.drawable.shape_red_noradius_12);
            this.selectedFlag = true;
        } else {
            if (!TextUtils.isEmpty(LoginManager.getInstance().getToken())
                    || !IndicatorUtils.isInLocalChoice(context, String.valueOf(items.get(position).mSecurityID))) {
                view.setVisibility(View.VISIBLE);
                ((TextView) view).setText("加自选");
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_red_radius_12);
                this.selectedFlag = false;
            } else {
                view.setVisibility(View.INVISIBLE);
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_red_noradius_12);
                this.selectedFlag = true;
            }
        }
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized to
        // its minimum dimensions and placed above the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) view).setCompoundDrawables(null, drawable, null, null);
    }


    /**
     * Replaces the entries of the adapter's own final list with copies of the given references; a
     * null argument makes addAll throw.
     */
    public void setOptionInfos(List<CapitalDetailedOptionInfo> modExtLinks) {
        if (optionInfos.size()>0){
            optionInfos.clear();
        }
        optionInfos.addAll(modExtLinks);
    }

    /**
     * Uses the same replace-by-copy as setOptionInfos, for the list of checked flags.
     */
    public void setCheckedStates(List<Boolean> checkedStates) {
        if (this.checkedStates.size()>0){
            this.checkedStates.clear();
        }
        this.checkedStates.addAll(checkedStates);
    }



    private void notifyOptionClick(ElementStockInfo item, int position) {
        clickListener.onOptionSelected(false,item.mSecurityID,item.mSzSecurityName,position);
    }

    public void setClickListener(OptionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Forwards to setClickListener; both set the one listener field, so the later call wins.
     */
    public void setOptionClickListener(OptionClickListener clickListener) {
        setClickListener(clickListener);
    }

    /**
     * onItemSelected arrives directly, with true, for ordinary stocks; onOptionSelected arrives
     * after dialog confirmation, with false, for option stocks. Both carry the security ID, the
     * name and the row position.
     */
    public interface OptionClickListener{
        void onItemSelected(boolean selectedFlag, int securityID, String szSecurityName, int position);
        void onOptionSelected(boolean selectedFlag,int securityID,String szSecurityName,int position);
    }
}
