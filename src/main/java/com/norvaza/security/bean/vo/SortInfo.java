package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.response.ResponseSort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One page of a sorted stock list: the rows plus the paging figures the server sent with them.
 *
 * @param <T> row type, a wire entity or the view object converted from it
 */
public class SortInfo<T> {
    public List<T> mStockInfo;
    public int mSortType;
    public int mTotalNum;
    public int mStart;
    public int mNum;

    public SortInfo() {
    }

    public SortInfo(List<T> stockInfo, int sortType, int totalNum, int start, int num) {
        this.mStockInfo = stockInfo;
        this.mSortType = sortType;
        this.mTotalNum = totalNum;
        this.mStart = start;
        this.mNum = num;
    }

    /**
     * Wraps an unpacked sort response; the rows keep their wire order and the sort type is the
     * response's order field.
     */
    public static <T> SortInfo<T> convert(ResponseSort<T> response) {
        List<T> rows = response.mData == null ? new ArrayList<T>() : new ArrayList<>(Arrays.asList(response.mData));
        return new SortInfo<>(rows, response.nOrder, response.nTotalNum, response.nStart, response.nNum);
    }
}
