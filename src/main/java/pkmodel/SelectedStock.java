package pkmodel;

/**
 * A stock picked for the PK (stock comparison) screen: market, code, name and its state
 * {@code type}. The search page adds picks with type 1; the comparison takes only type 2.
 */
public class SelectedStock {
    private int marketType;
    private String stockCode;
    private String stockName;
    private int type;

    public SelectedStock(int marketType, String stockCode, String stockName, int type) {
        this.marketType = marketType;
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.type = type;
    }

    public int getMarketType() {
        return marketType;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public int getType() {
        return type;
    }
}
