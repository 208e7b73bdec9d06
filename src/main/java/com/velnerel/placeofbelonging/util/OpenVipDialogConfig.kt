/*
 * Sets up a centered dialog at 80% width with the dialog_open_vip layout and three buttons. Open
 * VIP runs openVipAction, then dismisses. Watch video goes through VideoDismissClickListener,
 * which runs videoAction, dismisses and reports the click to Sensors Data. Cancel only dismisses.
 */
package com.velnerel.placeofbelonging.util

import android.app.Dialog
import android.view.Gravity
import com.velnerel.placeofbelonging.R
import com.velnerel.placeofbelonging.databinding.DialogOpenVipBinding
import com.velnerel.placeofbelonging.module.home.OpenVipAction
import com.velnerel.placeofbelonging.module.home.SearchGateAction
import com.rainy.dialog.CommonBindDialog

class OpenVipDialogConfig(openVip: OpenVipAction, video: SearchGateAction) :
    (CommonBindDialog) -> Unit {
    private val openVipAction: () -> Unit
    private val videoAction: () -> Unit

    init {
        openVipAction = openVip
        videoAction = video
    }

    /**
     * No stroke, size unit or corner radius is set here, unlike the delete and permission dialogs,
     * so those stay at whatever CommonBindDialog holds.
     */
    override fun invoke(bindDialog: CommonBindDialog) {
        bindDialog.setWidthRatio(0.8f)
        bindDialog.setGravity(Gravity.CENTER)
        bindDialog.layoutRes = R.layout.dialog_open_vip
        bindDialog.action = { binding: DialogOpenVipBinding, dialog: Dialog? ->
            binding.openVip.setOnClickListener {
                openVipAction()
                dialog?.dismiss()
            }
            binding.watchVideo.setOnClickListener(VideoDismissClickListener(videoAction, dialog))
            binding.cancel.setOnClickListener { dialog?.dismiss() }
        }
    }
}
