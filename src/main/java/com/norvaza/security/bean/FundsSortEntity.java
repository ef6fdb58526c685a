/*
 * Holds one row of a fund ranking in annotated order 0 to 3: the security id, its 24-byte name,
 * circulating market value and a net figure. toString decodes the name as GBK.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.io.UnsupportedEncodingException;

@StructClass
public class FundsSortEntity {
    @StructField(order = 0)
    public int mSecurityID;        //股票id

    @StructField(order = 1)
    public byte[] mSzSecurityName = new byte[24];   //证券名称

    @StructField(order = 2)
    public long nLiuTongShiZHi;   //流通市值

    @StructField(order = 3)
    public long mLlInstNet;

    @Override
    public String toString() {
        try {
            return "FundsSortEntity{" +
                    "mSecurityID=" + mSecurityID +
                    ", mSzSecurityName=" + new String(mSzSecurityName, "GBK").trim() +
                    ", nLiuTongShiZHi=" + nLiuTongShiZHi +
                    ", mLlInstNet=" + mLlInstNet +
                    '}';
        } catch (UnsupportedEncodingException e) {
            // On a decoding failure the error goes to standard error and the method returns an
            // empty string, not null as several other entities do.
            System.err.println("try-catch:" + e);
        }
        return "";
    }
}
