/*
 * Shows one banner unit: a media banner sized from a ratio string, a sound toggle for video, and a
 * vertical list of item cards below it. The host calls setData, which stores the sequence and
 * module fields, sizes and fills the banner through the base content view, resets the sound button
 * and hands the items to the adapter. Player callbacks then show the sound button while video
 * plays, and the button and player mute state are kept in step through a shared flag. The
 * impression getters read the fields stored by the last setData call.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banneritem.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerItemCardUnitContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerItemCardUnitItemEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banneritem.component.component.MUNTBannerItemCardContentItemAdapter
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.base.BaseMUNTBannerContentView
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.video.view.base.PlaybackHandler
import app.databinding.RowContentMuntBannerItemUnitBinding

/**
 * The mediaType argument is only passed to initMediaType at the end of init, after the binding and
 * the sound listener exist.
 */
class MUNTBannerItemCardContentBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    mediaType: MediaViewStub.MediaType = MediaViewStub.MediaType.IMAGE
) : BaseMUNTBannerContentView(context, attrs, defStyleAttr), ImpModuleTarget, ImpAmplitudeTarget {

    /**
     * Inflated with attachToRoot true, so the row layout becomes this view's child and mediaView
     * resolves to its viewBanner.
     */
    val binding: RowContentMuntBannerItemUnitBinding
    private var homeTabId: String? = null
    private var moduleInfo: ModuleBaseInfoEntity? = null
    private var contentRatio: String? = null

    private var bannerEntity: MUNTBannerItemCardUnitItemEntity? = null
    private var unitContentEntity: MUNTBannerItemCardUnitContentEntity? = null
    private var itemAdapter = MUNTBannerItemCardContentItemAdapter()
    private var contentSeq: Int? = null
    private var unitSeq: Int? = null
    private var unitType: String? = null
    /**
     * Set only from the banner's soundDispYn; the button is shown only when this is true and video
     * is playing.
     */
    private var displaySoundBtn: Boolean = false
    // True while the button is being synced from a player mute change
    private var syncingMuteFromPlayer = false

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_content_munt_banner_item_unit, this, true)

        binding.bannerList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = itemAdapter
            // Adds 12 dp spacing between the item cards of the vertical list.
            addItemDecoration(LinearSpacingItemDecoration(ConvertUtil.dpToPixel(context, 12), true, false, 0))
            setInterceptTouchEventMargin(0)
        }

        // This also fires when isChecked is set in code. The visibility and sync checks keep those
        // calls from changing the volume or logging a click while the button is hidden or synced
        // from the player.
        binding.btnSound.setOnCheckedChangeListener { _, isChecked ->
            if (binding.btnSound.visibility == View.VISIBLE && !syncingMuteFromPlayer) {
                // A checked button means muted, so checked maps to volume 0.
                setVideoMute(isChecked)
                sendClickSoundButton(isChecked)
            }
        }

        initMediaType(mediaType)
    }

    /**
     * 사운드 버튼 초기화
     */
    private fun initSoundButton(soundDispYn: String?) {
        // Only the exact value "Y" enables the button; null or any other value disables it.
        displaySoundBtn = (soundDispYn == "Y")
        // Hidden and checked, meaning muted, on every new banner. Because the button is hidden at
        // that moment, the change listener skips setting isChecked, so no volume change or click
        // log happens.
        binding.btnSound.visibility = View.GONE
        binding.btnSound.isChecked = true
    }


    /**
     * 사운드 버튼 클릭 이벤트
     */
    private fun sendClickSoundButton(isMute: Boolean) {
        getLogMUNT01A().sendClickSoundButton(
            isMute,
            "배너상품유닛"
        )
    }

    /**
     * 배너 주기
     */
    private fun setBannerContent(
        content: MUNTBannerItemCardUnitItemEntity,
        ratio: String?,
        homeTabId: String?,
        contentsGrpSeq: Int?,
        unitSeq: Int?,
        unitType: String?
    ) {
        // Sizes the banner before the base call fills it.
        updateSizeAndComputeRatio(binding.viewBanner, ratio)
        // Passes the moduleInfo field, not a parameter, so setData must store moduleInfo before
        // calling this method.
        super.setBannerContent(moduleInfo, content, ratio, homeTabId, contentsGrpSeq, unitSeq, unitType)
        // Runs after the base call, so any earlier button state is replaced by hidden and muted.
        initSoundButton(content.soundDispYn)
    }

    /**
     * Video Mute 설정
     */
    private fun setVideoMute(isMute: Boolean) {
        var playbackHandler: PlaybackHandler? = null

        // Only PLAYER_TYPE_03 and YOUTUBE have a handler; for every other media type the mute
        // toggle changes nothing.
        when (mediaView.mediaType) {
            MediaViewStub.MediaType.PLAYER_TYPE_03 -> playbackHandler = mediaView.playerView
            MediaViewStub.MediaType.YOUTUBE -> playbackHandler = mediaView.youtubeView
            else -> {
                playbackHandler = null
            }
        }
        playbackHandler?.setPlayerVolume(if (isMute) 0.0f else 1.0f)
    }

    private fun updateSizeAndComputeRatio(rootView: View, ratio: String?) {
        // The ratio is split on ":" and its first and last parts are used as pixel sizes. For
        // example, "300:200" gives 300 by 200, and "300" alone gives 300 by 300 because first and
        // last are the same part. A null or non-numeric part falls back to MATCH_PARENT width or
        // WRAP_CONTENT height.
        val width = ratio?.split(":")?.firstOrNull()?.toIntOrNull() ?: ViewGroup.LayoutParams.MATCH_PARENT
        val height = ratio?.split(":")?.lastOrNull()?.toIntOrNull() ?: ViewGroup.LayoutParams.WRAP_CONTENT

        // The view must already have ConstraintLayout params; otherwise the cast throws.
        rootView.layoutParams = (rootView.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.width = width
            this.height = height
        }
    }

    /**
     * 영상 여부에 따라 음소거  버튼 노출 설정
     */
    override fun onChangedVideoAvailableState(play: Boolean) {
        super.onChangedVideoAvailableState(play)
        // Hides the button again whenever play stops, even if soundDispYn allowed it.
        binding.btnSound.visibility = if (play && displaySoundBtn) View.VISIBLE else View.GONE
    }
    
    override val mediaView: MediaViewStub get() {
        return binding.viewBanner
    }

    override fun getOnMuteChangeListener(): ((Boolean) -> Unit)? {
        // Syncs the button with mute changes from the player, without the volume change or click
        // log of the change listener.
        return {
            // While the flag is true the change listener ignores the new checked state, so a mute
            // change that comes from the player is not sent back to the player or logged as a
            // click.
            syncingMuteFromPlayer = true
            try {
                binding.btnSound.isChecked = it
            } finally {
                // Cleared in finally so that a throw during the assignment cannot leave every
                // later user click ignored.
                syncingMuteFromPlayer = false
            }
        }
    }

    /**
     * moduleInfo and homeTabId are null until setData has passed its null checks at least once.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.run {
            setModuleInfo(moduleInfo)
                .setHomeTabCode(homeTabId)
                .build()
        }
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.run {
            setModuleInfo(moduleInfo)
                .setHomeTabCode(homeTabId)
                .build()
        }
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder.run {
            // Sequences are reported 1-based: an untContentSeq of 0 is sent as "1", and a null
            // sequence stays null.
            setDummyItemInfo()
                .setContentLinkInfo(
                    contentLinkValue = bannerEntity?.linkVal,
                    contentLinkName = bannerEntity?.linkMatrNm,
                    contentLinkType = bannerEntity?.linkTpCd
                )
                .setItemIndex(bannerEntity?.untContentSeq?.plus(1)?.toString())
                .setContentGroupSequence(contentSeq?.plus(1)?.toString())
                .setContentSequence(unitSeq?.plus(1)?.toString())
                .setUnitType(unitType)
                .setVodInfo(bannerEntity?.mediaInfo)
                .setScheduleInfo(getScheduleInfo())
                .build()
        }
    }

    /**
     * Sends the same three 1-based sequences as getItemInfo, as group, unit and item.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.run {
            setContentLinkInfo(
                contentLinkValue = bannerEntity?.linkVal,
                contentLinkName = bannerEntity?.linkMatrNm,
                contentLinkType = bannerEntity?.linkTpCd
            )
                .setUnitType(unitType)
                .setContentSequence(
                    contentSeq?.plus(1)?.toString(),
                    unitSeq?.plus(1)?.toString(),
                    bannerEntity?.untContentSeq?.plus(1)?.toString()
                )
        }
            .build()
    }

    private fun getScheduleInfo(): ScheduleInfoEntity? {
        // The schedule inside the media info takes priority, and the banner's own schedule is used
        // only when that one is null.
        return bannerEntity?.mediaInfo?.scheduleInfo ?: bannerEntity?.scheduleInfo
    }


    /**
     * 영역 내부에 컨텐츠를 채워넣어 준다.
     */
    fun setData(
        unitType: String?,
        contentSeq: Int?,
        unitSeq: Int?,
        content: MUNTBannerItemCardUnitContentEntity?,
        bannerEntity: MUNTBannerItemCardUnitItemEntity?,
        homeTabId: String?,
        moduleInfo: ModuleBaseInfoEntity?,
        ratio: String?,
        itemHeight: Int
    ) {
        // A null content hides only the container and returns before any field is updated, so the
        // impression getters keep the previous banner's values.
        if (content == null) {
            binding.container.visibility = View.GONE
            return
        }

        this.unitContentEntity = content
        // Stored before the null check, so after a null banner the impression getters already see
        // a null bannerEntity, while homeTabId and moduleInfo keep their old values.
        this.bannerEntity = bannerEntity
        if (bannerEntity == null) {
            binding.root.visibility = View.GONE
            return
        }

        // Reset the visibility because an earlier call may have hidden the root or the container.
        binding.root.visibility = View.VISIBLE
        binding.container.visibility = View.VISIBLE

        // These fields must be set before setBannerContent, which reads moduleInfo, and before any
        // impression is built.
        this.homeTabId = homeTabId
        this.moduleInfo = moduleInfo
        this.contentRatio = ratio
        this.contentSeq = contentSeq
        this.unitSeq = unitSeq
        this.unitType = unitType

        // 베너 세팅
        setBannerContent(
            content = bannerEntity,
            ratio = ratio,
            homeTabId = homeTabId,
            contentsGrpSeq = contentSeq,
            unitSeq = unitSeq,
            unitType = unitType
        )

        // The adapter gets the same module and sequence values, plus itemHeight, so the item cards
        // can report their own impressions.
        itemAdapter.setData(moduleInfo, content, bannerEntity, homeTabId, contentSeq, unitSeq, unitType, itemHeight)
    }
}
