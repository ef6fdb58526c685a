/*
 * Declares no members; its only content is implementing ChartRenderer.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class NormalResponse implements ChartRenderer {
}
