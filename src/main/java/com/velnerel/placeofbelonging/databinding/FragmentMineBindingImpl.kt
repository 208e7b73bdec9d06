/*
 * Binds the mine screen layout to a MineFragment page and a MineViewModel. It turns the view
 * model's user and VIP-prompt LiveData into the avatar, name, VIP badge and prompt views, and it
 * gives each menu row a click listener that navigates, copies an address or checks for updates.
 * setPage, setViewModel, invalidateAll and the two LiveData handlers only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object's lock
 * and updates only the views whose bits are set: 1 is a user change, 2 a prompt change, 4 the
 * page, 8 the view model and 16 a full refresh, and higher bits record which branch each value
 * took.
 */
package com.velnerel.placeofbelonging.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import binding.ViewBindingAdapters
import callback.ClickCallback
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.AhzyAccount
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.common.ClickTracker
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.UpdateCheckCoroutine
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.util.DeviceUtil
import com.velnerel.placeofbelonging.R
import com.velnerel.placeofbelonging.module.mine.MineFragment
import com.velnerel.placeofbelonging.module.mine.MineViewModel
import com.velnerel.placeofbelonging.module.vip.VipFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import toast.ToastUtil
import java.util.regex.Pattern

/**
 * Fills a 17-slot view array from the layout. Slots 15 and 16 go to the base class as the top bar
 * and the version text, and the other 15 slots are held as fields below. The class itself receives
 * the VIP click routed through ClickCallback.
 */
class FragmentMineBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMineBinding(component, root, 2, bindings[15] as FrameLayout, bindings[16] as TextView),
    ClickCallback.Listener {
    /**
     * Views found by position in the layout; the number in each name is the slot it came from, and
     * executeBindings writes visibility, text, images and listeners to them.
     */
    private val mboundView0: RelativeLayout
    private val mboundView1: LinearLayout
    private val mboundView10: LinearLayout
    private val mboundView11: LinearLayout
    private val mboundView12: LinearLayout
    private val mboundView13: LinearLayout
    private val mboundView14: LinearLayout
    private val mboundView2: ImageView
    private val mboundView3: ImageView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: RelativeLayout
    private val mboundView8: TextView
    private val mboundView9: TextView
    /**
     * Routes clicks with id 1 back to _internalCallbackOnClick; it is attached only to
     * mboundView8.
     */
    private val mCallback5: View.OnClickListener?
    private var mDirtyFlags: Long = -1L
    /**
     * Listener instances kept across rebinds, so a page change only swaps the fragment they hold
     * instead of creating new objects.
     */
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl5? = null

    /**
     * Each mapped view has its tag cleared after lookup, then the root is tagged with this
     * binding; invalidateAll at the end schedules the first full bind.
     */
    init {
        this.mboundView0 = bindings[0] as RelativeLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.tag = null
        this.mboundView10 = bindings[10] as LinearLayout
        this.mboundView10.tag = null
        this.mboundView11 = bindings[11] as LinearLayout
        this.mboundView11.tag = null
        this.mboundView12 = bindings[12] as LinearLayout
        this.mboundView12.tag = null
        this.mboundView13 = bindings[13] as LinearLayout
        this.mboundView13.tag = null
        this.mboundView14 = bindings[14] as LinearLayout
        this.mboundView14.tag = null
        this.mboundView2 = bindings[2] as ImageView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.tag = null
        this.mboundView7 = bindings[7] as RelativeLayout
        this.mboundView7.tag = null
        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.tag = null
        this.mboundView9 = bindings[9] as TextView
        this.mboundView9.tag = null
        setRootTag(root)
        this.mCallback5 = ClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * Maps the root's views into 17 slots, using sViewsWithIds for the two id-only views, with no
     * included layouts.
     */
    constructor(
        component: DataBindingComponent?,
        root: View
    ) : this(component, root, mapBindings(component, root, 17, sIncludes, sViewsWithIds))

    /**
     * Ignores sourceId because only one callback exists; with no page set the click does nothing,
     * otherwise it opens VipFragment.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        val page = this.mPage
        if (page != null) {
            FragmentNavigator(page).startFragment(VipFragment::class.java)
        }
    }

    /**
     * Reads and clears the dirty bits in one locked step, so changes that arrive during the bind
     * set fresh bits for another pass. Example after invalidateAll with a logged-in, non-VIP user:
     * bit 16 passes the 0x14, 0x1b and 0x19 masks, and the user branch adds 32, 128 and 512. The
     * 0x120 mask then loads the nickname, and the prompt becomes the fixed text.
     */
    public override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val page = this.mPage
        val mViewModel = this.mViewModel
        val onClickListenerImpl: OnClickListenerImpl?
        val onClickListenerImpl1: OnClickListenerImpl1?
        val onClickListenerImpl2: OnClickListenerImpl2?
        val onClickListenerImpl3: OnClickListenerImpl3?
        val onClickListenerImpl4: OnClickListenerImpl4?
        val onClickListenerImpl5: OnClickListenerImpl5?
        if (mDirtyFlags and 0x14L != 0L && page != null) {
            // Reached on a page change or a full refresh with a non-null page; each listener is
            // created once and then only repointed, while otherwise all six stay null and their
            // rows get no listener.
            var privacyListListener = this.mPageOnClickPrivacyListAndroidViewViewOnClickListener
            if (privacyListListener == null) {
                privacyListListener = OnClickListenerImpl()
                this.mPageOnClickPrivacyListAndroidViewViewOnClickListener = privacyListListener
            }
            onClickListenerImpl = privacyListListener.setValue(page)
            var loginListener = this.mPageOnClickLoginAndroidViewViewOnClickListener
            if (loginListener == null) {
                loginListener = OnClickListenerImpl1()
                this.mPageOnClickLoginAndroidViewViewOnClickListener = loginListener
            }
            onClickListenerImpl1 = loginListener.setValue(page)
            var contactListener = this.mPageOnClickContactAndroidViewViewOnClickListener
            if (contactListener == null) {
                contactListener = OnClickListenerImpl2()
                this.mPageOnClickContactAndroidViewViewOnClickListener = contactListener
            }
            onClickListenerImpl2 = contactListener.setValue(page)
            var accountSettingListener = this.mPageOnClickAccountSettingAndroidViewViewOnClickListener
            if (accountSettingListener == null) {
                accountSettingListener = OnClickListenerImpl3()
                this.mPageOnClickAccountSettingAndroidViewViewOnClickListener = accountSettingListener
            }
            onClickListenerImpl3 = accountSettingListener.setValue(page)
            var feedbackListener = this.mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (feedbackListener == null) {
                feedbackListener = OnClickListenerImpl4()
                this.mPageOnClickFeedbackAndroidViewViewOnClickListener = feedbackListener
            }
            onClickListenerImpl4 = feedbackListener.setValue(page)
            var updateListener = this.mPageOnClickUpdateAndroidViewViewOnClickListener
            if (updateListener == null) {
                updateListener = OnClickListenerImpl5()
                this.mPageOnClickUpdateAndroidViewViewOnClickListener = updateListener
            }
            onClickListenerImpl5 = updateListener.setValue(page)
        } else {
            onClickListenerImpl5 = null
            onClickListenerImpl = null
            onClickListenerImpl1 = null
            onClickListenerImpl2 = null
            onClickListenerImpl3 = null
            onClickListenerImpl4 = null
        }
        var isNickNameNull = false
        var liveData: MutableLiveData<User>? = null
        var user: User? = null
        var avatarUrl: String? = null
        var hasUser = false
        var isVisible = false
        var mStatus = false
        var drawable: Drawable? = null
        var isNotLoggedIn = false
        // Runs for user changes, prompt changes, a new view model or a full refresh, and registers
        // oUser as observed field 0 so later user changes reach onChangeViewModelOUser.
        if (mDirtyFlags and 0x1bL != 0L) {
            if (mViewModel != null) {
                liveData = mViewModel.oUser
            }
            updateLiveDataRegistration(0, liveData)
            if (liveData != null) {
                user = liveData.value
            }
            // Mask 0x19 leaves out the prompt-only bit, so a prompt change alone skips the login,
            // avatar and icon values.
            val userFlags = mDirtyFlags and 0x19L
            if (userFlags != 0L) {
                isNotLoggedIn = user == null
                hasUser = user != null
                if (userFlags != 0L) {
                    // Records the login branch: 64 when there is no user, 32 when a user exists;
                    // the 32 bit later gates nickname loading.
                    mDirtyFlags = if (isNotLoggedIn) mDirtyFlags or 0x40L else mDirtyFlags or 0x20L
                }
                avatarUrl = user?.avatarUrl
            }
            // A missing user counts as non-VIP.
            mStatus = user?.mStatus ?: false
            if (mDirtyFlags and 0x1bL != 0L) {
                // Bit 256 marks a VIP user so the prompt LiveData is read below; 128 marks
                // non-VIP.
                mDirtyFlags = if (mStatus) mDirtyFlags or 0x100L else mDirtyFlags or 0x80L
            }
            if (mDirtyFlags and 0x19L != 0L) {
                mDirtyFlags = if (mStatus) {
                    mDirtyFlags or 0x400L
                } else {
                    mDirtyFlags or 0x200L
                }
            }
            // Picks the on or off VIP icon through mboundView6's context, and hides mboundView8
            // for VIP users.
            if (mDirtyFlags and 0x19L != 0L) {
                isVisible = !mStatus
                drawable = if (mStatus) {
                    AppCompatResources.getDrawable(mboundView6.context, R.drawable.ic_vip_on)
                } else {
                    AppCompatResources.getDrawable(mboundView6.context, R.drawable.ic_vip_off)
                }
            }
        }
        var nickName: String? = null
        var vipPrompt: String? = null
        // Entered when a user exists (32) or the user is VIP (256); each inner block re-reads only
        // what it needs.
        if (mDirtyFlags and 0x120L != 0L) {
            val nickNameFlags = mDirtyFlags and 0x20L
            if (nickNameFlags != 0L) {
                if (mViewModel != null) {
                    liveData = mViewModel.oUser
                }
                updateLiveDataRegistration(0, liveData)
                if (liveData != null) {
                    user = liveData.value
                }
                nickName = user?.nickName
                if (nickName == null) {
                    isNickNameNull = true
                }
                if (nickNameFlags != 0L) {
                    // Bit 4096 marks a missing nickname so the username is read as a fallback
                    // below.
                    mDirtyFlags = if (isNickNameNull) mDirtyFlags or 0x1000L else mDirtyFlags or 0x800L
                }
            }
            if (mDirtyFlags and 0x100L != 0L) {
                var vipPromptData: LiveData<String?>? = null
                if (mViewModel != null) {
                    vipPromptData = mViewModel.vipPrompt
                }
                // vipPrompt is observed as field 1, so its changes arrive through
                // onChangeViewModelVipPrompt as bit 2.
                updateLiveDataRegistration(1, vipPromptData)
                if (vipPromptData != null) {
                    vipPrompt = vipPromptData.value
                }
            }
        }
        // For non-VIP users, including no user, the prompt becomes the fixed text; for VIP users
        // it keeps the LiveData value, which may be null.
        val promptFlags = mDirtyFlags and 0x1bL
        if (promptFlags != 0L) {
            if (!mStatus) {
                vipPrompt = "会员未开通"
            }
        } else {
            vipPrompt = null
        }
        // The username is read only when the nickname was null, so a set nickname never touches
        // it.
        val username = if (mDirtyFlags and 0x1000L != 0L && user != null) user.username else null
        if (mDirtyFlags and 0x20L != 0L) {
            // Fall back to the username when no nickname is set
            if (isNickNameNull) {
                nickName = username
            }
        } else {
            // Without the logged-in branch the nickname is cleared, so no earlier value reaches
            // the name view.
            nickName = null
        }
        val userFlags = mDirtyFlags and 0x19L
        // A missing user shows the fixed not-logged-in text; otherwise the view shows the
        // nickname, or the username when the nickname is null.
        val displayName: String? = if (userFlags != 0L) {
            if (isNotLoggedIn) "未登录" else nickName
        } else {
            null
        }
        // The device checks and the VIP callback depend on nothing bound here, so they are applied
        // only on a full refresh. Tablets hide mboundView1 and mboundView7, and mboundView14 is
        // shown only with a notch, otherwise made INVISIBLE so it keeps its space.
        if (mDirtyFlags and 0x10L != 0L) {
            ViewBindingAdapters.setVisible(
                mboundView1,
                !DeviceUtil.isTablet()
            )
            ViewBindingAdapters.setVisibleOr(
                mboundView14,
                DeviceUtil.hasNotch(),
                View.INVISIBLE
            )
            ViewBindingAdapters.setVisible(
                mboundView7,
                !DeviceUtil.isTablet()
            )
            ViewBindingAdapters.setOnClick(mboundView8, mCallback5)
        }
        // A null listener here reflects a missing page and leaves the row without a listener from
        // this binding.
        if (mDirtyFlags and 0x14L != 0L) {
            ViewBindingAdapters.setOnClick(mboundView10, onClickListenerImpl)
            ViewBindingAdapters.setOnClick(mboundView11, onClickListenerImpl2)
            ViewBindingAdapters.setOnClick(mboundView12, onClickListenerImpl4)
            ViewBindingAdapters.setOnClick(mboundView13, onClickListenerImpl5)
            ViewBindingAdapters.setOnClick(mboundView14, onClickListenerImpl3)
            ViewBindingAdapters.setOnClick(mboundView2, onClickListenerImpl1)
        }
        // The avatar falls back to ic_avatar_default when avatarUrl is null, as when no user is
        // logged in.
        if (userFlags != 0L) {
            ViewBindingAdapters.loadImage(
                mboundView2,
                avatarUrl,
                AppCompatResources.getDrawable(mboundView2.context, R.drawable.ic_avatar_default),
                null
            )
            ViewBindingAdapters.setVisible(mboundView3, mStatus)
            TextViewBindingAdapter.setText(mboundView4, displayName)
            ViewBindingAdapters.setVisible(mboundView5, isNotLoggedIn)
            // mboundView6 takes the VIP icon here and its prompt text below; it is shown only when
            // a user exists.
            TextViewBindingAdapter.setDrawableRight(mboundView6, drawable)
            ViewBindingAdapters.setVisible(mboundView6, hasUser)
            ViewBindingAdapters.setVisible(mboundView8, isVisible)
            ViewBindingAdapters.setVisible(mboundView9, mStatus)
        }
        // Uses the 0x1b mask, so a prompt-only change (bit 2) updates this text without touching
        // the user views.
        if (promptFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView6, vipPrompt)
        }
    }

    /**
     * Only a fieldId of 0 marks the user dirty and reports the change; any other id is ignored.
     */
    private fun onChangeViewModelOUser(data: MutableLiveData<User>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 2 so the next bind re-reads vipPrompt; like the user handler, it reacts only to
     * fieldId 0.
     */
    private fun onChangeViewModelVipPrompt(data: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2
                return true
            }
        }
        return false
    }

    /**
     * Any set bit, including the 16 left by invalidateAll, means executeBindings has work to do.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Replaces all bits with 16 instead of adding to them; every mask in executeBindings includes
     * 16, so the next bind recomputes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Dispatches by the slot used in updateLiveDataRegistration: 0 is oUser and 1 is vipPrompt,
     * and unknown slots report no change.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOUser(any as MutableLiveData<User>?, fieldId)
            1 -> return onChangeViewModelVipPrompt(any as LiveData<String>?, fieldId)
            else -> return false
        }
    }

    /**
     * Stores the page before setting bit 4, so the rebind it requests sees the new fragment when
     * it rebuilds the listeners.
     */
    override fun setPage(obj: MineFragment?) {
        this.mPage = obj
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        this.notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * Id 9 is the page and id 13 the view model, matching the ids notified by setPage and
     * setViewModel; other ids return false and store nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when {
            9 == variableId -> this.setPage(variable as MineFragment?)
            13 == variableId -> {
                this.setViewModel(variable as MineViewModel?)
            }
            else -> return false
        }
        return true
    }

    /**
     * Bit 8 makes the next bind re-read oUser and vipPrompt from the new view model and register
     * them again.
     */
    override fun setViewModel(obj: MineViewModel?) {
        this.mViewModel = obj
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        this.notifyPropertyChanged(13)
        super.requestRebind()
    }

    /**
     * Privacy list row: records the click under its label, then opens PrivacyListFragment with
     * personalized_recommendation set to true.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // The listener is attached only after setValue received a non-null page, so value is
            // expected to be set here.
            val value = this.value!!
            ClickTracker.trackClick(view, "隐私清单")
            val navigator = FragmentNavigator(value)
            navigator.putExtras("personalized_recommendation", true)
            navigator.startFragment(PrivacyListFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * Returns null for a null fragment so executeBindings binds no listener; otherwise returns
         * itself.
         */
        fun setValue(mineFragment: MineFragment?): OnClickListenerImpl? {
            this.value = mineFragment
            return if (mineFragment == null) null else this
        }
    }

    /**
     * Avatar click: does nothing when already logged in. Otherwise it opens WeChatLoginActivity
     * with request code 1102 and puts the WECHAT, QQ and HUAWEI channel names, in that order,
     * under login_channel_list.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            if (!AhzyAccount.isLoggedIn(value.requireContext())) {
                val loginChannels = listOf(LoginChannel.WECHAT, LoginChannel.QQ, LoginChannel.HUAWEI)
                if (loginChannels.isEmpty()) {
                    throw Exception("loginTypeList must not empty")
                }
                val navigator = FragmentNavigator(value)
                navigator.requestCode = 1102
                val channelNames = ArrayList<String>(loginChannels.size)
                for (channel in loginChannels) {
                    channelNames.add(channel.name)
                }
                navigator.putExtras("login_channel_list", channelNames)
                navigator.startActivity(WeChatLoginActivity::class.java, null)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(mineFragment: MineFragment?): OnClickListenerImpl1? {
            this.value = mineFragment
            return if (mineFragment == null) null else this
        }
    }

    /**
     * Contact row: a configured contact email must match the pattern or an
     * IllegalArgumentException is thrown, while a null or empty email skips the check.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            ClickTracker.trackClick(view, "联系我们")
            val configuredEmail: CharSequence? = value.getViewModel().contactEmail.value
            if (!configuredEmail.isNullOrEmpty()) {
                val email = value.getViewModel().contactEmail.value
                var isValid = false
                if (!email.isNullOrEmpty()) {
                    try {
                        isValid = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$")
                            .matcher(email).matches()
                    } catch (e: Exception) {
                        // An unusable pattern leaves the address treated as invalid
                    }
                }
                if (!isValid) {
                    throw IllegalArgumentException("邮箱地址配置有误")
                }
            }
            val application = value.requireActivity().application
            (application as IAhzyParamsProvider).isDebug()
            // Channel test opens the HTTP log screen instead of copying. Any other channel copies
            // the address when present and then shows the copied toast.
            if (AhzyAccount.getChannel(value.requireActivity().application) == "test") {
                FragmentNavigator(value).startActivity(HttpLogActivity::class.java, null)
            } else {
                val email = value.getViewModel().contactEmail.value
                if (email != null) {
                    val clipboard = value.requireContext().getSystemService("clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("code", email))
                }
                ToastUtil.show(value, "已复制邮箱地址")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(mineFragment: MineFragment?): OnClickListenerImpl2? {
            this.value = mineFragment
            return if (mineFragment == null) null else this
        }
    }

    /**
     * Account row: shows an error toast when there is no login user, otherwise opens
     * AccountSettingFragment.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            ClickTracker.trackClick(view, "账号管理")
            if (AhzyAccount.getLoginUser(value.requireContext()) == null) {
                ToastUtil.showError(value, "未登录")
            } else {
                FragmentNavigator(value).startFragment(AccountSettingFragment::class.java)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(mineFragment: MineFragment?): OnClickListenerImpl3? {
            this.value = mineFragment
            return if (mineFragment == null) null else this
        }
    }

    /**
     * Feedback row: records the click under its label and opens FeedbackFragment.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            ClickTracker.trackClick(view, "意见反馈")
            FragmentNavigator(value).startFragment(FeedbackFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(mineFragment: MineFragment?): OnClickListenerImpl4? {
            this.value = mineFragment
            return if (mineFragment == null) null else this
        }
    }

    /**
     * Update row: starts UpdateCheckCoroutine on the page only when hasNewVersion is exactly true;
     * false or null shows the latest-version toast instead.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null

        @Suppress("UNCHECKED_CAST")
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            ClickTracker.trackClick(view, "检查更新")
            if (value.getViewModel().hasNewVersion.value == true) {
                value.launch(block = UpdateCheckCoroutine(value, null) as suspend CoroutineScope.() -> Unit)
            } else {
                ToastUtil.show(value, "当前已是最新版本")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(mineFragment: MineFragment?): OnClickListenerImpl5? {
            this.value = mineFragment
            return if (mineFragment == null) null else this
        }
    }

    /**
     * sViewsWithIds gives slots to views that have ids but no bound expressions; these are the two
     * passed to the base constructor.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.topBar, 15)
            sViewsWithIds.put(R.id.versionTv, 16)
        }
    }
}
