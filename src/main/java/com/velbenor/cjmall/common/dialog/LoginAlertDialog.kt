/*
 * Wraps a CustomAlertDialog that asks the user to log in and, on confirm, opens the native login
 * screen. show stores the optional PGM flag and request code, then builds and shows a dialog set
 * as not cancelable. Confirm calls the click listener, navigates, then dismisses; cancel calls the
 * listener, then dismisses.
 */
package com.velbenor.cjmall.common.dialog

import android.content.Context
import android.view.View

import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.NavigationUtil

class LoginAlertDialog(val context: Context) {

    private var dialog : CustomAlertDialog? = null

    /**
     * Kept across show calls; passing null to show leaves the earlier value.
     */
    private var isPgmLogin = false

    /**
     * -1 means no code was given.
     */
    private var requestCode = -1

    private var onClickListener : OnClickListener? = null

    interface OnClickListener {
        fun onConfirmButton()

        fun onCancelButton()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    fun onClickConfirm(view : View?) {
        if (isPgmLogin) {
            // With no code given, 1000 is used: show(true, 2001) sends 2001, while show(true) on a
            // fresh instance sends 1000.
            val requestCode = if (requestCode != -1) requestCode else 1000

            // PGM 인증 꼭 필요한 경우, 해당 화면에서 PGM 다른 리퀘스트 키값을 구별해서 파라미터로 전달해주시면 됩니다. (요청코드 -1)
            NavigationUtil.gotoNativeLoginActivity(context, "", true, requestCode)
        } else {
            // Non-PGM login always uses 1000, whatever requestCode holds.
            NavigationUtil.gotoNativeLoginActivity(context, "", 1000)
        }
    }

    fun show(isPgmLogin: Boolean? = null, requestCode: Int? = null) {
        isPgmLogin?.let {
            this.isPgmLogin = it
        }
        requestCode?.let {
            this.requestCode = it
        }

        dialog = CustomAlertDialog(context).apply {
            setMessage(AppResources.string.login_dialog_title)
            setPositiveButton(AppResources.string.confirm) {
                onClickListener?.onConfirmButton()
                onClickConfirm(it)

                this@LoginAlertDialog.dismiss()
            }
            setNegativeButton(AppResources.string.cancel) {
                onClickListener?.onCancelButton()
                this@LoginAlertDialog.dismiss()
            }
            setCancelable(false)
        }

        dialog?.show()
    }

    /**
     * Returns this so the listener can be set in the same chain before show.
     */
    fun setOnClickLister(listener : OnClickListener) : LoginAlertDialog {
        onClickListener = listener

        return this
    }
}
