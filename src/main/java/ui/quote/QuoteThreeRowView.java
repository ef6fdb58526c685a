/*
 * Shows up to three name/value rows from an ItemGroup, coloring each value by its sign and sizing
 * the view so drawAt can paint it. The constructor looks up the row views after the superclass
 * inflates the layout. bind hides all rows, shows one row per item for one to three items, then
 * measures and lays the view out at its wrapped size. Selected groups show percentages; otherwise
 * values are scaled by 100000000 and given the 亿 suffix through formatAmount.
 */
package ui.quote;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.norvaza.libbase.utils.NumberFormatter;

import java.text.DecimalFormat;

import res.ChartStyles;
import app.model2.ItemGroup;

public class QuoteThreeRowView extends BaseQuoteView<ItemGroup> {

    private final TextView titleView;

    private final LinearLayout row1;
    private final TextView name1;
    private final TextView value1;

    private final LinearLayout row2;
    private final TextView name2;
    private final TextView value2;

    private final LinearLayout row3;
    private final TextView name3;
    private final TextView value3;

    /**
     * Kept so the row binders can resolve color resources.
     */
    private final Context context;

    public QuoteThreeRowView(Context context, int resourceId) {
        super(context, resourceId);
        this.context = context;
        titleView = (TextView) findViewById(ChartStyles.Ids.titleText);

        row1 = (LinearLayout) findViewById(ChartStyles.Ids.row1Layout);
        name1 = (TextView) findViewById(ChartStyles.Ids.row1Name);
        value1 = (TextView) findViewById(ChartStyles.Ids.row1Value);

        row2 = (LinearLayout) findViewById(ChartStyles.Ids.row2Layout);
        name2 = (TextView) findViewById(ChartStyles.Ids.row2Name);
        value2 = (TextView) findViewById(ChartStyles.Ids.row2Value);

        row3 = (LinearLayout) findViewById(ChartStyles.Ids.row3Layout);
        name3 = (TextView) findViewById(ChartStyles.Ids.row3Name);
        value3 = (TextView) findViewById(ChartStyles.Ids.row3Value);

    }

    /**
     * Divides by 100000000 and prints two decimals; a negative value formats its absolute value
     * and prepends the minus sign. For example, 250000000 gives 2.50亿 and -250000000 gives -2.50亿.
     */
    private String formatAmount(double vol) {
        if(vol < 0)
            return "-" + new DecimalFormat("0.00").format(Math.abs(vol) / 100000000) + "亿";

        return new DecimalFormat("0.00").format(vol / 100000000) + "亿";
    }

    /**
     * Zero and positive values get the positive color, negative ones the negative color. When
     * selected, the raw value prints as a percent, so 1.5 gives 1.50%; otherwise it goes through
     * formatAmount.
     */
    private void bindRow1(ItemGroup model) {
        row1.setVisibility(VISIBLE);
        name1.setText(model.items.get(0).getName());
        float value = model.items.get(0).getValue();
        if (value >= 0) {
            value1.setTextColor(ContextCompat.getColor(context, ChartStyles.ColorRes.positiveColor));
        } else {
            value1.setTextColor(ContextCompat.getColor(context, ChartStyles.ColorRes.negativeColor));
        }
        if (model.selected) {
            value1.setText(new DecimalFormat("0.00").format(model.items.get(0).getValue()) + "%");
        } else {
            value1.setText(formatAmount(value));
        }
    }

    private void bindRow2(ItemGroup model) {
        row2.setVisibility(VISIBLE);
        name2.setText(model.items.get(1).getName());
        float value = model.items.get(1).getValue();
        if (value >= 0) {
            value2.setTextColor(ContextCompat.getColor(context, ChartStyles.ColorRes.positiveColor));
        } else {
            value2.setTextColor(ContextCompat.getColor(context, ChartStyles.ColorRes.negativeColor));
        }
        if (model.selected) {
            // Row 2 formats its percentage through NumberFormatter, while rows 1 and 3 use
            // DecimalFormat.
            value2.setText(NumberFormatter.formatTwoDecimal(model.items.get(1).getValue()) + "%");
        } else {
            value2.setText(formatAmount(value));
        }
    }

    /**
     * Same sign coloring and formatting as bindRow1, for item 2.
     */
    private void bindRow3(ItemGroup model) {
        row3.setVisibility(VISIBLE);
        name3.setText(model.items.get(2).getName());
        float value = model.items.get(2).getValue();
        if (value >= 0) {
            value3.setTextColor(ContextCompat.getColor(context, ChartStyles.ColorRes.positiveColor));
        } else {
            value3.setTextColor(ContextCompat.getColor(context, ChartStyles.ColorRes.negativeColor));
        }
        if (model.selected) {
            value3.setText(new DecimalFormat("0.00").format(model.items.get(2).getValue()) + "%");
        } else {
            value3.setText(formatAmount(value));
        }
    }

    @Override
    public void bind(ItemGroup model) {
        // A null or empty item list leaves the view as the last bind left it, with no re-measure.
        if(null != model.items && !model.items.isEmpty()) {
            row1.setVisibility(GONE);
            row2.setVisibility(GONE);
            row3.setVisibility(GONE);


            // More than three items hides all rows rather than showing the first three.
            switch(model.items.size()) {
                case 1:
                    bindRow1(model);
                    break;
                case 2:
                    bindRow1(model);
                    bindRow2(model);
                    break;
                case 3:
                    bindRow1(model);
                    bindRow2(model);
                    bindRow3(model);
                    break;
                default:
                    row1.setVisibility(GONE);
                    row2.setVisibility(GONE);
                    row3.setVisibility(GONE);
                    break;
            }

            // Wrap-content measure and layout at 0,0 give the view real bounds so drawAt can paint
            // it.
            setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }
    }

    /**
     * An empty string keeps the current title.
     */
    public void setTitle(String title) {
        if (title.isEmpty()) {
            return;
        }
        titleView.setText(title);
    }

    public void setTextColor(@ColorRes int color) {
    }
}
