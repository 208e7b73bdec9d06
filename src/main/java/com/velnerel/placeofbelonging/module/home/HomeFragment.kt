/*
 * Lets the user enter a phone number, looks up its region in the background and keeps each new
 * result. searchPhoneNumber reads the input, calls PhoneRegionQuery and parses the JSON reply into
 * local fields. It then builds a MobileResult and passes it to HomeViewModel.lookupResult, which
 * stores it only if that number was never saved before. The fragment then opens
 * QueryResultFragment or reports a repeat.
 */
package com.velnerel.placeofbelonging.module.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.velnerel.placeofbelonging.PhoneRegionQuery
import com.velnerel.placeofbelonging.data.database.table.MobileResult
import com.velnerel.placeofbelonging.databinding.FragmentHomeLayoutBinding
import com.velnerel.placeofbelonging.module.base.MYBaseFragment
import com.velnerel.placeofbelonging.module.home.result.QueryResultFragment
import util.ActivityHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date

class HomeFragment : MYBaseFragment<FragmentHomeLayoutBinding, HomeViewModel>() {

    /**
     * JvmName renames the generated getter, because a property called viewModel would otherwise
     * compile to getViewModel() and clash with the override below.
     */
    @get:JvmName("getHomeViewModel") private val viewModel by viewModel<HomeViewModel>()

    override fun getViewModel(): HomeViewModel {
        return viewModel
    }

    override fun isAdEnabled(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        ActivityHelper.setup(requireActivity())

        // Puts the view model and this fragment into the layout binding, and the lifecycle owner
        // lets the binding observe lifecycle-aware data.
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        // 显示插屏广告
        showRewardAd("home_inter_ad") {}
    }

    /**
     * Returns at once on empty input. Otherwise the network call, parsing and database work run on
     * Dispatchers.IO inside lifecycleScope, so they are cancelled when the fragment is destroyed.
     */
    fun searchPhoneNumber() {
        val phoneNumber = mViewBinding.etInput.text.toString()
        if (phoneNumber.isEmpty()) {
            ToastUtil.show(this, "手机号不可为空")
            return
        }

        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // 查询号码归属地并解析结果
                val params = "appKey=" + URLEncoder.encode("YOUR_APP_KEY", StandardCharsets.UTF_8.toString()) +
                        "&num=" + URLEncoder.encode(phoneNumber, StandardCharsets.UTF_8.toString())
                val response = PhoneRegionQuery.fetchResponse(params)
                // These defaults stay unless the success branch is reached, and placed records
                // whether it was.
                var province = ""
                var city = ""
                var operator = ""
                var code = 0
                var areaCode = ""
                var cityCode = ""
                var placed = false

                try {
                    val json = JSONObject(response)
                    // A non-zero result code leaves placed false, so nothing is stored below.
                    if (json.optInt("showapi_res_code") != 0) {
                        println("调用接口失败：" + json.optString("reason"))
                    } else {
                        println("调用接口成功")
                        val body = json.optJSONObject("showapi_res_body")
                        System.out.printf("省份：%s%n", body.optString("prov"))
                        System.out.printf("城市：%s%n", body.optString("city"))
                        System.out.printf("运营商：%s%n", body.optString("name"))
                        System.out.printf("城市区号：%s%n", body.optString("areaCode"))
                        System.out.printf("城市编码：%s%n", body.optString("cityCode"))
                        System.out.printf("结果码：%s%n", body.optString("ret_code"))
                        province = body.optString("prov")
                        city = body.optString("city")
                        operator = body.optString("name")
                        areaCode = body.optString("areaCode")
                        cityCode = body.optString("cityCode")
                        placed = true
                        // placed is set before this conversion, so a ret_code that is not a whole
                        // number still counts as placed and is stored with code 0.
                        code = body.optString("ret_code").toInt()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // No reply, an unreadable one or one without a body places nothing: it is reported
                // as a failure and not stored.
                if (!placed) {
                    ToastUtil.show(this@HomeFragment, "查询失败")
                    return@withContext
                }

                // The query time uses the device's default time zone.
                val mobileData = MobileResult(
                    phoneNumber = phoneNumber,
                    province = province,
                    city = city,
                    code = code,
                    operator = operator,
                    areaCode = areaCode,
                    cityCode = cityCode,
                    time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),
                )
                // The view model picks the callback: a first lookup of this number is saved and
                // opens the result page, while a repeat only shows a toast.
                viewModel.lookupResult(mobileData, {
                    ToastUtil.show(this@HomeFragment, "查询成功！")
                    QueryResultFragment.Navigator.navigate(this@HomeFragment, mobileData)

                }, {
                    ToastUtil.show(this@HomeFragment, "该号码已查询~")
                })
            }
        }
    }

}
