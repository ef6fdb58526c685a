package com.norvaza.security.utils;

import com.norvaza.security.bean.GlobalEntity;
import com.norvaza.security.bean.HttpEntity;
import com.norvaza.security.bean.KLineSignEntity;
import com.norvaza.security.struct.JavaStruct;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

/**
 * Reads the downloaded market-data files: gzip, struct rows back to back (little-endian, as
 * JavaStruct lays them out), the K-line data files with their header (HttpEntity) and the
 * sign files. A file that is missing or cannot be read gives null.
 */
public class BinaryFileUtils {

    /**
     * Unpacks the gzip file src into dst. Returns false when it cannot.
     */
    public static boolean gunzipFile(String src, String dst) {
        try (InputStream in = new GZIPInputStream(new FileInputStream(src));
             OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static byte[] readAll(String path) throws java.io.IOException {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    public static boolean decompressGzip(String src, String dst) {
        return gunzipFile(src, dst);
    }

    /**
     * Every whole row of clazz in the file; a trailing part row is ignored.
     */
    public static <T> List<T> readStructList(Class<T> clazz, String path) {
        try {
            byte[] bytes = readAll(path);
            int size = JavaStruct.pack(clazz.newInstance(), ByteOrder.LITTLE_ENDIAN).length;
            List<T> list = new ArrayList<>();
            for (int offset = 0; size > 0 && offset + size <= bytes.length; offset += size) {
                T row = clazz.newInstance();
                byte[] part = new byte[size];
                System.arraycopy(bytes, offset, part, 0, size);
                JavaStruct.unpack(row, part, ByteOrder.LITTLE_ENDIAN);
                list.add(row);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> readEntityList(Class<T> clazz, String path) {
        return readStructList(clazz, path);
    }

    public static GlobalEntity readGlobalEntity(String path) {
        List<GlobalEntity> list = readStructList(GlobalEntity.class, path);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * A K-line data file: the HttpEntity header, whose byte counts size the column and file
     * info, 64 reserved bytes, then dataSize rows of clazz.
     */
    @SuppressWarnings("unchecked")
    public static <T> HttpEntity<T> readHttpEntity(Class<T> clazz, String path) {
        try {
            byte[] bytes = readAll(path);
            ByteBuffer in = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            in.getInt();
            int dataSize = in.getInt();
            in.getLong();
            in.getInt();
            in.getInt();
            int columnInfoLength = in.getInt();
            in.position(in.position() + columnInfoLength);
            in.getInt();
            int fileInfoLength = in.getInt();
            HttpEntity<T> entity = new HttpEntity<>(clazz, columnInfoLength, 64, fileInfoLength, dataSize);
            JavaStruct.unpack(entity, bytes, ByteOrder.LITTLE_ENDIAN);
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A sign file: UTF-8 text lines "field=value" naming the entity's fields (stockId is a
     * number, the others text).
     */
    public static <T> KLineSignEntity readKLineSignEntity(Class<T> clazz, String path) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new FileInputStream(path), StandardCharsets.UTF_8))) {
            KLineSignEntity entity = new KLineSignEntity();
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq <= 0) {
                    continue;
                }
                try {
                    Field field = KLineSignEntity.class.getField(line.substring(0, eq).trim());
                    String value = line.substring(eq + 1).trim();
                    field.set(entity, field.getType() == int.class ? (Object) Integer.parseInt(value) : value);
                } catch (NoSuchFieldException ignored) {
                }
            }
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
