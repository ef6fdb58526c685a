package res;

/**
 * Colour resources of the chart renderers in com.zalvoro.chart, under the names the renderers use.
 * Up is red and down is green.
 */
public final class AppResIds {

    private AppResIds() {
    }

    /** Colour resource ids (R.color) of candles, indicator lines, axes and legends. */
    public static final class ChartColorIds {

        public static final int chartUp = R.color.market_red;
        public static final int chartDown = R.color.market_green;
        public static final int chartFlat = R.color.chart_flat;
        public static final int chart_up = R.color.market_red;
        public static final int chart_down = R.color.market_green;
        public static final int colorRise = R.color.market_red;
        public static final int colorFall = R.color.market_green;
        public static final int candleUpEdge = R.color.chart_candle_up_edge;
        public static final int candleUpCenter = R.color.market_red;
        public static final int candleUpWick = R.color.market_red;
        public static final int candleDownEdge = R.color.chart_candle_down_edge;
        public static final int candleDownCenter = R.color.market_green;
        public static final int candleDownWick = R.color.market_green;

        public static final int chartText = R.color.chart_text;
        public static final int chartLabel = R.color.chart_text;
        public static final int colorBaseLine = R.color.chart_text;
        public static final int chart_axis_text = R.color.chart_axis_text;
        public static final int axisTextColor = R.color.chart_axis_text;
        public static final int dateText = R.color.chart_axis_text;
        public static final int gridLine = R.color.chart_grid_line;
        public static final int gridDash = R.color.chart_grid_dash;
        public static final int gridBorder = R.color.chart_grid_border;

        /** First line of an indicator (MA, MACD DIF, KDJ K, BIAS1, RSI6). */
        public static final int chartMainColor = R.color.chart_first_line;
        public static final int firstLineColor = R.color.chart_first_line;
        public static final int rsi6Line = R.color.chart_first_line;
        public static final int chart_short_line = R.color.chart_short_line;

        /** Long/short indicator: short-term long is colorRise, middle-term short is fixed in the renderer. */
        public static final int colorShortEmpty = R.color.market_green;
        public static final int colorMiddleMuch = R.color.chart_middle_long;

        public static final int zlcmWarning = R.color.chart_zlcm_warning;
        public static final int zlcmShortSell = R.color.chart_zlcm_short_sell;
        public static final int zlcmDynamicDown = R.color.chart_zlcm_dynamic_down;

        /** Legend entries, the same colours MAFlowLayout gives them. */
        public static final int price = R.color.chart_text;
        public static final int avgPrice = R.color.chart_avg;
        public static final int caoPanLine = R.color.chart_cpx;
        public static final int qianKunLine = R.color.chart_decision;
        public static final int duoTou = R.color.chart_long;
        public static final int kongTou = R.color.chart_short;
        public static final int duoLine = R.color.chart_long_line;
        public static final int kongLine = R.color.chart_short_line;
        public static final int upLine = R.color.chart_up_line;
        public static final int downLine = R.color.chart_down_line;

        private ChartColorIds() {
        }
    }
}
