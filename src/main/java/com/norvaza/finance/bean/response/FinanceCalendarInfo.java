package com.norvaza.finance.bean.response;

/**
 * One entry of the finance calendar (FinanceCalendarFragment's domestic and foreign lists). Nothing
 * in the app fills or reads an entry's fields, so it declares none.
 */
public class FinanceCalendarInfo {
}
