/*
 * Carries the head of a market data block: six int counters and identifiers, followed by a byte
 * array, ranked in that order by StructField. One constructor leaves all fields at defaults; the
 * other only supplies the byte array.
 */
package com.norvaza.security.bean.response;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

@StructClass
public class FullMarketDataHeadInfo{

    @StructField(order = 0)
    public int nMarketID;

    @StructField(order = 1)
    public int nSecurityType;

    @StructField(order = 2)
    public int nFullOrDelta;

    @StructField(order = 3)
    public int nRowCount;

    @StructField(order = 4)
    public int nFieldCountPerRow;

    @StructField(order = 5)
    public int nZipLen;

    /**
     * Starts as an empty array rather than null, so toString on a freshly built object prints []
     * instead of null.
     */
    @StructField(order = 6)
    public byte[] zip_data = new byte[0];

	public FullMarketDataHeadInfo() {
	}

	@Override
	public String toString() {
		return "FullMarketDataHeadInfo{" +
				"nMarketID=" + nMarketID +
				", nSecurityType=" + nSecurityType +
				", nFullOrDelta=" + nFullOrDelta +
				", nRowCount=" + nRowCount +
				", nFieldCountPerRow=" + nFieldCountPerRow +
				", nZipLen=" + nZipLen +
				", zip_data=" + Arrays.toString(zip_data) +
				'}';
	}

	/**
	 * Stores the caller's array reference as is; nZipLen and the other ints stay zero, so nothing
	 * here ties nZipLen to zip_data.length.
	 */
	public FullMarketDataHeadInfo(byte[] zip_data){
		this.zip_data=zip_data;
	}
}
