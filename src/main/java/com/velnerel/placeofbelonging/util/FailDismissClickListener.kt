/*
 * Runs the fail action, then dismisses the dialog if there is one, then reports the click to
 * Sensors Data auto-tracking.
 */
package com.velnerel.placeofbelonging.util

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FailDismissClickListener(private val failAction: () -> Unit, private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(view: View) {
        failAction()
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
