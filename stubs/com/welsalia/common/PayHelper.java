// Stand-in for the maker's payment helper: lists the membership offers; a purchase always ends unpaid.
package com.welsalia.common;

import com.welsalia.common.data.bean.GoodInfo;

import java.util.Arrays;
import java.util.List;

public class PayHelper {
    public interface PayCallback {
        void onResult(boolean paid);
    }

    public static List<GoodInfo> queryGoods() {
        return Arrays.asList(new GoodInfo("月度会员", "18.00"), new GoodInfo("季度会员", "38.00"),
                new GoodInfo("年度会员", "98.00"));
    }

    public static void pay(GoodInfo good, PayCallback callback) {
        callback.onResult(false);
    }
}
