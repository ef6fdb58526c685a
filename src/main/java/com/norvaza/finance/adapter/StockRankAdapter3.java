/*
 * Shows a stock ranking table with one row per StockRankInfo in an internal list. setData or
 * setDataWithPadding fills the list. updateRange later copies fresh quotes into the existing
 * objects in place, so the row count stays fixed while the values change. A row whose name is
 * empty or whose last price is 0 shows "---" in every column; other rows format price, ratios,
 * volume and amount with colours chosen by sign. Row taps go to the OnItemClickListener that was
 * set when each view holder was created.
 */
package com.norvaza.finance.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.StockRankInfo;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

public class StockRankAdapter3 extends RecyclerView.Adapter<StockRankAdapter3.StockRankViewHolder> {
    private final Context context;
    /**
     * Holds references to the objects passed in, not copies, so the in-place writes made by
     * updateRange are also seen by any other holder of those objects.
     */
    private final List<StockRankInfo> stocks;

    private OnItemClickListener itemClickListener;

    public StockRankAdapter3(Context context) {
        this.context = context;
        stocks = new ArrayList<>();
    }

    /**
     * Overwrites eleven quote fields of rows start to start + size - 1 without adding rows. stocks
     * must already hold at least start + stockrankList.size() entries, or get throws
     * IndexOutOfBoundsException.
     */
    public void updateRange(int start,List<StockRankInfo> stockrankList){
        if(start==0){
            for (int i=0;i<stockrankList.size();i++){
                stocks.get(i+start).mSzSecurityName = stockrankList.get(i).mSzSecurityName;
                stocks.get(i+start).mSecurityID = stockrankList.get(i).mSecurityID;
                stocks.get(i+start).mLastPx = stockrankList.get(i).mLastPx;
                stocks.get(i+start).mPxChgRatio = stockrankList.get(i).mPxChgRatio;
                stocks.get(i+start).mPxChg = stockrankList.get(i).mPxChg;
                stocks.get(i+start).mPxChgRatioIn5Min = stockrankList.get(i).mPxChgRatioIn5Min;
                stocks.get(i+start).mTurnOver = stockrankList.get(i).mTurnOver;
                stocks.get(i+start).mVolume = stockrankList.get(i).mVolume;
                stocks.get(i+start).mLlValue = stockrankList.get(i).mLlValue;
                stocks.get(i+start).mPxAmplitude = stockrankList.get(i).mPxAmplitude;
                stocks.get(i+start).mLiangbi = stockrankList.get(i).mLiangbi;
            }
            // Only a refresh from start 0 clears the later rows. With 20 rows and a 12-item
            // update, rows 12 to 19 lose their name, so they are drawn as "---" even though their
            // other fields keep their old values.
            for (int i=stockrankList.size();i<stocks.size();i++){
                if(!TextUtils.isEmpty(stocks.get(i).mSzSecurityName)){
                    stocks.get(i).mSzSecurityName = null;
                }
            }

        }else{
            // An update from a later offset leaves every row outside its range untouched.
            for (int i=0;i<stockrankList.size();i++){
                stocks.get(i+start).mSzSecurityName = stockrankList.get(i).mSzSecurityName;
                stocks.get(i+start).mSecurityID = stockrankList.get(i).mSecurityID;
                stocks.get(i+start).mLastPx = stockrankList.get(i).mLastPx;
                stocks.get(i+start).mPxChgRatio = stockrankList.get(i).mPxChgRatio;
                stocks.get(i+start).mPxChg = stockrankList.get(i).mPxChg;
                stocks.get(i+start).mPxChgRatioIn5Min = stockrankList.get(i).mPxChgRatioIn5Min;
                stocks.get(i+start).mTurnOver = stockrankList.get(i).mTurnOver;
                stocks.get(i+start).mVolume = stockrankList.get(i).mVolume;
                stocks.get(i+start).mLlValue = stockrankList.get(i).mLlValue;
                stocks.get(i+start).mPxAmplitude = stockrankList.get(i).mPxAmplitude;
                stocks.get(i+start).mLiangbi = stockrankList.get(i).mLiangbi;
            }
        }

        // A full refresh is announced even for a partial range, because no per-row change is
        // tracked.
        notifyDataSetChanged();
    }

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    public StockRankInfo getItem(int position) {
        if (position >= 0 && position < stocks.size()) {
            return stocks.get(position);
        }
        return null;
    }


    /**
     * A null list leaves the current rows as they are. Otherwise blank objects are added first and
     * the real rows are inserted before them. For example, limit 10 with 7 stocks gives 7 rows
     * plus 3 blanks; with 12 stocks the padding count is negative, the loop is skipped, and 12
     * rows result.
     */
    public void setDataWithPadding(int limit, List<StockRankInfo> stocks) {
        if (stocks != null) {
            this.stocks.clear();
            int paddingCount = limit - stocks.size();
            for (int i = 0; i < paddingCount; i++) {
                this.stocks.add(new StockRankInfo());
            }
            this.stocks.addAll(0, stocks);
            notifyDataSetChanged();
        }
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull StockRankViewHolder holder, int position) {
        StockRankInfo stock = stocks.get(position);

        // A placeholder row shows "---" in all eight columns and resets the three coloured ones to
        // the neutral colour; the early return skips all the formatting below.
        if (TextUtils.isEmpty(stock.mSzSecurityName) || stock.mLastPx == 0) {
            holder.priceText.setText("---");
            holder.priceText.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));

            holder.changeRatioText.setText("---");
            holder.changeRatioText.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));

            holder.index5MinText.setText("---");
            holder.index5MinText.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));

            holder.turnoverText.setText("---");
            holder.volumeText.setText("---");
            holder.amplitudeText.setText("---");
            holder.liangbiText.setText("---");
            holder.amountText.setText("---");
            return;
        }

        //最新价
        holder.priceText.setText(String.format("%.2f", stock.mLastPx));

        //涨跌幅
        if (stock.mPxChgRatio > 0) {
            //涨
            holder.changeRatioText.setTextColor(context.getResources().getColor(R.color.market_red));
            // The price takes the same colour as the change ratio, chosen by the ratio's sign.
            holder.priceText.setTextColor(context.getResources().getColor(R.color.market_red));
        } else if (stock.mPxChgRatio == 0) {
            holder.changeRatioText.setTextColor(context.getResources().getColor(R.color.market_gray));
            holder.priceText.setTextColor(context.getResources().getColor(R.color.market_gray));
        } else {
            //跌
            holder.changeRatioText.setTextColor(context.getResources().getColor(R.color.market_green));
            holder.priceText.setTextColor(context.getResources().getColor(R.color.market_green));
        }
        // Ratios are fractions, scaled by 100 and formatted in the default locale. For example,
        // -0.0345 becomes "-3.45%", with the minus coming from the format itself.
        holder.changeRatioText.setText(String.format("%.2f", stock.mPxChgRatio * 100) + "%");

        //5分钟涨幅
        if (stock.mPxChgRatioIn5Min > 0) {
            //涨
            holder.index5MinText.setTextColor(context.getResources().getColor(R.color.market_red));
        } else if (stock.mPxChgRatioIn5Min == 0) {
            holder.index5MinText.setTextColor(context.getResources().getColor(R.color.market_gray));
        } else {
            //跌
            holder.index5MinText.setTextColor(context.getResources().getColor(R.color.market_green));
        }
        holder.index5MinText.setText(String.format("%.2f", stock.mPxChgRatioIn5Min * 100) + "%");

        //换手率
        holder.turnoverText.setText(String.format("%.2f", stock.mTurnOver * 100) + "%");
        //成交量
        if ((stock.mVolume) / 100f < 10000) {
            //手
            holder.volumeText.setText(String.valueOf((int) (stock.mVolume / 100f)) + "手");
        } else {
            // Volume is divided by 100 before the 手 suffix is added. Below 10000 the result is
            // truncated to an integer, so 523456 gives "5234手". At 10000 and above, for example
            // 2000000 giving 20000, it goes through formatTwoDecimalUnit.
            holder.volumeText.setText(NumberFormatter.formatTwoDecimalUnit(stock.mVolume / 100f) + "手");
        }
        //振幅
        holder.amplitudeText.setText(String.format("%.2f", stock.mPxAmplitude * 100) + "%");
        //量比
        holder.liangbiText.setText(String.format("%.2f", stock.mLiangbi));
        //成交额
        holder.amountText.setText(NumberFormatter.formatTwoDecimalUnit(stock.mLlValue));
    }

    @NonNull
    @Override
    public StockRankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false so that RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_rank_content, parent, false);
        // The listener is handed over when the holder is created, so setItemClickListener must be
        // called before rows are created for that listener to reach them.
        return new StockRankViewHolder(view, itemClickListener);
    }

    /**
     * Copies the caller's list into the internal one; a null argument makes addAll throw.
     */
    public void setData(List<StockRankInfo> stocks) {
        this.stocks.clear();
        this.stocks.addAll(stocks);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so any change made through it skips change notifications.
     */
    public List<StockRankInfo> getData() {
        return stocks;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    public static class StockRankViewHolder extends RecyclerView.ViewHolder {

        public TextView priceText;          //最新价
        public TextView changeRatioText;    //涨跌幅
        public TextView index5MinText;      //涨速
        public TextView turnoverText;       //换手率
        public TextView volumeText;         //成交量
        public TextView amplitudeText;      //振幅
        public TextView liangbiText;        //量比
        public TextView amountText;         //成交额

        public StockRankViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            priceText = itemView.findViewById(R.id.tv_zxj);
            changeRatioText = itemView.findViewById(R.id.tv_zdf);
            index5MinText = itemView.findViewById(R.id.tv_zs);
            turnoverText = itemView.findViewById(R.id.tv_hsl);
            volumeText = itemView.findViewById(R.id.tv_cjl);
            amplitudeText = itemView.findViewById(R.id.tv_zf);
            liangbiText = itemView.findViewById(R.id.tv_lb);
            amountText = itemView.findViewById(R.id.tv_cje);

            itemView.setOnClickListener(v -> onItemClick(itemClickListener, v));
        }

        private void onItemClick(OnItemClickListener itemClickListener, View v) {
            if (itemClickListener != null) {
                // getLayoutPosition reports the row's position in the latest layout at the time of
                // the tap.
                itemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }
}
