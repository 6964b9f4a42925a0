/*
 * A home-screen module that shows up to ten brand ranking rows and moves a highlight down them
 * every few seconds. setData stores the model and log codes and decides whether the rows must be
 * rebuilt or only rebound, then setView creates or updates the RankingBrandRowView children. The
 * timer starts on attach and resume and is cancelled on detach and pause. stopRolling turns it off
 * for good through autoRoll. The timer callback and setSelectItem share selectIndex and itemCount.
 * The "all" button opens the full ranking and sends a live log and a GA event.
 */
package com.velbenor.cjmall.module.view.ranking

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.velbenor.R
import app.databinding.RankingBrandBinding
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.utils.LiveLogManager
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.ranking.RankingBrandModel
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData
import com.velbenor.cjmall.module.rowview.ranking.RankingBrandRowView
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.common.util.OShoppingLog
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class BrandRankingModule(context: Context) : BaseModule(context) {

    companion object {
        private val TAG = BrandRankingModule::class.java.simpleName

        /**
         * Period of the rolling timer in seconds, passed to Observable.interval.
         */
        private val ROLLING_TIME_INTERVAL = 3
        /**
         * Most rows shown; setData copies at most this many ranks into rankingDataList.
         */
        private val VISIBLE_MAX_COUNT = 10
    }

    private var model: RankingBrandModel? = null
    /**
     * Non-null while the timer is subscribed; startRolling checks it so a second subscription is
     * never made.
     */
    private var rollingInterval: Subscription? = null
    private lateinit var binding: RankingBrandBinding
    private var homeTabClickCd: String? = null //로그용
    private var itemCount: Int = 0
    private var requestMaxSize: String? = null
    private val rankingDataList = ArrayList<RankingData.Rank>()
    private var type: String? = null
    private var autoRoll = true
    private var tcmdClickCd: String? = null
    private var clickcd: String? = null
    /**
     * -1 means no row is selected; the timer adds one before use, so its first tick selects row 0.
     */
    private var selectIndex = -1

    init {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, then attached through addModule.
        val view = inflater.inflate(R.layout.module_ranking_brand, null)
        binding = RankingBrandBinding.bind(view)
        binding.allBtn.setOnClickListener { onClickAll() }
        addModule(view)
    }

    private fun onClickAll() {

        NavigationUtil.gotoRankigBrandAllItem(context, model?.productDatas, model?.productDatas?.getModuleTitle(), mHomeTabId)

        // The first rank's brand code separates a brand ranking from a keyword ranking, which
        // changes the click code and event name below.
        val brandCd = model?.productDatas?.getResult()?.getRankList()?.get(0)?.brandCd //브랜드 코드가 있는지 없는지로 구분
        val clickcd: String?
        var eventNm: String

        if (!TextUtils.isEmpty(brandCd)) {
            clickcd = "brandall"
            eventNm = "브랜드별상품전체보기"
        } else {
            clickcd = "keywall"
            eventNm = "검색어별상품전체보기"
        }
        var ecvalue: String = ""

        var currentTabCount = model?.productDatas?.getResult()?.getCurrentTab()?.getTabCount() ?: 0

        // With tabs, the tab display sequences fill the first two slots of the log code and the
        // click code goes last; without tabs, the click code takes the second slot.
        if (currentTabCount > 0) {

            ecvalue = String.format(
                    LiveLogConstants.MODULE_LIST_ITEM,
                    String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.productDatas?.getResult()?.getCurrentTab()?.getDpSeq()?.toInt()),
                    String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.productDatas?.getResult()?.getCurrentTab()?.getContDpSeq()),
                    "", clickcd)
        } else {
            ecvalue = String.format(LiveLogConstants.MODULE_LIST_ITEM, "", clickcd, "", "")
        }

        // Prefixes or merges the module's tcmd click code into the log code, so the live log and
        // the GA event carry the same value.
        ecvalue = LiveLogUtil.getMergeClickCode(tcmdClickCd, ecvalue)

        sendLiveLog(ecvalue, "move")

        val gaModel = GAModuleModel()
        gaModel.setModuleEventTagData(
                model?.moduleData?.moduleApiTuple as RankingData.ModuleApiTuple?,
                mHomeTabId,
                model?.productDatas?.getResult()?.getCurrentTab()?.getContDpSeq().toString(),
                model?.productDatas?.getResult()?.getCurrentTab()?.getDpSeq().toString(),
                null
        )
                .sendModuleEventTag(
                        String.format("탭|%s", model?.productDatas?.getResult()?.getCurrentTab()?.getContName()),
                        eventNm,
                        "페이지이동",
                        "move",
                        ecvalue
                )

    }

    private fun pauseRolling() {
        // Clearing the reference is what lets startRolling subscribe again on the next attach or
        // resume.
        rollingInterval?.unsubscribe()
        rollingInterval = null
    }

    private fun sendLiveLog(actCode: String, action: String) {
        LiveLogManager(context).setRpic(homeTabClickCd).setAppPath(LiveLogUtil.getAppPath(context)).sendLog(actCode, action)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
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

    fun setData(
            type: String,
            model: RankingBrandModel?,
            rankingBrandModel: ArrayList<RankingData.Rank>,
            hometabId: String,
            maxSize: String?
    ) {

        // A null model is ignored, and the rows already shown are kept.
        if (model == null) {
            return
        }

        // Rows are rebuilt unless the previous model had a renewal date equal to the new one; a
        // first call, with no previous date, always rebuilds.
        var isInit = true
        val renewalDate = this.model?.productDatas?.getResult()?.getRenewalDate()
        if (renewalDate != null) {
            val date = model.productDatas?.getResult()?.getRenewalDate()
            isInit = renewalDate != date
        }


        this.model = model
        homeTabClickCd = model.homeTabClickCd
        tcmdClickCd = model.tcmdClickCd
        requestMaxSize = maxSize
        this.type = type

        mHomeTabId = hometabId

        // For example, 15 ranks give a count of 10, and 7 ranks give 7.
        val count = Math.min(VISIBLE_MAX_COUNT, rankingBrandModel.size)
        // In-place updating also needs the old list to have exactly count entries, so any change
        // in size forces a rebuild.
        isInit = isInit || rankingDataList.size != count

        if (isInit) {
            rankingDataList.clear()
            // The all button appears only when there are more ranks than the ten rows can show.
            if (rankingBrandModel.size >= 11) {
                showRankingBrandsAllBtn()
            } else {
                binding.allBtn.visibility = View.GONE
            }
            for (index in 0 until count) {
                rankingDataList.add(rankingBrandModel[index])
            }
        } else {
            // Safe indexing here relies on the size check above, which guarantees the list already
            // holds count entries.
            for (index in 0 until count) {
                rankingDataList[index] = rankingBrandModel[index]
            }
        }

        hideTitle()
        hideBlank()
        setView(isInit)

    }


    private fun setView(isInit: Boolean) {
        // itemCount is what the timer and setSelectItem use to bound their loops.
        itemCount = rankingDataList.size
        binding.rowList.visibility = if (itemCount > 0) View.VISIBLE else View.GONE
        if (isInit) {
            binding.rowList.removeAllViews()
            if (itemCount > 0) {
                for (i in 0 until itemCount) {
                    val view = RankingBrandRowView(context)
                    // A rank of 0 counts as missing and becomes the 1-based position. This changes
                    // the shared Rank object itself.
                    rankingDataList[i].rank = if (rankingDataList[i].rank != 0) rankingDataList[i].rank else i + 1
                    // The row gets this module, the type, the tab id and its 1-based position as a
                    // string.
                    view.setData(
                            this,
                            type,
                            mHomeTabId,
                            (i + 1).toString(),
                            rankingDataList[i])
                    binding.rowList.addView(view)
                }
            }
        } else {
            if (itemCount > 0) {
                for (i in 0 until itemCount) {
                    rankingDataList[i].rank = if (rankingDataList[i].rank != 0) rankingDataList[i].rank else i + 1
                    // Children are reused by index. A child that is not a RankingBrandRowView is
                    // skipped.
                    val view = binding.rowList.getChildAt(i)
                    if (view is RankingBrandRowView) {
                        view.setData(
                                this,
                                type,
                                mHomeTabId,
                                (i + 1).toString(),
                                rankingDataList[i])
                    }
                }
            }
        }
    }


    private fun showRankingBrandsAllBtn() {
        binding.allBtn.visibility = View.VISIBLE
    }


    private fun startRolling() {
        if (!autoRoll) {
            return
        }

        if (rollingInterval != null) {
            return
        }

        // Reset so that the first emission, which comes at once because the initial delay is 0,
        // selects row 0.
        selectIndex = -1
        rollingInterval =
                Observable.interval(0, ROLLING_TIME_INTERVAL.toLong(), TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .onBackpressureDrop()
                        .onErrorReturn {
                            OShoppingLog.e(TAG, "startRolling() onErrorReturn", it)
                            // After an upstream error, a null value is emitted and the stream
                            // completes. rollingInterval stays set, so no new timer starts until
                            // pause or detach clears it.
                            null
                        }
                        .subscribe({
                            selectIndex++

                            if (itemCount <= selectIndex) {
                                selectIndex = 0
                            }

                            setSelectItem(selectIndex, true, true)

                        }, {
                            OShoppingLog.e(TAG, "startRolling() Exception", it)
                        })

    }

    fun setSelectItem(index: Int, select: Boolean, roll: Boolean) {
        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                val view = binding.rowList.getChildAt(i)
                if (view is RankingBrandRowView) {

                    // Every row's top line is restored first, so only the row under the selected
                    // one ends up with its top line hidden.
                    view.hideTopLine(false)

                    view.setSelected(index == i && select)

                    // For example, with index 2, row 2 is selected and row 3 hides its top line.
                    if (index + 1 == i && select) {
                        view.hideTopLine(true)
                        binding.bottomLine.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Deselecting stores -1, so the next timer tick starts again from row 0.
        selectIndex = if (select) index else -1
    }

    fun stopRolling() {
        autoRoll = false
        // With autoRoll false, later attach and resume calls return from startRolling without
        // subscribing.
        rollingInterval?.unsubscribe()
    }

    fun getRankTpCd(): String? {
        return model?.rankTpCd
    }

    fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Overrides the count used by the timer and setSelectItem until the next setView recomputes it
     * from rankingDataList.
     */
    fun setItemCount(itemCount: Int) {
        this.itemCount = itemCount
    }
}
