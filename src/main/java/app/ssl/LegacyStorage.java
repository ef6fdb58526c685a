/*
 * Static pass-through layer in which each method calls the SecureStorage method of the same name
 * with the same arguments. It returns that method's result unchanged and adds no logic of its own.
 */
package app.ssl;

import android.content.Context;

import app.storage.SecureStorage;

/**
 * 辅助工具
 */
@Deprecated
public abstract class LegacyStorage {

    @Deprecated
    public static boolean storeEncrypted(Context context,String key,String value,String aliasOfEntryKey) {
        // The alias argument is forwarded as given, whereas storeValue takes no alias at all.
        return SecureStorage.storeEncrypted(context,key,value,aliasOfEntryKey);
    }

    @Deprecated
    public static boolean storeValue(Context context,String key,String value) {
        return SecureStorage.storeValue(context,key,value);
    }

    @Deprecated
    public static byte[] loadBytes(Context context,String key) {
        // The byte and String loaders come in plain and encrypted pairs, each mapped one-to-one
        // onto SecureStorage.
        return SecureStorage.loadBytes(context,key);
    }
    @Deprecated
    public static String loadString(Context context,String key) {
        return SecureStorage.loadString(context,key);
    }
    @Deprecated
    public static byte[] loadEncryptedBytes(Context context,String key) {
        return SecureStorage.loadEncryptedBytes(context,key);
    }
    @Deprecated
    public static String loadEncryptedString(Context context,String key) {
        return SecureStorage.loadEncryptedString(context,key);
    }
}
