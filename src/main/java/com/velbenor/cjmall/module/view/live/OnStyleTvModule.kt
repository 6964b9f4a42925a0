/*
 * A home-screen module that lists three broadcast rows (live, plus_iptv, plus) and plays their
 * video through one shared OnStyleLiveModuleManager. setData builds a new manager, binds each
 * row's video view, and hooks empty-state listeners into itemEmptyCheckerMap. It then hands each
 * row its broadcast key and the manager, and finally calls refreshApi. Row order comes from the
 * model's dispSseq values through setBroadCastListOrderBy. Lifecycle callbacks pass resume and
 * stop on to whichever manager is current, and click handlers open the schedule screen and send GA
 * event tags.
 */
package com.velbenor.cjmall.module.view.live

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.databinding.OnStyleTvBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.live.CommonInfiniteVideoModule
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.manager.live.OnStyleLiveModuleManager
import com.velbenor.cjmall.module.manager.live.OnStyleType
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.common.util.OShoppingLog

class OnStyleTvModule(context: Context) : CommonInfiniteVideoModule(context) {

    private val TAG = OnStyleTvModule::class.java.simpleName

    companion object {
        private const val ONE_ROW_VIEW = "one"
        private const val TWO_ROW_VIEW = "two"
        private const val THREE_ROW_VIEW = "three"
        private const val TITLE_LETTER_SPACING = -0.06f
    }
    private lateinit var binding: OnStyleTvBinding

    /**
     * Keyed by the row constants; each row's listener writes whether it reported isEmpty, and
     * checkAllEmptyRowView reads all three values to toggle linearLayout.
     */
    private val itemEmptyCheckerMap = HashMap<String, Boolean>()
    private var moduleApiTuple: BaseModuleApiTupleModel? = null
    private var mTvManager: OnStyleLiveModuleManager? = null
    private var clickCd: String? = null
    private var mIsRecycle: Boolean = false

    init {
        val view = LayoutInflater.from(context).inflate(AppResources.layout.module_onstyle_tv, null)
        binding = OnStyleTvBinding.bind(view)
        binding.setModule(this)
        addModule(view)
    }

    /**
     * Resume here keeps the caller's background flag, while onAttachedToWindow and the recycle
     * path in setData always pass false; all are no-ops before the first full setData.
     */
    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        mTvManager?.onResume(isReturnFromBackground)
    }

    override fun onPause() {
        super.onPause()
        mTvManager?.stopAll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mTvManager?.stopAll()
    }

    /**
     * Holds the three ordered broadcast keys; setData indexes it at 0, 1 and 2 for the first,
     * second and third rows.
     */
    private var broadCastList = ArrayList<String>()

    private fun setLetterSpace() {
        binding.textSecond.letterSpacing = TITLE_LETTER_SPACING
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mTvManager?.onResume(false)
    }

    fun setData(model: TvBuyModel, homeTabId: String) {
        OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST] setData, mIsRecycle: $mIsRecycle")

        /***
         * mIsRecycles가 true일 때 onReusme만 호출하고 return처리 해야함.
         */
        if (mIsRecycle) {
            mTvManager?.onResume(false)
            return
        }

        moduleApiTuple = model.moduleApiTuple
        // Null when contApiTupleList is null or empty, and then passed to the rows as is.
        clickCd = model.contApiTupleList?.getOrNull(0)?.clickCd

        mHomeTabId = homeTabId
        // A new manager is built on each full setData. It must exist before the rows' setData
        // calls so they receive it. The one it replaces is stopped first.
        mTvManager?.stopAll()
        mTvManager = OnStyleLiveModuleManager(context,null, model, OnStyleType.TV)
        mTvManager?.setData(model)

        // 3개의 rowview의 video view를 설정한다.
        setBindingVideo(binding.rowViewFirst.getVideoView(), binding.rowViewSecond.getVideoView(), binding.rowViewThird.getVideoView())

        setTopBlankModel(TopBlankModel(moduleApiTuple))
        setBottomBlankModel(BottomBlankModel(moduleApiTuple))

        setLetterSpace()

        var rowView = binding.rowViewFirst

        with(rowView) {
            setHomeTapId(homeTabId)
            setModuleModel(moduleApiTuple, clickCd)

            // Each full setData resets this row's entry to false before attaching the listener.
            // The layout's visibility is only recomputed when a listener fires.
            itemEmptyCheckerMap.put(ONE_ROW_VIEW,false)

            setItemChangeListener { isEmpty ->
                itemEmptyCheckerMap.put(ONE_ROW_VIEW, isEmpty)
                checkAllEmptyRowView()
            }
        }
        rowView = binding.rowViewSecond

        with(rowView){
            setHomeTapId(homeTabId)
            setModuleModel(moduleApiTuple,clickCd)

            itemEmptyCheckerMap.put(TWO_ROW_VIEW,false)

            setItemChangeListener { isEmpty ->
                itemEmptyCheckerMap.put(TWO_ROW_VIEW,isEmpty)
                checkAllEmptyRowView()
            }
        }
        rowView = binding.rowViewThird
        with(rowView){
            setHomeTapId(homeTabId)
            setModuleModel(moduleApiTuple,clickCd)

            itemEmptyCheckerMap.put(THREE_ROW_VIEW,false)

            setItemChangeListener { isEmpty ->
                itemEmptyCheckerMap.put(THREE_ROW_VIEW,isEmpty)
                checkAllEmptyRowView()
            }
        }

        // Both branches of setBroadCastListOrderBy return exactly three entries, so the indexed
        // reads below stay in range.
        broadCastList = setBroadCastListOrderBy(model)

        binding.rowViewFirst.setData(broadCastList[0], mTvManager, homeTabId)
        binding.rowViewSecond.setData(broadCastList[1], mTvManager, homeTabId)
        binding.rowViewThird.setData(broadCastList[2], mTvManager, homeTabId)

        // Called only after all three rows have received the manager through their setData.
        mTvManager?.refreshApi("", "")

        /* 디버그 설정 시 moduleType 텍스트 추가 */
        if(DebugUtil.getUseModuleCd(context)) {
            val moduleType = model.moduleType
            if(CommonUtil.isTextViewEmpty(binding.textFirst) && !TextUtils.isEmpty(moduleType)) {
                binding.textFirst.text = moduleType
                binding.textFirst.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Driven only by the rows' item change listeners, not by setData itself.
     */
    private fun checkAllEmptyRowView() {
        //itemEmptyCheckerMap 의 values 중 하나라도 true 면 layout 을 Visible 아니면 Gone
        val isVisible = itemEmptyCheckerMap.values.any { it }
        if (isVisible) {
            binding.linearLayout.visibility = View.VISIBLE
        } else {
            binding.linearLayout.visibility = View.GONE
        }
    }

    /***
     * dispSseq가 없는 방송은 제일 아래로 위치 하게 된다.
     */
    private fun setBroadCastListOrderBy(model: TvBuyModel): ArrayList<String> {
        // Used only when there is no first content tuple; the order is then fixed as live,
        // plus_iptv, plus.
        val defaultList = arrayListOf("live", "plus_iptv", "plus")

        if (model.contApiTupleList != null && model.contApiTupleList?.getOrNull(0) != null) {
            val tuple = model.contApiTupleList?.getOrNull(0)

            var liveTupleDispSSeq: Int
            var plusIptvTupleDispSSeq: Int
            var plusTupleDispSSeq: Int

            // dispSseq가 없을 때 순서대로 부여되는 기본값
            var defaultDispSSeq = 1000

            // apply runs even when the sub-tuple is null; `this` is then null and the fallback
            // value is used.
            tuple?.oshoppingLiveTuple.apply {
                liveTupleDispSSeq = this?.dispSseq?.toInt() ?: defaultDispSSeq++
            }
            tuple?.oshoppingPlusIptvTuple.apply {
                plusIptvTupleDispSSeq = this?.dispSseq?.toInt() ?: defaultDispSSeq++
            }
            tuple?.oshoppingPlusTuple.apply {
                plusTupleDispSSeq = this?.dispSseq?.toInt() ?: defaultDispSSeq
            }

            val finalReturnList = ArrayList<String>()
            // live is inserted first and always gets its own key. Later entries that hit an
            // occupied key are moved up one by one in addBroadcastOrderList.
            val broadOrderList = HashMap<Int, String>().apply {
                put(liveTupleDispSSeq, "live")
            }.let { addBroadcastOrderList(it, plusIptvTupleDispSSeq, "plus_iptv") }.let {
                addBroadcastOrderList(it, plusTupleDispSSeq, "plus")
            }

            // Keys are sorted ascending, so a smaller dispSseq appears higher. For example,
            // live=3, plus_iptv=3, plus=4 becomes live at 3, plus_iptv moved to 4, and plus moved
            // to 5. The result is live, plus_iptv, plus.
            broadOrderList.keys.sorted().forEach {
               broadOrderList[it]?.let { str -> finalReturnList.add(str) }
            }

            return ArrayList(finalReturnList.toList())
        } else {
            return defaultList
        }
       }
    /**
     * Probes upward from pos until it finds a free key, then stores str there. With at most two
     * keys already taken, the recursion ends within three steps. It returns the same map instance
     * so calls can be chained.
     */
    private fun addBroadcastOrderList (broadCastOrderList: HashMap<Int, String>, pos: Int,str: String): HashMap<Int,String> {
        if (broadCastOrderList[pos].isNullOrEmpty()) {
            broadCastOrderList[pos] = str
        } else {
            addBroadcastOrderList(broadCastOrderList,pos+1,str)
        }
        return broadCastOrderList
    }

    /**
     * A data-binding click handler that opens the schedule screen first. The GA tag is sent only
     * when moduleApiTuple is set, so navigation still happens if setData has not run.
     */
    fun onClick(view: View) {
        when (view.id) {
            AppResources.id.layout_more_tv -> {
                NavigationUtil.gotoScheduleActivity(context)

                val moduleApiTuple = this.moduleApiTuple ?: return
                val eventTag= clickCd + "more__"
                GAModuleModel()
                        .setModuleEventTagData(
                                mHomeTabId,
                                moduleApiTuple.dpTmplNo,
                                moduleApiTuple.dpModuleTpCd,
                                moduleApiTuple.dpDesc,
                                moduleApiTuple.dpSeq,
                                null,
                                null,
                                moduleApiTuple.moduleDpSeq,
                                null)
                        .sendModuleEventTag("더보기", null, "페이지이동", "move", eventTag)
            }
        }
    }

    /**
     * Sends the GA event before navigating. moduleApiTuple is passed as is, even if setData has
     * not run yet.
     */
    fun onClickSchedule(view: View) {
        val gaModel = GAModuleModel()
        gaModel.setModuleEventTagData(moduleApiTuple, mHomeTabId, null, null, null)
        gaModel.sendModuleEventTag("편성표이동", null, "페이지이동", "click", null)

        NavigationUtil.gotoScheduleActivity(context)
    }
}
