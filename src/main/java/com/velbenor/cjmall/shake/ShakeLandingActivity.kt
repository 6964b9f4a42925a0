/*
 * A portrait-locked popup screen that shows live, plus IPTV and plus broadcast rows and a switch
 * that turns shake landing on or off. onCreate binds the layout, hides the content behind a
 * progress bar, wires scrolling and the switch, and then calls the API. On success the three
 * response tuples are packed into a TvBuyModel, and setData builds the broadcast manager and wires
 * each row. On failure a dialog closes the screen. Each row reports whether it is visible, and
 * that updates the top padding; onPause and onResume stop and restart the manager and the videos.
 */
package com.velbenor.cjmall.shake

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.velbenor.R
import app.databinding.ActivityShakeLandingBinding
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.live.CommonInfiniteVideoActivity
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.GotoTopButtonView
import com.velbenor.cjmall.module.manager.OnStyleLiveModuleManager
import com.velbenor.cjmall.module.manager.live.OnStyleType
import com.velbenor.cjmall.module.manager.TvBuyModuleApiManager
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.cjmall.module.model.tv.TvBuyRefreshModel
import com.velbenor.log.shake.LogShakeLanding

class ShakeLandingActivity : CommonInfiniteVideoActivity(), GotoTopButtonView.OnGoToTopButtonClickListener {

    companion object {
        private val TAG = ShakeLandingActivity::class.java.simpleName

        private const val STATUS_TEXT_COLOR = "dark"
    }

    /**
     * Assigned in onCreate before initView runs, so every other method that reads it depends on
     * onCreate having run first.
     */
    private lateinit var binding: ActivityShakeLandingBinding

    /*
     * tv(라이브,플러스 IPTV, 플러스)
     */
    private var tvManager: OnStyleLiveModuleManager? = null

    /*
     * 노출 화면
     */
    private var showScreenMap = HashMap<OnStyleLiveModuleManager.OnStyleBroadType, Boolean>()

    /*
     * 동영상 로우 리스트
     */
    private var arrayLandingTvLayout = ArrayList<ShakeTvRowView>()
    /**
     * Row type keys, kept in the same order as arrayLandingTvLayout; setData pairs them with one
     * shared index, so the two lists must stay aligned.
     */
    private var arrayLandingType = ArrayList<String>()
    /**
     * Turns a row type key into the broadcast type used as the key in showScreenMap.
     */
    private var mapLandingType = HashMap<String, OnStyleLiveModuleManager.OnStyleBroadType>()

    override fun getBottomMenuType(): Int
        = -1

    override fun getGnbType(): Int
        = -1

    override fun getGnbTitle(): String
        = ""

    override fun getWebView(): Nothing? {
        return null
    }

    override fun onGotoTopButtonClick() {

    }

    override fun getGotoTopButtonClickListener(): ShakeLandingActivity {
        return this
    }

    /**
     * Changes the visibility and calls the progress bar's own hide, so the indicator is both
     * removed from view and stopped.
     */
    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
        binding.progressBar.hideProgressbar()
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        binding.progressBar.showProgressbar()
    }

    /**
     * 노출 중인 화면 수에 따라 상단 여백을 조정한다.
     */
    private fun changeTopMargin() {

        // Only rows that have reported true are counted; a row that has not reported yet is absent
        // from the map and counts as hidden.
        var showSize: Int = 0

        for (entry: Boolean in showScreenMap.values) {
            if (entry) showSize++
        }

        // For example, live and plus shown with plus IPTV hidden gives 2, so 80dp is used; all
        // three shown gives 3, so 35dp is used.
        val dimentionId = if (showSize > 2) { // 3개 이상 노출되면 낮은 값 사용
            R.dimen.size_35dp
        } else {
            R.dimen.size_80dp
        }
        // getDimension returns pixels as a float, and toInt drops the fraction.
        val topMargin = resources.getDimension(dimentionId).toInt()
        // The current left, right and bottom padding are read back, so only the top padding
        // changes.
        val l: Int = binding.rowContainer.getPaddingLeft()
        val r: Int = binding.rowContainer.getPaddingRight()
        val b: Int = binding.rowContainer.getPaddingBottom()
        binding.rowContainer.setPadding(l, topMargin, r, b)
    }



    private fun initView() {

        setTransparentBackground()
            // 상단 영역 까만색
            ViewUtil.settingStatColor(this, ContextCompat.getColor(this, R.color.black_a80), STATUS_TEXT_COLOR)

        // The order live, plus IPTV, plus must match arrayLandingType and the argument order of
        // setBindingVideo in setData.
        arrayLandingTvLayout.addAll(mutableListOf<ShakeTvRowView>(binding.liveRow, binding.plusIptvRow, binding.plusRow))

        arrayLandingType.addAll(mutableListOf<String>("live", "plus_iptv", "plus"))

        mapLandingType.put("live", OnStyleLiveModuleManager.OnStyleBroadType.BROAD_TYPE_LIVE) // 라이브
        mapLandingType.put("plus_iptv", OnStyleLiveModuleManager.OnStyleBroadType.BROAD_TYPE_PLUS_IPTV) // 플러스 IPTV
        mapLandingType.put("plus", OnStyleLiveModuleManager.OnStyleBroadType.BROAD_TYPE_PLUS) // 플러스

        // 데이터를 받기 전까지 화면 내용을 안보이게 한다.
        binding.contentView.visibility = View.INVISIBLE

        // The indicator stays until either loadAPI callback hides it.
        showProgressBar()
    }

    private fun loadAPI() {
        // Both string arguments are passed empty, as they are in the refreshApi call at the end of
        // setData.
        val module = TvBuyModuleApiManager()
        module.refreshApi(
            "",
            "",
            object : TvBuyModuleApiManager.OnRequestBroadcast {

                override fun onFailed() {
                    // No dialog is built once the activity is finishing, because showing a window
                    // for a finishing activity can fail.
                    if (isFinishing) return
                    hideProgressBar();
                    AlertDialog.Builder(this@ShakeLandingActivity)
                        .setMessage(
                            resources.getString(R.string.data_fail_notice_popup)
                        )
                        .setPositiveButton(resources.getString(R.string.confirm)) { dialog, _ ->
                            dialog.dismiss()
                            // Confirming closes the whole screen, because without data there is
                            // nothing to show.
                            finish()
                        }
                        .create().apply {
                            // Touches outside the dialog do not dismiss it, so the screen is not
                            // left empty without closing.
                            setCanceledOnTouchOutside(false)
                            show()
                        }
                }

                override fun onSuccess(response: TvBuyRefreshModel) {

                    // 데이터값이 있으면 view 를 visibal 처리 해준다...
                    binding.contentView.visibility = View.VISIBLE

                    hideProgressBar();

                    // The three tuples are wrapped in one ContentsApiTuple, inside a new model
                    // with an empty ModuleApiTuple, which is the shape setData reads.
                    val model = TvBuyModel();
                    model.moduleApiTuple = TvBuyModel.ModuleApiTuple();

                    val tuple = TvBuyModel.ContentsApiTuple()
                    tuple.oshoppingLiveTuple = response.result.oshoppingLiveTuple
                    tuple.oshoppingPlusIptvTuple = response.result.oshoppingPlusIptvTuple
                    tuple.oshoppingPlusTuple = response.result.oshoppingPlusTuple
                    model.contApiTupleList = arrayListOf<TvBuyModel.ContentsApiTuple>(tuple)

                    setData(model)
                }
            })
    }


    private fun setScrollListener() {
        // Every scroll change of the NestedScrollView is passed on unchanged to the activity's
        // onScrollChange.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }

    private fun initShakeStatusSwitch() {
        val on: Boolean = CommonSharedPreference.getShakeLandingStatus(this)
        // The stored state is applied before the listener is attached, so setting it here does not
        // fire the listener.
        binding.shakeStatusSwitch.isChecked = on
        binding.shakeStatusSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (CommonSharedPreference.getShakeLandingStatus(this) == isChecked) return@setOnCheckedChangeListener
            CommonSharedPreference.setShakeLandingStatus(this, isChecked)
            // The preference is saved first, then the singleton sensor listener is added or
            // removed, and then the change is logged.
            if (isChecked) ShakeLandingManager.getInstance().registerSensorManager() else ShakeLandingManager.getInstance().unRegisterSensorManager()
            LogShakeLanding.getInstance().sendUsedShakeLandingFromShakeLadingPage(isChecked)
        }
    }

    /**
     * Takes a View so it can act as a click handler; the row detail-move listener also calls it
     * with that row.
     */
    fun closePopup(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 세로 화면 고정
        setSafeOrientation(Configuration.ORIENTATION_PORTRAIT)

        val layoutInflater = LayoutInflater.from(this)
        // The layout is inflated without a parent and then bound at 228, rather than inflated
        // through the binding class.
        val view = layoutInflater.inflate(R.layout.activity_shake_landing, null)
        setContentView(view)

        binding = ActivityShakeLandingBinding.bind(view)

        // Exposes the activity to the layout's binding expressions.
        binding.setActivity(this)


        // 화면 view init
        initView()
        // 스크롤이 되었을때 처리를 위해서 관련처리
        setScrollListener()
        // 흔들기 랜딩 on/off 스위치 초기화
        initShakeStatusSwitch()

        // 실제 view 보여줄 데이터 위해서 api 호출하기
        loadAPI()
    }

    override fun onPause() {
        super.onPause()

        // tvManager stays null until setData runs, so pausing before the API succeeds only
        // releases the videos.
        tvManager?.stopAll()
        releaseAllVideo()
    }

    override fun onResume() {
        super.onResume()

        val application: CJmallApplication = CJmallApplication.getInstance()
        // The same flag both suppresses the page-view log here and is passed to the manager's
        // onResume.
        val skipPageView: Boolean = application.shouldSkipPageView(this)

        if (!skipPageView) {
            LogShakeLanding.getInstance().sendPageView()
        }
        tvManager?.onResume(skipPageView)

        restartAllVideo()
    }


    fun setData(model: TvBuyModel) {
        val moduleApiTuple = model.moduleApiTuple

        // A new manager is created on each call and replaces the one kept in tvManager.
        tvManager = OnStyleLiveModuleManager(this, null, model, OnStyleType.TV)
        tvManager?.setData(model)


        // Index 0, 1 and 2 are the live, plus IPTV and plus rows, so initView must have filled the
        // list before this runs.
        setBindingVideo(
            arrayLandingTvLayout.get(0).videoView,
            arrayLandingTvLayout.get(1).videoView,
            arrayLandingTvLayout.get(2).videoView)

        // 각 로우에 데이터와 리스너를 설정한다.
        var idx = 0
        for (row in arrayLandingTvLayout) {
            val type = arrayLandingType.get(idx++)

            // Each row gets the type string at the same index, such as "plus_iptv" for the second
            // row.
            row.setData(type, tvManager, null)
            row.setModuleModel(moduleApiTuple, null)
            // 상세 이동 시 팝업을 닫는다.
            row.setDetailMoveListener{
                // Moving to a detail page closes this popup activity.
                closePopup(row)
            }
            // Each listener keeps its row's type; when the plus IPTV row hides,
            // BROAD_TYPE_PLUS_IPTV is stored as false and the padding is recomputed.
            row.setStatusListener { isShow: Boolean ->
                val key: OnStyleLiveModuleManager.OnStyleBroadType? = mapLandingType.get(type)
                // Only the three keys placed in mapLandingType resolve; any other type is ignored.
                if ( key != null){
                    showScreenMap.put(key, isShow) // 해당 화면이 노출인지 아닌지 처리를 분기처리해주기 위해서
                    changeTopMargin()  // 노출 상태에 따라 상단 여백을 조정한다.
                }
            }

        }

        // The manager's own refresh is started only after every row has its data and listeners.
        tvManager?.refreshApi("", "")

    }
}
