/*
 * Reads a field by name from an object through reflection, searching its class and then each
 * superclass below Object.
 */
package com.norvaza.finance.utils;

import android.text.TextUtils;

import java.lang.reflect.Field;

public class ReflectUtils {
    /**
     * 这可以访问一个类的所有private field
     */
    public static Object getFieldValue(Object object, String key) throws Exception{
        if (null == object){
            return null;
        }
        if (TextUtils.isEmpty(key)){
            return null;
        }
        Class<?> cl = object.getClass();
        // 沿继承链逐级查找该字段，包括私有字段
        while (cl != Object.class) {
            try {
                Field field = cl.getDeclaredField(key);
                field.setAccessible(true);
                // A null return can mean a null field value, a null object, an empty key, or that
                // no class in the chain declares the field.
                return field.get(object);
            } catch (Exception e) {
            }
            cl = cl.getSuperclass();
        }
        return null;
    }

}
