/*
 * Turns annotated objects into a flat byte layout and back by walking their struct fields with
 * reflection. pack and unpack are the entry points; each recurses through packStruct or
 * unpackStruct, which take the per-class field order from fields, a cache shared by every call,
 * and hand single values to writePrimitive and readPrimitive. Packing sends every primitive
 * through one 8-byte scratch buffer per call, while unpacking reads straight from a buffer wrapped
 * around the input. Array length markers are tracked per struct object while unpacking, so a
 * marker only sizes an array of the same object that comes after it.
 */
package com.norvaza.security.struct;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Packs {@link StructClass} objects into bytes and unpacks them back, by reflection.
 * <p>
 * The {@link StructField} fields declared on the object's class are laid out by ascending order,
 * with no padding: boolean and byte take 1 byte, short and char 2, int and float 4, long and
 * double 8, each in the given byte order. An array writes its elements one after another with no
 * length in front; a nested struct object, or each element of a struct array, writes its own
 * fields in place. Fields typed by a type variable (a {@code T[]} or {@code T}) are handled by the
 * runtime class of the value they hold.
 * <p>
 * An array keeps the length it has in the object (a null array counts as empty), except one named
 * by an {@link ArrayLengthMarker}: unpacking resizes it to the count just read into the marker.
 * Unpacking reads from the start of the buffer and ignores any bytes after the layout; it fills
 * null struct members and array elements with new instances made by their no-argument
 * constructor.
 */
public final class JavaStruct {

    /**
     * Sorted struct fields per class, filled on first use by fields and reused by every later pack
     * and unpack; entries are never removed.
     */
    private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();

    private JavaStruct() {
    }

    public static byte[] pack(Object struct, ByteOrder order) throws StructException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Eight bytes fit the widest primitive, long or double; the same buffer is cleared and
        // reused for every primitive of the whole object tree.
        packStruct(struct, out, ByteBuffer.allocate(8).order(order));
        return out.toByteArray();
    }

    public static void unpack(Object struct, byte[] data, ByteOrder order) throws StructException {
        try {
            unpackStruct(struct, ByteBuffer.wrap(data).order(order));
        } catch (BufferUnderflowException e) {
            throw new StructException("Not enough data to unpack " + struct.getClass().getName()
                    + " from " + data.length + " bytes");
        }
    }

    /**
     * The struct fields of clazz in layout order.
     */
    private static Field[] fields(Class<?> clazz) throws StructException {
        // On a miss the class is checked and its fields sorted; two threads missing at once both
        // build an equal array and the later put wins.
        Field[] cached = FIELDS.get(clazz);
        if (cached != null) {
            return cached;
        }
        if (clazz.getAnnotation(StructClass.class) == null) {
            throw new StructException("Not a @StructClass: " + clazz.getName());
        }
        List<Field> list = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (field.getAnnotation(StructField.class) != null
                    && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                list.add(field);
            }
        }
        // Collections.sort is stable, so fields with equal order values keep the order
        // getDeclaredFields returned, which Java does not specify.
        Collections.sort(list, new Comparator<Field>() {
            @Override
            public int compare(Field a, Field b) {
                return Integer.compare(a.getAnnotation(StructField.class).order(),
                        b.getAnnotation(StructField.class).order());
            }
        });
        Field[] result = list.toArray(new Field[0]);
        FIELDS.put(clazz, result);
        return result;
    }

    private static void packStruct(Object struct, ByteArrayOutputStream out, ByteBuffer buf)
            throws StructException {
        // Also reached for a null element of a struct array, which therefore fails the whole pack.
        if (struct == null) {
            throw new StructException("Cannot pack a null struct");
        }
        for (Field field : fields(struct.getClass())) {
            Object value = get(field, struct);
            // A primitive field comes back boxed from get, and writePrimitive unboxes it by the
            // declared type.
            if (field.getType().isPrimitive()) {
                writePrimitive(field.getType(), value, out, buf);
            } else if (value == null) {
                // A null array writes nothing, the same as an empty one; any other null member
                // cannot be written.
                if (!field.getType().isArray()) {
                    throw new StructException("Null struct field " + field.getName());
                }
            } else if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                out.write(bytes, 0, bytes.length);
            } else if (value.getClass().isArray()) {
                // The component type comes from the runtime array, so a field declared as T[]
                // packs by the class it actually holds.
                Class<?> component = value.getClass().getComponentType();
                for (int i = 0, n = Array.getLength(value); i < n; i++) {
                    if (component.isPrimitive()) {
                        writePrimitive(component, Array.get(value, i), out, buf);
                    } else {
                        packStruct(Array.get(value, i), out, buf);
                    }
                }
            } else {
                packStruct(value, out, buf);
            }
        }
    }

    private static void unpackStruct(Object struct, ByteBuffer in) throws StructException {
        // Counts read from ArrayLengthMarker fields of this object only, keyed by the array
        // field's name; the map is made only when a marker is met.
        Map<String, Integer> lengths = null;
        for (Field field : fields(struct.getClass())) {
            Class<?> type = field.getType();
            if (type.isPrimitive()) {
                Object value = readPrimitive(type, in);
                set(field, struct, value);
                ArrayLengthMarker marker = field.getAnnotation(ArrayLengthMarker.class);
                if (marker != null) {
                    // A marker on a char or boolean field reads a Character or Boolean, which
                    // cannot give a count.
                    if (!(value instanceof Number)) {
                        throw new StructException("Array length field " + field.getName()
                                + " is not a number");
                    }
                    if (lengths == null) {
                        lengths = new HashMap<>();
                    }
                    // Example: an int marker reading 3 with fieldName "items" makes the later
                    // items field hold exactly three elements before its bytes are read; a second
                    // marker naming the same field overwrites the count.
                    lengths.put(marker.fieldName(), ((Number) value).intValue());
                }
                continue;
            }
            Object value = get(field, struct);
            // A count applies only if the marked field comes after its marker in layout order; one
            // naming an earlier field is never looked up again.
            Integer length = lengths == null ? null : lengths.get(field.getName());
            if (length != null) {
                // resize returns the same array when the length already matches, so set then
                // stores it back unchanged.
                value = resize(field, value, length);
                set(field, struct, value);
            }
            if (value == null) {
                // Without a marker, a null array reads no bytes.
                if (type.isArray()) {
                    continue;
                }
                // The declared type is instantiated, so a null member whose declared type is not a
                // StructClass, such as one erased to Object, fails in newInstance.
                value = newInstance(type);
                set(field, struct, value);
            }
            if (value instanceof byte[]) {
                // Fills the whole array, so its current length decides how many bytes are
                // consumed.
                in.get((byte[]) value);
            } else if (value.getClass().isArray()) {
                Class<?> component = value.getClass().getComponentType();
                for (int i = 0, n = Array.getLength(value); i < n; i++) {
                    if (component.isPrimitive()) {
                        Array.set(value, i, readPrimitive(component, in));
                    } else {
                        Object element = Array.get(value, i);
                        // Elements kept by resize are unpacked in place; slots it added are null
                        // and get fresh instances here.
                        if (element == null) {
                            element = newInstance(component);
                            Array.set(value, i, element);
                        }
                        unpackStruct(element, in);
                    }
                }
            } else {
                unpackStruct(value, in);
            }
        }
    }

    /**
     * Returns array with the given length, keeping the elements it already holds.
     */
    private static Object resize(Field field, Object array, int length) throws StructException {
        // A marker naming a non-array field, or a negative count, stops the unpack.
        if (!field.getType().isArray() || length < 0) {
            throw new StructException("Bad array length " + length + " for field "
                    + field.getName());
        }
        int old = array == null ? 0 : Array.getLength(array);
        if (old == length && array != null) {
            return array;
        }
        // The runtime component type is kept so a T[] field stays an array of the concrete class
        // it already held; a null array falls back to the declared component type.
        Class<?> component = array == null ? field.getType().getComponentType()
                : array.getClass().getComponentType();
        Object resized = Array.newInstance(component, length);
        if (array != null) {
            // Example: an array of 5 resized to 3 keeps elements 0 to 2; resized to 7 it keeps all
            // 5 and leaves 2 null or zero slots, which the unpack loop then fills.
            System.arraycopy(array, 0, resized, 0, Math.min(old, length));
        }
        return resized;
    }

    private static void writePrimitive(Class<?> type, Object value, ByteArrayOutputStream out,
                                       ByteBuffer buf) {
        // clear resets position, so each call writes from index 0 and the position afterwards
        // equals the value's width.
        buf.clear();
        if (type == int.class) {
            buf.putInt((Integer) value);
        } else if (type == long.class) {
            buf.putLong((Long) value);
        } else if (type == byte.class) {
            buf.put((Byte) value);
        } else if (type == short.class) {
            buf.putShort((Short) value);
        } else if (type == float.class) {
            buf.putFloat((Float) value);
        } else if (type == double.class) {
            buf.putDouble((Double) value);
        } else if (type == char.class) {
            buf.putChar((Character) value);
        } else {
            // Every type not matched above is taken as boolean, written as 1 or 0.
            buf.put((byte) ((Boolean) value ? 1 : 0));
        }
        // Example: int 1 in little-endian order leaves position 4 and writes bytes 01 00 00 00.
        out.write(buf.array(), 0, buf.position());
    }

    private static Object readPrimitive(Class<?> type, ByteBuffer in) {
        if (type == int.class) {
            return in.getInt();
        } else if (type == long.class) {
            return in.getLong();
        } else if (type == byte.class) {
            return in.get();
        } else if (type == short.class) {
            return in.getShort();
        } else if (type == float.class) {
            return in.getFloat();
        } else if (type == double.class) {
            return in.getDouble();
        } else if (type == char.class) {
            return in.getChar();
        }
        // Any non-zero byte reads as true, so a flag byte of 2 unpacks as true and packs again as
        // 1.
        return in.get() != 0;
    }

    private static Object newInstance(Class<?> clazz) throws StructException {
        fields(clazz);
        try {
            // Only a no-argument constructor is accepted; setAccessible lets a private one be
            // used, and a class without one, such as a non-static inner class, ends as a
            // StructException.
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new StructException("Cannot create " + clazz.getName() + ": " + e);
        }
    }

    /**
     * fields has already made every struct field accessible; these wrappers turn the checked
     * reflection exception into a StructException naming the field.
     */
    private static Object get(Field field, Object struct) throws StructException {
        try {
            return field.get(struct);
        } catch (IllegalAccessException e) {
            throw new StructException("Cannot read field " + field.getName() + ": " + e);
        }
    }

    private static void set(Field field, Object struct, Object value) throws StructException {
        try {
            field.set(struct, value);
        } catch (IllegalAccessException e) {
            throw new StructException("Cannot write field " + field.getName() + ": " + e);
        }
    }
}
