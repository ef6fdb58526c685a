/*
 * Exercises JavaStruct's packing of @StructClass beans into byte arrays and unpacking into
 * prepared instances, in either byte order. Fields are laid out in @StructField order with no
 * padding between them. Arrays take their length either from the target instance or from an
 * @ArrayLengthMarker count, and nested struct arrays are packed in place. Too-short input and an
 * unsupported field type both raise StructException. LEDataInputStream is checked to read
 * multibyte values low byte first.
 */
package com.norvaza.security.struct;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.norvaza.security.bean.FundTradeRecordEntity;
import com.norvaza.security.bean.HttpEntity;
import com.norvaza.security.bean.norm.QuShiChangYing;
import com.norvaza.security.bean.response.FullMarketDataHeadInfo;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.nio.ByteOrder;

/**
 * Packing and unpacking the socket protocol's beans, as DataClient and SocketClient do.
 */
public class JavaStructTest {

    /**
     * A count marked for the array after it, as ResponseBuyIndex declares it.
     */
    @StructClass
    public static class Counted {
        /**
         * The marker ties count to rows: on unpack, the count read here sizes the rows array
         * before it is filled.
         */
        @StructField(order = 0)
        @ArrayLengthMarker(fieldName = "rows")
        public int count;
        @StructField(order = 1)
        public FundTradeRecordEntity[] rows;
    }

    @StructClass
    public static class Primitives {
        @StructField(order = 0)
        public boolean flag;
        @StructField(order = 1)
        public short s;
        @StructField(order = 2)
        public char c;
        @StructField(order = 3)
        public float f;
        @StructField(order = 4)
        public double d;
        /**
         * No marker names this array, so its preset length of 2 is what unpack reads into.
         */
        @StructField(order = 5)
        public int[] ints = new int[2];
    }

    @StructClass
    public static class WithString {
        /**
         * A String field has no fixed width, and packing this class must throw StructException.
         */
        @StructField(order = 0)
        public String name = "x";
    }

    @Test
    public void tradeRecordRoundTrip() throws StructException {
        FundTradeRecordEntity record = new FundTradeRecordEntity();
        record.blockId = 7;
        record.mSecurityID = 600000;
        // 1L << 40 needs more than 32 bits, so the round trip fails if a long is written or read
        // as an int.
        record.mSetSeqID = 1L << 40;
        record.mLlValue = -5;
        record.mSellOrderID = 99;
        byte[] bytes = JavaStruct.pack(record, ByteOrder.LITTLE_ENDIAN);
        // seven ints and three longs, no padding: DataClient divides body lengths by this size
        assertEquals(52, bytes.length);

        FundTradeRecordEntity back = new FundTradeRecordEntity();
        JavaStruct.unpack(back, bytes, ByteOrder.LITTLE_ENDIAN);
        // Comparing toString output checks every field it prints in one assertion.
        assertEquals(record.toString(), back.toString());
    }

    @Test
    public void byteOrder() throws StructException {
        FullMarketDataHeadInfo head = new FullMarketDataHeadInfo(new byte[]{9});
        head.nMarketID = 0x01020304;
        byte[] little = JavaStruct.pack(head, ByteOrder.LITTLE_ENDIAN);
        byte[] big = JavaStruct.pack(head, ByteOrder.BIG_ENDIAN);
        assertEquals(25, little.length);
        // 0x01020304 written little-endian starts with its low byte 4, and big-endian starts with
        // 1; the single constructor byte lands last, at index 24 of 25.
        assertArrayEquals(new byte[]{4, 3, 2, 1}, java.util.Arrays.copyOf(little, 4));
        assertArrayEquals(new byte[]{1, 2, 3, 4}, java.util.Arrays.copyOf(big, 4));
        assertEquals(9, little[24]);
    }

    @Test
    public void primitivesAndArraysInBigEndian() throws StructException {
        Primitives p = new Primitives();
        p.flag = true;
        p.s = -2;
        p.c = 'Z';
        p.f = 1.5f;
        p.d = -0.25;
        p.ints = new int[]{3, -4};
        byte[] bytes = JavaStruct.pack(p, ByteOrder.BIG_ENDIAN);
        // 1 for boolean, 2 for short, 2 for char, 4 for float, 8 for double and 2 × 4 for the
        // ints: 25 bytes with nothing between them.
        assertEquals(1 + 2 + 2 + 4 + 8 + 8, bytes.length);

        Primitives back = new Primitives();
        JavaStruct.unpack(back, bytes, ByteOrder.BIG_ENDIAN);
        assertEquals(true, back.flag);
        assertEquals(-2, back.s);
        assertEquals('Z', back.c);
        assertEquals(1.5f, back.f, 0f);
        assertEquals(-0.25, back.d, 0);
        assertArrayEquals(new int[]{3, -4}, back.ints);
    }

    /**
     * A file entity with its sized byte buffers and a nested array of indicator rows, each with
     * a 4-byte reserve after its 86 ints.
     */
    @Test
    public void nestedRowsInHttpEntity() throws StructException {
        // The unpack target is built with the same arguments, so its buffers and rows have the
        // sizes the bytes were written with.
        HttpEntity<QuShiChangYing> entity = new HttpEntity<>(QuShiChangYing.class, 3, 348, 4, 2);
        entity.maxDate = 20240102;
        entity.fileInfo = new byte[]{'a', ',', 'b', ' '};
        entity.mData[1].nTradeDate = 20240101;
        entity.mData[1].qscyTempBu = -8;
        // A value in the reserve checks that the nested row's trailing array survives the round
        // trip too.
        entity.mData[1].nReserve[3] = 5;
        byte[] bytes = JavaStruct.pack(entity, ByteOrder.LITTLE_ENDIAN);

        HttpEntity<QuShiChangYing> back = new HttpEntity<>(QuShiChangYing.class, 3, 348, 4, 2);
        JavaStruct.unpack(back, bytes, ByteOrder.LITTLE_ENDIAN);
        assertEquals(20240102, back.maxDate);
        assertArrayEquals(new String[]{"a", "b"}, back.getFileInfoStr());
        assertEquals(20240101, back.mData[1].nTradeDate);
        assertEquals(-8, back.mData[1].qscyTempBu);
        assertEquals(5, back.mData[1].nReserve[3]);
    }

    @Test
    public void arrayLengthMarkerSizesTheArray() throws StructException {
        Counted counted = new Counted();
        counted.count = 2;
        counted.rows = new FundTradeRecordEntity[]{new FundTradeRecordEntity(), new FundTradeRecordEntity()};
        counted.rows[1].mPrice = 1234;
        byte[] bytes = JavaStruct.pack(counted, ByteOrder.LITTLE_ENDIAN);
        // 4 bytes of count plus 2 records of 52 bytes each: 108.
        assertEquals(4 + 2 * 52, bytes.length);

        Counted back = new Counted();
        JavaStruct.unpack(back, bytes, ByteOrder.LITTLE_ENDIAN);
        // back.rows starts as null, so its length of 2 can only come from the unpacked count.
        assertEquals(2, back.rows.length);
        assertEquals(1234, back.rows[1].mPrice);
    }

    @Test(expected = StructException.class)
    public void shortBufferFails() throws StructException {
        // 51 bytes is one short of a record's 52.
        JavaStruct.unpack(new FundTradeRecordEntity(), new byte[51], ByteOrder.LITTLE_ENDIAN);
    }

    @Test(expected = StructException.class)
    public void unsupportedFieldTypeFails() throws StructException {
        JavaStruct.pack(new WithString(), ByteOrder.LITTLE_ENDIAN);
    }

    @Test
    public void leDataInputReadsLowByteFirst() throws Exception {
        // The bytes 4, 3, 2, 1 read as 0x01020304; then 0xFE, 0xFF read low byte first give
        // 0xFFFE, which is -2 as a short.
        DataInput in = new LEDataInputStream(new ByteArrayInputStream(new byte[]{4, 3, 2, 1, (byte) 0xFE, (byte) 0xFF}));
        assertEquals(0x01020304, in.readInt());
        assertEquals(-2, in.readShort());
    }
}
