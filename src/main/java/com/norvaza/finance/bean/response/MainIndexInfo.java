/*
 * Holds one security's financial-report figures as a mutable bean: the no-argument constructor
 * leaves everything unset, setters store values, and getters read them back. All amounts and
 * ratios are String text that the class never parses, sums or cross-checks, so a total is whatever
 * was set, not the sum of its parts. Each String getter turns a null field into "", which hides
 * the difference between unset and empty. The id, the two timestamps and reportType are primitives
 * that default to 0. The id and both timestamps each accept a long or an int setter, and both
 * write the same field.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

/**
 * 三大报表
 */

public class MainIndexInfo implements ChartRenderer {

    /**
     * Like every String field in the class, this starts null and stays null until its setter runs.
     * Only the getter substitutes "".
     */
    private String accountReceivable; // 应收账款
    /**
     * A primitive long, so a fresh object reads 0 here rather than null. Either the long or the
     * int overload of setEndTimeStamp writes it.
     */
    private long endTimeStamp;
    /**
     * Zero until set. Both setObjectId overloads write this one field, so the last call wins,
     * whichever overload it used.
     */
    private long objectId;//主键ID
    /**
     * Stored apart from aliasName with no fallback between them. An unset value here reads "" even
     * when aliasName holds text.
     */
    private String secuAbbr; // 股票名称
    private String aliasName; // 股票别名
    private String allTaxesPaid; // 支付的各项税费(元)
    private String interestPayable; // 应付利息(元)
    /**
     * Same shape as endTimeStamp: 0 on construction, settable through a long or an int overload,
     * and returned by its getter with no null mapping.
     */
    private long publTimeStamp;
    /**
     * The only int field. It has a single setter, no range check and no constants tied to it, so
     * any int, including the 0 left by construction, is returned unchanged.
     */
    private int reportType;
    private String dilutedEps; // 稀释每股收益(元)
    /**
     * Percent text is kept as given: "15.3" stays "15.3", and no conversion to a fraction happens
     * anywhere in this class.
     */
    private String roe; // ROE(净资产收益率)[%]
    private String ciParentCompanyOwners; // 综合收益总额(归属于母公司股东的综合收益总额)( 元)
    private String fixIntantherAssetDispoLoss; // 处置固定、无形资产和其他长期资产的损失(元)
    private String secuCode; // 股票代码
    /**
     * Not derived from ciParentCompanyOwners and ciMinorityOwners. With those set to "80" and
     * "20", this still reads "" until its own setter runs.
     */
    private String totalCompositeIncome;
    private String ciMinorityOwners; // 综合收益总额(归属于少数股东的综合收益总额)(元)
    private String netProfit; // 净利润(元)
    private String operateReceivableDecrease; // 经营性应收项目的减少(元)
    /**
     * Held verbatim. Signs, decimals or grouping marks in the supplied text pass through, because
     * nothing here parses it.
     */
    private String otherCashToInvestAct;
    private String tradingLiability; // 交易性金融负债(元)
    private String goodsAndServicesCashPaid; // 购买商品、接受劳务支付的现金(元)
    /**
     * Independent of netProfit and npParentCompanyOwners. No subtraction links the three, so each
     * must be set on its own.
     */
    private String minorityProfit; // 少数股东损益(元)
    private String exchanRateChangeEffect; // 汇率变动对现金的影响(元)
    private String specificAccountPayable; // 专项应付款(元)
    private String cashAtBeginningOfYear; // 加：期初现金余额(元)
    private String salariesPayable; // 应付工资(元)
    /**
     * Carries the same label as undividedProfit but is a separate field. Setting one leaves the
     * other null, so its getter still returns "".
     */
    private String retainedProfit; // 未分配利润(元)
    private String investProceeds; // 取得投资收益收到的现金(元)
    private String construInProcess; // 在建工程(元)
    /**
     * Stored and read apart from retainedProfit, with no copying between the two in either
     * direction.
     */
    private String undividedProfit; // 未分配利润(元)
    private String investmentProperty; // 投资性房地产(元)
    private String basicEps; // 基本每股收益(元)
    private String estimateLiability; // 预计负债(元)
    /**
     * Not computed from operatingProfit, nonOperatingIncome and nonOperatingExpense. This class
     * performs no arithmetic on any field.
     */
    private String totalProfit; // 利润总额(元)
    private String advancePayment; // 预付款项(元)
    private String nonCurrentAssetInOneYear; // 一年内到期的非流动资产(元)
    private String netAssetPs; // 每股净资产(元)
    private String financialExpense; // 财务费用(元)
    /**
     * Stands apart from cashEquivalentsAtBeginning and cashEquivalentsAtEndOfYear. Each of the
     * three has its own getter and setter, and none updates another.
     */
    private String cashEquivalents;
    private String npParentCompanyOwners; // 归属于母公司所有者的净利润(元)
    private String subtotalFinanceCashOutflow; // 筹资活动现金流出小计(元)
    private String netIncrInCashAndEquivalents; // 现金及现金等价物净增加额(元)
    private String netCashFromSubCompany; // 取得子公司及其他经营单位支付的现金净额(元)
    /**
     * Ratio text is not reconciled with totalLiability and totalAssets. With those at "60" and
     * "100", this still holds whatever was set, or reads "" if nothing was.
     */
    private String debtAssetsRatio; // 资产负债率[%]
    private String grossIncomeRatio; // 营业毛利率[%]
    private String advancePeceipts; // 预收款项(元)
    private String subtotalOperateCashOutflow; // 经营活动现金流出小计(元)
    private String dividendPayable; // 应付股利(元)
    private String operatingExpense; // 营业费用(元)
    private String administrationExpense; // 管理费用(元)
    private String incomeTaxCost; // 所得税(元)
    /**
     * Growth text such as "-12.4" is stored with its sign untouched. No prior-period value is kept
     * here to recompute it.
     */
    private String netProfitYoy; // 净利润同比增长[%]
    private String assetsDepreciationReserves; // 资产减值准备(元)
    private String nonCurrentLiabilityInOneYear; // 一年内到期的非流动负债(元)
    private String longtermReceivableAccount; // 长期应收款(元)
    private String fixedAssetScrapLoss; // 固定资产报废损失(元)
    private String cashFromBorrowing; // 取得借款收到的现金(元)
    private String investWithdrawalCash; // 收回投资收到的现金(元)
    private String tradingAssets; // 交易性金融资产(元)
    private String surplusReserveFund; // 盈余公积金(元)
    private String totalOperatingCost; // 营业总成本(元)
    private String totalNonCurrentLiability; // 非流动负债合计(元)
    /**
     * Null until set, like the other unlabelled fields. Its getter maps that null to "".
     */
    private String deferredExpenseAmort;
    private String fixIntanOtherAssetDispoCash; // 处置固定资产、无形资产和其他长期资产收回的现金净额(元)
    /**
     * Not tied by any calculation here to totalShareholderEquity or minorityInterests.
     */
    private String seWithoutMi; // 归属于母公司股东权益合计(元)
    private String totalNonCurrentAssets; // 非流动资产合计(元)
    private String accumulationFundPs; // 每股公积金(元)
    private String holdToMaturityInvestments; // 持有至到期投资(元)
    private String subtotalOperateCashInflow; // 经营活动现金流入小计(元)
    private String netOperCashFlowps; // 每股经营活动产生的现金流量净额(元)
    private String inventoryTrate; // 存货周转率(次)
    private String lossFromFairValueChanges; // 公允价值变动损失(元)
    private String netCashDealSubCompany; // 处置子公司及其他经营单位收到的现金净额(元)
    private String netInvestCashFlow; // 投资活动产生的现金流量净额(元)
    private String inventories; // 存货(元)
    /**
     * Not the sum of seWithoutMi and minorityInterests. Those two and this field are each set
     * separately.
     */
    private String totalShareholderEquity;
    private String intangibleAssetAmortization; // 无形资产摊销(元)
    private String totalOperatingRevenue; // 营业总收入(元)
    private String assetImpairmentLoss; // 资产减值损失(元)
    private String totalCurrentAssets; // 流动资产合计(元)
    private String deferedTaxAssetDecrease; // 递延所得税资产减少(元)
    private String longtermLoan; // 长期借款(元)
    private String otherReceivable; // 其他应收款(元)
    private String goodsSaleServiceRenderCash; // 销售商品、提供劳务收到的现金(元)
    private String notesPayable; // 应付票据(元)
    private String paidinCapital; // 实收资本(股本)(元)
    private String bondsPayable; // 应付债券(元)
    private String deferredTaxLiability; // 递延所得税负债(元)
    private String nonOperatingIncome; // 营业外收入(元)
    private String operatingProfit; // 营业利润(元)
    private String roeWeighted; // 加权ROE(净资产收益率)[%]
    private String longDeferredExpense; // 长期待摊费用(元)
    /**
     * Kept beside netProfit with no link between them. A caller comparing the two must parse both
     * texts itself.
     */
    private String netProfitCut; // 扣除非经常性损益后的净利润(元)
    private String capitalReserveFund; // 资本公积金(元)
    private String goodWill; // 商誉(元)
    private String deferredTaxAssets; // 递延所得税资产(元)
    private String minorityInterests; // 少数股东权益(元)
    private String investIncome; // 投资收益(元)
    private String operatinegTaxSurchargs; // 营业税金及附加(元)
    private String billReceivable; // 应收票据(元)
    private String otherFinanceActCash; // 收到其他与筹资活动有关的现金(元)
    private String otherPayable; // 其他应付款(元)
    private String investLoss; // 投资损失(元)
    private String taxLevyRefund; // 收到的税费返还(元)
    private String accountsPayable; // 应付账款(元)
    private String staffBehalfPaid; // 支付给职工以及为职工支付的现金(元)
    /**
     * Per-share text is stored as given. No division by share count happens here, and
     * paidinCapital is not consulted.
     */
    private String cashFlowPs; // 每股现金流量净额(元)
    private String otherOperateCashPaid; // 支付其他与经营活动有关的现金(元)
    /**
     * Not derived from cashAtBeginningOfYear and netIncrInCashAndEquivalents. With those at "100"
     * and "20", this reads "" until set, not "120".
     */
    private String cashAtEndOfYear;
    private String totalLiability; // 负债合计(元)
    private String netFinanceCashFlow; // 筹资活动产生的现金流量净额(元)
    private String totalAssets; // 资产总计(元)
    private String subtotalInvestCashInflow; // 投资活动现金流入小计(元)
    private String shorttermLoan; // 短期借款(元)
    /**
     * Independent of netOperateCashFlow. The two are separate texts even though their names match
     * up to the suffix.
     */
    private String netOperateCashFlowNotes;
    private String subtotalFinanceCashInflow; // 筹资活动现金流入小计(元)
    private String intangibleAssets; // 无形资产(元)
    private String operatingRevenue; // 营业收入(元)
    private String dividendInterestPayment; // 分配股利、利润或偿付利息所支付的现金(元)
    private String holdForSaleAssets; // 持有待售的资产(元)
    private String longtermAccountPayable; // 长期应付款(元)
    private String longtermEquityInvest; // 长期股权投资(元)
    private String cashEquivalentsAtBeginning; // 加：期初现金及现金等价物余额(元)
    private String totalCurrentLiability; // 流动负债合计(元)
    private String nonOperatingExpense; // 营业外支出(元)
    /**
     * Not computed as subtotalOperateCashInflow minus subtotalOperateCashOutflow. With "100" and
     * "40" there, this reads "" until its own setter gives it a value.
     */
    private String netOperateCashFlow; // 经营活动产生的现金流量净额(元)
    private String subtotalInvestCashOutflow; // 投资活动现金流出小计(元)
    private String operatingCost; // 营业成本(元)
    /**
     * Not the sum of totalLiability and totalShareholderEquity. The class never checks that the
     * balance-sheet totals agree.
     */
    private String totalLiabilityAndEquity; // 负债和股东权益总计(元)
    /**
     * Fields from here to taxsPayable have no inline labels but follow the same rules: text held
     * verbatim, null until set, and "" through the getter.
     */
    private String borrowingRepayment;
    private String capitalSurplusFundPs;
    /**
     * Separate from cashAtEndOfYear and netIncrInCashAndEquivalents, and nothing keeps the three
     * consistent.
     */
    private String cashEquivalentsAtEndOfYear;
    /**
     * Text like the amounts. No method in the class branches on it, so its value changes no other
     * getter's result.
     */
    private String companyType;
    private String deferedTaxLiabilityIncrease;
    private String developmentExpenditure;
    private String dividendReceivable;
    private String exchangeIncome;
    private String fairValueChangeIncome;
    private String fixIntanOtherAssetAcquiCash;
    private String fixedAssetDepreciation;
    private String fixedAssets;
    private String interestReceivable;
    private String inventoryDecrease;
    private String investCashPaid;
    /**
     * Rate text stored unchanged. operatingRevenue is not consulted to compute it.
     */
    private String operatingRevenueGrowRate;
    private String otherCashFromInvestAct;
    private String otherCashinRelatedOperate;
    private String otherFinanceActPayment;
    /**
     * The last declared field. Like the others, it is reached only through its getter and setter.
     */
    private String taxsPayable;

    /**
     * Leaves every field at its Java default: each String null, the long id and timestamps 0, and
     * reportType 0. Callers then fill in values through the setters.
     */
    public MainIndexInfo() {
    }


    /**
     * Returns "" instead of null, so display code and string concatenation need no check. Setting
     * "" and leaving the field unset read the same here.
     */
    public String getAccountReceivable() {
        // The null test runs on every call rather than at set time, so a later
        // setAccountReceivable(null) again reads as "".
        return (null == accountReceivable) ? "" : accountReceivable;
    }

    /**
     * Reads only accountsPayable. accountReceivable is a separate field despite the similar name.
     */
    public String getAccountsPayable() {
        return (null == accountsPayable) ? "" : accountsPayable;
    }

    public String getAccumulationFundPs() {
        return (null == accumulationFundPs) ? "" : accumulationFundPs;
    }

    /**
     * No default of "0" is used: an unset expense reads "". A caller parsing the result as a
     * number must handle the empty string.
     */
    public String getAdministrationExpense() {
        return (null == administrationExpense) ? "" : administrationExpense;
    }

    public String getAdvancePayment() {
        return (null == advancePayment) ? "" : advancePayment;
    }

    public String getAdvancePeceipts() {
        return (null == advancePeceipts) ? "" : advancePeceipts;
    }

    /**
     * An unset alias gives "", not secuAbbr. Any fallback between the two names is left to the
     * caller.
     */
    public String getAliasName() {
        return (null == aliasName) ? "" : aliasName;
    }

    public String getAllTaxesPaid() {
        return (null == allTaxesPaid) ? "" : allTaxesPaid;
    }

    public String getAssetImpairmentLoss() {
        return (null == assetImpairmentLoss) ? "" : assetImpairmentLoss;
    }

    public String getAssetsDepreciationReserves() {
        return (null == assetsDepreciationReserves) ? "" : assetsDepreciationReserves;
    }

    /**
     * Basic and diluted figures come from separate fields. If only basicEps is set, getDilutedEps
     * still returns "".
     */
    public String getBasicEps() {
        return (null == basicEps) ? "" : basicEps;
    }

    public String getBillReceivable() {
        return (null == billReceivable) ? "" : billReceivable;
    }

    public String getBondsPayable() {
        return (null == bondsPayable) ? "" : bondsPayable;
    }

    public String getBorrowingRepayment() {
        return (null == borrowingRepayment) ? "" : borrowingRepayment;
    }

    public String getCapitalReserveFund() {
        return (null == capitalReserveFund) ? "" : capitalReserveFund;
    }

    public String getCapitalSurplusFundPs() {
        return (null == capitalSurplusFundPs) ? "" : capitalSurplusFundPs;
    }

    /**
     * Returns this field alone. The beginning and end cash figures are never combined in this
     * class.
     */
    public String getCashAtBeginningOfYear() {
        return (null == cashAtBeginningOfYear) ? "" : cashAtBeginningOfYear;
    }

    public String getCashAtEndOfYear() {
        return (null == cashAtEndOfYear) ? "" : cashAtEndOfYear;
    }

    /**
     * Reads cashEquivalents only. The beginning and end-of-year equivalents are not consulted when
     * this is unset.
     */
    public String getCashEquivalents() {
        return (null == cashEquivalents) ? "" : cashEquivalents;
    }

    public String getCashEquivalentsAtBeginning() {
        return (null == cashEquivalentsAtBeginning) ? "" : cashEquivalentsAtBeginning;
    }

    public String getCashEquivalentsAtEndOfYear() {
        return (null == cashEquivalentsAtEndOfYear) ? "" : cashEquivalentsAtEndOfYear;
    }

    public String getCashFlowPs() {
        return (null == cashFlowPs) ? "" : cashFlowPs;
    }

    /**
     * Borrowing inflow and borrowingRepayment are separate fields, and no net borrowing figure is
     * derived from them here.
     */
    public String getCashFromBorrowing() {
        return (null == cashFromBorrowing) ? "" : cashFromBorrowing;
    }

    public String getCiMinorityOwners() {
        return (null == ciMinorityOwners) ? "" : ciMinorityOwners;
    }

    public String getCiParentCompanyOwners() {
        return (null == ciParentCompanyOwners) ? "" : ciParentCompanyOwners;
    }

    /**
     * Returns the text or "". No mapping from a code to a label happens in this getter.
     */
    public String getCompanyType() {
        return (null == companyType) ? "" : companyType;
    }

    public String getConstruInProcess() {
        return (null == construInProcess) ? "" : construInProcess;
    }

    /**
     * Percent text as set. A value like "0.6" is not scaled to "60", and "60" is not scaled down.
     */
    public String getDebtAssetsRatio() {
        return (null == debtAssetsRatio) ? "" : debtAssetsRatio;
    }

    public String getDeferedTaxAssetDecrease() {
        return (null == deferedTaxAssetDecrease) ? "" : deferedTaxAssetDecrease;
    }

    public String getDeferedTaxLiabilityIncrease() {
        return (null == deferedTaxLiabilityIncrease) ? "" : deferedTaxLiabilityIncrease;
    }

    public String getDeferredExpenseAmort() {
        return (null == deferredExpenseAmort) ? "" : deferredExpenseAmort;
    }

    public String getDeferredTaxAssets() {
        return (null == deferredTaxAssets) ? "" : deferredTaxAssets;
    }

    public String getDeferredTaxLiability() {
        return (null == deferredTaxLiability) ? "" : deferredTaxLiability;
    }

    public String getDevelopmentExpenditure() {
        return (null == developmentExpenditure) ? "" : developmentExpenditure;
    }

    public String getDilutedEps() {
        return (null == dilutedEps) ? "" : dilutedEps;
    }

    public String getDividendInterestPayment() {
        return (null == dividendInterestPayment) ? "" : dividendInterestPayment;
    }

    public String getDividendPayable() {
        return (null == dividendPayable) ? "" : dividendPayable;
    }

    public String getDividendReceivable() {
        return (null == dividendReceivable) ? "" : dividendReceivable;
    }

    /**
     * Returned raw because a primitive cannot be null. An unset value and an explicit 0 both read
     * 0, so a 0 result cannot tell the two apart.
     */
    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public String getEstimateLiability() {
        return (null == estimateLiability) ? "" : estimateLiability;
    }

    public String getExchanRateChangeEffect() {
        return (null == exchanRateChangeEffect) ? "" : exchanRateChangeEffect;
    }

    public String getExchangeIncome() {
        return (null == exchangeIncome) ? "" : exchangeIncome;
    }

    public String getFairValueChangeIncome() {
        return (null == fairValueChangeIncome) ? "" : fairValueChangeIncome;
    }

    /**
     * Returns the stored text or "". Any minus sign in the text is kept, since nothing here
     * interprets it.
     */
    public String getFinancialExpense() {
        return (null == financialExpense) ? "" : financialExpense;
    }

    public String getFixIntanOtherAssetAcquiCash() {
        return (null == fixIntanOtherAssetAcquiCash) ? "" : fixIntanOtherAssetAcquiCash;
    }

    public String getFixIntanOtherAssetDispoCash() {
        return (null == fixIntanOtherAssetDispoCash) ? "" : fixIntanOtherAssetDispoCash;
    }

    public String getFixIntantherAssetDispoLoss() {
        return (null == fixIntantherAssetDispoLoss) ? "" : fixIntantherAssetDispoLoss;
    }

    public String getFixedAssetDepreciation() {
        return (null == fixedAssetDepreciation) ? "" : fixedAssetDepreciation;
    }

    public String getFixedAssetScrapLoss() {
        return (null == fixedAssetScrapLoss) ? "" : fixedAssetScrapLoss;
    }

    public String getFixedAssets() {
        return (null == fixedAssets) ? "" : fixedAssets;
    }

    public String getGoodWill() {
        return (null == goodWill) ? "" : goodWill;
    }

    public String getGoodsAndServicesCashPaid() {
        return (null == goodsAndServicesCashPaid) ? "" : goodsAndServicesCashPaid;
    }

    public String getGoodsSaleServiceRenderCash() {
        return (null == goodsSaleServiceRenderCash) ? "" : goodsSaleServiceRenderCash;
    }

    public String getGrossIncomeRatio() {
        return (null == grossIncomeRatio) ? "" : grossIncomeRatio;
    }

    public String getHoldForSaleAssets() {
        return (null == holdForSaleAssets) ? "" : holdForSaleAssets;
    }

    public String getHoldToMaturityInvestments() {
        return (null == holdToMaturityInvestments) ? "" : holdToMaturityInvestments;
    }

    public String getIncomeTaxCost() {
        return (null == incomeTaxCost) ? "" : incomeTaxCost;
    }

    public String getIntangibleAssetAmortization() {
        return (null == intangibleAssetAmortization) ? "" : intangibleAssetAmortization;
    }

    public String getIntangibleAssets() {
        return (null == intangibleAssets) ? "" : intangibleAssets;
    }

    public String getInterestPayable() {
        return (null == interestPayable) ? "" : interestPayable;
    }

    public String getInterestReceivable() {
        return (null == interestReceivable) ? "" : interestReceivable;
    }

    public String getInventories() {
        return (null == inventories) ? "" : inventories;
    }

    public String getInventoryDecrease() {
        return (null == inventoryDecrease) ? "" : inventoryDecrease;
    }

    public String getInventoryTrate() {
        return (null == inventoryTrate) ? "" : inventoryTrate;
    }

    public String getInvestCashPaid() {
        return (null == investCashPaid) ? "" : investCashPaid;
    }

    public String getInvestIncome() {
        return (null == investIncome) ? "" : investIncome;
    }

    /**
     * investIncome and investLoss are read from separate fields. This getter does not negate,
     * offset or combine them.
     */
    public String getInvestLoss() {
        return (null == investLoss) ? "" : investLoss;
    }

    public String getInvestProceeds() {
        return (null == investProceeds) ? "" : investProceeds;
    }

    public String getInvestWithdrawalCash() {
        return (null == investWithdrawalCash) ? "" : investWithdrawalCash;
    }

    public String getInvestmentProperty() {
        return (null == investmentProperty) ? "" : investmentProperty;
    }

    public String getLongDeferredExpense() {
        return (null == longDeferredExpense) ? "" : longDeferredExpense;
    }

    public String getLongtermAccountPayable() {
        return (null == longtermAccountPayable) ? "" : longtermAccountPayable;
    }

    public String getLongtermEquityInvest() {
        return (null == longtermEquityInvest) ? "" : longtermEquityInvest;
    }

    public String getLongtermLoan() {
        return (null == longtermLoan) ? "" : longtermLoan;
    }

    public String getLongtermReceivableAccount() {
        return (null == longtermReceivableAccount) ? "" : longtermReceivableAccount;
    }

    public String getLossFromFairValueChanges() {
        return (null == lossFromFairValueChanges) ? "" : lossFromFairValueChanges;
    }

    public String getMinorityInterests() {
        return (null == minorityInterests) ? "" : minorityInterests;
    }

    public String getMinorityProfit() {
        return (null == minorityProfit) ? "" : minorityProfit;
    }

    public String getNetAssetPs() {
        return (null == netAssetPs) ? "" : netAssetPs;
    }

    public String getNetCashDealSubCompany() {
        return (null == netCashDealSubCompany) ? "" : netCashDealSubCompany;
    }

    public String getNetCashFromSubCompany() {
        return (null == netCashFromSubCompany) ? "" : netCashFromSubCompany;
    }

    /**
     * Not derived from subtotalFinanceCashInflow and subtotalFinanceCashOutflow. It returns only
     * what was set, or "".
     */
    public String getNetFinanceCashFlow() {
        return (null == netFinanceCashFlow) ? "" : netFinanceCashFlow;
    }

    public String getNetIncrInCashAndEquivalents() {
        return (null == netIncrInCashAndEquivalents) ? "" : netIncrInCashAndEquivalents;
    }

    /**
     * Same rule as the finance figure: the invest inflow and outflow subtotals are never
     * subtracted to fill this in.
     */
    public String getNetInvestCashFlow() {
        return (null == netInvestCashFlow) ? "" : netInvestCashFlow;
    }

    public String getNetOperCashFlowps() {
        return (null == netOperCashFlowps) ? "" : netOperCashFlowps;
    }

    public String getNetOperateCashFlow() {
        return (null == netOperateCashFlow) ? "" : netOperateCashFlow;
    }

    public String getNetOperateCashFlowNotes() {
        return (null == netOperateCashFlowNotes) ? "" : netOperateCashFlowNotes;
    }

    /**
     * An unset profit reads "", which differs from "0". Code testing for a zero profit has to
     * compare against both.
     */
    public String getNetProfit() {
        return (null == netProfit) ? "" : netProfit;
    }

    public String getNetProfitCut() {
        return (null == netProfitCut) ? "" : netProfitCut;
    }

    /**
     * Returns the growth text exactly as stored, or "". netProfit is not used to recompute it.
     */
    public String getNetProfitYoy() {
        return (null == netProfitYoy) ? "" : netProfitYoy;
    }

    public String getNonCurrentAssetInOneYear() {
        return (null == nonCurrentAssetInOneYear) ? "" : nonCurrentAssetInOneYear;
    }

    public String getNonCurrentLiabilityInOneYear() {
        return (null == nonCurrentLiabilityInOneYear) ? "" : nonCurrentLiabilityInOneYear;
    }

    public String getNonOperatingExpense() {
        return (null == nonOperatingExpense) ? "" : nonOperatingExpense;
    }

    public String getNonOperatingIncome() {
        return (null == nonOperatingIncome) ? "" : nonOperatingIncome;
    }

    public String getNotesPayable() {
        return (null == notesPayable) ? "" : notesPayable;
    }

    public String getNpParentCompanyOwners() {
        return (null == npParentCompanyOwners) ? "" : npParentCompanyOwners;
    }

    /**
     * Raw long read. A fresh object returns 0, the same as one whose id was explicitly set to 0.
     */
    public long getObjectId() {
        return objectId;
    }

    public String getOperateReceivableDecrease() {
        return (null == operateReceivableDecrease) ? "" : operateReceivableDecrease;
    }

    public String getOperatinegTaxSurchargs() {
        return (null == operatinegTaxSurchargs) ? "" : operatinegTaxSurchargs;
    }

    public String getOperatingCost() {
        return (null == operatingCost) ? "" : operatingCost;
    }

    public String getOperatingExpense() {
        return (null == operatingExpense) ? "" : operatingExpense;
    }

    public String getOperatingProfit() {
        return (null == operatingProfit) ? "" : operatingProfit;
    }

    public String getOperatingRevenue() {
        return (null == operatingRevenue) ? "" : operatingRevenue;
    }

    /**
     * Unrelated by code to getNetProfitYoy. Each growth figure comes from its own field.
     */
    public String getOperatingRevenueGrowRate() {
        return (null == operatingRevenueGrowRate) ? "" : operatingRevenueGrowRate;
    }

    public String getOtherCashFromInvestAct() {
        return (null == otherCashFromInvestAct) ? "" : otherCashFromInvestAct;
    }

    public String getOtherCashToInvestAct() {
        return (null == otherCashToInvestAct) ? "" : otherCashToInvestAct;
    }

    public String getOtherCashinRelatedOperate() {
        return (null == otherCashinRelatedOperate) ? "" : otherCashinRelatedOperate;
    }

    public String getOtherFinanceActCash() {
        return (null == otherFinanceActCash) ? "" : otherFinanceActCash;
    }

    public String getOtherFinanceActPayment() {
        return (null == otherFinanceActPayment) ? "" : otherFinanceActPayment;
    }

    public String getOtherOperateCashPaid() {
        return (null == otherOperateCashPaid) ? "" : otherOperateCashPaid;
    }

    public String getOtherPayable() {
        return (null == otherPayable) ? "" : otherPayable;
    }

    public String getOtherReceivable() {
        return (null == otherReceivable) ? "" : otherReceivable;
    }

    public String getPaidinCapital() {
        return (null == paidinCapital) ? "" : paidinCapital;
    }

    /**
     * Raw long, independent of endTimeStamp. No ordering between the two timestamps is enforced
     * anywhere in the class.
     */
    public long getPublTimeStamp() {
        return publTimeStamp;
    }

    /**
     * Returns the int as set, with 0 for a fresh object. No check against a known set of report
     * types happens here.
     */
    public int getReportType() {
        return reportType;
    }

    /**
     * Reads retainedProfit only. getUndividedProfit reads the other field, so the two getters can
     * disagree.
     */
    public String getRetainedProfit() {
        return (null == retainedProfit) ? "" : retainedProfit;
    }

    public String getRoe() {
        return (null == roe) ? "" : roe;
    }

    public String getRoeWeighted() {
        return (null == roeWeighted) ? "" : roeWeighted;
    }

    public String getSalariesPayable() {
        return (null == salariesPayable) ? "" : salariesPayable;
    }

    public String getSeWithoutMi() {
        return (null == seWithoutMi) ? "" : seWithoutMi;
    }

    /**
     * Gives "" when unset, so built text never shows the word null. For example, getSecuAbbr() +
     * "(" + getSecuCode() + ")" yields "()" for a fresh object.
     */
    public String getSecuAbbr() {
        return (null == secuAbbr) ? "" : secuAbbr;
    }

    /**
     * An unset code reads "". A key such as getSecuCode() + "_" + getReportType() therefore
     * becomes "_0" on a fresh object rather than throwing.
     */
    public String getSecuCode() {
        return (null == secuCode) ? "" : secuCode;
    }

    public String getShorttermLoan() {
        return (null == shorttermLoan) ? "" : shorttermLoan;
    }

    public String getSpecificAccountPayable() {
        return (null == specificAccountPayable) ? "" : specificAccountPayable;
    }

    public String getStaffBehalfPaid() {
        return (null == staffBehalfPaid) ? "" : staffBehalfPaid;
    }

    /**
     * Inflow subtotal only. Reading it has no effect on, and takes nothing from,
     * getNetFinanceCashFlow.
     */
    public String getSubtotalFinanceCashInflow() {
        return (null == subtotalFinanceCashInflow) ? "" : subtotalFinanceCashInflow;
    }

    public String getSubtotalFinanceCashOutflow() {
        return (null == subtotalFinanceCashOutflow) ? "" : subtotalFinanceCashOutflow;
    }

    public String getSubtotalInvestCashInflow() {
        return (null == subtotalInvestCashInflow) ? "" : subtotalInvestCashInflow;
    }

    public String getSubtotalInvestCashOutflow() {
        return (null == subtotalInvestCashOutflow) ? "" : subtotalInvestCashOutflow;
    }

    public String getSubtotalOperateCashInflow() {
        return (null == subtotalOperateCashInflow) ? "" : subtotalOperateCashInflow;
    }

    public String getSubtotalOperateCashOutflow() {
        return (null == subtotalOperateCashOutflow) ? "" : subtotalOperateCashOutflow;
    }

    public String getSurplusReserveFund() {
        return (null == surplusReserveFund) ? "" : surplusReserveFund;
    }

    public String getTaxLevyRefund() {
        return (null == taxLevyRefund) ? "" : taxLevyRefund;
    }

    public String getTaxsPayable() {
        return (null == taxsPayable) ? "" : taxsPayable;
    }

    /**
     * Returns the stored total only. totalCurrentAssets and totalNonCurrentAssets are not added to
     * fill it in when it is unset.
     */
    public String getTotalAssets() {
        return (null == totalAssets) ? "" : totalAssets;
    }

    public String getTotalCompositeIncome() {
        return (null == totalCompositeIncome) ? "" : totalCompositeIncome;
    }

    /**
     * Current and non-current asset totals are read from separate fields and never added here.
     */
    public String getTotalCurrentAssets() {
        return (null == totalCurrentAssets) ? "" : totalCurrentAssets;
    }

    public String getTotalCurrentLiability() {
        return (null == totalCurrentLiability) ? "" : totalCurrentLiability;
    }

    public String getTotalLiability() {
        return (null == totalLiability) ? "" : totalLiability;
    }

    /**
     * Returns only its own field. It does not add getTotalLiability and getTotalShareholderEquity
     * when unset.
     */
    public String getTotalLiabilityAndEquity() {
        return (null == totalLiabilityAndEquity) ? "" : totalLiabilityAndEquity;
    }

    public String getTotalNonCurrentAssets() {
        return (null == totalNonCurrentAssets) ? "" : totalNonCurrentAssets;
    }

    public String getTotalNonCurrentLiability() {
        return (null == totalNonCurrentLiability) ? "" : totalNonCurrentLiability;
    }

    public String getTotalOperatingCost() {
        return (null == totalOperatingCost) ? "" : totalOperatingCost;
    }

    /**
     * totalOperatingRevenue and operatingRevenue are separate fields. This getter does not fall
     * back to the other when its own value is unset.
     */
    public String getTotalOperatingRevenue() {
        return (null == totalOperatingRevenue) ? "" : totalOperatingRevenue;
    }

    public String getTotalProfit() {
        return (null == totalProfit) ? "" : totalProfit;
    }

    /**
     * Equity text as stored, or "". seWithoutMi and minorityInterests are not summed to produce
     * it.
     */
    public String getTotalShareholderEquity() {
        return (null == totalShareholderEquity) ? "" : totalShareholderEquity;
    }

    public String getTradingAssets() {
        return (null == tradingAssets) ? "" : tradingAssets;
    }

    public String getTradingLiability() {
        return (null == tradingLiability) ? "" : tradingLiability;
    }

    /**
     * Reads undividedProfit only. A value stored through setRetainedProfit is not visible here.
     */
    public String getUndividedProfit() {
        return (null == undividedProfit) ? "" : undividedProfit;
    }

    /**
     * Stores the argument as given, null included, with no trimming or validation. The null is
     * masked only later, by the getter.
     */
    public void setAccountReceivable(String accountReceivable) {
        // Keeps the caller's String reference. Because String is immutable, nothing done elsewhere
        // can change the stored text afterwards.
        this.accountReceivable = accountReceivable;
    }

    public void setAccountsPayable(String accountsPayable) {
        this.accountsPayable = accountsPayable;
    }

    public void setAccumulationFundPs(String accumulationFundPs) {
        this.accumulationFundPs = accumulationFundPs;
    }

    public void setAdministrationExpense(String administrationExpense) {
        this.administrationExpense = administrationExpense;
    }

    public void setAdvancePayment(String advancePayment) {
        this.advancePayment = advancePayment;
    }

    public void setAdvancePeceipts(String advancePeceipts) {
        this.advancePeceipts = advancePeceipts;
    }

    /**
     * Setting an alias does not touch secuAbbr. The two names are stored independently.
     */
    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setAllTaxesPaid(String allTaxesPaid) {
        this.allTaxesPaid = allTaxesPaid;
    }

    public void setAssetImpairmentLoss(String assetImpairmentLoss) {
        this.assetImpairmentLoss = assetImpairmentLoss;
    }

    public void setAssetsDepreciationReserves(String assetsDepreciationReserves) {
        this.assetsDepreciationReserves = assetsDepreciationReserves;
    }

    /**
     * Does not fill dilutedEps. A caller wanting both per-share figures must call both setters.
     */
    public void setBasicEps(String basicEps) {
        this.basicEps = basicEps;
    }

    public void setBillReceivable(String billReceivable) {
        this.billReceivable = billReceivable;
    }

    public void setBondsPayable(String bondsPayable) {
        this.bondsPayable = bondsPayable;
    }

    public void setBorrowingRepayment(String borrowingRepayment) {
        this.borrowingRepayment = borrowingRepayment;
    }

    public void setCapitalReserveFund(String capitalReserveFund) {
        this.capitalReserveFund = capitalReserveFund;
    }

    public void setCapitalSurplusFundPs(String capitalSurplusFundPs) {
        this.capitalSurplusFundPs = capitalSurplusFundPs;
    }

    /**
     * No recalculation follows. cashAtEndOfYear keeps whatever it held before this call.
     */
    public void setCashAtBeginningOfYear(String cashAtBeginningOfYear) {
        this.cashAtBeginningOfYear = cashAtBeginningOfYear;
    }

    public void setCashAtEndOfYear(String cashAtEndOfYear) {
        this.cashAtEndOfYear = cashAtEndOfYear;
    }

    public void setCashEquivalents(String cashEquivalents) {
        this.cashEquivalents = cashEquivalents;
    }

    public void setCashEquivalentsAtBeginning(String cashEquivalentsAtBeginning) {
        this.cashEquivalentsAtBeginning = cashEquivalentsAtBeginning;
    }

    public void setCashEquivalentsAtEndOfYear(String cashEquivalentsAtEndOfYear) {
        this.cashEquivalentsAtEndOfYear = cashEquivalentsAtEndOfYear;
    }

    public void setCashFlowPs(String cashFlowPs) {
        this.cashFlowPs = cashFlowPs;
    }

    public void setCashFromBorrowing(String cashFromBorrowing) {
        this.cashFromBorrowing = cashFromBorrowing;
    }

    public void setCiMinorityOwners(String ciMinorityOwners) {
        this.ciMinorityOwners = ciMinorityOwners;
    }

    public void setCiParentCompanyOwners(String ciParentCompanyOwners) {
        this.ciParentCompanyOwners = ciParentCompanyOwners;
    }

    /**
     * Accepts any text, and no other field changes in response to it.
     */
    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setConstruInProcess(String construInProcess) {
        this.construInProcess = construInProcess;
    }

    /**
     * Accepts any text, even a value outside 0 to 100. No range check happens before storing it.
     */
    public void setDebtAssetsRatio(String debtAssetsRatio) {
        this.debtAssetsRatio = debtAssetsRatio;
    }

    public void setDeferedTaxAssetDecrease(String deferedTaxAssetDecrease) {
        this.deferedTaxAssetDecrease = deferedTaxAssetDecrease;
    }

    public void setDeferedTaxLiabilityIncrease(String deferedTaxLiabilityIncrease) {
        this.deferedTaxLiabilityIncrease = deferedTaxLiabilityIncrease;
    }

    public void setDeferredExpenseAmort(String deferredExpenseAmort) {
        this.deferredExpenseAmort = deferredExpenseAmort;
    }

    public void setDeferredTaxAssets(String deferredTaxAssets) {
        this.deferredTaxAssets = deferredTaxAssets;
    }

    public void setDeferredTaxLiability(String deferredTaxLiability) {
        this.deferredTaxLiability = deferredTaxLiability;
    }

    public void setDevelopmentExpenditure(String developmentExpenditure) {
        this.developmentExpenditure = developmentExpenditure;
    }

    public void setDilutedEps(String dilutedEps) {
        this.dilutedEps = dilutedEps;
    }

    public void setDividendInterestPayment(String dividendInterestPayment) {
        this.dividendInterestPayment = dividendInterestPayment;
    }

    public void setDividendPayable(String dividendPayable) {
        this.dividendPayable = dividendPayable;
    }

    public void setDividendReceivable(String dividendReceivable) {
        this.dividendReceivable = dividendReceivable;
    }

    /**
     * The long overload. A long argument, or any value beyond int range, binds here, while a plain
     * int argument binds to the int overload declared further down.
     */
    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public void setEstimateLiability(String estimateLiability) {
        this.estimateLiability = estimateLiability;
    }

    public void setExchanRateChangeEffect(String exchanRateChangeEffect) {
        this.exchanRateChangeEffect = exchanRateChangeEffect;
    }

    public void setExchangeIncome(String exchangeIncome) {
        this.exchangeIncome = exchangeIncome;
    }

    public void setFairValueChangeIncome(String fairValueChangeIncome) {
        this.fairValueChangeIncome = fairValueChangeIncome;
    }

    public void setFinancialExpense(String financialExpense) {
        this.financialExpense = financialExpense;
    }

    public void setFixIntanOtherAssetAcquiCash(String fixIntanOtherAssetAcquiCash) {
        this.fixIntanOtherAssetAcquiCash = fixIntanOtherAssetAcquiCash;
    }

    public void setFixIntanOtherAssetDispoCash(String fixIntanOtherAssetDispoCash) {
        this.fixIntanOtherAssetDispoCash = fixIntanOtherAssetDispoCash;
    }

    public void setFixIntantherAssetDispoLoss(String fixIntantherAssetDispoLoss) {
        this.fixIntantherAssetDispoLoss = fixIntantherAssetDispoLoss;
    }

    public void setFixedAssetDepreciation(String fixedAssetDepreciation) {
        this.fixedAssetDepreciation = fixedAssetDepreciation;
    }

    public void setFixedAssetScrapLoss(String fixedAssetScrapLoss) {
        this.fixedAssetScrapLoss = fixedAssetScrapLoss;
    }

    public void setFixedAssets(String fixedAssets) {
        this.fixedAssets = fixedAssets;
    }

    public void setGoodWill(String goodWill) {
        this.goodWill = goodWill;
    }

    public void setGoodsAndServicesCashPaid(String goodsAndServicesCashPaid) {
        this.goodsAndServicesCashPaid = goodsAndServicesCashPaid;
    }

    public void setGoodsSaleServiceRenderCash(String goodsSaleServiceRenderCash) {
        this.goodsSaleServiceRenderCash = goodsSaleServiceRenderCash;
    }

    public void setGrossIncomeRatio(String grossIncomeRatio) {
        this.grossIncomeRatio = grossIncomeRatio;
    }

    public void setHoldForSaleAssets(String holdForSaleAssets) {
        this.holdForSaleAssets = holdForSaleAssets;
    }

    public void setHoldToMaturityInvestments(String holdToMaturityInvestments) {
        this.holdToMaturityInvestments = holdToMaturityInvestments;
    }

    public void setIncomeTaxCost(String incomeTaxCost) {
        this.incomeTaxCost = incomeTaxCost;
    }

    public void setIntangibleAssetAmortization(String intangibleAssetAmortization) {
        this.intangibleAssetAmortization = intangibleAssetAmortization;
    }

    public void setIntangibleAssets(String intangibleAssets) {
        this.intangibleAssets = intangibleAssets;
    }

    public void setInterestPayable(String interestPayable) {
        this.interestPayable = interestPayable;
    }

    public void setInterestReceivable(String interestReceivable) {
        this.interestReceivable = interestReceivable;
    }

    public void setInventories(String inventories) {
        this.inventories = inventories;
    }

    public void setInventoryDecrease(String inventoryDecrease) {
        this.inventoryDecrease = inventoryDecrease;
    }

    public void setInventoryTrate(String inventoryTrate) {
        this.inventoryTrate = inventoryTrate;
    }

    public void setInvestCashPaid(String investCashPaid) {
        this.investCashPaid = investCashPaid;
    }

    public void setInvestIncome(String investIncome) {
        this.investIncome = investIncome;
    }

    /**
     * Stores the loss text as given. investIncome is neither reduced nor altered by this call.
     */
    public void setInvestLoss(String investLoss) {
        this.investLoss = investLoss;
    }

    public void setInvestProceeds(String investProceeds) {
        this.investProceeds = investProceeds;
    }

    public void setInvestWithdrawalCash(String investWithdrawalCash) {
        this.investWithdrawalCash = investWithdrawalCash;
    }

    public void setInvestmentProperty(String investmentProperty) {
        this.investmentProperty = investmentProperty;
    }

    public void setLongDeferredExpense(String longDeferredExpense) {
        this.longDeferredExpense = longDeferredExpense;
    }

    public void setLongtermAccountPayable(String longtermAccountPayable) {
        this.longtermAccountPayable = longtermAccountPayable;
    }

    public void setLongtermEquityInvest(String longtermEquityInvest) {
        this.longtermEquityInvest = longtermEquityInvest;
    }

    public void setLongtermLoan(String longtermLoan) {
        this.longtermLoan = longtermLoan;
    }

    public void setLongtermReceivableAccount(String longtermReceivableAccount) {
        this.longtermReceivableAccount = longtermReceivableAccount;
    }

    public void setLossFromFairValueChanges(String lossFromFairValueChanges) {
        this.lossFromFairValueChanges = lossFromFairValueChanges;
    }

    /**
     * Does not update totalShareholderEquity or seWithoutMi. Each of those figures has to be set
     * on its own.
     */
    public void setMinorityInterests(String minorityInterests) {
        this.minorityInterests = minorityInterests;
    }

    public void setMinorityProfit(String minorityProfit) {
        this.minorityProfit = minorityProfit;
    }

    public void setNetAssetPs(String netAssetPs) {
        this.netAssetPs = netAssetPs;
    }

    public void setNetCashDealSubCompany(String netCashDealSubCompany) {
        this.netCashDealSubCompany = netCashDealSubCompany;
    }

    public void setNetCashFromSubCompany(String netCashFromSubCompany) {
        this.netCashFromSubCompany = netCashFromSubCompany;
    }

    public void setNetFinanceCashFlow(String netFinanceCashFlow) {
        this.netFinanceCashFlow = netFinanceCashFlow;
    }

    /**
     * Does not propagate to cashAtEndOfYear or cashEquivalentsAtEndOfYear. Those fields keep their
     * earlier text.
     */
    public void setNetIncrInCashAndEquivalents(String netIncrInCashAndEquivalents) {
        this.netIncrInCashAndEquivalents = netIncrInCashAndEquivalents;
    }

    public void setNetInvestCashFlow(String netInvestCashFlow) {
        this.netInvestCashFlow = netInvestCashFlow;
    }

    public void setNetOperCashFlowps(String netOperCashFlowps) {
        this.netOperCashFlowps = netOperCashFlowps;
    }

    /**
     * The inflow and outflow subtotal setters do not call this one, and this one does not call
     * them.
     */
    public void setNetOperateCashFlow(String netOperateCashFlow) {
        this.netOperateCashFlow = netOperateCashFlow;
    }

    public void setNetOperateCashFlowNotes(String netOperateCashFlowNotes) {
        this.netOperateCashFlowNotes = netOperateCashFlowNotes;
    }

    /**
     * Passing null or "" gives the same getter result, "", so either can mark a missing figure.
     */
    public void setNetProfit(String netProfit) {
        this.netProfit = netProfit;
    }

    public void setNetProfitCut(String netProfitCut) {
        this.netProfitCut = netProfitCut;
    }

    public void setNetProfitYoy(String netProfitYoy) {
        this.netProfitYoy = netProfitYoy;
    }

    public void setNonCurrentAssetInOneYear(String nonCurrentAssetInOneYear) {
        this.nonCurrentAssetInOneYear = nonCurrentAssetInOneYear;
    }

    public void setNonCurrentLiabilityInOneYear(String nonCurrentLiabilityInOneYear) {
        this.nonCurrentLiabilityInOneYear = nonCurrentLiabilityInOneYear;
    }

    public void setNonOperatingExpense(String nonOperatingExpense) {
        this.nonOperatingExpense = nonOperatingExpense;
    }

    public void setNonOperatingIncome(String nonOperatingIncome) {
        this.nonOperatingIncome = nonOperatingIncome;
    }

    public void setNotesPayable(String notesPayable) {
        this.notesPayable = notesPayable;
    }

    public void setNpParentCompanyOwners(String npParentCompanyOwners) {
        this.npParentCompanyOwners = npParentCompanyOwners;
    }

    /**
     * Takes any long, including 0 or negatives, with no uniqueness check. Duplicate ids across
     * objects are not detected here.
     */
    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setOperateReceivableDecrease(String operateReceivableDecrease) {
        this.operateReceivableDecrease = operateReceivableDecrease;
    }

    public void setOperatinegTaxSurchargs(String operatinegTaxSurchargs) {
        this.operatinegTaxSurchargs = operatinegTaxSurchargs;
    }

    public void setOperatingCost(String operatingCost) {
        this.operatingCost = operatingCost;
    }

    public void setOperatingExpense(String operatingExpense) {
        this.operatingExpense = operatingExpense;
    }

    public void setOperatingProfit(String operatingProfit) {
        this.operatingProfit = operatingProfit;
    }

    /**
     * Leaves totalOperatingRevenue untouched. The two revenue figures are set separately.
     */
    public void setOperatingRevenue(String operatingRevenue) {
        this.operatingRevenue = operatingRevenue;
    }

    public void setOperatingRevenueGrowRate(String operatingRevenueGrowRate) {
        this.operatingRevenueGrowRate = operatingRevenueGrowRate;
    }

    public void setOtherCashFromInvestAct(String otherCashFromInvestAct) {
        this.otherCashFromInvestAct = otherCashFromInvestAct;
    }

    public void setOtherCashToInvestAct(String otherCashToInvestAct) {
        this.otherCashToInvestAct = otherCashToInvestAct;
    }

    public void setOtherCashinRelatedOperate(String otherCashinRelatedOperate) {
        this.otherCashinRelatedOperate = otherCashinRelatedOperate;
    }

    public void setOtherFinanceActCash(String otherFinanceActCash) {
        this.otherFinanceActCash = otherFinanceActCash;
    }

    public void setOtherFinanceActPayment(String otherFinanceActPayment) {
        this.otherFinanceActPayment = otherFinanceActPayment;
    }

    public void setOtherOperateCashPaid(String otherOperateCashPaid) {
        this.otherOperateCashPaid = otherOperateCashPaid;
    }

    public void setOtherPayable(String otherPayable) {
        this.otherPayable = otherPayable;
    }

    public void setOtherReceivable(String otherReceivable) {
        this.otherReceivable = otherReceivable;
    }

    public void setPaidinCapital(String paidinCapital) {
        this.paidinCapital = paidinCapital;
    }

    /**
     * Writes the same field as the int overload below. The most recent call of either decides what
     * getPublTimeStamp returns.
     */
    public void setPublTimeStamp(long publTimeStamp) {
        this.publTimeStamp = publTimeStamp;
    }

    /**
     * Accepts any int with no validation. Unlike the id and the timestamps, this field has no
     * int/long overload pair.
     */
    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    /**
     * Writes retainedProfit only. setUndividedProfit must also be called if both getters should
     * return the figure.
     */
    public void setRetainedProfit(String retainedProfit) {
        this.retainedProfit = retainedProfit;
    }

    public void setRoe(String roe) {
        this.roe = roe;
    }

    public void setRoeWeighted(String roeWeighted) {
        this.roeWeighted = roeWeighted;
    }

    public void setSalariesPayable(String salariesPayable) {
        this.salariesPayable = salariesPayable;
    }

    public void setSeWithoutMi(String seWithoutMi) {
        this.seWithoutMi = seWithoutMi;
    }

    /**
     * Stored without touching aliasName or secuCode, so the three identifying texts can be set in
     * any order.
     */
    public void setSecuAbbr(String secuAbbr) {
        this.secuAbbr = secuAbbr;
    }

    /**
     * Stored as text, so leading zeros in a code such as "000001" survive. A numeric field would
     * drop them.
     */
    public void setSecuCode(String secuCode) {
        this.secuCode = secuCode;
    }

    public void setShorttermLoan(String shorttermLoan) {
        this.shorttermLoan = shorttermLoan;
    }

    public void setSpecificAccountPayable(String specificAccountPayable) {
        this.specificAccountPayable = specificAccountPayable;
    }

    public void setStaffBehalfPaid(String staffBehalfPaid) {
        this.staffBehalfPaid = staffBehalfPaid;
    }

    public void setSubtotalFinanceCashInflow(String subtotalFinanceCashInflow) {
        this.subtotalFinanceCashInflow = subtotalFinanceCashInflow;
    }

    public void setSubtotalFinanceCashOutflow(String subtotalFinanceCashOutflow) {
        this.subtotalFinanceCashOutflow = subtotalFinanceCashOutflow;
    }

    public void setSubtotalInvestCashInflow(String subtotalInvestCashInflow) {
        this.subtotalInvestCashInflow = subtotalInvestCashInflow;
    }

    public void setSubtotalInvestCashOutflow(String subtotalInvestCashOutflow) {
        this.subtotalInvestCashOutflow = subtotalInvestCashOutflow;
    }

    public void setSubtotalOperateCashInflow(String subtotalOperateCashInflow) {
        this.subtotalOperateCashInflow = subtotalOperateCashInflow;
    }

    public void setSubtotalOperateCashOutflow(String subtotalOperateCashOutflow) {
        this.subtotalOperateCashOutflow = subtotalOperateCashOutflow;
    }

    /**
     * Stores the text only. capitalReserveFund and the other equity fields are left as they were.
     */
    public void setSurplusReserveFund(String surplusReserveFund) {
        this.surplusReserveFund = surplusReserveFund;
    }

    public void setTaxLevyRefund(String taxLevyRefund) {
        this.taxLevyRefund = taxLevyRefund;
    }

    public void setTaxsPayable(String taxsPayable) {
        this.taxsPayable = taxsPayable;
    }

    /**
     * No reconciliation with the current and non-current asset totals follows this call.
     */
    public void setTotalAssets(String totalAssets) {
        this.totalAssets = totalAssets;
    }

    public void setTotalCompositeIncome(String totalCompositeIncome) {
        this.totalCompositeIncome = totalCompositeIncome;
    }

    public void setTotalCurrentAssets(String totalCurrentAssets) {
        this.totalCurrentAssets = totalCurrentAssets;
    }

    public void setTotalCurrentLiability(String totalCurrentLiability) {
        this.totalCurrentLiability = totalCurrentLiability;
    }

    /**
     * Changing the liability total does not refresh debtAssetsRatio or totalLiabilityAndEquity.
     * Both keep their earlier text.
     */
    public void setTotalLiability(String totalLiability) {
        this.totalLiability = totalLiability;
    }

    public void setTotalLiabilityAndEquity(String totalLiabilityAndEquity) {
        this.totalLiabilityAndEquity = totalLiabilityAndEquity;
    }

    public void setTotalNonCurrentAssets(String totalNonCurrentAssets) {
        this.totalNonCurrentAssets = totalNonCurrentAssets;
    }

    public void setTotalNonCurrentLiability(String totalNonCurrentLiability) {
        this.totalNonCurrentLiability = totalNonCurrentLiability;
    }

    public void setTotalOperatingCost(String totalOperatingCost) {
        this.totalOperatingCost = totalOperatingCost;
    }

    public void setTotalOperatingRevenue(String totalOperatingRevenue) {
        this.totalOperatingRevenue = totalOperatingRevenue;
    }

    /**
     * Leaves operatingProfit, netProfit and incomeTaxCost unchanged. No profit figure is
     * recomputed from another.
     */
    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setTotalShareholderEquity(String totalShareholderEquity) {
        this.totalShareholderEquity = totalShareholderEquity;
    }

    public void setTradingAssets(String tradingAssets) {
        this.tradingAssets = tradingAssets;
    }

    public void setTradingLiability(String tradingLiability) {
        this.tradingLiability = tradingLiability;
    }

    /**
     * Writes undividedProfit only. getRetainedProfit keeps returning its own field.
     */
    public void setUndividedProfit(String undividedProfit) {
        this.undividedProfit = undividedProfit;
    }

    /**
     * Overload for int arguments. A call such as setEndTimeStamp(5) resolves here and stores 5L,
     * so int-typed sources can fill the long field without a cast.
     */
    public void setEndTimeStamp(int endTimeStamp) {
        // Implicit int-to-long widening is exact for every int, negatives included, so -1 becomes
        // -1L.
        this.endTimeStamp = endTimeStamp;
    }

    /**
     * With an int variable, the compiler picks this overload. A long argument such as 3000000000L
     * cannot narrow to int and goes to the long version instead.
     */
    public void setObjectId(int objectId) {
        // Writes the same field as setObjectId(long), so whichever overload ran last determines
        // getObjectId.
        this.objectId = objectId;
    }

    /**
     * Mirrors setEndTimeStamp(int): the int is widened into publTimeStamp. Values above
     * Integer.MAX_VALUE can only arrive through the long overload.
     */
    public void setPublTimeStamp(int publTimeStamp) {
        // After this call getPublTimeStamp returns the widened value; for example, 7 set here
        // reads back as 7.
        this.publTimeStamp = publTimeStamp;
    }
}
