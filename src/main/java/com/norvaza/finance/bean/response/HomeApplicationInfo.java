/*
 * Holds two public lists of HomeNavigateInfo, indexNav and navList, null until assigned.
 */
package com.norvaza.finance.bean.response;

import java.util.List;

public class HomeApplicationInfo {

    public List<HomeNavigateInfo> indexNav;
    public List<HomeNavigateInfo> navList;
}
