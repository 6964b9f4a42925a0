/*
 * Fetches the main popup from the server and shows it as a bottom sheet, then hands control back
 * through onNext. startMainPopUp stores the bundle in args and picks an endpoint.
 * checkRequestedResponse and showMainPopup then use the response, the all-day close date and the
 * reopen interval to decide whether to show it. showMainPopupHandler builds the dialog and adds it
 * after 500 ms. The dialog and isShow are shared across these steps, and
 * clearBottomDialogAndNextStep resets them when the sheet closes.
 */
package com.velbenor.cjmall.main.popup

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.WindowManager

import androidx.fragment.app.FragmentManager

import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.data.popup.dto.PopupListDto
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.mainpopup.MainPopupBottomSheetAdapter
import com.velbenor.common.util.OShoppingLog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainPopupController(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val onNext: () -> Unit
) {

    /**
     * 팝업 체크
     */
    enum class MainPopupState {
        WAIT, SHOW, READY, SKIP
    }

    companion object {
        const val BUNDLE_KEY_HOME_TAB_ID = "homeTabId"
        const val BUNDLE_KEY_TEMPLATE_CODE = "templateCd"
        const val BUNDLE_KEY_ITEM = "mainPopupItem"
    }

    /**
     * Set just before the dialog is added and cleared in clearBottomDialogAndNextStep. While it is
     * true, isValidShowMainPopup refuses to add another dialog.
     */
    var isShow : Boolean = false

    private var bottomPopupDialog: TopRoundBottomSheetDialog? = null

    private val TAG = MainPopupController::class.java.simpleName

    /**
     * Set by startMainPopUp before any request is made. showMainPopup adds the popup result to it,
     * and the adapter is registered with it.
     */
    var args: Bundle? = null

    /**
     * 메인팝업 요청
     */
    private fun requestMainPopup() {
        // Logged-in users use the login endpoint unless the server flag is "Y". In that case they
        // use the same endpoint as logged-out users.
        if (LoginSharedPreference.isLogin(context)) {
            // 서버에서 캐시제어
            if ("Y" == AppInfoSharedPreference.getIsMainPopupCacheUrl(context)){
                requestMainPopupItem()
            } else {
                requestMainPopupLoginItem()
            }
        } else {
            requestMainPopupItem()
        }
    }

    private fun requestMainPopupItem() {
        ApiListService.api(UrlHostConstants.getDisplayFrontHost()).mainPopup(
            PopupQueryMapUtil.createQueryMap(context)
        ).enqueue(object : Callback<PopupListDto> {
            override fun onFailure(call : Call<PopupListDto>, t : Throwable) {
                OShoppingLog.e(TAG, "requestMainPopupItem() onFailure()", t)
                onNext()
            }

            override fun onResponse(call : Call<PopupListDto>, response : Response<PopupListDto>) {
                checkRequestedResponse(response, call)
            }
        })
    }

    private fun requestMainPopupLoginItem() {
        ApiListService.api(UrlHostConstants.getDisplayFrontHost()).mainPopupWhenLogin(
            PopupQueryMapUtil.createQueryMap(context)
        ).enqueue(object : Callback<PopupListDto> {
            override fun onFailure(call : Call<PopupListDto>, t : Throwable) {
                OShoppingLog.e(TAG, "requestMainPopupLoginItem() onFailure()", t)
                onNext()
            }

            override fun onResponse(call : Call<PopupListDto>, response : Response<PopupListDto>) {
                checkRequestedResponse(response, call)
            }
        })
    }
    fun checkRequestedResponse(response : Response<PopupListDto>, call : Call<PopupListDto>) {
        OShoppingLog.DEBUG_LOG(TAG, ">>>>>>> requestMainPopupLoginItem() Request Url : " + call.request().url)
        // A successful response shows the popup. A null body, a failed request or an error
        // skips the popup and calls onNext.
        if (ApiRequestManager().isRequestSuccess(response)) {
            try {
                // Exceptions from showMainPopup are caught here, including ones raised before it
                // reaches its own try block.
                response.body()?.let {
                    showMainPopup(it)
                } ?: onNext()
            } catch (e : Exception) {
                OShoppingLog.e(TAG, "requestMainPopupLoginItem() Exception", e)
                onNext()
            }
        } else {
            onNext()
        }
    }


    /**
     * 메인팝업 응답시
     */
    private fun showMainPopup(mainPopupItem : PopupListDto) {
        val result = mainPopupItem.result
        val mainPopupList = result?.popupList
        // A missing result or an empty list also clears the saved all-day close value and the
        // banner id and type, so a later popup starts with no stored close state.
        if (result == null || mainPopupList.isNullOrEmpty()) {
            // 데이터 없는경우
            clearMainPopupData()
            onNext()
            return
        }

        val hideDate = MainSharedPreference.getSaveAllDayClose(context)
        val popupClosedTime = MainSharedPreference.getMainPopupClosedTime(context)
        // The stored interval is treated as minutes, so a value of 30 becomes 1,800,000 ms.
        val mainPopupIntervalTime =
            AppInfoSharedPreference.getMainPopupIntervalTime(context).toInt() * 60_000L
        val now = System.currentTimeMillis()

        // Today's date as yyyyMMdd. If the saved all-day close value contains it, ignoring case,
        // the popup is skipped for the rest of the day.
        val currentNowTimeStamp = ConvertUtil.getCurrentFormatDay("yyyyMMdd")

        try {
            // Stored before the checks, so args carries the result even when the popup is then
            // skipped.
            args?.putSerializable(BUNDLE_KEY_ITEM, mainPopupItem.result)
            when {
                !TextUtils.isEmpty(hideDate) && hideDate.orEmpty()
                        .contains(currentNowTimeStamp, true) -> {
                    onNext()
                    return
                }
                // The popup shows only once the interval has passed since the last close. When
                // neither branch matches, the popup is skipped and onNext is called.
                popupClosedTime + mainPopupIntervalTime < now -> {
                    // Example: if the popup was closed at time T with a 30 minute interval, it
                    // shows only once now exceeds T + 1,800,000 ms.
                    showMainPopupHandler()
                    return
                }
                else -> onNext()
            }
        } catch (e : java.lang.Exception) {
            OShoppingLog.e(TAG, "showMainPopupDialog()", e)
            onNext()
        }
    }

    private fun clearMainPopupData() {
        MainSharedPreference.setSaveAllDayClose(context, null)
        MainSharedPreference.setMainPopupBannerId(context, 0.toLong())
        MainSharedPreference.setMainPopupBannerType(context, null)

    }

    /**
     * 메인팝업을 bottomsheetdialog 로 노출
     */
    private fun showMainPopupHandler() {
        // An existing dialog is reused along with its listeners. A new instance and adapter are
        // built only when the field is null.
        if (bottomPopupDialog == null) {
            bottomPopupDialog = null
            bottomPopupDialog = TopRoundBottomSheetDialog.newInstance()

            val adapter = MainPopupBottomSheetAdapter(context).register(args) {
                bottomPopupDialog?.dismissAllowingStateLoss()
                clearBottomDialogAndNextStep()
            }

            bottomPopupDialog?.run {
                setBackgroundColor(Color.TRANSPARENT)
                setTopRadius(ConvertUtil.dpToPixel(context, 8).toFloat())
                setWindowAnimations(R.style.BottomSheetViewAnimation)
                setOnDismissListener {
                    // The time saved here is the popupClosedTime that showMainPopup compares
                    // against the interval on the next run.
                    MainSharedPreference.setMainPopupClosedTime(
                        CJmallApplication.getInstance(),
                        System.currentTimeMillis()
                    )
                    clearBottomDialogAndNextStep()
                }
                setOnBackPressedListener {
                    dismissAllowingStateLoss()
                    clearBottomDialogAndNextStep()
                }
                setAdapter(adapter)
                setOnDialogCreatedListener { dialog ->
                    dialog.window?.run {
                        val params = attributes // 기존 LayoutParams 를 복사한다
                        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL // 원하는 type 을 세팅한다
                        attributes = params
                    }
                }
            }
        }

        try {
            // Adding is deferred by 500 ms on the main thread. isValidShowMainPopup is checked at
            // that later point, so a dialog added or shown in the meantime is not added twice.
            Handler(Looper.getMainLooper()).postDelayed({
                // 500ms 이후에 실행 하도록 함
                if (isValidShowMainPopup()) {
                    isShow = true

                    if (!fragmentManager.isDestroyed) {
                        bottomPopupDialog?.let { popup ->
                            fragmentManager.beginTransaction()
                                .add(
                                    popup, "Main Popup Bottom Sheet Dialog"
                                ).commitAllowingStateLoss()
                        }
                    }
                }
            }, 500)
        } catch (ex: Exception) {
            OShoppingLog.DEBUG_LOG(TAG, "bottomPopupDialog show exception : ${ex.message}")
        }

    }

    private fun isValidShowMainPopup(): Boolean {
        // With no dialog this returns true. Otherwise it requires that isShow is false, that no
        // fragment exists under the tag used when adding, and that the dialog is neither added,
        // visible nor showing.
        bottomPopupDialog ?: return true
        return !isShow
                && fragmentManager.findFragmentByTag("Main Popup Bottom Sheet Dialog") == null
                && bottomPopupDialog?.isAdded == false
                && bottomPopupDialog?.isVisible == false
                && bottomPopupDialog?.dialog?.isShowing != true
    }

    /**
     * 하단 팝업 제거 함수
     */
    fun hideMainPopupDialog() {
        try {
            // Read before dismissing, because dismissal changes it. onNext is called here only
            // when no dialog was showing, including when there is no dialog at all.
            val showing = bottomPopupDialog?.dialog?.isShowing == true
            bottomPopupDialog?.dismissAllowingStateLoss()
            if (!showing) onNext()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startMainPopUp(bundle: Bundle?) {
        // Without a bundle no request is made, and the flow moves straight on.
        if (bundle == null) {
            onNext()
            return
        }
        args = bundle
        requestMainPopup()
    }

    // bottomPopupDialog null 및 다음단계 호출
    internal fun clearBottomDialogAndNextStep(){
        // The null check lets this run once per dialog. The adapter callback, the dismiss listener
        // and the back-press listener can all reach here, but only the first one calls onNext.
        bottomPopupDialog ?: return
        bottomPopupDialog = null
        isShow = false
        onNext()
    }
}
