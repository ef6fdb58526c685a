/*
 * Groups two lists of SimulateCompetitionInfo, competition and mock; either may be null.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class SimulateChangeAccountInfo implements ChartRenderer {


    public List<SimulateCompetitionInfo> competition;
    public List<SimulateCompetitionInfo> mock;
}
