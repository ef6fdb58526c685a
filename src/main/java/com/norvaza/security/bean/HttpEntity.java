/*
 * Generic container for a response with a header followed by an array of T records at field order
 * 12. The header holds lengths, counts, column and file info byte blocks, a maximum date and a
 * 64-byte reserve. The constructor sizes the two info buffers, builds dataLength fresh T objects,
 * and passes each one its reserve length through setReserve. It then copies them into mList.
 * getFileInfoStr splits the file info on commas and caches the result, and toString calls it too.
 */
package com.norvaza.security.bean;

import com.norvaza.security.bean.norm.BingHuoLiangNeng;
import com.norvaza.security.bean.norm.DaShiCaoPan;
import com.norvaza.security.bean.norm.DongNengLinJie;
import com.norvaza.security.bean.norm.DuanXianXunLong;
import com.norvaza.security.bean.norm.DuoKongJunCe;
import com.norvaza.security.bean.norm.JiGouNengLiang;
import com.norvaza.security.bean.norm.LongFengYunTu;
import com.norvaza.security.bean.norm.NiuXiongTianJi;
import com.norvaza.security.bean.norm.QuShiChangYing;
import com.norvaza.security.bean.norm.QuShiDaYan;
import com.norvaza.security.bean.norm.ShuangLongBoYi;
import com.norvaza.security.bean.norm.ZhuLiChouMa;
import com.norvaza.security.bean.norm.ZiJinDongLiang;
import com.norvaza.security.bean.norm.ZiJinShenDu;
import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@StructClass
public class HttpEntity<T> {

    //前端字段固长
    @StructField(order = 0)
    public int headByteLength;

    @StructField(order = 1)
    public int dataSize;

    @StructField(order = 2)
    public long dataByteLength;

    @StructField(order = 3)
    public int columnSize;

    @StructField(order = 4)
    public int columnByteLength;

    @StructField(order = 5)
    public int columnInfoByteLength;

    /**
     * Left unallocated here. The constructor sizes it from its columnInfoByteLength parameter,
     * which shadows the field of that name, so the field itself stays 0 after construction.
     */
    @StructField(order = 6)
    public byte[] columnInfo;

    @StructField(order = 7)
    public int fileSize;

    @StructField(order = 8)
    public int fileInfoByteLength;

    @StructField(order = 9)
    public byte[] fileInfo;

    /**
     * After maxDate comes a reserve whose 64-byte size is fixed at declaration. The constructor's
     * reserveInfoByteLength does not resize it but is handed to each record instead.
     */
    @StructField(order = 10)
    public int maxDate;

    //预留
    @StructField(order = 11)
    public byte[] reserveInfo = new byte[64];


    //数组，需要初始化
    @StructField(order = 12)
    public T[] mData;

    public String[] fileInfoStr;

    /**
     * Decodes fileInfo as GBK, trims it, and splits on commas when one is present. For example,
     * A,B, yields [A, B] because split drops trailing empty strings, and text with no comma yields
     * a one-element array.
     */
    public String[] getFileInfoStr() {
        try {
            String fileInfoStr = new String(fileInfo, "GBK").trim();
            if (fileInfoStr.contains(",")) {
                this.fileInfoStr = fileInfoStr.split(",");
                // The split runs again for the return value, so the caller gets an array separate
                // from the cached one.
                return fileInfoStr.split(",");
            } else {
                this.fileInfoStr = new String[]{fileInfoStr};
                return new String[]{fileInfoStr};
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new String[]{};
    }

    /**
     * @param clazz 元素类型
     * @param columnInfoByteLength 字段信息字节长度
     * @param reserveInfoByteLength 预留字节
     * @param fileInfoByteLength 文件字节
     * @param dataLength   数据长度
     */
    public HttpEntity(Class<T> clazz,
                      int columnInfoByteLength,
                      int reserveInfoByteLength,
                      int fileInfoByteLength,
                      int dataLength) {
        columnInfo = new byte[columnInfoByteLength];
        fileInfo = new byte[fileInfoByteLength];

        try {
            // Array.newInstance builds an array of T's runtime class, which a generic T[] cannot
            // be created from directly; the cast is unchecked.
            mData = (T[]) Array.newInstance(clazz, dataLength);
            for (int i = 0; i < dataLength; i++) {
                // clazz.newInstance needs a reachable no-argument constructor. If it fails, the
                // catch prints the trace, the remaining slots of mData stay null and mList is
                // never created.
                T t = clazz.newInstance();
                // Each record gets its reserve length before it is stored, so every element in
                // mData and mList is already configured.
                setReserve(t,reserveInfoByteLength);
                Array.set(mData, i, t);
            }
            // mList is a new ArrayList holding the same element objects as mData. Adding or
            // removing items changes only the list, not the array.
            mList = new ArrayList<>(Arrays.asList(mData));
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the item against fourteen norm types in turn and calls setByteLength on the first
     * match; any other type, or null, is left untouched.
     */
    public void setReserve(Object item ,int reserveInfoByteLength){
        if (item instanceof QuShiChangYing){
            ((QuShiChangYing) item).setByteLength(reserveInfoByteLength);
        }else if (item instanceof BingHuoLiangNeng){
            ((BingHuoLiangNeng) item).setByteLength(reserveInfoByteLength);

        }else if(item instanceof DuoKongJunCe){
            ((DuoKongJunCe) item).setByteLength(reserveInfoByteLength);

        }else if(item instanceof DongNengLinJie){
            ((DongNengLinJie) item).setByteLength(reserveInfoByteLength);

        }else if(item instanceof DaShiCaoPan){
            ((DaShiCaoPan) item).setByteLength(reserveInfoByteLength);

        }else if(item instanceof DuanXianXunLong){
            ((DuanXianXunLong) item).setByteLength(reserveInfoByteLength);

        }else if(item instanceof JiGouNengLiang){
            ((JiGouNengLiang) item).setByteLength(reserveInfoByteLength);

        }else if(item instanceof LongFengYunTu){
            ((LongFengYunTu) item).setByteLength(reserveInfoByteLength);

        }else if(item instanceof NiuXiongTianJi){
            ((NiuXiongTianJi) item).setByteLength(reserveInfoByteLength);

        }else if(item instanceof QuShiDaYan){
            ((QuShiDaYan) item).setByteLength(reserveInfoByteLength);

        }else if(item instanceof ShuangLongBoYi ){
            ((ShuangLongBoYi) item).setByteLength(reserveInfoByteLength);

        }else if(item instanceof ZiJinDongLiang ){
            ((ZiJinDongLiang) item).setByteLength(reserveInfoByteLength);

        }else if(item instanceof ZiJinShenDu ){
            ((ZiJinShenDu) item).setByteLength(reserveInfoByteLength);

        }else if (item instanceof ZhuLiChouMa){
            ((ZhuLiChouMa) item).setByteLength(reserveInfoByteLength);
        }
    }

    public List<T> mList;

    @Override
    public String toString() {
        try {
            // Printing has a side effect, because getFileInfoStr refreshes the fileInfoStr cache;
            // mData is shown only by its length.
            return "HttpEntity{" +
                    "headByteLength=" + headByteLength +
                    ", dataSize=" + dataSize +
                    ", dataByteLength=" + dataByteLength +
                    ", columnSize=" + columnSize +
                    ", columnByteLength=" + columnByteLength +
                    ", columnInfoByteLength=" + columnInfoByteLength +
                    ", columnInfo=" + new String(columnInfo, "GBK").trim() +
                    ", fileSize=" + fileSize +
                    ", fileInfoByteLength=" + fileInfoByteLength +
                    ", fileInfo=" + new String(fileInfo, "GBK").trim() +
                    ", fileInfoStr=" + Arrays.toString(getFileInfoStr()) +
                    ", maxDate=" + maxDate +
                    ", mData=" + mData.length +
                    '}';
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


}
