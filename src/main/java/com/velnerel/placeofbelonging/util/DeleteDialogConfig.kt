/*
 * Sets up a centered delete-confirmation dialog when applied to a CommonBindDialog, with 80%
 * width, a 1.0 stroke, size unit 1, a 12.0 corner radius and the dialog_delete layout. Cancel goes
 * through FailDismissClickListener: it runs the fail callback, dismisses the dialog and reports
 * the click to Sensors Data. Sure runs the success callback and then dismisses.
 */
package com.velnerel.placeofbelonging.util

import android.app.Dialog
import android.view.Gravity
import com.velnerel.placeofbelonging.R
import com.velnerel.placeofbelonging.databinding.DialogDeleteBinding
import com.velnerel.placeofbelonging.module.records.LaunchDeleteLambda
import com.velnerel.placeofbelonging.module.records.RefreshViewsLambda
import com.rainy.dialog.CommonBindDialog

class DeleteDialogConfig(fail: RefreshViewsLambda, success: LaunchDeleteLambda) :
    (CommonBindDialog) -> Unit {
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
        bindDialog.layoutRes = R.layout.dialog_delete
        // The action gets the inflated binding and a dialog that may be null. Each handler runs
        // its callback before dismissing, so the callback runs while the dialog is still showing.
        bindDialog.action = { binding: DialogDeleteBinding, dialog: Dialog? ->
            binding.cancel.setOnClickListener(FailDismissClickListener(fail, dialog))
            binding.sure.setOnClickListener {
                success()
                dialog?.dismiss()
            }
        }
    }
}
