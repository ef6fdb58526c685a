package com.norvaza.finance.dialog;

import com.norvaza.kconfig.ChartType;

import java.util.List;

/**
 * Picks from the norm popup as chart types: a whole set when one of the QSCY overlays is toggled,
 * otherwise the single chart type chosen.
 */
public interface OnNormSelectListener {

    void onNormsChanged(List<ChartType> result);

    void onNormSelected(ChartType chartType);
}
