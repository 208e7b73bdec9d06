/*
 * Sets up the centered permission-request dialog with the dialog_get_permission layout. It uses
 * the same 80% width, 1.0 stroke, size unit 1 and 12.0 corner radius as the delete dialog. Cancel
 * runs the fail callback and sure runs the success callback, and each then dismisses. Both
 * handlers are inline lambdas, so neither click goes through SensorsDataAutoTrackHelper here.
 */
package com.velnerel.placeofbelonging.util

import android.app.Dialog
import android.view.Gravity
import com.velnerel.placeofbelonging.R
import com.velnerel.placeofbelonging.databinding.DialogGetPermissionBinding
import com.velnerel.placeofbelonging.module.link.PermissionSuccessAction
import com.velnerel.placeofbelonging.module.link.ShowCanceledToastAction
import com.rainy.dialog.CommonBindDialog

class PermissionDialogConfig(
    fail: ShowCanceledToastAction,
    success: PermissionSuccessAction
) : (CommonBindDialog) -> Unit {
    private val fail: () -> Unit
    private val success: () -> Unit

    init {
        this.fail = fail
        this.success = success
    }

    override fun invoke(bindDialog: CommonBindDialog) {
        bindDialog.setWidthRatio(0.8f)
        bindDialog.strokeWidth = 1.0f
        bindDialog.sizeUnit = 1
        bindDialog.cornerRadius = 12.0f
        bindDialog.setGravity(Gravity.CENTER)
        bindDialog.layoutRes = R.layout.dialog_get_permission
        // When dialog is null only the dismiss is skipped; the callback still runs.
        bindDialog.action = { binding: DialogGetPermissionBinding, dialog: Dialog? ->
            binding.cancel.setOnClickListener {
                fail()
                dialog?.dismiss()
            }
            binding.sure.setOnClickListener {
                success()
                dialog?.dismiss()
            }
        }
    }
}
