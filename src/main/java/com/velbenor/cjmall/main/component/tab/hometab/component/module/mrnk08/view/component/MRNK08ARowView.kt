/*
 * Binds one ranked live-show entry to a row that shows a looping video clip, rank and titles, a
 * product block or a no-product placeholder, and a rotating strip of count flags. setData stores
 * the tab id and both entities in fields, then fills the video, text, product and flag parts in
 * turn. Clicks on the video or on the row open the entity's linkUrl in a web view and send a
 * video-click log. The flag strip advances on an Rx interval that starts after binding or on
 * window attach and stops on detach or when no flag remains. Impression tracking reads the stored
 * module info through getModuleInfo.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.view.component

import rx.android.schedulers.AndroidSchedulers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.ga.manager.impression.ImpModuleTarget
import com.velbenor.cjmall.common.ga.manager.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.ga.manager.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.ga.manager.impression.info.ImpInfo
import com.velbenor.cjmall.common.ga.manager.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.LiveShowRankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk08.MRNK08AItemListEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.view.component.component.MRNK08AKBFView
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.video.util.VideoUtil
import com.velbenor.log.module.hometab.mrnk08.LogMRNK08A

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription

import app.databinding.ModuleMrnk08aItemRowBinding

class MRNK08ARowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : RelativeLayout(context, attrs, defStyle), ImpModuleTarget {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * RelativeLayout.
     */
    private val binding: ModuleMrnk08aItemRowBinding = DataBindingUtil.inflate<ModuleMrnk08aItemRowBinding>(
        LayoutInflater.from(this.context),
        R.layout.module_mrnk08a_item_row_view,
        this,
        true)

    private val logMRNK08A: LogMRNK08A

    /**
     * These three fields are null until setData runs, so clicks, logs and getModuleInfo before
     * that receive nulls.
     */
    private var homeTabId: String? = null

    // 데이터 바인딩
    private var rankEntity: LiveShowRankEntity? = null
    private var mrnK08Entity: MRNK08AItemListEntity? = null

    // KBF
    companion object {
        val TAG: String = javaClass.simpleName
        val KBF_CHAT_COUNT = "CHTT_CNT"       //채팅수
        val KBF_PV_COUNT = "PV_CNT"           //누적시청수
        val KBF_ITEM_PV_COUNT = "ITEM_PV_CNT" //상품조회수
        val KBF_PGM_ALARM_CNT = "PGM_ALARM_CNT"
        val KBF_ORNAMENT = "ORNAMENT"
        val ROLLING_TIME_INTERVAL: Long = 3
    }

    /**
     * kbfIndex points at the flag shown in the switcher's current view; the rolling tick advances
     * it modulo the list size.
     */
    private var kbfIndex: Int = 0
    private var kbfList: List<BaseFlagInfoEntity>? = listOf()
    /**
     * Non-null only while the interval is subscribed; startRolling checks it so two tickers never
     * run at once.
     */
    private var rollingInterval: Subscription? = null


    init {
        logMRNK08A = LogMRNK08A()

        // VOD영상 보기 클릭했을 때 linkUrl(방송 VOD URL)로 이동하는 web Intent
        binding.i.setOnClickListener {
            goToVodLink(rankEntity, mrnK08Entity)
        }
    }

    private fun goToVodLink(rankEntity: LiveShowRankEntity?, mrnK08Entity: MRNK08AItemListEntity?) {
        NavigationUtil.gotoWebViewActivity(context, rankEntity?.linkUrl)
        logMRNK08A.sendVideoClick(homeTabId, rankEntity, mrnK08Entity)
    }

    /**
     * A flag is kept only if its value is non-empty and its key is one of the five constants. For
     * example, ("PV_CNT", "1200") stays, while ("PV_CNT", "") or an unknown key is dropped. A null
     * newKbfList gives a null kbfList, which hides the strip.
     */
    private fun initKbf(rankEntity: LiveShowRankEntity?) {
        // 사용 가능한 kbf flag key 목록에 있고 값이 있는 항목만 사용
        kbfList = rankEntity?.newKbfList
                ?.filter { kbfData ->
                    !kbfData.flagValue.isNullOrEmpty() && listOf(
                        KBF_CHAT_COUNT,
                        KBF_PV_COUNT,
                        KBF_ITEM_PV_COUNT,
                        KBF_PGM_ALARM_CNT,
                        KBF_ORNAMENT
                    ).contains(kbfData.flagKey)
                }

        if (kbfList?.isNotEmpty() == true) {
            binding.k.visibility = View.VISIBLE
            binding.k.setInAnimation(this.context, R.anim.slide_in_up_300ms)
            binding.k.setOutAnimation(this.context, R.anim.slide_out_up_300ms)

            kbfIndex = 0

            // 갱신되는 뷰를 자연스럽게 교환하기위해 미리 생성
            if (binding.k.childCount < 2) {
                binding.k.setFactory {
                    MRNK08AKBFView(binding.k.context)
                }
            }

            (binding.k.currentView as? MRNK08AKBFView)?.setData(kbfList?.get(kbfIndex)) // 최초 KBF 데이터 설정

            // If a ticker is already running from an earlier bind, startRolling returns early and
            // that ticker keeps reading the new kbfList from index 0.
            startRolling()

        } else {
            binding.k.visibility = View.GONE
            stopRolling()
        }
    }

    // Item정보 세팅
    private fun setItemInfo(rankEntity: LiveShowRankEntity?, mrnK08Entity: MRNK08AItemListEntity?) {
        val itemInfoEntity = rankEntity?.itemInfo
        binding.d.setData(itemInfoEntity)
        binding.d.setVisibleComponent(
            true,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false)

        // Taps on f are forwarded to e, so both areas run e's click handling.
        binding.f.setOnClickListener { binding.e.callOnClick() }

        // Either the product views or the placeholder g is shown, never both.
        if (itemInfoEntity != null) {
            binding.e.visibility = View.VISIBLE
            binding.d.visibility = View.VISIBLE
            binding.g.visibility = View.GONE

            binding.e.setData(mrnK08Entity?.moduleBaseInfo, itemInfoEntity, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    logMRNK08A.sendItemClick(homeTabId, rankEntity, mrnK08Entity)
                }
            })

        } else {
            binding.e.visibility = View.GONE
            binding.d.visibility = View.GONE

            binding.g.visibility = View.VISIBLE
            // The empty listener makes c clickable, so taps there are consumed and do not reach
            // the root view's VOD click.
            binding.c.setOnClickListener {
                // 상품이 없으면 클릭해도 아무 동작도 하지 않음
            }
        }
    }

    // VOD 정보 바인딩하는 메서드
    private fun setLiveShowInfo(rankEntity: LiveShowRankEntity?, mrnK08Entity: MRNK08AItemListEntity?) {
        // 순위
        binding.j.setText(rankEntity?.rank.toString())
        // 프로그램명
        binding.h.setText(rankEntity?.pgmNm)
        // 방송 제목
        binding.l.setText(rankEntity?.bdTitWithNoWordWrapped)

        // The whole row opens the same link as the video view, using the entities captured at bind
        // time.
        binding.root.setOnClickListener { v ->
            goToVodLink(rankEntity, mrnK08Entity)
        }
    }

    // Video setting
    private fun setVideoData(rankEntity: LiveShowRankEntity?) {
        // playing url의 시간 변환 (sec -> time format)
        var playingStartTime = "25:00" // 재생 시간이 없을 때의 기본값은 25:00~25:05
        var playingEndTime = "25:05"
        if (rankEntity?.playingStrTm != null && rankEntity.playingEndTm != null) {
            // The times arrive as seconds in strings and are multiplied by 1000 before formatting.
            // For example, "90" becomes 90000 ms, and the two formatted values form the
            // "start-end" range passed with the 480p suffix.
            playingStartTime = (ConvertUtil.stringToLong(rankEntity.playingStrTm) * 1000L)  // milisec 변환
                .toString().let { it -> ConvertUtil.milsecToTimeFormat(it) }
            playingEndTime = (ConvertUtil.stringToLong(rankEntity.playingEndTm) * 1000L)
                .toString().let { it -> ConvertUtil.milsecToTimeFormat(it) }
        }

        val videoUrl = VideoUtil.getVideoM2Url(context,
            rankEntity?.playbackUrl,
            "$playingStartTime-$playingEndTime",
            "_480p") // 480p 영상으로 호출

        val videoConfigurator = binding.i.videoConfigurator
        videoConfigurator.setVideo(videoUrl, VideoCenterCropScaleTransformation())
        videoConfigurator.setVideoThumbnail(rankEntity?.bdRepImgUrl, ImageView.ScaleType.CENTER_CROP)
        videoConfigurator.setRepeatVideo(true)
        // This reads the field rather than a parameter, so setData must assign mrnK08Entity before
        // calling setVideoData.
        videoConfigurator.setAdminAutoPlay(mrnK08Entity?.moduleBaseInfo?.isAdminAutoPlay ?: false)
        videoConfigurator.applyTo()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo {
        return builder.setModuleInfo(mrnK08Entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Returning null means this row supplies no per-item impression data, only module-level data.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This resumes rotation when a recycled row is re-attached. The guard in startRolling
        // makes it a no-op when there are fewer than two flags.
        startRolling()
    }

    /**
     * The subscription is cancelled before detaching so the ticker does not keep touching views
     * that are off screen.
     */
    override fun onDetachedFromWindow() {
        stopRolling()
        super.onDetachedFromWindow()
    }

    private fun startRolling() {

        if (rollingInterval != null || (kbfList?.size ?: 0) <= 1) {
            return
        }

        // The first tick comes after 2 seconds and later ticks every 3 seconds, delivered on the
        // main thread because they change views.
        rollingInterval = Observable.interval(2, ROLLING_TIME_INTERVAL, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .onBackpressureDrop()
            .onErrorReturn { e -> OShoppingLog.e(TAG, "startRolling() onErrorReturn", e); null }
            .subscribe(
                { time ->
                    ++kbfIndex
                    // The index wraps around. With 3 flags it goes 0→1→2→0, and the next view gets
                    // its data before showNext so the incoming view slides in already filled.
                    kbfIndex %= kbfList?.size ?: 1
                    (binding.k.nextView as? MRNK08AKBFView)?.setData(kbfList?.get(kbfIndex))
                    binding.k.showNext()
                },
                {
                    OShoppingLog.e(TAG, "startRolling() Exception", it)
                }
            )
    }

    private fun stopRolling() {
        rollingInterval?.unsubscribe()
        rollingInterval = null
    }


    // Data와 뷰를 binding시킬 setData()함수
    fun setData(homeTabId: String?, rankEntity: LiveShowRankEntity?, mrnK08Entity: MRNK08AItemListEntity?) {
        // The fields are assigned before the set* calls because setVideoData, the click listeners
        // and getModuleInfo read them.
        this.rankEntity = rankEntity
        this.mrnK08Entity = mrnK08Entity
        this.homeTabId = homeTabId

        setVideoData(rankEntity)
        setLiveShowInfo(rankEntity, mrnK08Entity)
        setItemInfo(rankEntity, mrnK08Entity)
        // initKbf runs last. It either starts rolling or stops it and hides the strip for this
        // entity's flags.
        initKbf(rankEntity)
    }
}
