/*
 * Two Context extensions build and show dialogs from view bindings with the same window setup: a
 * transparent background so the layout's own shape shows, a height that wraps the content and a
 * width of nine tenths of SCREEN_WIDTH. The back key dismisses them, but taps outside do not. The
 * buy dialog calls its listener before dismissing, while the rate dialog dismisses first.
 */
package com.module.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.common.module.utils.SCREEN_WIDTH
import com.module.databinding.B01tDialogBuyAdfreeBinding
import com.module.databinding.B01tDialogForRateUsBinding

fun Context.showDialogBuyAdFree(onClickListener: View.OnClickListener) {
    val dialog = Dialog(this)
    val binding = B01tDialogBuyAdfreeBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(false)
    val window = dialog.window
    // The window may be null, and then the dialog keeps its default size and background.
    if (window != null) {
        val layoutParams = WindowManager.LayoutParams()
        // Starting from the current attributes means only the width and height differ when the
        // copy is assigned back.
        layoutParams.copyFrom(window.attributes)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // This overrides the MATCH_PARENT above, using integer division: a SCREEN_WIDTH of 1080
        // gives 1080 - 108 = 972 px.
        layoutParams.width = 1 * SCREEN_WIDTH - (SCREEN_WIDTH / 10)
        // The changes take effect only once the edited copy is assigned to the window.
        window.attributes = layoutParams
    }
    binding.tvBuy.setOnClickListener {
        onClickListener.onClick(it)
        dialog.dismiss()
    }
    binding.ivCancel.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

fun Context.showRateAppDialog(rateNowClickListener: View.OnClickListener) {
    val dialog = Dialog(this)
    val binding = B01tDialogForRateUsBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(false)

    val window = dialog.window
    if (window != null) {
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window.attributes)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // This uses the same nine-tenths width rule as the buy dialog.
        layoutParams.width = 1 * SCREEN_WIDTH - (SCREEN_WIDTH / 10)
        window.attributes = layoutParams
    }

    binding.tvLater.setOnClickListener { dialog.dismiss() }
    binding.tvRateNow.setOnClickListener {
        dialog.dismiss()
        rateNowClickListener.onClick(it)
    }
    dialog.show()
}
