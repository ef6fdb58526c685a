/*
 * One shared cache holds float values by string key plus a single FundsLv2Info, so all callers see
 * the same state until reset clears both. The instance is created lazily through double-checked
 * locking on a volatile field.
 */
package com.norvaza.finance.market.data;

import androidx.annotation.Nullable;

import com.norvaza.security.bean.vo.FundsLv2Info;

import java.util.HashMap;
import java.util.Map;

/**@noinspection ALL*/
public class FundsCache {
    //懒汉式单例
    private static volatile FundsCache instance = null;
    //单例模式私有化构造函数
    private FundsCache(){}
    //双重锁定
    //sync只在第一次实例化的时候同步
    public static FundsCache getInstance(){
        if (instance == null){
            synchronized (FundsCache.class){
                if (instance == null){
                    instance = new FundsCache();
                }
            }
        }
        return instance;
    }
    //按键缓存的数值
    private Map<String,Float> values = new HashMap<>();
    private FundsLv2Info fundsLv2Info ;
    //重制缓存
    public void reset(){
        values.clear();
        fundsLv2Info = null;
    }
    //添加数据
    public void putValue(String Property,Float value){
        values.put(Property,value);
    }
    //获取数据，默认值-100
    public Float getValue(String Property) {
       // A key that is absent, or mapped to null, reads as -100, so a stored -100 looks the same
       // as no entry.
       return values.get(Property) == null ? Float.valueOf(-100) : values.get(Property);
    }

    public FundsLv2Info getFundsLv2Info() {
        return fundsLv2Info;
    }

    public void setFundsLv2Info(@Nullable FundsLv2Info info) {
        fundsLv2Info = info;
    }
}
