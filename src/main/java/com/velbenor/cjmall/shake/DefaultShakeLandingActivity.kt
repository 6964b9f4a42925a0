/*
 * Runs a portrait landing screen that fetches broadcast data once and shows three stacked TV rows
 * for live, plus_iptv and plus broadcasts, with a switch that turns shake landing on or off.
 * onCreate binds the layout, fills the row and type lists in initView, then calls loadAPI. On
 * success, a TvBuyModel goes to setData, which creates the OnStyleLiveModuleManager and wires each
 * row. Rows report their visibility through a status listener into showScreenMap, and
 * changeTopMargin recomputes the top padding from that map. onPause stops the manager and releases
 * video, and onResume restarts both.
 */
package com.velbenor.cjmall.shake

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.velbenor.AppResources
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.live.CommonInfiniteVideoActivity
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.GotoTopButtonView
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.module.manager.TvBuyModuleApiManager
import com.velbenor.cjmall.module.manager.live.OnStyleLiveModuleManager
import com.velbenor.cjmall.module.manager.live.OnStyleType
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.cjmall.module.model.tv.TvBuyRefreshModel
import com.velbenor.cjmall.shake.component.ShakeTvRowView
import com.velbenor.log.shake.LogShakeLanding
import app.databinding.ShakeLandingDefaultBinding

class DefaultShakeLandingActivity : CommonInfiniteVideoActivity(),
    GotoTopButtonView.OnGoToTopButtonClickListener {
    companion object {
        /**
         * Passed with the status bar colour to ViewUtil.settingStatColor in initView.
         */
        private const val STATUS_TEXT_COLOR = "dark"
    }

    /**
     * Set in onCreate, and every other method reads it, so none of them may run before onCreate
     * binds the view.
     */
    private lateinit var binding: ShakeLandingDefaultBinding

    /**
     * Null until the first successful response reaches setData; onPause and onResume use safe
     * calls, so they skip it until then.
     */
    private var tvManager: OnStyleLiveModuleManager? = null

    /**
     * A type is absent until its row first reports status, and absent types are not counted as
     * shown.
     */
    private val showScreenMap = HashMap<OnStyleLiveModuleManager.OnStyleBroadType, Boolean>()

    /**
     * Index i here pairs with index i of arrayLandingType; initView fills both with three entries
     * in matching order, and setData relies on that pairing.
     */
    private val arrayLandingTvLayout = ArrayList<ShakeTvRowView>()
    private val arrayLandingType = ArrayList<String>()
    /**
     * Turns a row's type string into its broadcast type so a status report can update
     * showScreenMap.
     */
    private val mapLandingType =
        HashMap<String, OnStyleLiveModuleManager.OnStyleBroadType>()

    /**
     *  표시 중인 방송 수에 따라 상단 여백 조정
     */
    private fun changeTopMargin() {
        val bottomMargin: Int
        var showCount = 0

        // Counts only entries set to true; for example, live true, plus_iptv true and plus false
        // give 2.
        for (key in showScreenMap.values) {
            if (key) {
                showCount++
            }
        }

        // More than two shown broadcasts, which with three rows means all of them, get 35dp; two
        // or fewer get 80dp. The value is applied as top padding.
        bottomMargin = if (showCount > 2) {
            resources.getDimension(AppResources.dimen.size_35dp).toInt()
        } else {
            resources.getDimension(AppResources.dimen.size_80dp).toInt()
        }

        binding.secondContainer.run {
            // Only the top padding changes; the other three sides keep their current values.
            setPadding(paddingLeft, bottomMargin, paddingRight, paddingBottom)
        }
    }

    /**
     * 로딩 프로그레스바 감추기
     */
    private fun hideProgressBar() {
        binding.loadingView.visibility = View.GONE
        binding.loadingView.hideProgressbar()
    }

    /**
     *  쉐이크 랜딩 on/off switch 초기화.
     */
    private fun initShakeStatusSwitch() {
        val isShakeLandingEnabled = CommonSharedPreference.getShakeLandingStatus(this)
        val switch = binding.checkBox
        // The state is set before the listener is attached, so loading the saved value does not
        // fire it.
        switch.isChecked = isShakeLandingEnabled
        switch.setOnCheckedChangeListener { buttonView, isChecked ->
            val savedSwitchStatus = CommonSharedPreference.getShakeLandingStatus(this)
            // A change that matches the stored value writes nothing, leaves the manager alone and
            // sends no log.
            if (savedSwitchStatus != isChecked) {
                CommonSharedPreference.setShakeLandingStatus(this, isChecked)
                // On enables shake landing through ShakeLandingManager, and off forces a ban; in
                // both cases the new state is logged afterwards.
                if (isChecked) {
                    ShakeLandingManager.getInstance().setShakeLandingEnable()
                } else {
                    ShakeLandingManager.getInstance().setShakeLandingForceBan()
                }
                LogShakeLanding.getInstance().sendUsedShakeLandingFromShakeLadingPage(isChecked)
            }
        }
    }

    /**
     * 기본 뷰 초기화
     */
    private fun initView() {
        setTransparentBackground()

        ViewUtil.settingStatColor(
            this,
            ContextCompat.getColor(this, AppResources.color.black_a80),
            STATUS_TEXT_COLOR
        )

        arrayLandingTvLayout.apply {
            addAll(
                arrayOf(
                    binding.firstTvRowView,
                    binding.secondTvRowView,
                    binding.thirdTvRowView
                )
            )
        }

        // The order must match the three rows added above: first row live, second plus_iptv, third
        // plus.
        arrayLandingType.addAll(arrayOf("live", "plus_iptv", "plus"))
        mapLandingType["live"] = OnStyleLiveModuleManager.OnStyleBroadType.BROAD_TYPE_LIVE
        mapLandingType["plus_iptv"] = OnStyleLiveModuleManager.OnStyleBroadType.BROAD_TYPE_PLUS_IPTV
        mapLandingType["plus"] = OnStyleLiveModuleManager.OnStyleBroadType.BROAD_TYPE_PLUS

        // The content frame stays hidden behind the progress bar until onSuccess; onFailed leaves
        // it hidden.
        binding.frameLayout.visibility = View.INVISIBLE

        showProgressBar()
    }

    /**
     * API 요청
     */
    private fun loadAPI() {
        TvBuyModuleApiManager().refreshApi("", "", object : TvBuyModuleApiManager.OnRequestBroadcast {
            override fun onFailed() {
                // A failure that arrives after the activity started finishing is ignored, so no
                // dialog is shown on a closing screen.
                if (isFinishing) {
                    return
                }

                hideProgressBar()
                val dailog =
                    AlertDialog.Builder(this@DefaultShakeLandingActivity)
                        .setMessage(resources.getString(AppResources.string.common_error_msg))
                        .setPositiveButton(resources.getString(AppResources.string.confirm)) { dialogInterface, i ->
                            dialogInterface.dismiss()
                            // Confirming the error closes the whole screen, not just the dialog.
                            finish()
                        }.create()
                // Touching outside does not dismiss the error, so the user has to press confirm.
                dailog.setCanceledOnTouchOutside(false)
                dailog.show()
            }

            override fun onSuccess(response: TvBuyRefreshModel) {
                binding.frameLayout.visibility = View.VISIBLE

                hideProgressBar()

                // The response's three broadcast tuples are wrapped in one ContentsApiTuple inside
                // a single-element list, with an empty ModuleApiTuple, to form the model setData
                // takes.
                val data = TvBuyModel().apply {
                    moduleApiTuple = TvBuyModel.ModuleApiTuple()
                }

                val contentsApiTuple = TvBuyModel.ContentsApiTuple()

                val result = response.result

                contentsApiTuple.oshoppingLiveTuple = result.oshoppingLiveTuple
                contentsApiTuple.oshoppingPlusIptvTuple = result.oshoppingPlusIptvTuple
                contentsApiTuple.oshoppingPlusTuple = result.oshoppingPlusTuple

                data.contApiTupleList =
                    arrayListOf(contentsApiTuple)

                setData(data)
            }

        })
    }

    /**
     *  스크롤 리스너 생성
     */
    private fun setScrollListener() {
        // Scroll changes are forwarded unchanged to the inherited onScrollChange.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }

    /**
     * 로딩 프로그레스바 보여주기
     */
    private fun showProgressBar() {
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.showProgressbar()
    }

    /**
     *  닫기
     *  @param view
     */
    fun closePopup(view: View) {
        // The view argument is not read; any caller simply closes the screen.
        finish()
    }

    override fun getGnbTitle(): String {
        return ""
    }

    override fun getWebView(): Nothing? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSafeOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        val rootView = LayoutInflater.from(this).inflate(AppResources.layout.activity_shake_landing_default, null)
        setContentView(rootView)

        // Binds the already-inflated root, so the binding and the content view share the same
        // views.
        binding = ShakeLandingDefaultBinding.bind(rootView).apply {
            activity = this@DefaultShakeLandingActivity
        }

        // 레이아웃 초기화
        initView()
        // 스크롤 리스너 설정
        setScrollListener()
        // 쉐이크 랜딩 On/Off 스위치 초기화
        initShakeStatusSwitch()

        // Called last so the rows, type lists and switch are ready before any response can reach
        // setData.
        loadAPI()
    }

    override fun onPause() {
        super.onPause()

        // Together with restartAllVideo in onResume, this holds playback only while the screen is
        // in the foreground.
        tvManager?.stopAll()
        releaseAllVideo()
    }

    override fun onResume() {
        super.onResume()

        val isComeFromBackground = CJmallApplication.getInstance().isReturnedForground(this)
        if (!isComeFromBackground) {
            // 백그라운드 갔다가 돌아왔으면 페이지뷰 로그 보내지 않는다
            LogShakeLanding.getInstance().sendPageView()
        }
        // The manager gets the same background flag that decided the page view log.
        tvManager?.onResume(isComeFromBackground)
        restartAllVideo()
    }

    /**
     * Creates a fresh manager on every call, replacing any earlier one, then hands the three rows'
     * video views to setBindingVideo in row order.
     */
    fun setData(model: TvBuyModel) {
        val moudleModelApiTuple = model.moduleApiTuple
        tvManager = OnStyleLiveModuleManager(this, null, model, OnStyleType.TV)
        tvManager?.setData(model)

        setBindingVideo(
            arrayLandingTvLayout[0].getVideoView(),
            arrayLandingTvLayout[1].getVideoView(),
            arrayLandingTvLayout[2].getVideoView()
        )

        for (i in arrayLandingTvLayout.indices) {
            val moduleId = arrayLandingType[i]
            val moduleTypeLayout = arrayLandingTvLayout[i]

            moduleTypeLayout.setData(
                arrayLandingType[i],
                tvManager,
                null
            )
            moduleTypeLayout.setModuleModel(
                moudleModelApiTuple,
                null
            )

            // Moving to a detail page from any row closes this landing screen.
            moduleTypeLayout.setDetailMoveListener {
                closePopup(moduleTypeLayout)
            }

            moduleTypeLayout.setStatusListener {
                // A type missing from mapLandingType is ignored; otherwise each report stores the
                // row's shown state and recomputes the padding.
                mapLandingType[moduleId]?.let { paramEnum ->
                    showScreenMap[paramEnum] = it
                    changeTopMargin()
                }
            }
        }

        // Called after the loop, so every row already has its status listener before the manager
        // refreshes.
        tvManager?.refreshApi("", "")
    }

    /**
     * Returns this screen as the go-to-top listener, so clicks arrive at onGotoTopButtonClick
     * below.
     */
    override fun getGotoTopButtonClickListener(): DefaultShakeLandingActivity {
        return this
    }

    /**
     * The body is empty, so a go-to-top click does nothing on this screen.
     */
    override fun onGotoTopButtonClick() {
        // 플로팅 버튼 클릭 오버라이드
    }

    /**
     * No view model is created for this screen.
     */
    override fun generateViewModel(): BaseActivityViewModel? {
        return null
    }

    /**
     * Both the bottom menu type and the bar type return -1, the same values
     * BaseShakeLandingActivity uses.
     */
    override fun getBottomMenuType(): Int {
        return -1
    }

    override fun getGnbType(): Int {
        return -1
    }
}
