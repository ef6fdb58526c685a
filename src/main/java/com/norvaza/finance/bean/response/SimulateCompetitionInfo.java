/*
 * Public-field record of one competition entry: ids and name, start and end stamps held as
 * strings, an attend flag, a status and an int type.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class SimulateCompetitionInfo implements ChartRenderer {


    public boolean attend;
    public String attendEndTimeStamp;
    public String attendStartTimeStamp;
    public String competitionId;
    public String competitionName;
    public String endTimeStamp;
    public String metaMoney;
    public String sign;
    public String startTimeStamp;
    public String status;
    public int type;
}
