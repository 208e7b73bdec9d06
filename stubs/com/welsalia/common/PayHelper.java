// Stand-in for the maker's payment helper: only the callback type that WxApi names.
package com.welsalia.common;

public class PayHelper {
    public interface PayCallback {
    }
}
