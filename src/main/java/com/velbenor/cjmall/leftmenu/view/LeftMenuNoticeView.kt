/*
 * Fills the left-menu header with two things: a background chosen from the stored user level, and
 * a banner image chosen from login state and order history. setData starts the flow. A logged-out
 * user gets the not-logged-in banner at once. A logged-in user triggers an order-list request that
 * runs on the io scheduler; its result is observed on the main thread and selects one
 * LeftMenuInfoBannerStatus, and any failed check or error falls back to DEFAULT. setNotice then
 * loads the drawable, sets the content description and installs a click handler that sends an
 * analytics event and opens a web page through LeftMenuActivity.
 */
package com.velbenor.cjmall.leftmenu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.leftmenu.BaseLeftMenuView
import com.velbenor.cjmall.leftmenu.activity.LeftMenuActivity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.util.OShoppingLog
import app.databinding.ViewLmenuNoticeBinding
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LeftMenuNoticeView : BaseLeftMenuView {

    /**
     * Maps user level codes to gradient drawables. The empty key also acts as the fallback for any
     * code that is not listed.
     */
    private val gradeBgMap : HashMap<String, Int> = hashMapOf(
        "A0105010" to R.drawable.gradient_vvip,
        "A0104010" to R.drawable.gradient_vip,
        "A0106010" to R.drawable.gradient_family,
        "A0106020" to R.drawable.gradient_friends,
        "A0107010" to R.drawable.gradient_welcome,
        "" to R.drawable.gradient_welcome)

    /**
     * DEFAULT covers failed or unusable responses; the other three values follow login state and
     * whether the user has orders.
     */
    enum class LeftMenuInfoBannerStatus {
        DEFAULT,
        DO_NOT_LOGIN,
        LOGIN_ORDER,
        LOGIN_DO_NOT_ORDER
    }

    var binding: ViewLmenuNoticeBinding? = null

    constructor(context: Context) : super(context) {
        val v = LayoutInflater.from(getContext()).inflate(R.layout.view_lmenu_notice, null)
        binding = DataBindingUtil.bind(v)
        addLeftMenuView(v)
    }

    constructor(context: Context, attrs : AttributeSet) : super(context, attrs) {
        val v = LayoutInflater.from(getContext()).inflate(R.layout.view_lmenu_notice, null)
        binding = DataBindingUtil.bind(v)
        addLeftMenuView(v)
    }

    /**
     * Does nothing until a binding exists, so calling it before inflation is harmless.
     */
    private fun backgroundGrade() {
        if (binding == null) {
            return
        }

        val level = LoginSharedPreference.getUserLevel(context)

        // A solid colour is used only when the level is empty and the user is logged out. Every
        // other case uses a gradient, and a level code missing from gradeBgMap falls back to the
        // welcome gradient.
        if ("" == level && !LoginSharedPreference.isLogin(context)) {
            binding!!.backgroundView.setBackgroundColor(
                ContextCompat.getColor(context, R.color.color1_1)
            )
        } else {
            var gradeBackground = gradeBgMap[level]

            if ( gradeBackground == null) {
                gradeBackground = gradeBgMap[""]!!
            }

            binding!!.backgroundView.setBackgroundResource(gradeBackground)
        }
    }

    private fun initView() {
        backgroundGrade()
        // 로그인 확인
        if (LoginSharedPreference.isLogin(context)) {
            // 로그인한 상태
            OShoppingLog.e(TAG, "로그인 상태")
            // 구매내역 조회
            requestOlderList()
        } else {
            OShoppingLog.e(TAG, "비로그인 상태")
            // 비로그인 상태
            setNotice(LeftMenuInfoBannerStatus.DO_NOT_LOGIN)
        }
    }

    /**
     * 구매 내역 조회
     */
    private fun requestOlderList() {

        (context as? LeftMenuActivity)?.showProgressbar()

        // Context is cast to LeftMenuActivity; in any other host no progress bar is shown and the
        // banner cannot navigate. The progress bar shown just before this request is hidden in
        // both the success and error callbacks.
        ApiListService.api(UrlHostConstants.getBaseHost())
            .getOrderList("6")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    response ->

                (context as? LeftMenuActivity)?.hideProgressbar()

                // Two checks run in order: first the response itself succeeded, then its body
                // reports API success. If either fails, the banner shows DEFAULT.
                val apiRequestManager = ApiRequestManager()

                // 응답받았다면 처리
                if (!apiRequestManager.isRequestSuccess(response)) {
                    OShoppingLog.DEBUG_LOG(TAG, "requestOlderList() isRequestSuccess fail")
                    setNotice(LeftMenuInfoBannerStatus.DEFAULT)

                    return@subscribe
                }

                if (!apiRequestManager.isApiRequestSuccess(response.body())) {
                    OShoppingLog.DEBUG_LOG(TAG, "requestOlderList() isApiRequestSuccess fail")
                    setNotice(LeftMenuInfoBannerStatus.DEFAULT)

                    return@subscribe
                }

                // 구매내역이 있다면...
                val result = response.body()?.result
                if (result != null) {
                    OShoppingLog.DEBUG_LOG(TAG, "requestOlderList() success")

                    // A missing orderCount counts as zero. For example, "3" selects LOGIN_ORDER,
                    // while "0" or null selects LOGIN_DO_NOT_ORDER.
                    if ((result.orderCount ?: "0").toInt() > 0) {
                        // 주문내역 있음
                        OShoppingLog.e(TAG, "구매 이력 있음")
                        setNotice(LeftMenuInfoBannerStatus.LOGIN_ORDER)
                    } else {
                        // 주문내역 없음
                        OShoppingLog.e(TAG, "구매 이력 없음")
                        setNotice(LeftMenuInfoBannerStatus.LOGIN_DO_NOT_ORDER)
                    }

                } else {
                    setNotice(LeftMenuInfoBannerStatus.DEFAULT)
                }

            }, { error ->
                (context as? LeftMenuActivity)?.hideProgressbar()

                setNotice(LeftMenuInfoBannerStatus.DEFAULT)

                OShoppingLog.e(TAG, "requestOlderList() error", error)
            })
    }

    /**
     * 혜텍 콘텐츠 클릭 GA
     */
    private fun sendGA() {
        // Called only from the banner click, and only when a target path exists, just before
        // navigating.
        GACommonModel().setEventCategory("좌측메뉴", null, null)
            .setEventAction(null, "left", "헤더")
            .setEventLabel("혜택안내", null)
            .sendCommonEventTag(
                LiveLogConstants.LEFT_MENU_BENEFIT, "click", "페이지이동")
    }

    /**
     * 상태에 따른 배너 처리
     */
    private fun setNotice(status : LeftMenuInfoBannerStatus) {

        // Returns without change if the binding or the banner image is absent. The when covers
        // every enum value, so resId, url and contentDesc are always reassigned before use.
        binding?.let { binding ->
            binding.bannerImage?.let { bannerImage ->

                var resId = -1
                var url = ""
                var contentDesc = ""

                when (status) {
                    LeftMenuInfoBannerStatus.DEFAULT -> {
                        resId = R.drawable.menu_header_banner_04
                        url = "" // 지정된 처리가 없음
                        contentDesc = context.getString(R.string.description_left_menu_info_default)
                    }

                    LeftMenuInfoBannerStatus.DO_NOT_LOGIN -> {
                        resId = R.drawable.menu_header_banner_01
                        url = "/m/welcome/main"
                        contentDesc = context.getString(R.string.description_left_menu_info_do_not_login)
                    }

                    LeftMenuInfoBannerStatus.LOGIN_ORDER -> {
                        resId = R.drawable.menu_header_banner_03
                        url = "/m/myzone/main"
                        contentDesc = context.getString(R.string.description_left_menu_info_login_order)
                    }

                    LeftMenuInfoBannerStatus.LOGIN_DO_NOT_ORDER -> {
                        resId = R.drawable.menu_header_banner_02
                        url = "/m/welcome/main" // 디스플레이 메인
                        contentDesc = context.getString(R.string.description_left_menu_info_login_do_not_order)
                    }
                }

                // 콘텐츠를 불러오고 url을 담아둠
                ImageLoader.loadResource(bannerImage, resId)
                bannerImage.contentDescription = contentDesc

                // Each call replaces the listener, so only the latest status decides where a click
                // goes. With an empty url, as for DEFAULT, a click sends no analytics event and
                // does not navigate.
                bannerImage.setOnClickListener {

                    if(url.isEmpty()){
                        return@setOnClickListener
                    }else{
                        sendGA()
                    }

                    // LOGIN_ORDER prefixes its path with the base host; the other statuses that
                    // have a path use the display host.
                    val moveUrl = if (status == LeftMenuInfoBannerStatus.LOGIN_ORDER) {
                        UrlHostConstants.getBaseHost() + url
                    } else {
                        UrlHostConstants.getDisplayHost() + url
                    }

                    (context as? LeftMenuActivity)?.gotoWebViewActivity(moveUrl)

                }
            }

        }
    }

    /**
     * Each call re-reads login state and background level, and a logged-in user triggers a fresh
     * order request.
     */
    override fun setData() {
        initView()
    }

    companion object {
        val TAG: String = LeftMenuNoticeView::class.java.simpleName
    }
}
