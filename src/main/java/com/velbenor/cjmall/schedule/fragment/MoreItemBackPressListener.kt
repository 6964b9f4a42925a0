package com.velbenor.cjmall.schedule.fragment

import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog

/**
 * Back closes the bottom sheet.
 */
class MoreItemBackPressListener(private val dialog: TopRoundBottomSheetDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
