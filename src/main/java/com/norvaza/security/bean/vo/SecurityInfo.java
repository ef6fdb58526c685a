/*
 * Builds a SecurityInfo display object from a raw SecurityEntity. Fixed-length GBK byte fields are
 * decoded into trimmed strings, and scaled prices, amounts and ratios are divided back down.
 * getSecurityInfo fills every field except the two market values, which stay 0 until update is
 * called with a snapshot. update multiplies the stored share counts by the snapshot's last price.
 * Callers therefore need getSecurityInfo first, then update whenever a newer price should be
 * reflected.
 */
package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.SecurityEntity;
import com.norvaza.security.bean.response.SnapShot;
import com.norvaza.security.struct.StructClass;

import java.io.UnsupportedEncodingException;

@StructClass
public class SecurityInfo {

    /**
     * 证券内部代码
     */
    public int mSecurityID;
    /**
     * 昨收盘价
     */
    public float mPreClosePx;
    /**
     * 证券代码
     */
    public String mSzSecurityCode;
    /**
     * 标的市场代码
     */
    public String mSzExchangeCode;
    /**
     * 证券名称
     */
    public String mSzSecurityName;
    /**
     * 证券英文名
     */
    public String mSzSecurityEnglishName;
    /**
     * 证券拼音简称
     */
    public String mSzSecurityPhoneticizeAbbr;
    /**
     * 证券 ISIN 代码
     */
    public String mSzISIN;
    /**
     * 证券代码类别
     */
    public int mSecurityType;
    /**
     * 涨停价
     */
    public float mHighLimitPx;
    /**
     * 跌停价
     */
    public float mLowLimitPx;
    /**
     * 5日成交总量
     */
    public long mLlLast5DaysTotalVol;
    /**
     * 交易状态分类
     */
    public int mTradingStatus;
    /**
     * 总股本
     */
    public long mLlTotalShares;
    /**
     * 流通股份，
     */
    public long mLlCirculatingShares;
    /**
     * 股东人数，
     */
    public int mShareholders;
    /**
     * 上市日期，
     */
    public int mListingDate;
    /**
     * 退市日期，
     */
    public int mDelistingDate;
    /**
     * 总资产，
     */
    public long mLlTotalAssets;
    /**
     * 总负债，
     */
    public long mLLiabilities;
    /**
     * 净资产，
     */
    public long mLlNetAssets;
    /**
     * 商誉，
     */
    public long mLlGoodwill;
    /**
     * 每股净资产，
     */
    public float mAVPS;
    /**
     * 毛利润，
     */
    public long mLlGrossProfit;
    /**
     * 净利润，
     */
    public long mLlNetIncome;
    /**
     * 每股收益，
     */
    public float mEPS;
    /**
     * 货币，
     */
    public String mSzCurrency;
    /**
     * 发布日期(财务数据)，
     */
    public int mFinanceReleaseDate;
    /**
     * 营收，
     */
    public long mLlOperatingRevenues;
    /**
     * 营利，
     */
    public long mLlOperatingProfit;
    /**
     * 流动资产
     */
    public long mLlCurrentAssets;
    /**
     * 流动比率
     */
    public float mCurrentRatio;
    /**
     * 速动比率
     */
    public float mQuickRatio;


    /**
     * 总流通金额
     */
    public float mLlCirculatingValue;
    /**
     * 总市值
     */
    public float mLlTotalValue;

    /**
     * Prints the stack trace and returns null if the GBK charset is unavailable, and a null entity
     * makes the first field read throw. The decode calls are interleaved with numeric copies, so a
     * decoding failure discards the whole partly built object.
     */
    public static SecurityInfo getSecurityInfo(SecurityEntity securityEntity) {
        try {
            SecurityInfo securityInfo = new SecurityInfo();
            // Prices lose their 10000 factor: a raw 98500 becomes 9.85.
            securityInfo.mPreClosePx = securityEntity.mPreClosePx / 10000f;
            securityInfo.mSecurityID = securityEntity.mSecurityID;
            // trim removes leading and trailing characters up to U+0020, which includes NUL bytes,
            // so a code followed by zero bytes in the array decodes to just the code.
            securityInfo.mSzSecurityCode = new String(securityEntity.mSzSecurityCode, "GBK").trim();
            securityInfo.mSzExchangeCode = new String(securityEntity.mSzExchangeCode, "GBK").trim();
            securityInfo.mSzSecurityName = new String(securityEntity.mSzSecurityName, "GBK").trim();
            securityInfo.mSzSecurityEnglishName = new String(securityEntity.mSzSecurityEnglishName, "GBK").trim();
            securityInfo.mSzSecurityPhoneticizeAbbr = new String(securityEntity.mSzSecurityPhoneticizeAbbr, "GBK").trim();
            securityInfo.mSzISIN = new String(securityEntity.mSzISIN, "GBK").trim();
            securityInfo.mSecurityType = securityEntity.mSecurityType;
            securityInfo.mHighLimitPx = securityEntity.mHighLimitPx / 10000f;
            securityInfo.mLowLimitPx = securityEntity.mLowLimitPx / 10000f;
            securityInfo.mLlLast5DaysTotalVol = securityEntity.mLlLast5DaysTotalVol;
            securityInfo.mTradingStatus = securityEntity.mTradingStatus;
            securityInfo.mLlTotalShares = securityEntity.mLlTotalShares;
            securityInfo.mLlCirculatingShares = securityEntity.mLlCirculatingShares;
            securityInfo.mShareholders = securityEntity.mShareholders;
            securityInfo.mListingDate = securityEntity.mListingDate;
            securityInfo.mDelistingDate = securityEntity.mDelistingDate;
            // Balance-sheet and income amounts are divided by 100 with truncation, so 12345
            // becomes 123.
            securityInfo.mLlTotalAssets = securityEntity.mLlTotalAssets / 100;
            securityInfo.mLLiabilities = securityEntity.mLLiabilities / 100;
            securityInfo.mLlNetAssets = securityEntity.mLlNetAssets / 100;
            securityInfo.mLlGoodwill = securityEntity.mLlGoodwill / 100;
            // Net assets per share is divided by 100, while EPS and the two liquidity ratios below
            // use 10000; each field keeps its own factor.
            securityInfo.mAVPS = securityEntity.mAVPS / 100f;
            securityInfo.mLlGrossProfit = securityEntity.mLlGrossProfit / 100;
            securityInfo.mLlNetIncome = securityEntity.mLlNetIncome / 100;
            securityInfo.mEPS = securityEntity.mEPS / 10000f;
            securityInfo.mSzCurrency = new String(securityEntity.mSzCurrency, "GBK").trim();
            securityInfo.mFinanceReleaseDate = securityEntity.mFinanceReleaseDate;
            securityInfo.mLlOperatingRevenues = securityEntity.mLlOperatingRevenues / 100;
            securityInfo.mLlOperatingProfit = securityEntity.mLlOperatingProfit / 100;
            securityInfo.mLlCurrentAssets = securityEntity.mLlCurrentAssets / 100;
            securityInfo.mCurrentRatio = securityEntity.mCurrentRatio / 10000f;
            securityInfo.mQuickRatio = securityEntity.mQuickRatio / 10000f;
            return securityInfo;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Multiplies the share counts by the snapshot's raw last price, which still carries the 10000
     * factor, then divides that factor out. For example, 1000000 shares at a raw 123400 gives
     * 123400000000, then 12340000. The product is formed before the float cast, and the float
     * result keeps only about seven significant digits.
     */
    public void update(SnapShot snapShot) {
        mLlCirculatingValue = ((float) (mLlCirculatingShares * snapShot.mLastPx)) / 10000f;
        mLlTotalValue = ((float) (mLlTotalShares * snapShot.mLastPx)) / 10000f;
    }
}
