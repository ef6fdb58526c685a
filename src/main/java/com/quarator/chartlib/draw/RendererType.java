/*
 * Maps each renderer kind to its implementing class and builds a renderer for a viewport on
 * request. createRenderer looks up the class's public constructor taking a ChartViewport and calls
 * it through reflection.
 */
package com.quarator.chartlib.draw;

import com.quarator.chartlib.data.ChartViewport;

import java.lang.reflect.InvocationTargetException;

public enum RendererType{
	SHADOW(AreaRenderer.class),DASH(DashedLineRenderer.class),
	LINE(VerticalLineRenderer.class),PLOY(LineRenderer.class),
	PLOYCOLOR(ColoredLineRenderer.class),SPOT(PointRenderer.class),
	CANDLE(CandleStickRenderer.class),LABEL(IconRenderer.class),
	LABELKLINESIGN(DateIconRenderer.class),
	STICK3D(GradientBarRenderer.class),
	CIRCLE(ScatterRenderer.class),STICK(BarRenderer2.class),
	UPDOWNLINE(HighLowRenderer.class),BIG_A(LineChartDrawer.class);
	
	private final Class<? extends ChartDrawable> rendererClass;

    RendererType(Class<? extends ChartDrawable> rendererClass) {
        this.rendererClass = rendererClass;
    }

    public ChartDrawable createRenderer(ChartViewport viewport) {
        try {
            // Each listed class needs a public constructor taking a ChartViewport, since
            // getConstructor only finds public ones.
            return rendererClass.getConstructor(ChartViewport.class).newInstance(viewport);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Each of the four reflective failures, including an exception thrown inside the
        // constructor, is printed and ends here, so callers must handle a null result.
        return null;
    }
}
