/*
 * Shows one styling module and pages through its contents, drawing them in one of two swipe views.
 * setData(model, homeTabId, listener) copies paging and click state from the incoming tuple into
 * fields. A first-start tuple triggers requestStylingModule, which fetches a page on the io
 * scheduler, parses it with modeling, flags the last item with remodelExistMoreData, stamps shared
 * state onto every item with remodel, and passes the list to the listener on the main thread. Any
 * other tuple is drawn by setData(model); if it is flagged as having more data, the next page is
 * requested. Video calls are forwarded to whichever swipe view is visible.
 */
package com.velbenor.cjmall.module.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import app.databinding.StylingSwipeBinding
import com.velbenor.R
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.LoginUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.main.StackHomeTabActivity
import com.velbenor.cjmall.module.OnCompleteLoadModuleListListener
import com.velbenor.cjmall.module.model.StylingModel
import com.velbenor.cjmall.module.model.StylingModel.ContentsApiTuple
import com.velbenor.common.player.playerinterface.BaseVideoModule
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.OShoppingLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import rx.android.schedulers.AndroidSchedulers
import org.json.JSONException
import org.json.JSONObject
import rx.schedulers.Schedulers

/**
 * BaseModule을 상속받아 신규 스타일링 모듈을 나타내는 클래스
 */
class NewStylingModuleA @JvmOverloads constructor(context: Context) :
    BaseModule(context), BaseVideoModule.MixVideoModule {

    /**
     * Used as the request path argument, stamped into each item as dpCateModuleId, and passed to
     * the listener.
     */
    private var cateModuleId: String? = null

    private var keywordDpSeq: String? = null

    // 베이스 코드
    private var baseClickCd: String? = null

    // 탭 코드
    private var homeTabClickCd: String? = null

    /**
     * Copied from the incoming tuple in setData and stamped into each new tuple by remodel, so
     * later pages carry it forward.
     */
    private var moduleItem: StylingModel.ModuleApiTuple? = null

    private val TAG: String = NewStylingModuleA::class.java.simpleName

    companion object {
        /**
         * Number of items asked for per page request.
         */
        private val PAGE_SIZE = 10
        /**
         * Compared case-insensitively with swpInsGbCd; any other value, null included, selects
         * swipe type A.
         */
        private  val SWIPE_TYPE_B = "P"
    }

    // Data Binding용 변수
    private lateinit var binding: StylingSwipeBinding

    /**
     * Sent as a request parameter only when non-empty, and stamped into each item so the next page
     * sends it again.
     */
    private var bannDpSeq: String? = null

    // 현재 페이지 번호
    private var pageNo = 0

    // 모듈 목록 로드 완료 콜백
    private var mCompleteLoadModuleListListener: OnCompleteLoadModuleListListener? = null

    init {
        initView()
    }

    /**
     * 레이아웃을 그린다.
     */
    private fun initView() {
        // Inflated without a parent; addModule is what attaches it to this module.
        val view = LayoutInflater.from(context).inflate(R.layout.module_styling_a, null)
        binding = StylingSwipeBinding.bind(view)
        addModule(view)
    }

    /**
     * 신규 스타일링 데이타를 요청한다.
     *
     * @param isStart 최초의 데이터 요청에만 프로그래스바를 보여준다.
     */
    private fun requestStylingModule(isStart: Boolean) {
        if (isStart) {
            showProgress()
        }
        // The params map starts from DebugUtil.setSearchDayParams and is then extended with the
        // keys below.
        val params = DebugUtil.setSearchDayParams(context)
        params["id"] = mHomeTabId
        params["type"] = "H"
        params["pmType"] = "M"
        params["pageSize"] = PAGE_SIZE
        // Pre-increment: pageNo is restored from the tuple in setData, so the request asks for the
        // following page. For example, a tuple with pageNo 2 requests page 3 and leaves pageNo at
        // 3, which remodel then stamps into the new items.
        params["pageNumber"] = ++pageNo
        LoginUtil.getCJEmpYnParams(context,params)
        // Optional keys are added only when non-empty.
        if (!TextUtils.isEmpty(bannDpSeq)) {
            params["bannDpSeq"] = bannDpSeq!!
        }
        if (!TextUtils.isEmpty(keywordDpSeq)) {
            params["keywordDpSeq"] = keywordDpSeq!!
        }
        params["version"] = AppUtil.getAppVersionCode()
        // onErrorReturn turns a request error into a null emission instead of an onError call.
        val observable = ApiListService.api(UrlHostConstants.getDisplayHost())
            .newStylingModuleItem(cateModuleId, params)
            .onErrorReturn { e ->
                OShoppingLog.e(TAG, "requestStylingModule() Exception", e)
                null
            }
            .subscribeOn(Schedulers.io())
            .map { d ->
                val apiRequest = ApiRequestManager()
                // 성공 시에만 처리하고 실패 시에는 널을 리턴해서 화면을 그리지 않도록 한다.
                if (!apiRequest.isRequestSuccess(d)) return@map null
                // The buffer from getResponseString is passed to initailizeBuffer only after
                // parsing and remodelling are finished.
                val sb = apiRequest.getResponseString(d.body())
                // modeling
                val model = modeling(sb.toString())
                // remodel
                val newStylingA: ArrayList<StylingModel.ContentsApiTuple>? = model?.contApiTupleList?.let{
                    // A parse failure leaves model null, so newStylingA is null and remodel
                    // returns null, which hides the layout.
                    remodelExistMoreData(it, model.isExistMoreData)
                }
               
                // remodel reads pageNo after the pre-increment above, so the items record the page
                // that was just fetched.
                val result = remodel(contents = newStylingA)
                apiRequest.initailizeBuffer(sb)
                result
            }
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe({ result ->
            hideProgress()
            OShoppingLog.DEBUG_LOG(TAG, "requestStylingModule()")
            // A null result, from a failed request or failed parsing, hides the module instead of
            // drawing it.
            if (result == null) {
                hideLayout()
                return@subscribe
            }
            // Without a listener nothing can be drawn, so the module is hidden.
            val listener = mCompleteLoadModuleListListener
            if (listener == null) {
                OShoppingLog.DEBUG_LOG(TAG, "requestStylingModule() mCompleteLoadModuleListListener is null")
                hideLayout()

                return@subscribe
            }

            showLayout()
            // The module type code passed here is the same one remodel writes into dpModuleTpCd.
            listener.onComplete(result, cateModuleId, "DM0055A")
        }) { throwable ->
            hideProgress()
            hideLayout()
            OShoppingLog.e(TAG, "requestStylingModule() Exception", throwable)
        }
    }

    /**
     * 스와이프 타입 A를 보여준다.
     */
    private fun setSwipeTypeA(model: StylingModel.ContentsApiTuple) {
        // Only one swipe view is visible at a time; the video methods below use this visibility to
        // choose their target.
        binding.run {
            swipeTypeA.visibility = View.VISIBLE
            swipeTypeB.visibility = View.GONE
            swipeTypeA.setData(model, mHomeTabId)
        }
    }

    private fun setwSwipeTypeB(model: StylingModel.ContentsApiTuple) {
        binding.run {
            swipeTypeA.visibility = View.GONE
            swipeTypeB.visibility = View.VISIBLE
            swipeTypeB.setData(model, mHomeTabId)
        }
    }

    /**
     * 레이아웃을 보여준다.
     */
    private fun showLayout() {
        binding.rootLayout.visibility = View.VISIBLE
    }

    /**
     * 레이아웃을 가린다.
     */
    private fun hideLayout() {
        binding.rootLayout.visibility = View.GONE
    }

    /**
     * 프로그래스바를 보여준다.
     */
    private fun showProgress() {
        // The progress bar is shown only when the context is one of these two activities; for any
        // other context this does nothing.
        when (context) {
            is MainActivity -> {
                (context as MainActivity).showProgressbar()
            }
            is StackHomeTabActivity -> {
                (context as StackHomeTabActivity).showProgressbar()
            }
        }
    }

    /**
     * 프로그래스바를 감춘다.
     */
    private fun hideProgress() {
        when (context) {
            is MainActivity -> {
                (context as MainActivity).hideProgressbar()
            }
            is StackHomeTabActivity -> {
                (context as StackHomeTabActivity).hideProgressbar()
            }
        }
    }

    /**
     * Returns null when pivotType is null; otherwise asks the visible swipe view. Type B is used
     * whenever type A is not visible.
     */
    override fun getMiddleVideoModule(pivotType: VideoUtil.VideoAutoplayPivot?): SparseArray<View>? {
        var array: SparseArray<View>? = null
        pivotType?.let {
            if (binding.swipeTypeA.visibility == View.VISIBLE) {
                array = binding.swipeTypeA.getMiddleVideoModule(pivotType)
            } else {
                array = binding.swipeTypeB.getMiddleVideoModule(pivotType)
            }
        }
        return array
    }

    /**
     * 스타일링 목록을 나타내는 Json String 을 StylingModel 객체로 변환한다.
     *
     * @param resString 서버로부터 수신한 Json String
     * @return StylingModel 객체 (파싱에 실패하면 null을 반환한다.)
     */
    fun modeling(resString: String): StylingModel? {
        // A missing key or a value of the wrong type throws JSONException, which is logged and
        // turned into null.
        try {
            val jsonObject = JSONObject(resString)
            val jsonResult = jsonObject.getJSONObject("result")
            val cateContApiTupleList = jsonResult.getJSONArray("cateContApiTupleList")
            val contApiTupleList = Gson().fromJson<ArrayList<ContentsApiTuple>>(
                cateContApiTupleList.toString(),
                object : TypeToken<ArrayList<ContentsApiTuple>>() {}.type
            )
            val model = StylingModel()
            // getBoolean and getString require these keys, so a response without them returns
            // null.
            model.isExistMoreData = jsonResult.getBoolean("isExistMoreData")
            model.tcmdClickCd = jsonResult.getString("tcmdClickCd")
            model.homeTabClickCd = jsonResult.getString("homeTabClickCd")
            // remodel stamps click codes from the fields set in setData, not from the tcmdClickCd
            // and homeTabClickCd parsed here.
            model.contApiTupleList = contApiTupleList
            return model
        } catch (e: JSONException) {
            OShoppingLog.e(TAG, "modeling() JSONException", e)
            return null
        }
    }


    /**
     * 영상 재생 중지 처리
     */
    override fun pauseAllVideo() {
        // Forwarded to the visible swipe view only.
        if (binding.swipeTypeA.visibility == View.VISIBLE) {
            binding.swipeTypeA.pauseAllVideo()
        } else {
            binding.swipeTypeB.pauseAllVideo()
        }
    }

    /**
     * 미디어 플레이어 에서 다른 화면을 띄운 후 되돌아 오는 경우 영상을 이어서 재생
     */
    override fun playContinueAfterReturn(intent: Intent?) {
        if (binding.swipeTypeA.visibility == View.VISIBLE) {
            binding.swipeTypeA.playContinueAfterReturn(intent)
        } else {
            binding.swipeTypeB.playContinueAfterReturn(intent)
        }
    }

    /**
     * 영상 리소스 해제
     */
    override fun releaseAllVideo(isMaintainReleasedState: Boolean) {
        if (binding.swipeTypeA.visibility == View.VISIBLE) {
            binding.swipeTypeA.releaseAllVideo(isMaintainReleasedState)
        } else {
            binding.swipeTypeB.releaseAllVideo(isMaintainReleasedState)
        }
    }

    /**
     * 스타일링 데이타 아이템을 갖는 배열을 반환한다.
     *
     * @param contents 스타일링 데이타 목록
     * @return 데이타를 갖는 ModuleModel 배열
     */
    fun remodel(contents: ArrayList<ContentsApiTuple>?): ArrayList<ModuleModel>? {
        // Null input gives null, and an empty list gives an empty list. Each tuple is changed in
        // place and the same object is added to the result.
        if (contents == null) return null
        val newContents = ArrayList<ModuleModel>()
        contents.forEach {
            it.dpModuleTpCd = "DM0055A"
            it.dpCateModuleId = cateModuleId

            it.tcmdClickCd  =  baseClickCd

            it.homeTabClickCd = homeTabClickCd

            // Recording the page lets a later setData call resume paging from this page.
            it.pageNo = pageNo

            it.bannDpSeq = bannDpSeq

            it.keywordDpSeq = keywordDpSeq

            it.moduleApiTuple = moduleItem

            newContents.add(it)
        }
        return newContents
    }

    /**
     * 마지막 아이템에만 추가 데이터 여부를 설정한다.
     * @param contents
     * @param isExistMoreData
     * @return
     */
    fun remodelExistMoreData(contents:ArrayList<ContentsApiTuple>,isExistMoreData: Boolean):ArrayList<ContentsApiTuple>{
        // Example: with three items and isExistMoreData true, items 0 and 1 get false/false and
        // item 2 gets true/false; with false, item 2 gets false/true. An empty list is returned
        // unchanged.
        val size = contents.size
        contents.forEachIndexed { index, item ->
            if(index < size - 1){
                item.isExistMoreData= false
                item.isLastOfSameModule = false
            } else {
                item.isExistMoreData  = isExistMoreData
                item.isLastOfSameModule= !isExistMoreData
            }
        }
        return contents
    }

    /**
     * 데이타를 셋팅한다.
     *
     * @param model 스타일링 데이타
     * @param homeTabId 화면의 고유 ID
     */
    fun setData(model: ContentsApiTuple,
                homeTabId: String,
                listener: OnCompleteLoadModuleListListener?,
                ) {
        // mHomeTabId is sent as the id request parameter and passed to the swipe views.
        mHomeTabId = homeTabId
        hideTitle()
        setTopBlankModel(null)
        setBottomBlankModel(null)

        // 콜백 등록
        mCompleteLoadModuleListListener = listener

        // 필요한 모델을 저장한다.
        cateModuleId = model.dpCateModuleId
        bannDpSeq = model.bannDpSeq
        keywordDpSeq = model.keywordDpSeq
        // Restoring pageNo from the tuple keeps paging going when the module is bound again.
        pageNo = model.pageNo
        homeTabClickCd = model.homeTabClickCd
        baseClickCd  = model.tcmdClickCd
        moduleItem = model.moduleApiTuple
        // 최초 데이터 요청인 경우
        if (model.isStart) {
            OShoppingLog.DEBUG_LOG(TAG,"setData() isStart")
            // 데이타 요청을 한다.
            requestStylingModule(true)
        }
        // 추가 데이터 요청인 경우
        else {
            OShoppingLog.DEBUG_LOG(TAG,"setData() no start")
            // 스타일링 모듈을 쌓는다.
            setData(model)
        }
    }

    /**
     * 데이타를 셋팅한다.
     *
     * @param model 스타일링 데이타
     */
    fun setData(model: ContentsApiTuple) {
        // A tuple with no sub contents hides the module.
        val subContApiTupleList = model.subContentsApiTupleList
        if (subContApiTupleList == null || subContApiTupleList.size == 0) {
            hideLayout()
            return
        }

        // 레이아웃을 보여준다.
        showLayout()
        // The comparison ignores case.
        if (SWIPE_TYPE_B.equals(model.swpInsGbCd,true)) {
            setwSwipeTypeB(model)
        } else {
                setSwipeTypeA(model)
        }


        // 더 가져올 데이터가 있는 경우
        if (model.isExistMoreData) {
            // 다음 페이지를 요청한다.
            requestStylingModule(false)
            return
        }
    }
}
