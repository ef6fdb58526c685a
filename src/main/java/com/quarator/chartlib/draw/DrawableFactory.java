/*
 * Hands renderer creation to the adapter, which maps each RendererType to a ChartDrawable.
 */
package com.quarator.chartlib.draw;

import com.quarator.chartlib.adapter.ChartAdapterApi;

public class DrawableFactory {
    public ChartDrawable createRenderer(ChartAdapterApi adapter, RendererType rendererType) {
        return adapter.getRenderer(rendererType);
    }

}
