/*
 * A base dialog that, on API 35 and above, adjusts its root view for system bar insets on its
 * first start. It uses either the bottom-only path or the all-sides path, and the all-sides path
 * also sets the dialog window's status bar colour to white and its text colour through Utils.
 */
package com.ralnomex.ecomm.common.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.fragment.app.DialogFragment
import com.ralnomex.ecomm.common.util.Utils

abstract class InsetSystemBarsDialogFragment : DialogFragment() {
    abstract fun getBindingRootView(): View?

    private var isSettingInnerLayout = false
    /**
     * Subclasses override this to choose the bottom-only inset path.
     */
    open fun isOnlyBottomMargin(): Boolean = false

    @SuppressLint("NewApi")
    private fun setInnerStatusAndNavigationBar() {
        if (isSettingInnerLayout) {
            return
        }
        // Below API 35 nothing is changed, but onStart still sets the flag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return
        }

        if (isOnlyBottomMargin()) {
            getBindingRootView()?.let { Utils.setBottomPaddingAndOtherMargins(it) }
        } else {
            getBindingRootView()?.let { Utils.setMarginViewInWindowAllDirectionInsetCompat(it) }
            dialog?.window?.let {
                Utils.setStatusBarColor(it, Color.WHITE)
                Utils.setStatusBarTextColor(it, true)
            }
        }
    }

    override fun onDestroy() {
        isSettingInnerLayout = false
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        setInnerStatusAndNavigationBar()
        // The flag is set after the first call, so later onStart calls skip the work. onDestroy
        // clears the flag.
        isSettingInnerLayout = true
    }
}
