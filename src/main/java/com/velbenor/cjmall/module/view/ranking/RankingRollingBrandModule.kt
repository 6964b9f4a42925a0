/*
 * Shows up to ten ranking entries as rows in a container and moves a highlighted selection through
 * them on a three-second timer. setData copies the incoming ranks into rankingDataList and decides
 * whether the rows must be rebuilt or only rebound; setView then gives each rank to its row view.
 * startRolling and pauseRolling tie one timer subscription to attach, detach, pause and resume.
 * Each tick advances selectIndex and calls setSelectItem, which the row views can also reach
 * because they receive this module. A click on the brand name header opens the full list screen
 * and sends an analytics event with a live-log click code.
 */
package com.velbenor.cjmall.module.view.ranking

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.databinding.RankingBrandBinding2 as RankingBrandBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.RankingRollingBrandModel
import com.velbenor.cjmall.module.rowview.ranking.RankingBrandRowView
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.common.util.OShoppingLog
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscription
import java.util.concurrent.TimeUnit

/**
 * 브랜드 랭킹 롤링 모듈
 */
class RankingRollingBrandModule : BaseModule {

    private val TAG = RankingRollingBrandModule::class.java.simpleName

    /**
     * Passed as the period to Observable.interval with an initial delay of 0, so the first tick
     * fires right away and later ticks fire every 3 seconds.
     */
    private val ROLLING_TIME_INTERVAL = 3L // 롤링 타임 간격(초)
    /**
     * setData copies at most min(10, list size) ranks, so no more than ten rows are ever built.
     */
    private val VISIBLE_MAX_COUNT = 10 // 한화면에 최대로 보일 아이템 개수
    // 현재 노출되는 아이템 개수, setView 에서 정해짐
    var itemCount = 0

    private lateinit var binding: RankingBrandBinding

    private var type: String? = null

    private var model: RankingRollingBrandModel? = null
    /**
     * Holds the ranks currently shown, and index i matches container child i; itemCount is set to
     * its size in setView.
     */
    private val rankingDataList = arrayListOf<RankingData.Rank>()
    /**
     * Non-null while a timer is running; startRolling returns early when it is set, so a second
     * timer is not started.
     */
    private var rollingInterval: Subscription? = null

    private var homeTabClickCd: String? = null
    private var tcmdClickCd: String? = null
    private var clickcd: String? = null
    private var requestMaxSize: String? = null

    // false 이면 자동 롤링 안 함
    private var autoRoll = true

    // 선택된 아이템 인덱스
    private var selectIndex = -1

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        // Inflated with no parent and then handed to addModule.
        val view = LayoutInflater.from(context).inflate(AppResources.layout.module_ranking_brand, null)
        binding = RankingBrandBinding.bindView(view)

        binding.brandName.setOnClickListener {
            onClickAll()
        }

        addModule(view)
    }

    
    private fun onClickAll() {
        val sharedVariable = model?.productDatas
        val gaPageName = model?.productDatas?.moduleTitle

        // 랭킹 브랜트/키워드 전체화면
        NavigationUtil.gotoRankigBrandAllItem(context, sharedVariable, gaPageName, mHomeTabId)

        // 랭킹 브랜드일 경우 brandall, 키워드일 경우 keywall
        val hasBrand = !TextUtils.isEmpty(model?.productDatas?.result?.rankList?.get(0)?.brandCd)
        // A non-empty brandCd on the first rank chooses the brand label and action; otherwise the
        // keyword variants are used.
        val gaLabel = if (hasBrand) {
            "brandall"
        } else {
            "keywall"
        }
        val gaAction = if (hasBrand) {
            "\ube0c\ub79c\ub4dc\ubcc4\uc0c1\ud488\uc804\uccb4\ubcf4\uae30"
        } else {
            "\uac80\uc0c9\uc5b4\ubcc4\uc0c1\ud488\uc804\uccb4\ubcf4\uae30"
        }

        // live log
        var contCd = ""
        // With a tab count above 0, the content code carries the tab's display sequences;
        // otherwise it carries only the label.
        if ((model?.productDatas?.result?.currentTab?.tabCount ?: 0) > 0) {
            // 리스트사용자액션2 (live log)
            contCd = String.format(LiveLogConstants.MODULE_LIST_ITEM,
                String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.productDatas?.result?.currentTab?.dpSeq?.toInt()),
                String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.productDatas?.result?.currentTab?.contDpSeq),
                "",
                gaLabel
                )
        } else {
            // 리스트사용자액션1
            contCd = String.format(LiveLogConstants.MODULE_LIST_ITEM, "", gaLabel, "", "")
        }

        // Combines the module's tcmdClickCd with the content code built above into the code that
        // is sent with the event.
        var mLiveLogMergeClickCode = LiveLogUtil.getMergeClickCode(tcmdClickCd, contCd)
        GAModuleModel()
            .setModuleEventTagData(
                model?.moduleData?.moduleApiTuple as RankingData.ModuleApiTuple?, mHomeTabId
                , model?.productDatas?.result?.currentTab?.contDpSeq.toString()
                , model?.productDatas?.result?.currentTab?.dpSeq.toString()
                , null
            )
            .sendModuleEventTag(
                String.format("\ud0ed|%s", model?.productDatas?.result?.currentTab?.contName),
                gaAction,
                "\ud398\uc774\uc9c0\uc774\ub3d9",
                "move",
                mLiveLogMergeClickCode
            )
    }

    // Rolling 일시정지
    private fun pauseRolling() {
        // Setting the field back to null lets a later startRolling create a new timer.
        rollingInterval?.unsubscribe()
        rollingInterval = null
    }

    // 브랜드명으로 인기키워드명으로 ui변경
    private fun setView(isInit: Boolean) {
        // The rolling and selection loops use itemCount, so they stop at the rows that setView
        // builds here.
        itemCount = rankingDataList.size

        binding.container.visibility = if (itemCount > 0) View.VISIBLE else View.GONE

        // isInit 일 때 container의 아이템을 초기화하고 다시 추가한다.
        if (isInit) {
            binding.container.removeAllViews()

            for (i in 0..itemCount-1) {
                val view = RankingBrandRowView(context);
                // A rank of 0 counts as missing and is replaced by the 1-based position: the third
                // entry with rank 0 becomes 3, while non-zero ranks are kept.
                rankingDataList[i].rank = if(rankingDataList[i].rank != 0) rankingDataList[i].rank else (i+1)
                view.setData(this, type, mHomeTabId, (i + 1).toString(), rankingDataList[i])
                binding.container.addView(view)
            }
        }
        else {
            for (i in 0..itemCount-1) {
                rankingDataList[i].rank = if(rankingDataList[i].rank != 0) rankingDataList[i].rank else (i+1)
                // This path expects the rows from an earlier rebuild in the same order; a child
                // that is not a RankingBrandRowView is skipped by the safe cast.
                val view = binding.container.getChildAt(i) as? RankingBrandRowView
                view?.setData(this, type, mHomeTabId, (i + 1).toString(), rankingDataList[i])
            }
        }
    }

    // '전체보기' 버튼 show
    private fun showRankingBrandsAllBtn() {
        binding.brandName.visibility = View.VISIBLE
    }

    // Roll 시작
    private fun startRolling() {
        if (!autoRoll) {
            return
        }

        if (rollingInterval != null) {
            return
        }

        // 타이머
        // 3초 단위로 아이템 선택해주기
        selectIndex = -1
        // selectIndex was reset to -1, so the immediate first tick selects index 0.
        rollingInterval = Observable.interval(0, ROLLING_TIME_INTERVAL, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .onBackpressureDrop()
            .onErrorReturn { e ->
                OShoppingLog.e(TAG, "startRolling() onErrorReturn", e)
                null
            }
            .subscribe(
                {
                    selectIndex++
                        if (itemCount <= selectIndex) {
                            selectIndex = 0
                        }

                    setSelectItem(selectIndex, true, true);
                                 },
                { e ->
                    OShoppingLog.e(TAG, "startRolling() Exception", e)
                }
            );
    }

    /**
     * Wrapper for Activity Life Cycle
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attach and resume start the timer, and detach and pause stop it; because of the guard in
        // startRolling, repeated start calls do not stack.
        startRolling()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pauseRolling()
    }

    override fun onPause() {
        super.onPause()
        pauseRolling()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        startRolling()
    }

    fun getRankTpCd(): String? = model?.rankTpCd


    fun setData(
            type: String,
            model: RankingRollingBrandModel?,
            rankingBrandModel: ArrayList<RankingData.Rank>,
            hometabId: String,
            maxSize:String?) {
        // A null model leaves the current rows and state unchanged.
        if (model == null) return

        // Evaluated before this.model is replaced, so it compares the old data with the new. It is
        // true with no previous renewal date, with a changed one, or when the visible count
        // differs. For example, 10 shown rows and a new list of 7 give min(10, 7) = 7 ≠ 10, so the
        // rows are rebuilt.
        val isInit =  this.model?.productDatas?.result?.renewalDate == null || model.productDatas?.result?.renewalDate != this.model?.productDatas?.result?.renewalDate
                || rankingDataList.size != Math.min(VISIBLE_MAX_COUNT, rankingBrandModel.size)

        this.model = model
        homeTabClickCd = model.homeTabClickCd
        tcmdClickCd = model.tcmdClickCd
        this.requestMaxSize = maxSize
        this.type = type
        mHomeTabId = hometabId

        // 이전 갱신일이 없거나 갱신일이 다를 경우 초기화한다.

        val currentVisibleMaxCount = Math.min(VISIBLE_MAX_COUNT, rankingBrandModel.size)

        // 로드된 데이터 복사
        if(isInit) {
            rankingDataList.clear()

            // At 11 or more ranks there are more entries than the ten rows can show, so the
            // full-list button is shown; otherwise it is hidden.
            if(rankingBrandModel.size >= 11){
                // 전체보기 버튼 show
                showRankingBrandsAllBtn()
            } else {
                binding.brandName.visibility = View.GONE
            }

            for (i in 0..(currentVisibleMaxCount - 1)) {
                rankingDataList.add(rankingBrandModel[i])
            }
        }
        else {
            // Overwrites in place. The isInit check has already made sure that rankingDataList has
            // exactly currentVisibleMaxCount entries.
            for (i in 0..(currentVisibleMaxCount - 1)) {
                rankingDataList[i] = rankingBrandModel[i]
            }
        }

        // 브랜드/인기검색어 title 숨기기
        hideTitle()
        hideBlank()
        // Called after rankingDataList is filled, because setView reads its size and entries.
        setView(isInit)
    }

    /**
     * Clears the highlight and restores the top line on every row, then selects the row at index
     * and hides the top line of the row below it while showing the divider. With index 2, row 2 is
     * selected and row 3 loses its top line.
     */
    fun setSelectItem(index: Int, select: Boolean, roll: Boolean) {
        // 선택 처리
        for (i in 0..(itemCount - 1)) {
            val view = binding.container.getChildAt(i) as? RankingBrandRowView ?: continue
            view.hideTopLine(false)
            view.setSelected(index == i && select)

            if(index + 1 == i &&  select) {
                view.hideTopLine(true)
                binding.divider.visibility = View.VISIBLE
            }

        }

        // Deselecting sets -1, so the next tick moves on to index 0.
        selectIndex = if (select) index else -1
    }

    // 자동롤링 off
    fun stopRolling() {
        // 자동 ROLLING 없앰
        autoRoll = false
        // Because autoRoll is false, later attach or resume calls return from startRolling without
        // starting a timer.
        rollingInterval?.unsubscribe()
    }
}
