/*
 * Shows one text label from a TextItem, with a settable background and text color, sized so drawAt
 * can paint it without a parent.
 */
package ui.quote;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import res.ChartStyles;
import app.model2.TextItem;

public class SingleRowView extends BaseQuoteView<TextItem> {

    private final TextView label;
    private View backgroundView;

    public SingleRowView(Context context, int layoutResId) {
        super(context, layoutResId);
        label = (TextView) findViewById(ChartStyles.Ids.labelText);
        // First child of the inflated layout; setBgColor changes its background.
        backgroundView = getChildAt(0);
    }

    /**
     * Unlike the row views, this always re-measures, so the wrapped size follows the new text.
     */
    @Override
    public void bind(TextItem model) {
        label.setText(model.text);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setBgColor(@ColorRes int color) {
        // Expects a color resource id, applied as a background resource.
        backgroundView.setBackgroundResource(color);
    }

    public void setTextColor(@ColorRes int color) {
        // The argument is resolved as a color resource before use, so pass a resource id, not a
        // color value.
        label.setTextColor(ContextCompat.getColor(getContext(), color));
    }

}
