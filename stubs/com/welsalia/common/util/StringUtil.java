// Stand-in for the maker's framework: string helpers.
package com.welsalia.common.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class StringUtil {
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    // Base64 of the UTF-8 bytes, for sending text in a request.
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
