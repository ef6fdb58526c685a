/*
 * Builds a set of named indicator renderers, tracks which names are selected, and draws the
 * selected renderers with layout and scroll state copied from a primary chart. setIndicators fills
 * availableNames and a charts list kept index-aligned with it, and selects the first name; until
 * it runs, the selection methods return without change. indexOfName joins the two lists, so
 * selection works on names while drawing looks up renderers by position.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndicatorChartManager<T> {

    private final Context context;

    private final List<IndicatorChartDraw> charts;
    private final IndicatorChartDraw primaryChart;
    /**
     * Fixed-size list view that Arrays.asList makes over the names given to setIndicators; it is
     * null until then.
     */
    List<String> availableNames;


    private final List<String> selectedNames;

    public IndicatorChartManager(Context context, IndicatorChartDraw primaryChart) {
        this.context = context;
        this.charts = new ArrayList<>();
        this.primaryChart = primaryChart;
        this.selectedNames = new ArrayList<>();
    }

    /**
     * Linear scan that returns the first match or -1. A null name throws from name.equals.
     */
    private int indexOfName(String name) {
        for (int i = 0; i < this.availableNames.size(); i++) {
            if (name.equals(this.availableNames.get(i))) {
                return i;
            }
        }
        return -1;
    }

    public void selectNext() {
        if (charts == null || charts.size() == 0) {
            return;
        }

        // An empty selection or an unknown last name gives -1, so the cycle restarts at
        // index 0.
        int currentIndex = selectedNames.isEmpty() ? -1 : indexOfName(selectedNames.get(selectedNames.size() - 1));
        int nextIndex = currentIndex + 1;

        // With three names and the last selected name at index 2, nextIndex 3 wraps round to 0.
        if (nextIndex == availableNames.size()) {
            nextIndex = 0;
        }

        // The whole selection is replaced by a single name, even when several were selected.
        selectedNames.clear();
        selectedNames.add(availableNames.get(nextIndex));
    }

    public void drawSelected(Canvas canvas, List<T> entities) {
        if (this.availableNames == null || this.availableNames.isEmpty()) {
            return;
        }

        for (int i = 0; i < selectedNames.size(); i++) {
            // Every selected name was checked against availableNames when it was added, so the
            // index is valid; a null entry is a name with no renderer and is skipped.
            IndicatorChartDraw drawDelegate = charts.get(indexOfName(selectedNames.get(i)));
            if (drawDelegate == null) {
                continue;
            }
            // Bounds, item count, scroll offset, bar width, grid, zoom and padding are copied from
            // the primary chart on every draw, so the overlay lines up with it item for item.
            drawDelegate.setBounds(primaryChart.getBounds());
            drawDelegate.setItemCount(primaryChart.getItemCount());
            drawDelegate.setIndex(primaryChart.getDataOffset());
            drawDelegate.setBarWidth(primaryChart.getBarWidth());
            drawDelegate.setEntities((List) entities);
            drawDelegate.setGridLines(primaryChart.getGridLines());
            drawDelegate.setZoomLevel(primaryChart.getZoomLevel());
            drawDelegate.setTopPadding(primaryChart.getTopPadding());
            drawDelegate.setBottomPadding(primaryChart.getBottomPadding());

            drawDelegate.drawChart(canvas, entities);
        }
    }

    /**
     * Returns null if none selected.
     */
    public String currentName() {
        return selectedNames.isEmpty() ? null : selectedNames.get(selectedNames.size() - 1);
    }

    /**
     * Unknown names are dropped, while order and duplicates are kept. If none match, the selection
     * ends up empty and drawSelected draws nothing.
     */
    public void setSelected(String... names) {
        if (this.availableNames == null || this.availableNames.isEmpty()) {
            return;
        }

        selectedNames.clear();
        for (String n : names) {
            if (indexOfName(n) != -1) {
                selectedNames.add(n);
            }
        }
    }

    /**
     * An unknown name leaves the current selection unchanged instead of clearing it.
     */
    public void selectOne(String name) {
        if (this.availableNames == null || this.availableNames.isEmpty()) {
            return;
        }

        boolean found = false;
        for (int i = 0; i < this.availableNames.size(); i++) {
            if (name.equals(this.availableNames.get(i))) {
                found = true;
                break;
            }
        }
        if (!found) {
            return;
        }

        selectedNames.clear();
        selectedNames.add(name);
    }

    public void setIndicators(String... names) {
        charts.clear();

        // Called with no names, this gives an empty list and an empty selection.
        availableNames = Arrays.asList(names);
        selectedNames.clear();
        if (availableNames != null && !availableNames.isEmpty()) {
            selectedNames.add(availableNames.get(0));
        }


        IndicatorChartDraw chart = null;

        for (int i = 0; i < availableNames.size(); i++) {
            String name = availableNames.get(i);
            chart = null;
            switch (name) {
                case "Main_DSCP":
                    chart = new HighLowBarRenderer<>(context);
                    break;
                case "Main_MA":
                    chart = new MaAreaDraw<>(context);
                    break;
                case "Main_DKLJ":
                    chart = new LongShortRenderer2<>(context);
                    break;
                case "Main_MAL":
                    chart = new AvgPriceLineRenderer<>(context);
                    break;
                case "Main_QKGJ":
                    chart = new PriceBandRenderer<>(context);
                    break;
                case "Main_CPX":
                    chart = new AreaChart<>(context);
                    break;
                case "Main_QSCY_LLPS":
                    chart = new CandleRenderer2<>(context);
                    break;
            }
            // An entry is added on every iteration, null for an unknown name, so that chart
            // indices match availableNames.
            if (chart != null) {
                // Links each known renderer to the primary chart.
                chart.setLinkedChart(primaryChart);
            }
            charts.add(chart);
        }
    }
}
