/*
 * Event pairing a list of SortingPlateFoundInfo results with a list of Integer codes and an int
 * tag, all stored as given.
 */
package com.norvaza.security.event;

import com.norvaza.security.bean.vo.SortingPlateFoundInfo;

import java.util.ArrayList;

/**
 * 板块排名事件
 */

public class SortPlateEvent {
    public ArrayList<SortingPlateFoundInfo> sortInfos;
    public ArrayList<Integer> sortCodes;
    public int tag;


    public SortPlateEvent(ArrayList<SortingPlateFoundInfo> sortInfos, ArrayList<Integer> sortCodes, int tag) {
        this.sortInfos=sortInfos;
        this.sortCodes = sortCodes;
        this.tag = tag;
    }
}
