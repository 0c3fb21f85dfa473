package com.juefengbase.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file for the SDK's flags; the host calls init before the channel's init.
 */
public class PreferUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("juefeng_sdk", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
