// Stand-in for the unserved Turbo ad SDK (com.evlavio.main): its small key-value cache, kept in memory.
package com.evlavio.main;

import java.util.HashMap;
import java.util.Map;

public final class CacheUtil {
    private static final Map<String, Object> VALUES = new HashMap<>();

    private CacheUtil() {
    }

    public static synchronized String getString(String key, String defValue) {
        Object value = VALUES.get(key);
        return value instanceof String ? (String) value : defValue;
    }

    public static synchronized int getInt(String key, int defValue) {
        Object value = VALUES.get(key);
        return value instanceof Integer ? (Integer) value : defValue;
    }

    public static synchronized void putInt(String key, int value) {
        VALUES.put(key, value);
    }
}
