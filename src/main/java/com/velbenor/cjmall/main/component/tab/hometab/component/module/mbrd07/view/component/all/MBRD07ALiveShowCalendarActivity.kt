/*
 * Shows a live-show schedule screen: a row of date tabs above a two-column grid of broadcast
 * modules, loaded through MBRD07ALiveShowCalendarViewModel. onCreate copies the optional search
 * date, home tab id and module base info from the intent into the view model. It then wires the
 * grid, tab, close and error-retry handlers, issues the first request and subscribes to loading
 * and error state. The first successful response builds the tabs, fills the grid and scrolls to an
 * anchor item; later responses, triggered by tab clicks, only replace the grid contents and return
 * to the top. GA page data is captured at creation and pushed back on every resume.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.all

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.velbenor.cjmall.common.analytics.ga.model.GACommonData
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel
import com.velbenor.cjmall.common.constants.CommonConstants
import com.velbenor.cjmall.common.view.CommonGnbView
import com.velbenor.cjmall.common.view.GotoTopButtonView
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.MBRD07AScheduleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07ATabEntity
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.main.interfaces.PageProgress
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.module.hometab.mbrd07.LogMBRD07A
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LiveShowCalendarBinding
import result.ApiResult

@AndroidEntryPoint
class MBRD07ALiveShowCalendarActivity :
    Hilt_MBRD07ALiveShowCalendarActivity(),
    GotoTopButtonView.OnGoToTopButtonClickListener,
    PageProgress {

    private lateinit var binding: LiveShowCalendarBinding

    private val viewModel: MBRD07ALiveShowCalendarViewModel by viewModels()
    /**
     * Used as the tag for the success and failure debug logs in requestApi.
     */
    val TAG = MBRD07ALiveShowCalendarActivity::class.java.simpleName

    private var pageTitle = ""
    private var pageUrl = ""
    private var homeMenuId: String? = null
    private var appPageProductShowPageName: String? = null

    private val broadcastAdapter = MBRD07ALiveShowCalendarAdapter()

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires; a successful login result is broadcast as an
     * "intentFilterPgmLogin" event.
     */
    private val alarmLoginResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                EventBusManager.getInstance().postEvent(Intent("intentFilterPgmLogin"))
            }
        }

    /**
     * No base view model is supplied; this screen's state lives in the viewModels()-backed
     * viewModel instead.
     */
    override fun generateViewModel(): BaseActivityViewModel? {
        return null
    }

    override fun getGnbTitle(): String {
        return "\ub77c\uc774\ube0c\uc1fc \uce98\ub9b0\ub354"
    }

    override fun getGnbType(): Int {
        return 9
    }

    override fun getBottomMenuType(): Int {
        return -1
    }

    override fun getWebView(): BaseWebView? {
        return null
    }

    override fun getGotoTopButtonClickListener(): GotoTopButtonView.OnGoToTopButtonClickListener {
        return this
    }

    override fun onGotoTopButtonClick() {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LiveShowCalendarBinding.inflate(LayoutInflater.from(this)).apply { lifecycleOwner = this@MBRD07ALiveShowCalendarActivity }
        // Each extra is optional; when one is absent the view model keeps whatever default it
        // already holds.
        if (intent?.hasExtra("live_show_calendar_search_date") == true) {
            viewModel.searchDay =
                intent?.getStringExtra("live_show_calendar_search_date")
        }
        if (intent?.hasExtra("live_show_calendar_from_home_tab_id") == true) {
            viewModel.homeTabId =
                intent?.getStringExtra("live_show_calendar_from_home_tab_id")
        }

        if (intent?.hasExtra("live_show_calendar_module_base_info") == true) {
            // On API 33 and above the typed overload is used; older versions fall back to the
            // untyped call plus a nullable cast.
            viewModel.moduleBaseInfoEntity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getSerializableExtra(
                    "live_show_calendar_module_base_info",
                    ModuleBaseInfoEntity::class.java
                )
            } else {
                intent?.getSerializableExtra("live_show_calendar_module_base_info") as ModuleBaseInfoEntity?
            }
            // Copied into the request parameters so the close-button GA handler below can read it;
            // if the extra was missing that handler sends nothing.
            viewModel.param.moduleBaseInfo = viewModel.moduleBaseInfoEntity
        }

        binding.recyclerView.apply {
            adapter = broadcastAdapter
            // Two columns, and every position spans one column, so items are laid out two per row.
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return 1
                    }
                }
            }
        }
        // Only real clicks react: the tab position becomes the category index and search day, and
        // a non-initial request replaces the grid without rebuilding the tabs.
        binding.calendarTabParts.setClickOnTabClick { isClick, position ->
            if (isClick) {
                viewModel.searchDay = viewModel.findSearchDay(position)
                viewModel.categoryIndex = position
                requestApi(false)
            }
        }

        mCloseViewButtonClickListener = CommonGnbView.OnCloseViewButtonClickListener {
            // close btn click GA
            viewModel.param.moduleBaseInfo?.also { moduleBaseInfo ->
                LogMBRD07A().sendClickExitButtonGa(viewModel.homeTabId, moduleBaseInfo)
            }
        }

        // Retrying passes isInitialCall, so if the very first load failed the retry still takes
        // the full initView path instead of only refreshing the grid.
        binding.errorView.initView(null) {
            requestApi(viewModel.isInitialCall)
        }

        setContentView(binding.root)

        // page info 저장
        savePageViewInfo()

        // Requested before observers are attached; LiveData still hands the latest loading or
        // error value to observers once they become active.
        requestApi(true)
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the saved GA page values, so returning from another screen that changed them
        // reports this page again.
        restorePageViewInfo()
    }

    private fun anchor() {
        // Runs only after the adapter has data, so the position refers to a populated list.
        val scrollPosition = viewModel.findAnchorBdItem()
        binding.recyclerView.layoutManager?.scrollToPosition(scrollPosition)
    }

    /**
     * Failures are only logged; results that are not an MBRD07AScheduleEntity are ignored. The
     * progress indicator is hidden in every case.
     */
    fun requestApi(initialCall: Boolean) {
        viewModel.requestApi { result ->
            if (result is ApiResult.Failure) {
                OShoppingLog.DEBUG_LOG(TAG, "[FAIL] requestApi )  ${result.message}")
            } else {
                val liveShowCalendarResponseEntity = result as? MBRD07AScheduleEntity
                OShoppingLog.DEBUG_LOG(TAG, "[Success] requestApi $liveShowCalendarResponseEntity")
                liveShowCalendarResponseEntity?.also {
                    // The initial path stores the schedule list, builds tabs and grid, then clears
                    // isInitialCall so later retries take the lighter refresh path.
                    if (initialCall) {
                        viewModel.scheduleList = it.scheDataListTuple
                        initView(it)
                        viewModel.isInitialCall = false
                    } else {
                        setContentModule(it, false)
                    }
                }
            }
            viewModel.hideProgress()
        }
    }

    private fun initView(liveShowCalendarResponseEntity: MBRD07AScheduleEntity) {
        // The same selected-position lookup drives both the view model's category index and the
        // tab bar's initial selection, keeping them in step.
        viewModel.categoryIndex = viewModel.findSelectedPosition(liveShowCalendarResponseEntity.scheDataListTuple)
        binding.calendarTabParts.setData(
            null,
            viewModel.homeTabId,
            MBRD07ATabEntity(
                MutableLiveData(viewModel.searchDay),
                MutableLiveData(viewModel.findSelectedPosition(liveShowCalendarResponseEntity.scheDataListTuple)),
                liveShowCalendarResponseEntity.scheDataListTuple
            ).apply {
                moduleBaseInfo = liveShowCalendarResponseEntity.basedModuleBaseInfo
            },
            false
        )
        // Passing true skips the scroll-to-top so the anchor scroll that follows decides the
        // starting position.
        setContentModule(liveShowCalendarResponseEntity, true)
        anchor()
    }

    private fun observeData() {
        viewModel.enableLoading.observe(this) {
            // A null data value is treated like false, hiding the loading view.
            if (it.data == true) {
                binding.loadingView.showProgressbar()
                binding.loadingView.visibility = View.VISIBLE
            } else {
                binding.loadingView.hideProgressbar()
                binding.loadingView.visibility = View.GONE
            }
        }
        viewModel.showErrorView.observe(this) {
            if (it.data == true) {
                binding.errorView.visibility = View.VISIBLE
                // Clears the grid so stale broadcasts don't remain behind the error view.
                broadcastAdapter.clearData()
            } else {
                binding.errorView.visibility = View.GONE
            }
        }
    }

    private fun savePageViewInfo() {
        pageTitle = GACommonData.pageTtle
        pageUrl = GACommonData.pageUrl
        homeMenuId = GACommonData.homeMenuId
        appPageProductShowPageName = GACommonData.appPageProductShowPageName
    }

    private fun restorePageViewInfo() {
        GAPageModel().setPageViewInfo(
            pageTitle,
            pageUrl,
            homeMenuId,
            appPageProductShowPageName
        )
    }

    private fun setContentModule(
        liveShowCalendarResponseEntity: MBRD07AScheduleEntity,
        isInitialSet: Boolean
    ) {
        val moduleList = liveShowCalendarResponseEntity.moduleModelList
        // bdList is replaced on every response, including tab switches, before the adapter is
        // refreshed.
        viewModel.bdList = liveShowCalendarResponseEntity.liveShowInfoList
        broadcastAdapter.setData(moduleList, viewModel.homeTabId)
        // Tab-driven refreshes return to the first item; the initial load leaves scrolling to
        // anchor().
        if (!isInitialSet) binding.recyclerView.scrollToPosition(0)
    }

    override fun showProgressbarTransparent(view: View) {
        // Skips the work if the loading view is already on screen, and brings it above the grid so
        // it covers the content.
        if (!binding.loadingView.isShown) {
            binding.loadingView.visibility = View.VISIBLE
            binding.loadingView.bringToFront()
            binding.loadingView.showProgressbar()
        }
    }

    override fun hideProgressbarTransparent(view: View) {
        binding.loadingView.visibility = View.GONE
        binding.loadingView.hideProgressbar()
    }

    /**
     * Login launches using REQUEST_CODE_PGM_LOGIN go through alarmLoginResult, so their result
     * reaches that callback; every other request code uses the default behaviour.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        if (requestCode == CommonConstants.REQUEST_CODE_PGM_LOGIN) {
            alarmLoginResult.launch(intent)
        } else {
            super.startActivityForResult(intent, requestCode)
        }
    }
}
