/*
 * Models one code-table row as ordered struct fields. The row runs from ID and fixed-width text,
 * through type, prices, limits, share and holder counts, dates, balance-sheet and income figures
 * and currency, to liquidity ratios. Text fields are fixed byte arrays; cut them at the first NUL
 * and decode them as GBK before display. Every number stays a scaled integer until a caller
 * divides it.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * One row of the code table (SecurityInfo.dat.gz, rows back to back). Text is GBK padded with NUL;
 * prices, EPS and ratios are scaled by 10000, AVPS and amounts by 100.
 */
@StructClass
public class SecurityEntity {

    @StructField(order = 0)
    public int mSecurityID;

    /**
     * A code shorter than 12 bytes is NUL-padded. Cut it at the first NUL before comparing it with
     * a code string, for instance in QuoteManager.isShanghaiCode.
     */
    @StructField(order = 1)
    public byte[] mSzSecurityCode = new byte[12];

    @StructField(order = 2)
    public byte[] mSzExchangeCode = new byte[8];

    /**
     * 24 bytes hold at most 12 two-byte GBK characters. Decoding with another charset garbles a
     * Chinese name.
     */
    @StructField(order = 3)
    public byte[] mSzSecurityName = new byte[24]; //GBK

    @StructField(order = 4)
    public byte[] mSzSecurityEnglishName = new byte[48];

    @StructField(order = 5)
    public byte[] mSzSecurityPhoneticizeAbbr = new byte[16];

    @StructField(order = 6)
    public byte[] mSzISIN = new byte[16];

    @StructField(order = 7)
    public int mSecurityType;

    /**
     * Scaled by 10000: a stored 123400 is a previous close of 12.34.
     */
    @StructField(order = 8)
    public int mPreClosePx;

    /**
     * The day's price bounds, scaled by 10000 like the previous close.
     */
    @StructField(order = 9)
    public int mHighLimitPx;

    @StructField(order = 10)
    public int mLowLimitPx;

    @StructField(order = 11)
    public long mLlLast5DaysTotalVol;

    @StructField(order = 12)
    public int mTradingStatus;

    @StructField(order = 13)
    public long mLlTotalShares;

    @StructField(order = 14)
    public long mLlCirculatingShares;

    @StructField(order = 15)
    public int mShareholders;

    @StructField(order = 16)
    public int mListingDate;

    @StructField(order = 17)
    public int mDelistingDate;

    /**
     * Balance-sheet amounts are scaled by 100: a stored 150000 is 1500.00.
     */
    @StructField(order = 18)
    public long mLlTotalAssets;

    @StructField(order = 19)
    public long mLLiabilities;

    @StructField(order = 20)
    public long mLlNetAssets;

    @StructField(order = 21)
    public long mLlGoodwill;

    /**
     * Scaled by 100, unlike EPS, which is scaled by 10000: an AVPS of 512 is 5.12, while an EPS of
     * 5120 is 0.512.
     */
    @StructField(order = 22)
    public int mAVPS;

    /**
     * Income figures are amounts, so they are scaled by 100 like the balance-sheet fields.
     */
    @StructField(order = 23)
    public long mLlGrossProfit;

    @StructField(order = 24)
    public long mLlNetIncome;

    @StructField(order = 25)
    public int mEPS;

    /**
     * Four bytes, NUL-padded like the other text fields.
     */
    @StructField(order = 26)
    public byte[] mSzCurrency = new byte[4];

    @StructField(order = 27)
    public int mFinanceReleaseDate;

    @StructField(order = 28)
    public long mLlOperatingRevenues;

    @StructField(order = 29)
    public long mLlOperatingProfit;

    @StructField(order = 30)
    public long mLlCurrentAssets;

    /**
     * Ratios are scaled by 10000, so a stored 15000 is a ratio of 1.5.
     */
    @StructField(order = 31)
    public int mCurrentRatio;

    @StructField(order = 32)
    public int mQuickRatio;

    /**
     * Prints text fields as raw byte values rather than decoded strings, and numbers unscaled.
     */
    @Override
    public String toString() {
        return "SecurityEntity{" +
                "mSecurityID=" + mSecurityID +
                ", mSzSecurityCode=" + java.util.Arrays.toString(mSzSecurityCode) +
                ", mSzExchangeCode=" + java.util.Arrays.toString(mSzExchangeCode) +
                ", mSzSecurityName=" + java.util.Arrays.toString(mSzSecurityName) +
                ", mSzSecurityEnglishName=" + java.util.Arrays.toString(mSzSecurityEnglishName) +
                ", mSzSecurityPhoneticizeAbbr=" + java.util.Arrays.toString(mSzSecurityPhoneticizeAbbr) +
                ", mSzISIN=" + java.util.Arrays.toString(mSzISIN) +
                ", mSecurityType=" + mSecurityType +
                ", mPreClosePx=" + mPreClosePx +
                ", mHighLimitPx=" + mHighLimitPx +
                ", mLowLimitPx=" + mLowLimitPx +
                ", mLlLast5DaysTotalVol=" + mLlLast5DaysTotalVol +
                ", mTradingStatus=" + mTradingStatus +
                ", mLlTotalShares=" + mLlTotalShares +
                ", mLlCirculatingShares=" + mLlCirculatingShares +
                ", mShareholders=" + mShareholders +
                ", mListingDate=" + mListingDate +
                ", mDelistingDate=" + mDelistingDate +
                ", mLlTotalAssets=" + mLlTotalAssets +
                ", mLLiabilities=" + mLLiabilities +
                ", mLlNetAssets=" + mLlNetAssets +
                ", mLlGoodwill=" + mLlGoodwill +
                ", mAVPS=" + mAVPS +
                ", mLlGrossProfit=" + mLlGrossProfit +
                ", mLlNetIncome=" + mLlNetIncome +
                ", mEPS=" + mEPS +
                ", mSzCurrency=" + java.util.Arrays.toString(mSzCurrency) +
                ", mFinanceReleaseDate=" + mFinanceReleaseDate +
                ", mLlOperatingRevenues=" + mLlOperatingRevenues +
                ", mLlOperatingProfit=" + mLlOperatingProfit +
                ", mLlCurrentAssets=" + mLlCurrentAssets +
                ", mCurrentRatio=" + mCurrentRatio +
                ", mQuickRatio=" + mQuickRatio +
                '}';
    }
}
