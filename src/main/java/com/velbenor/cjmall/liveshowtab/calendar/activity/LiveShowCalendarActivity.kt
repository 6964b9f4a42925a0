/*
 * Shows the live show calendar view as a full screen. onCreate reads optional extras into a
 * LiveShowCalendarModel, wires the view's callbacks and passes it the data. Each lifecycle step is
 * forwarded to the view, and onResume also refreshes alarm and show host data and restores the
 * analytics page values saved at creation. A login started with the program login request code
 * goes through an activity result launcher, so that a successful result posts a login intent on
 * the event bus.
 */
package com.velbenor.cjmall.liveshowtab.calendar.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.analytics.ga.model.GACommonData
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel
import com.velbenor.cjmall.common.constants.CommonConstants
import com.velbenor.cjmall.common.view.GotoTopButtonView
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarModel
import com.velbenor.cjmall.liveshowtab.common.repository.LiveShowAlarmRepository
import com.velbenor.cjmall.liveshowtab.common.repository.LiveShowShowHostRepository
import com.velbenor.cjmall.main.interfaces.PageProgress
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel

import app.databinding.LiveShowCalendarBinding

class LiveShowCalendarActivity : BaseActivity(),
        GotoTopButtonView.OnGoToTopButtonClickListener,
        PageProgress
{

    private lateinit var binding: LiveShowCalendarBinding
    private var pageTitle = ""
    private var pageUrl = ""
    private var rPic: String? = null
    private var homeMenuId: String? = null
    private var appPageProductShowPageName: String? = null

    // Registered as a property initializer, so it exists before the activity starts, as the
    // Activity Result API requires. Only RESULT_OK posts; a cancelled login posts nothing.
    private val alarmLoginResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            EventBusManager.getInstance().postEvent(Intent("intentFilterPgmLogin"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LiveShowCalendarBinding.inflate(LayoutInflater.from(this))

        val calendarModel = LiveShowCalendarModel()

        var searchDateValue: String? = null
        if (intent.hasExtra("live_show_calendar_search_date")) {
            // orEmpty turns a key present with a null value into an empty search date.
            searchDateValue = intent.getStringExtra("live_show_calendar_search_date").orEmpty()
            binding.liveShowCalendar.setSearchDate(searchDateValue)
        }

        var fromHomeId: String? = null
        if (intent.hasExtra("live_show_calendar_from_home_tab_id")) {
            fromHomeId = intent.getStringExtra("live_show_calendar_from_home_tab_id")
        }

        // The template code wins. The serialized API tuple is read only when there is no template
        // code, and with neither extra the model stays as constructed.
        if (intent.hasExtra("live_show_calendar_template_code")) {
            calendarModel.dpTemplNo = intent.getStringExtra("live_show_calendar_template_code")
        } else if (intent.hasExtra("live_show_calendar_module_api_tuple")) {
            // The cast to a nullable type lets an absent value become null, but a value of another
            // type throws ClassCastException.
            calendarModel.apiTupleModel =
                intent.getSerializableExtra("live_show_calendar_module_api_tuple") as BaseModuleApiTupleModel?
        }

        binding.liveShowCalendar.setPageProgress(this)
        binding.liveShowCalendar.setClickedCloseButton { finish() }
        binding.liveShowCalendar.setFindFirstFocusIndex()
        // fromHomeId stays null when the extra is absent.
        binding.liveShowCalendar.setData(calendarModel, fromHomeId)

        setContentView(binding.root)
        // Takes a copy of the shared analytics page values when the screen is created, which
        // restorePageViewInfo writes back on every resume.
        savePageViewInfo()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so alarm and show host data are requested again each time the
        // screen returns to the front.
        LiveShowAlarmRepository.getInstance().requestAlarmAPI(this)
        LiveShowShowHostRepository.getInstance().requestShowHostAPI()
        binding.liveShowCalendar.onResume()
        restorePageViewInfo()
    }

    override fun onPause() {
        super.onPause()
        binding.liveShowCalendar.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.liveShowCalendar.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.liveShowCalendar.onDestroy()
    }

    // The base activity gets no web view and no activity view model, and -1 or an empty title for
    // the navigation bar and bottom menu settings.
    override fun getWebView(): BaseWebView? = null

    override fun generateViewModel(): BaseActivityViewModel? = null

    override fun getGnbType(): Int = -1

    override fun getGnbTitle(): String = ""

    override fun getBottomMenuType(): Int = -1

    override fun getGotoTopButtonClickListener(): GotoTopButtonView.OnGoToTopButtonClickListener = this

    override fun onGotoTopButtonClick() {

    }

    override fun showProgressbarTransparent(view: View) {
        // The visibility check keeps a repeated call from showing the progress bar again. The view
        // argument is not used.
        if (!binding.pageProgressbar.isShown) {
            binding.pageProgressbar.visibility = View.VISIBLE
            binding.pageProgressbar.bringToFront()
            binding.pageProgressbar.showProgressbar()
        }
    }

    override fun hideProgressbarTransparent(view: View) {
        // Hiding does not check visibility, so it is safe to call more than once.
        binding.pageProgressbar.visibility = View.GONE
        binding.pageProgressbar.hideProgressbar()
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // 5006 요청은 결과를 받아 로그인 이벤트를 전달하는 launcher로 실행
        if (requestCode == CommonConstants.REQUEST_CODE_PGM_LOGIN) {
            alarmLoginResult.launch(intent)
        } else {
            // All other request codes go through the base startActivityForResult.
            super.startActivityForResult(intent, requestCode)
        }
    }

    private fun savePageViewInfo() {
        pageTitle = GACommonData.pageTtle
        pageUrl =  GACommonData.pageUrl
        homeMenuId = GACommonData.homeMenuId
        appPageProductShowPageName = GACommonData.appPageProductShowPageName
    }

    private fun restorePageViewInfo() {
        // A new GAPageModel receives the values from onCreate; since onCreate always runs before
        // onResume, they are always set by then.
        val gaPageModel = GAPageModel()
        gaPageModel.setPageViewInfo(pageTitle, pageUrl, homeMenuId, appPageProductShowPageName)
    }
}
