/*
 * Function object that dismisses the activity's product list dialog, if one exists.
 */
package com.velbenor.cjmall.mobilelive

internal class ProductListDialogDismissAction(private val activity: MobileLiveActivity) : () -> Unit {

    override fun invoke() {
        activity.productListDialog?.dismiss()
    }
}
