/*
 * Shows the channel that is currently broadcasting and serves as an impression-log target.
 * setLiveInfo stores a DisplayBroadcastEntity and homeTabId, styles the channel by comparing
 * broadType with BroadcastManager.BroadcastType.TV, and updates the KBF tags. The same stored
 * entity feeds getItemInfo/getModuleInfo, goToDetailPage and the sound-click log. Sound control
 * mutes the video view given by setVideoView according to binding.a's checked state, and does
 * nothing until that view is set.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.ga.manager.impression.ImpModuleTarget
import com.velbenor.cjmall.common.ga.manager.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.ga.manager.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.ga.manager.impression.info.ImpInfo
import com.velbenor.cjmall.common.ga.manager.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.DisplayBroadcastEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.manager.BroadcastManager
import com.velbenor.cjmall.media.common.CommonMediaVideoView
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.log.module.hometab.mbrd01.LogMBRD01A
import app.databinding.Mbrd01BroadcastInfoBinding

/**
 * 방송중인 채널 정보
 */
class MBRD01BroadcastInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), ImpModuleTarget {

    companion object {
        private val TAG = MBRD01BroadcastInfoView::class.java.simpleName
    }

    /**
     * Set by setLiveInfo and invoked by goToDetailPage just before navigating.
     */
    private var onViewClickListener: (() -> Unit)? = null

    /**
     * Null until setVideoView, and setSoundOnOff returns early while it is null.
     */
    private var videoView: CommonMediaVideoView? = null
    private var currentDataInfo: DisplayBroadcastEntity? = null

    /** 인덱스 */
    private var index: Int? = null

    /** homeTabId */
    private var homeTabId: String? = null

    /** 클릭코드 */
    private var clickCd: String? = null

    /** 방송 구분 */
    var broadType: String? = null

    /** 바인딩 */
    private lateinit var binding: Mbrd01BroadcastInfoBinding

    init {
        // attachToRoot is true, so the layout becomes this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mbrd01_broadcast_info, this, true)
        binding.c(this)

        // A compound button toggles before its OnClickListener runs, so setSoundOnOff reads the
        // new checked state. Passing true marks the call as a user action, which logs.
        binding.a.setOnClickListener {
            setSoundOnOff(true)
        }

        setDescription()
    }

    /**
     * isEtvItem 요청 값 추가
     */
    private fun appendIsEtvItem(url: String): String {
        return CommonUtil.appendParameter(url, "isEtvItem", "true")
    }

    /**
     * 소리 on/off 설명
     */
    private fun setDescription() {
        // This only updates the accessibility description. Muting happens in the click listener,
        // so a programmatic setChecked changes the description but not the sound.
        binding.a.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.a.contentDescription = context.resources.getString(R.string.video_des_mute_enable)
            } else {
                binding.a.contentDescription = context.resources.getString(R.string.video_des_mute_disable)
            }
        }
    }

    /**
     * K!방송 정보
     *
     * @param itemInfo
     */
    private fun setKBF(itemInfo: ItemInfoEntity?) {
        // With no item or an empty kbfList, binding.i is hidden; otherwise the item is handed to
        // binding.i.register.
        if (itemInfo == null || itemInfo.kbfList.isNullOrEmpty()) {
            binding.i.visibility = View.GONE
        } else {
            binding.i.visibility = View.VISIBLE
            binding.i.register(itemInfo)
        }
    }

    /**
     * 채널 정보 UI
     *
     */
    private fun settingChannelUI() {
        ViewUtil.setRoundView(context, binding.b, ContextCompat.getColor(context, R.color.color2_2_a35), 13)
        // binding.h is forced visible here, and a later setRemainTime with empty text hides it
        // again.
        binding.h.visibility = VISIBLE

        // Reassigning layoutParams applies the new width, which is 72dp converted to pixels.
        binding.f.layoutParams.run {
            width = context.resources.getDimension(R.dimen.size_72dp).toInt()
            binding.f.layoutParams = this
        }
    }

    // ---------------------------------------------------------------------------------------------
    //  로그용 overrride
    // ---------------------------------------------------------------------------------------------
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo {
        // Only the programme fields are filled, and they are null until setLiveInfo has run.
        return builder
            .setDummyItemInfo()
                .setPgmInfo(currentDataInfo?.broadType, currentDataInfo?.pgmCd, currentDataInfo?.pgmNm)
            .build()

    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo {
        return builder
            .setModuleInfo(currentDataInfo?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * 현재방송 영역 클릭처리
     */
    fun goToDetailPage() {
        // With no stored info, neither the listener nor navigation runs.
        currentDataInfo?.run {
            // When moCodeInfo exists, its moCodeLink is used even if null; otherwise
            // itemBaseInfo.itemLink is used. For example, moCodeInfo with a null link falls
            // through to exceptionItemLink below.
            var moLink = if (this.repItem?.moCodeInfo != null) {
                this.repItem?.moCodeInfo?.moCodeLink
            } else {
                this.repItem?.itemBaseInfo?.itemLink
            }

            // 데이터 실패시 임시처리 예외 URL 처리
            if (moLink.isNullOrEmpty()) {
                moLink = this.exceptionItemLink
            }

            onViewClickListener?.invoke()

            NavigationUtil.gotoWebViewActivity(context, moLink)
        }
    }

    /**
     * 빈 데이터 처리
     */
    fun setEmptyInfo() {
        // Only binding.c is hidden, and the stored info and listener stay unchanged.
        binding.c.visibility = View.GONE
    }

    /**
     * 방송중인 채널정보 셋팅
     *
     * @param info
     * @param homeTabId
     * @param onViewClickListener
     */
    fun setLiveInfo(info: DisplayBroadcastEntity, homeTabId: String?, onViewClickListener: () -> Unit) {
        // These are stored before the broadType check, so logging and navigation see the new info
        // even when no channel is shown.
        this.homeTabId = homeTabId
        this.onViewClickListener = onViewClickListener

        currentDataInfo = info
        broadType = currentDataInfo?.broadType
        index = index

        // A null broadType hides binding.c and skips the styling, but the KBF tags below are still
        // updated.
        if (broadType == null) {
            binding.c.visibility = View.GONE
        } else {
            binding.c.visibility = View.VISIBLE

            var borderColor: Int
            var chImage: Int

            // The match is against the TV constant's toString. Any other non-null value, including
            // unknown ones, gets the second color and flag.
            if (broadType == BroadcastManager.BroadcastType.TV.toString()) {
                borderColor = ContextCompat.getColor(context, R.color.color3_20)
                binding.d.setBackgroundColor(ContextCompat.getColor(context, R.color.image_light_dim))
                chImage = R.raw.common_flag_tv_equal
            } else {
                borderColor = ContextCompat.getColor(context, R.color.color3_21)
                binding.d.setBackgroundColor(ContextCompat.getColor(context, R.color.image_light_dim))
                chImage = R.raw.common_flag_tvplus_equal
            }

            // binding.e gets a rounded border in the chosen color, with a radius of 13dp converted
            // to pixels.
            ViewUtil.setRoundView(context, binding.e, borderColor, resources.getDimension(R.dimen.size_13dp).toInt())
            ImageLoader.loadResource(binding.c, chImage)

            settingChannelUI()
        }

        // KBF 태그 UI
        setKBF(currentDataInfo?.repItem)
    }

    /**
     * 방송 남은 시간
     *
     * @param remainTime
     */
    fun setRemainTime(remainTime: String?) {
        // A null or empty value hides binding.h and leaves its text as it was.
        if (remainTime.isNullOrEmpty()) {
            binding.h.visibility = View.GONE
            return
        }
        binding.h.visibility = View.VISIBLE
        binding.h.text = remainTime
    }

    /**
     * 소리 ON/OFF 처리
     *
     * @param isUserAction 버튼 클릭에 의한 호출
     */
    fun setSoundOnOff(isUserAction: Boolean) {
        // This local copy lets the nullable field be used without further checks.
        val videoView = videoView ?: return

        // Checked means muted. The log receives the inverse, so a checked button mutes and logs
        // false.
        val isMute = binding.a.isChecked
        videoView.setVideoMute(isMute)

        if (isUserAction) {
            // Only user actions are logged, and the log may receive a null currentDataInfo if
            // setLiveInfo has not run.
            LogMBRD01A(currentDataInfo, homeTabId).sendSoundClick(!isMute)
        }
    }

    fun setVideoView(videoView: CommonMediaVideoView) {
        this.videoView = videoView
        // Besides storing the view, this passes its eventModel to binding.b.
        binding.b(videoView.eventModel)
    }
}
