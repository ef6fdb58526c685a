package res;

/**
 * Resources of the tick list (com.zalvoro.chart.adapter.KLineAdapter): its row layout, the row's views
 * and the price colours.
 */
public final class ChartResources {

    private ChartResources() {
    }

    /** Price colours: up red, down green, flat grey. */
    public static final class ChartColorIds {
        public static final int up = R.color.market_red;
        public static final int down = R.color.market_green;
        public static final int flat = R.color.chart_flat;

        private ChartColorIds() {
        }
    }

    public static final class ChartLayoutIds {
        public static final int tickItem = R.layout.chart_tick_item;

        private ChartLayoutIds() {
        }
    }

    /** Views of {@link ChartLayoutIds#tickItem}. */
    public static final class ChartViewIds {
        public static final int time = R.id.time;
        public static final int price = R.id.price;
        public static final int volume = R.id.volume;

        private ChartViewIds() {
        }
    }
}
