/*
 * Shows up to five name/value rows with colored bars, filled from an ItemGroup, and sizes itself
 * so drawAt can paint it without a parent. The constructor finds every child view once, after the
 * superclass has inflated the layout. bind hides all rows, shows one row per item for one to five
 * items, then measures and lays the view out at its wrapped size. Values print with two decimals,
 * followed by a percent sign when the group is selected.
 */
package ui.quote;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;

import res.ChartStyles;
import app.model2.ItemGroup;

public class QuoteFiveRowView extends BaseQuoteView<ItemGroup> {

    /**
     * First child of the inflated tree; setBgColor changes its background resource.
     */
    private View background;

    private final TextView title;

    private final LinearLayout row1;
    private final View bar1;
    private final TextView name1;
    private final TextView value1;

    private final LinearLayout row2;
    private final View bar2;
    private final TextView name2;
    private final TextView value2;

    private final LinearLayout row3;
    private final View bar3;
    private final TextView name3;
    private final TextView value3;

    private final LinearLayout row4;
    private final View bar4;
    private final TextView name4;
    private final TextView value4;

    private final LinearLayout row5;
    private final View bar5;
    private final TextView name5;
    private final TextView value5;

    /**
     * Kept so the row binders can resolve color resources.
     */
    private final Context context;

    public QuoteFiveRowView(Context context, int resourceId) {
        super(context, resourceId);
        this.context = context;
        // This works only because super has already inflated the layout into this view, so its
        // first child exists here.
        background = getChildAt(0);
        // Every lookup uses ids from ChartStyles.Ids, so the layout passed in must define them
        // with matching view types; a missing id yields null and throws once that view is used.
        title = (TextView) findViewById(ChartStyles.Ids.titleText);

        row1 = (LinearLayout) findViewById(ChartStyles.Ids.row1Layout);
        bar1 = findViewById(ChartStyles.Ids.row1Bar);
        name1 = (TextView) findViewById(ChartStyles.Ids.row1Name);
        value1 = (TextView) findViewById(ChartStyles.Ids.row1Value);

        row2 = (LinearLayout) findViewById(ChartStyles.Ids.row2Layout);
        bar2 = findViewById(ChartStyles.Ids.row2Bar);
        name2 = (TextView) findViewById(ChartStyles.Ids.row2Name);
        value2 = (TextView) findViewById(ChartStyles.Ids.row2Value);

        row3 = (LinearLayout) findViewById(ChartStyles.Ids.row3Layout);
        bar3 = findViewById(ChartStyles.Ids.row3Bar);
        name3 = (TextView) findViewById(ChartStyles.Ids.row3Name);
        value3 = (TextView) findViewById(ChartStyles.Ids.row3Value);

        row4 = (LinearLayout) findViewById(ChartStyles.Ids.row4Layout);
        bar4 = findViewById(ChartStyles.Ids.row4Bar);
        name4 = (TextView) findViewById(ChartStyles.Ids.row4Name);
        value4 = (TextView) findViewById(ChartStyles.Ids.row4Value);

        row5 = (LinearLayout) findViewById(ChartStyles.Ids.row5Layout);
        bar5 = findViewById(ChartStyles.Ids.row5Bar);
        name5 = (TextView) findViewById(ChartStyles.Ids.row5Name);
        value5 = (TextView) findViewById(ChartStyles.Ids.row5Value);

    }

    /**
     * The caller guarantees at least one item. Item 0 gets the positive bar color; a value of 3.5
     * shows as 3.50, or as 3.50% when selected.
     */
    private void bindRow1(ItemGroup model) {
        row1.setVisibility(VISIBLE);
        bar1.setBackgroundColor(ContextCompat.getColor(context, ChartStyles.ColorRes.positiveColor));
        name1.setText(model.items.get(0).getName() + ": ");

        if (model.selected) {
            value1.setText(new DecimalFormat("0.00").format(model.items.get(0).getValue()) + "%");
        } else {
            value1.setText(new DecimalFormat("0.00").format(model.items.get(0).getValue()));
        }
    }

    /**
     * Same as bindRow1 for item 1, with the second bar color.
     */
    private void bindRow2(ItemGroup model) {
        row2.setVisibility(VISIBLE);
        bar2.setBackgroundColor(ContextCompat.getColor(context, ChartStyles.ColorRes.row2BarColor));
        name2.setText(model.items.get(1).getName() + ": ");

        if (model.selected) {
            value2.setText(new DecimalFormat("0.00").format(model.items.get(1).getValue()) + "%");
        } else {
            value2.setText(new DecimalFormat("0.00").format(model.items.get(1).getValue()));
        }
    }

    /**
     * Item 2 always takes the negative bar color, whatever the sign of its value.
     */
    private void bindRow3(ItemGroup model) {
        row3.setVisibility(VISIBLE);
        bar3.setBackgroundColor(ContextCompat.getColor(context, ChartStyles.ColorRes.negativeColor));
        name3.setText(model.items.get(2).getName() + ": ");

        if (model.selected) {
            value3.setText(new DecimalFormat("0.00").format(model.items.get(2).getValue()) + "%");
        } else {
            value3.setText(new DecimalFormat("0.00").format(model.items.get(2).getValue()));
        }
    }

    /**
     * Item 3 with the fourth bar color; needs at least four items.
     */
    private void bindRow4(ItemGroup model) {
        row4.setVisibility(VISIBLE);
        bar4.setBackgroundColor(ContextCompat.getColor(context, ChartStyles.ColorRes.row4BarColor));
        name4.setText(model.items.get(3).getName() + ": ");
        if (model.selected) {
            value4.setText(new DecimalFormat("0.00").format(model.items.get(3).getValue()) + "%");
        } else {
            value4.setText(new DecimalFormat("0.00").format(model.items.get(3).getValue()));
        }
    }

    /**
     * Item 4 with the fifth bar color; needs five items.
     */
    private void bindRow5(ItemGroup model) {
        row5.setVisibility(VISIBLE);
        bar5.setBackgroundColor(ContextCompat.getColor(context, ChartStyles.ColorRes.row5BarColor));
        name5.setText(model.items.get(4).getName() + ": ");
        if (model.selected) {
            value5.setText(new DecimalFormat("0.00").format(model.items.get(4).getValue()) + "%");
        } else {
            value5.setText(new DecimalFormat("0.00").format(model.items.get(4).getValue()));
        }
    }

    @Override
    public void bind(ItemGroup model) {
        // A null or empty item list leaves the view as the last bind left it: no rows change and
        // no re-measure happens.
        if(null != model.items && !model.items.isEmpty()) {
            // Hiding every row first keeps rows from a larger earlier group from staying visible.
            row1.setVisibility(GONE);
            row2.setVisibility(GONE);
            row3.setVisibility(GONE);
            row4.setVisibility(GONE);
            row5.setVisibility(GONE);

            // Each case binds rows 1 through n, so three items show rows 1 to 3 and leave rows 4
            // and 5 hidden.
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
                case 4:
                    bindRow1(model);
                    bindRow2(model);
                    bindRow3(model);
                    bindRow4(model);
                    break;
                case 5:
                    bindRow1(model);
                    bindRow2(model);
                    bindRow3(model);
                    bindRow4(model);
                    bindRow5(model);
                    break;
                // More than five items shows no rows at all rather than the first five.
                default:
                    row1.setVisibility(GONE);
                    row2.setVisibility(GONE);
                    row3.setVisibility(GONE);
                    row4.setVisibility(GONE);
                    row5.setVisibility(GONE);
                    break;
            }

            // Wrap-content params and an UNSPECIFIED measure give the view its natural size even
            // without a parent, and layout at 0,0 applies that size so drawAt has real bounds to
            // paint.
            setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }
    }

    /**
     * An empty string keeps the current title.
     */
    public void setTitle(String text) {
        if (text.isEmpty()) {
            return;
        }
        title.setText(text);
    }


    /**
     * Takes a color resource id and applies it as the background resource of the first child.
     */
    public void setBgColor(@ColorRes int color) {
        background.setBackgroundResource(color);
    }

    public void setTextColor(@ColorRes int color) {
    }

}
