/*
 * A no-argument function object that dismisses the activity's product list dialog when it is
 * non-null and does nothing otherwise.
 */
package com.velbenor.cjmall.mobilelive.legacy

/**
 * 상품 Dismiss 액션
 */
internal class MobileLiveActivityProductListDismissAction(
    private val activity: MobileLiveActivity
) : () -> Unit {
    override fun invoke() {
        dismissProductList()

    }

    private fun dismissProductList() {
        activity.apply {
            productListDialog?.dismiss()
        }
    }
}
