/*
 * Declares three callbacks: onShowUpdateDialog taking an isForced flag, onBefore and onNext.
 */
package com.velbenor.cjmall.appInfo.dialog

interface UpdateDialogCallback {
	fun onShowUpdateDialog(isForced: Boolean)
	fun onBefore()
	fun onNext()
}
