package cache;

import com.norvaza.finance.bean.response.SimpleStockInfo;

import java.util.ArrayList;

/**
 * Hands the list of stocks to page through from a start method to the detail page it opens,
 * since the list is not put in the Intent.
 */
public class StockListCache {

    private static final StockListCache INSTANCE = new StockListCache();

    private ArrayList<SimpleStockInfo> stockList;

    public static StockListCache getInstance() {
        return INSTANCE;
    }

    public ArrayList<SimpleStockInfo> getStockList() {
        return stockList;
    }

    public void setStockList(ArrayList<SimpleStockInfo> stockList) {
        this.stockList = stockList;
    }

    public ArrayList<SimpleStockInfo> getList() {
        return getStockList();
    }

    public void setList(ArrayList<SimpleStockInfo> list) {
        setStockList(list);
    }
}
