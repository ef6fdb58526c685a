/*
 * Keeps one byte snapshot per key, laid out as rows of nFieldCountPerRow 4-byte fields, and
 * patches it from delta messages. cacheRaw stores the first snapshot for a key. updateCache then
 * parses a message with parseRows and writes each changed field into a copy, replacing the map
 * entry only after every write has fit. A delta row is a bitmap, with the most significant bit
 * first for field 0, followed by one 4-byte value per set bit in field order.
 */
package com.norvaza.security.utils;

import com.norvaza.security.bean.response.FullMarketDataHeadInfo;
import com.norvaza.security.struct.LEDataInputStream;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class MarketDataCache {
    private ConcurrentHashMap<String, byte[]> cache = new ConcurrentHashMap<>();

    /**
     * bits[0] is the most significant bit: 0xA0 gives 1,0,1,0,0,0,0,0. The shift sign-extends
     * negative bytes, but only the low bit is taken on each of the eight passes, so the result is
     * unaffected.
     */
    public byte[] byteToBits(byte c) {
        byte[] bits = new byte[8];
        for (int i = 7; i >= 0; i--) {
            bits[i] = (byte) (c & 1);
            c >>= 1;
        }
        return bits;
    }

    /**
     * 缓存初始数据
     */
    public void cacheRaw(String key, byte[] newBytes) {
        // A key that already has data is left unchanged, so a second initial snapshot is ignored
        // and later changes must come through updateCache.
        if (cache.containsKey(key)) {
            return;
        }
        cache.put(key, newBytes);
    }

    /**
     * @param newBytes 新数据
     * @return 更新的行号列表
     */
    public List<Integer> updateCache(String key, FullMarketDataHeadInfo fullMarketDataHeadInfo, byte[] newBytes) {
        // Locks on the interned key string, so concurrent updates for equal keys run one at a time
        // while other keys proceed in parallel.
        synchronized (key.intern()) {
            // 解析出 table value 列表
            List<List<FieldEntry>> table = parseRows(key, fullMarketDataHeadInfo, newBytes);
            // Null means there is no snapshot for the key or the message was cut short, and
            // nothing is changed.
            if (table == null) return null;

            // 复制现有的数据
            byte[] existBytes = copyBytes(cache.get(key));

            // 遍历Table
            Integer nFieldCountPerRow = fullMarketDataHeadInfo.nFieldCountPerRow;
            List<Integer> updateRows = new ArrayList<>();

            for (int i = 0; i < table.size(); i++) {
                // 遍历每行的field列表
                List<FieldEntry> rowEntries = table.get(i);
                // The result lists rows, by their position in the message, that had at least one
                // set bit.
                if (rowEntries.size() > 0) {
                    updateRows.add(i);
                    Integer rowOffset = i * nFieldCountPerRow * 4;
                    for (FieldEntry fe : rowEntries) {
                        Integer fieldIndex = fe.getFieldIndex();
                        Integer start = rowOffset+fieldIndex*4;
                        // Row i, field f starts at byte (i * nFieldCountPerRow + f) * 4; with 10
                        // fields, row 2 field 3 starts at 92. The long copy is what gets checked,
                        // so an int offset that overflows, or a row past the snapshot's end,
                        // returns null.
                        long startPos = (long) i * nFieldCountPerRow * 4 + (long) fieldIndex * 4;
                        if (startPos < 0 || startPos + fe.getValue().length > existBytes.length) {
                            return null;
                        }
                        for (int j=start; j<start+fe.getValue().length; j++) {
                            existBytes[j] = fe.getValue()[j-start];
                        }
                    }
                }
            }
            cache.put(key, existBytes);
            return updateRows;
        }
    }

    public byte[] copyBytes(byte[] bytes) {
        byte[] result = new byte[bytes.length];
        System.arraycopy(bytes, 0, result, 0, bytes.length);
        return result;
    }

    /**
     * Big-endian: the last byte is the least significant, so {0x01, 0x02} gives 258.
     */
    public int bytesToInt(byte[] bytes) {
        // 高字节序
        int result = 0;
        for (int i=bytes.length-1; i>=0; i--) {
            result |= (bytes[i] & 0xFF) << (8 * (bytes.length-i-1));
        }
        return result;
    }

    public List<Byte> toBitList(byte[] bytes) {
        List<Byte> result = new ArrayList<>();
        for (byte b : bytes) {
            byte[] bits = byteToBits(b);
            for (byte bit : bits) {
                result.add(bit);
            }
        }
        return result;
    }

    public List<List<FieldEntry>> parseRows(String key, FullMarketDataHeadInfo fullMarketDataHeadInfo,
                                               byte[] newBytes) {
        // 没有初始数据时不处理
        if (!cache.containsKey(key)) {
            return null;
        }

        // Rounds fields / 8 up: 10 fields need 2 bitmap bytes, and the loop bound below ignores
        // their last 6 bits.
        Integer bitmapSize = (fullMarketDataHeadInfo.nFieldCountPerRow / 8);
        if (fullMarketDataHeadInfo.nFieldCountPerRow % 8 != 0) {
            bitmapSize += 1;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(newBytes);
        DataInput dataInput = new LEDataInputStream(byteArrayInputStream);

        List<List<FieldEntry>> table = new ArrayList<>();

        Integer cursor = 0;
        // cursor counts the bytes consumed, so parsing stops at the message end; a row cut short
        // makes readFully throw, and the whole parse returns null.
        while (cursor < newBytes.length) {
            // 读bitmap
            byte[] bitmap = new byte[bitmapSize];
            try {
                dataInput.readFully(bitmap);
                cursor += bitmapSize;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

            List<FieldEntry> fieldEntries = new ArrayList<>();
            // 按bitmap筛选出有更新的field
            List<Byte> bitList = toBitList(bitmap);
            for (int i = 0; i<bitList.size() && i< fullMarketDataHeadInfo.nFieldCountPerRow; i++) {
                Byte bit = bitList.get(i);
                if (bit == 1) {
                    FieldEntry entry = new FieldEntry(i);
                    fieldEntries.add(entry);
                }
            }

            if (fieldEntries.size() > 0) {
                for (int i=0; i<fieldEntries.size(); i++) {
                    // 读取 field_val
                    FieldEntry entry = fieldEntries.get(i);
                    try {
                        byte[] fieldValBytes = new byte[4];
                        // Four bytes are read per set bit, in ascending field order, matching the
                        // entries built above.
                        dataInput.readFully(fieldValBytes);
                        cursor += 4;

                        entry.setValue(fieldValBytes);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            }

            // Rows with no set bit still add an empty list, so table index i stays equal to row i.
            table.add(fieldEntries);
        }
        return table;
    }

    public void clearCache() {
        // Replaces the map rather than clearing it, so every key loses its snapshot and
        // updateCache returns null until cacheRaw is called again.
        cache = new ConcurrentHashMap<>();
    }

    public byte[] getCached(String key) {
        return cache.get(key);
    }

    /**
     * Joins with an underscore: "abc" and 7 give "abc_7".
     */
    public String buildCacheKey(String data, Integer id) {
        return data + "_" + id;
    }
}
