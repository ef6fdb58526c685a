package com.norvaza.kconfig;

/**
 * The chart kinds a stock chart can show: the minute line, and the main and sub indicators of the
 * K-line chart, each by its indicator key.
 */
public enum ChartType {
    MINUTE,
    MA,
    QSX,
    LLPS,
    DKD,
    MAL,
    MQK,
    BHLN,
    DKJC,
    ZJSD,
    ZJDL,
    ZLZJ,
    SLJS,
    DXXL,
    ZLCM,
    CPX,
    DKLJ,
    DSCP
}
