// Stand-in for the maker's framework: reads a system property.
package com.welsalia.common;

import android.os.SystemProperties;

public final class SystemPropertyUtils {
    public static String get(String key, String defaultValue) {
        return SystemProperties.get(key, defaultValue);
    }
}
