/*
 * Builds a comma-separated string from the int values of @StructField2 annotations in a struct
 * class, which is taken from a RequestCallback's generic type. collectFieldMap maps each
 * annotation's order to its value and recurses into fields of non-simple types. joinValuesByOrder
 * then sorts the orders and joins their values. The class checks only print their exception, so
 * scanning goes on past them.
 */
package app.struct;

import android.text.TextUtils;

import com.norvaza.security.listener.RequestCallback;
import com.norvaza.security.struct.StructException;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class StructUtils {

    /**
     * Example: order 2 with value 7 and order 1 with value 5 sort to [1, 2], build "5,7," and
     * return "5,7". With no annotations the result is "".
     */
    private static String joinValuesByOrder(Class clazz) {
        HashMap collectFieldMap = collectFieldMap(clazz);
        List arrayList = Arrays.asList(collectFieldMap.keySet().toArray(new Integer[0]));
        Collections.sort(arrayList);
        Iterator it = arrayList.iterator();
        String str = "";
        while (it.hasNext()) {
            str = str + collectFieldMap.get((Integer) it.next()) + ",";
        }
        return !TextUtils.isEmpty(str) ? str.substring(0, str.length() - 1) : str;
    }

    // Resolves the struct class from the first type argument of the callback's generic superclass.
    public static <T> String getStructValues(RequestCallback<T> requestCallback) {
        // The first type argument must itself be parameterized: an anonymous subclass of
        // Base<Wrapper<Foo>> yields Foo, while a plain class argument there throws
        // ClassCastException.
        return joinValuesByOrder((Class) ((ParameterizedType) ((ParameterizedType) requestCallback.getClass().getGenericSuperclass()).getActualTypeArguments()[0]).getActualTypeArguments()[0]);
    }

    private static HashMap<Integer, Integer> collectFieldMap(Class clazz) {
        return collectFieldMap(clazz, new HashSet<Class>());
    }

    // visited holds the classes on the current recursion path, so a type met again on it is skipped.
    private static HashMap<Integer, Integer> collectFieldMap(Class clazz, Set<Class> visited) {
        HashMap<Integer, Integer> hashMap = new HashMap<>();
        // add returns false when clazz is already on the path, so a class with a field of its own
        // type stops here instead of recursing forever.
        if (!visited.add(clazz)) {
            return hashMap;
        }
        try {
            checkPublicClass(clazz);
        } catch (StructException e) {
            e.printStackTrace();
        }
        for (Field field : clazz.getDeclaredFields()) {
            StructField2 structField = field.getAnnotation(StructField2.class);
            if (structField != null) {
                // A repeated order keeps whichever put comes last, and getDeclaredFields gives
                // fields in no set order.
                hashMap.put(structField.order(), structField.value());
            } else {
                Class<?> type = field.getType();
                if (!isSimpleType(type)) {
                    hashMap.putAll(collectFieldMap(type, visited));
                }
            }
        }
        // Removing clazz lets two sibling fields of the same type both be scanned; only a repeat
        // on one path is cut.
        visited.remove(clazz);
        return hashMap;
    }

    // 1 = public, 1536 = interface | abstract
    private static void checkPublicClass(Class clazz) throws StructException {
        int modifiers = clazz.getModifiers();
        if ((modifiers & 1) == 0) {
            throw new StructException("Struct operations are only accessible for public classes. Class: " + clazz.getName());
        } else if ((modifiers & 1536) != 0) {
            throw new StructException("Struct operations are not accessible for abstract classes and interfaces. Class: " + clazz.getName());
        }
    }

    private static boolean isSimpleType(Class clazz) {
        // Primitive and boxed forms both count, as does String; enums, arrays and every other type
        // are scanned as nested structs.
        return clazz.equals(String.class) || clazz.equals(Integer.class) || clazz.equals(Integer.TYPE) || clazz.equals(Byte.class) || clazz.equals(Byte.TYPE) || clazz.equals(Long.class) || clazz.equals(Long.TYPE) || clazz.equals(Double.class) || clazz.equals(Double.TYPE) || clazz.equals(Float.class) || clazz.equals(Float.TYPE) || clazz.equals(Character.class) || clazz.equals(Character.TYPE) || clazz.equals(Short.class) || clazz.equals(Short.TYPE) || clazz.equals(Boolean.class) || clazz.equals(Boolean.TYPE);
    }

}
