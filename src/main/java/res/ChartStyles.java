package res;

/**
 * Resources of the quote markers (ui.quote views) and of the extreme-value labels that the
 * com.quarator.chartlib renderers draw.
 */
public final class ChartStyles {

    private ChartStyles() {
    }

    /** Layouts the marker views inflate, each with its own background. */
    public static final class Colors {
        /** Date label under the touch point (SingleRowView). */
        public static final int MARKER = R.layout.chart_marker_label;
        /** Value label at the touch height (SingleRowView). */
        public static final int HIGHLIGHT_MARKER_BACKGROUND = R.layout.chart_highlight_label;
        /** Title and up to five rows (QuoteFiveRowView). */
        public static final int VALUE_MARKER_BACKGROUND = R.layout.chart_marker_five_rows;
        /** Title and up to three rows (QuoteThreeRowView). */
        public static final int THREE_ROW_MARKER = R.layout.chart_marker_three_rows;

        private Colors() {
        }
    }

    public static final class ColorRes {
        public static final int positiveColor = R.color.market_red;
        public static final int negativeColor = R.color.market_green;
        public static final int row2BarColor = R.color.chart_marker_bar2;
        public static final int row4BarColor = R.color.chart_marker_bar4;
        public static final int row5BarColor = R.color.chart_marker_bar5;
        public static final int LABEL_TEXT = R.color.chart_text;
        public static final int EXTREME_LABEL = R.color.chart_text;

        private ColorRes() {
        }
    }

    /** Arrows drawn beside the highest and lowest candle, named by the side they are drawn on. */
    public static final class IconRes {
        /** Drawn left of the candle, pointing right at it. */
        public static final int LEFT_ARROW = R.drawable.chart_arrow_right;
        /** Drawn right of the candle, pointing left at it. */
        public static final int RIGHT_ARROW = R.drawable.chart_arrow_left;

        private IconRes() {
        }
    }

    /** The same arrows named by the way they point. */
    public static final class Markers {
        public static final int ARROW_LEFT = R.drawable.chart_arrow_left;
        public static final int ARROW_RIGHT = R.drawable.chart_arrow_right;

        private Markers() {
        }
    }

    /** Views of the marker layouts. */
    public static final class Ids {
        public static final int titleText = R.id.titleText;
        public static final int labelText = R.id.labelText;
        public static final int row1Layout = R.id.row1Layout;
        public static final int row1Bar = R.id.row1Bar;
        public static final int row1Name = R.id.row1Name;
        public static final int row1Value = R.id.row1Value;
        public static final int row2Layout = R.id.row2Layout;
        public static final int row2Bar = R.id.row2Bar;
        public static final int row2Name = R.id.row2Name;
        public static final int row2Value = R.id.row2Value;
        public static final int row3Layout = R.id.row3Layout;
        public static final int row3Bar = R.id.row3Bar;
        public static final int row3Name = R.id.row3Name;
        public static final int row3Value = R.id.row3Value;
        public static final int row4Layout = R.id.row4Layout;
        public static final int row4Bar = R.id.row4Bar;
        public static final int row4Name = R.id.row4Name;
        public static final int row4Value = R.id.row4Value;
        public static final int row5Layout = R.id.row5Layout;
        public static final int row5Bar = R.id.row5Bar;
        public static final int row5Name = R.id.row5Name;
        public static final int row5Value = R.id.row5Value;

        private Ids() {
        }
    }
}
