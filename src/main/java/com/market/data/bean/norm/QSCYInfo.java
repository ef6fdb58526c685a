/*
 * Dated chart row with two float trend lines and two int markers for the Main_QSCY_LLPS chart.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "趋势长盈-龙鳞判势", value = "Main_QSCY_LLPS")
public class QSCYInfo extends BaseInfo {

   public QSCYInfo(String date) {
      super(date);
   }
   public float nUpLine;//上升趋势线
   public float nDownLine;//下降趋势线
   public int nDragonScaleLine;//龙鳞第一线
   public int nDKDot;//点靛
}
