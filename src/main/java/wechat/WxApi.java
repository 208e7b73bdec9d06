package wechat;

import com.welsalia.common.data.bean.WxPayBean;
import com.welsalia.common.data.bean.WxTokenBean;
import com.welsalia.common.data.bean.WxUserInfoBean;
import com.welsalia.common.PayHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

/**
 * 微信：登录、支付
 */
public interface WxApi {

    /**
     * 拉起微信登录
     *
     * @param callback callback(是否成功, Pair<微信token, 用户信息>, wx操作码, 错误捕获)
     */
    void requestWxLogin(@NotNull Function4<? super Boolean, ? super Pair<WxTokenBean, WxUserInfoBean>, ? super Integer, ? super Throwable, Unit> callback);

    /**
     * 启动支付
     *
     * @param wxPayBean 微信参数
     */
    void startWxPay(@NotNull WxPayBean wxPayBean, @NotNull PayHelper.PayCallback payCallback);
}
