/*
 * Shows a five-level order book: five sell levels and five buy levels, each with a price view and
 * a volume view. Every constructor funnels into the three-argument one, which inflates the
 * buy_sell_five layout once and caches all thirty text views in fields. updateLevel then repaints
 * the price and volume views from a FiveLevel snapshot on each call. It colours every price
 * against the supplied reference price and shortens volumes through formatVolume.
 */
package com.norvaza.finance.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvaza.finance.R;
import com.norvaza.finance.market.bean.FiveLevel;
import com.norvaza.libbase.utils.NumberFormatter;

import java.text.DecimalFormat;

public class FiveLevelView extends FrameLayout {

	TextView sell1;
	TextView sell2;
	TextView sell3;
	TextView sell4;
	TextView sell5;

	TextView buy1;
	TextView buy2;
	TextView buy3;
	TextView buy4;
	TextView buy5;

	/**
	 * Sell price views get both a text colour and a text on every updateLevel call.
	 */
	TextView sell1Price;
	TextView sell2Price;
	TextView sell3Price;
	TextView sell4Price;
	TextView sell5Price;

	/**
	 * Sell volume views show formatVolume output; updateLevel sets no colour on them, so they keep
	 * the colour from the layout.
	 */
	TextView sell1Volume;
	TextView sell2Volume;
	TextView sell3Volume;
	TextView sell4Volume;
	TextView sell5Volume;

	/**
	 * Buy price views, handled exactly like the sell price views.
	 */
	TextView buy1Price;
	TextView buy2Price;
	TextView buy3Price;
	TextView buy4Price;
	TextView buy5Price;

	/**
	 * Buy volume views, also filled through formatVolume.
	 */
	TextView buy1Volume;
	TextView buy2Volume;
	TextView buy3Volume;
	TextView buy4Volume;
	TextView buy5Volume;

	/**
	 * Two-decimal pattern shared by the 万 and 亿 branches of formatVolume; the plain branch builds
	 * its own zero-decimal format instead.
	 */
	DecimalFormat decimalFormat = new DecimalFormat("0.00");

	public FiveLevelView(@NonNull Context context) {
		this(context, null);
	}

	public FiveLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Every constructor ends here, so the views are inflated and the fields filled before any call
	 * to updateLevel.
	 */
	public FiveLevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	// Large volumes are shortened with the units 万 (10^4) and 亿 (10^8).
	private String formatVolume(double volume) {
		// Negative volumes are tested first, from the largest magnitude down, e.g. -250000000
		// gives "-2.50亿" and -35000 gives "-3.50万".
		if (volume <= -1e8) {
			return "-" + decimalFormat.format(Math.abs(volume) / 1e8) + "亿";
		} else if (volume <= -1e4) {
			return "-" + decimalFormat.format(Math.abs(volume) / 1e4) + "万";
		} else if (volume < 1e4) {
			return new DecimalFormat("0").format(volume);
		} else if (volume < 1e8) {
			return decimalFormat.format(volume / 1e4) + "万";
		} else {
			return decimalFormat.format(volume / 1e8) + "亿";
		}
	}

	private void initViews() {
		// Inflating against this view without attaching lets the lookups below search the new
		// layout directly; it is attached only once, at the end.
		View fiveLevelLayout = LayoutInflater.from(getContext()).inflate(R.layout.buy_sell_five, this, false);
		// The inflated layout fills this view in both directions, and these parameters replace
		// whatever root parameters the layout file declares.
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Each of the five sell levels has three views looked up by id; the price and volume ones
		// are those updateLevel writes.
		sell1 = fiveLevelLayout.findViewById(R.id.tv_sell1);
		sell1Price = fiveLevelLayout.findViewById(R.id.tv_sell1_price);
		sell1Volume = fiveLevelLayout.findViewById(R.id.tv_sell1_volume);
		sell2 = fiveLevelLayout.findViewById(R.id.tv_sell2);
		sell2Price = fiveLevelLayout.findViewById(R.id.tv_sell2_price);
		sell2Volume = fiveLevelLayout.findViewById(R.id.tv_sell2_volume);
		sell3 = fiveLevelLayout.findViewById(R.id.tv_sell3);
		sell3Price = fiveLevelLayout.findViewById(R.id.tv_sell3_price);
		sell3Volume = fiveLevelLayout.findViewById(R.id.tv_sell3_volume);
		sell4 = fiveLevelLayout.findViewById(R.id.tv_sell4);
		sell4Price = fiveLevelLayout.findViewById(R.id.tv_sell4_price);
		sell4Volume = fiveLevelLayout.findViewById(R.id.tv_sell4_volume);
		sell5 = fiveLevelLayout.findViewById(R.id.tv_sell5);
		sell5Price = fiveLevelLayout.findViewById(R.id.tv_sell5_price);
		sell5Volume = fiveLevelLayout.findViewById(R.id.tv_sell5_volume);

		// Buy levels follow the same three-view pattern with their own ids.
		buy1 = fiveLevelLayout.findViewById(R.id.tv_buy1);
		buy1Price = fiveLevelLayout.findViewById(R.id.tv_buy1_price);
		buy1Volume = fiveLevelLayout.findViewById(R.id.tv_buy1_volume);
		buy2 = fiveLevelLayout.findViewById(R.id.tv_buy2);
		buy2Price = fiveLevelLayout.findViewById(R.id.tv_buy2_price);
		buy2Volume = fiveLevelLayout.findViewById(R.id.tv_buy2_volume);
		buy3 = fiveLevelLayout.findViewById(R.id.tv_buy3);
		buy3Price = fiveLevelLayout.findViewById(R.id.tv_buy3_price);
		buy3Volume = fiveLevelLayout.findViewById(R.id.tv_buy3_volume);
		buy4 = fiveLevelLayout.findViewById(R.id.tv_buy4);
		buy4Price = fiveLevelLayout.findViewById(R.id.tv_buy4_price);
		buy4Volume = fiveLevelLayout.findViewById(R.id.tv_buy4_volume);
		buy5 = fiveLevelLayout.findViewById(R.id.tv_buy5);
		buy5Price = fiveLevelLayout.findViewById(R.id.tv_buy5_price);
		buy5Volume = fiveLevelLayout.findViewById(R.id.tv_buy5_volume);

		addView(fiveLevelLayout, layoutParams);
	}

	// Each price is coloured against the given reference price; equal or zero prices are grey.
	public void updateLevel(FiveLevel fiveLevel, float preClosePrice) {
		// A price below the reference is green and above it red, e.g. reference 10.00 with sell1
		// at 10.05 is red and at 9.98 green; the comparison is exact, with no tolerance.
		if (preClosePrice == fiveLevel.sell1Price || fiveLevel.sell1Price == 0) {
			sell1Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
		} else if (preClosePrice > fiveLevel.sell1Price) {
			sell1Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
		} else {
			sell1Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
		}
		// The same rule applies to sell levels 2 to 5, each tested on its own.
		if (preClosePrice == fiveLevel.sell2Price || fiveLevel.sell2Price == 0) {
			sell2Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
		} else if (preClosePrice > fiveLevel.sell2Price) {
			sell2Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
		} else {
			sell2Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
		}
		if (preClosePrice == fiveLevel.sell3Price || fiveLevel.sell3Price == 0) {
			sell3Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
		} else if (preClosePrice > fiveLevel.sell3Price) {
			sell3Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
		} else {
			sell3Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
		}
		if (preClosePrice == fiveLevel.sell4Price || fiveLevel.sell4Price == 0) {
			sell4Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
		} else if (preClosePrice > fiveLevel.sell4Price) {
			sell4Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
		} else {
			sell4Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
		}
		if (preClosePrice == fiveLevel.sell5Price || fiveLevel.sell5Price == 0) {
			sell5Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
		} else if (preClosePrice > fiveLevel.sell5Price) {
			sell5Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
		} else {
			sell5Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
		}

		// Buy levels use the identical rule; because the zero test sits in the first branch, a
		// zero price is grey even when it is below the reference.
		if (preClosePrice == fiveLevel.buy1Price || fiveLevel.buy1Price == 0) {
			buy1Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
		} else if (preClosePrice > fiveLevel.buy1Price) {
			buy1Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
		} else {
			buy1Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
		}
		if (preClosePrice == fiveLevel.buy2Price || fiveLevel.buy2Price == 0) {
			buy2Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
		} else if (preClosePrice > fiveLevel.buy2Price) {
			buy2Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
		} else {
			buy2Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
		}
		if (preClosePrice == fiveLevel.buy3Price || fiveLevel.buy3Price == 0) {
			buy3Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
		} else if (preClosePrice > fiveLevel.buy3Price) {
			buy3Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
		} else {
			buy3Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
		}
		if (preClosePrice == fiveLevel.buy4Price || fiveLevel.buy4Price == 0) {
			buy4Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
		} else if (preClosePrice > fiveLevel.buy4Price) {
			buy4Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
		} else {
			buy4Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
		}
		if (preClosePrice == fiveLevel.buy5Price || fiveLevel.buy5Price == 0) {
			buy5Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
		} else if (preClosePrice > fiveLevel.buy5Price) {
			buy5Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
		} else {
			buy5Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
		}

		// Texts are set after the colours; a zero price shows "--" instead of a formatted 0,
		// matching its grey colour.
		if (fiveLevel.sell1Price == 0) {
			sell1Price.setText("--");
		} else {
			sell1Price.setText(NumberFormatter.formatTwoDecimal(fiveLevel.sell1Price));
		}
		// Volume is written whether or not the price is zero, so an empty level shows "--" next to
		// a volume such as "0".
		sell1Volume.setText(formatVolume(fiveLevel.sell1Volume));
		if (fiveLevel.sell2Price == 0) {
			sell2Price.setText("--");
		} else {
			sell2Price.setText(NumberFormatter.formatTwoDecimal(fiveLevel.sell2Price));
		}
		sell2Volume.setText(formatVolume(fiveLevel.sell2Volume));
		if (fiveLevel.sell3Price == 0) {
			sell3Price.setText("--");
		} else {
			sell3Price.setText(NumberFormatter.formatTwoDecimal(fiveLevel.sell3Price));
		}
		sell3Volume.setText(formatVolume(fiveLevel.sell3Volume));
		if (fiveLevel.sell4Price == 0) {
			sell4Price.setText("--");
		} else {
			sell4Price.setText(NumberFormatter.formatTwoDecimal(fiveLevel.sell4Price));
		}
		sell4Volume.setText(formatVolume(fiveLevel.sell4Volume));
		if (fiveLevel.sell5Price == 0) {
			sell5Price.setText("--");
		} else {
			sell5Price.setText(NumberFormatter.formatTwoDecimal(fiveLevel.sell5Price));
		}
		sell5Volume.setText(formatVolume(fiveLevel.sell5Volume));
		// Buy levels repeat the same text steps for levels 1 to 5.
		if (fiveLevel.buy1Price == 0) {
			buy1Price.setText("--");
		} else {
			buy1Price.setText(NumberFormatter.formatTwoDecimal(fiveLevel.buy1Price));
		}
		buy1Volume.setText(formatVolume(fiveLevel.buy1Volume));
		if (fiveLevel.buy2Price == 0) {
			buy2Price.setText("--");
		} else {
			buy2Price.setText(NumberFormatter.formatTwoDecimal(fiveLevel.buy2Price));
		}
		buy2Volume.setText(formatVolume(fiveLevel.buy2Volume));
		if (fiveLevel.buy3Price == 0) {
			buy3Price.setText("--");
		} else {
			buy3Price.setText(NumberFormatter.formatTwoDecimal(fiveLevel.buy3Price));
		}
		buy3Volume.setText(formatVolume(fiveLevel.buy3Volume));
		if (fiveLevel.buy4Price == 0) {
			buy4Price.setText("--");
		} else {
			buy4Price.setText(NumberFormatter.formatTwoDecimal(fiveLevel.buy4Price));
		}
		buy4Volume.setText(formatVolume(fiveLevel.buy4Volume));
		if (fiveLevel.buy5Price == 0) {
			buy5Price.setText("--");
		} else {
			buy5Price.setText(NumberFormatter.formatTwoDecimal(fiveLevel.buy5Price));
		}
		// Level 5 on the buy side is the last view written.
		buy5Volume.setText(formatVolume(fiveLevel.buy5Volume));
	}
}
