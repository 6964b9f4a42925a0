/*
 * Builds the header of a broadcast component: a channel badge whose colours depend on whether the
 * broadcast type is TV, remaining-time text, a representative product and a mute checkbox, and it
 * also supplies impression data. setLiveInfo stores the entity, tab id and click callback that
 * goToDetailPage, the impression getters and the mute click log later read, so it should run
 * before them. setVideoView supplies the player that setSoundOnOff mutes. Until setVideoView is
 * called, a checkbox click changes nothing on the player and sends no log. The checkbox's checked
 * state drives both the mute call and its accessibility text.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.DisplayBroadcastEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.manager.BroadcastManager
import com.velbenor.cjmall.media.common.CommonMediaVideoView
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.log.module.hometab.mbrd01.LogMBRD01A
import app.databinding.Mbrd01BroadcastInfoBinding

/**
 * 방송컴포넌트 방송헤더
 */
class MBRD01BroadcastInfoView : ConstraintLayout, ImpModuleTarget {

    /**
     * All three constructors chain to the three-argument one, which assigns this before any other
     * method can run.
     */
    private lateinit var binding: Mbrd01BroadcastInfoBinding

    /**
     * Holds the entity from the last setLiveInfo call. While it is null, goToDetailPage returns at
     * once and the impression getters pass null program and module fields.
     */
    private var currentDataInfo: DisplayBroadcastEntity? = null

    var broadType: String? = null

    private var index: Int? = null        // 방송컴포넌트 index
    private var homeTabId: String? = null // 홈탭 id

    private var videoView: CommonMediaVideoView? = null

    private var clickCd: String? = null

    private var onViewClickListener: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflating with attachToParent true makes the layout a child of this view, and the
        // broadcastInfo variable lets the layout call back into this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.view_mbrd01_broadcast_info, this, true)
        binding.broadcastInfo = this

        // The click listener runs after the checkbox has toggled, so setSoundOnOff reads the new
        // state. Passing true marks the call as a user action, so the sound click log is sent.
        binding.checkBox.setOnClickListener {
            setSoundOnOff(true)
        }
        // The listener reacts only to later changes of the checked state, so the description is
        // not set here for the initial state.
        setDescription()
    }

    private fun appendIsEtvItem(url: String): String {
        return CommonUtil.appendParameter(url, "isEtvItem", "true")
    }

    /**
     * 방송 컴포넌트 음소거 상태 talkback
     */
    private fun setDescription() {
        // 방송 컴포넌트 음소거 상태에 따라 talkback
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.checkBox.contentDescription = context.resources.getString(AppResources.string.video_des_mute_enable)
            } else {
                binding.checkBox.contentDescription = context.resources.getString(AppResources.string.video_des_mute_disable)
            }
        }
    }

    /**
     * 대표상품 kbf 정보 매핑
     */
    private fun setKBF(itemInfo: ItemInfoEntity?) {
        // isEmpty() != false is true when itemInfo is null, kbfList is null or the list is empty.
        // In all three cases the product view is hidden, so register only receives a non-null item
        // with at least one entry.
        if(itemInfo?.kbfList?.isEmpty() != false) {
            binding.productView.visibility = View.GONE
        } else {
            binding.productView.visibility = View.VISIBLE
            binding.productView.register(itemInfo!!)
        }
    }

    /**
     * 채널 정보 UI 셋팅
     */
    private fun settingChannelUI() {
        ViewUtil.setRoundView(context, binding.container, ContextCompat.getColor(context, AppResources.color.color2_2_a35), 13)

        binding.titleView.visibility = View.VISIBLE
        // The container's width is set from the size_72dp dimension. Reassigning layoutParams
        // makes the change take effect.
        val params = binding.frameContainer.layoutParams
        params.width = context.resources.getDimension(AppResources.dimen.size_72dp).toInt()
        binding.frameContainer.layoutParams = params
    }


    /**
     * The program fields come from currentDataInfo, so they are null before setLiveInfo has run.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setDummyItemInfo()
            .setPgmInfo(
                currentDataInfo?.broadType,
                currentDataInfo?.pgmCd,
                currentDataInfo?.pgmNm)
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(currentDataInfo?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * 방송 컴포넌트 상세페이지 이동
     */
    fun goToDetailPage() {
        // When moCodeInfo exists, its moCodeLink is used even if that link is null. Otherwise the
        // item's own link is used. If the result is null or empty, exceptionItemLink is the
        // fallback. For example, an item with no moCodeInfo and an empty itemLink opens
        // exceptionItemLink.
        val dataInfo = currentDataInfo ?: return
        var link: String? = null
        if (dataInfo.repItem?.moCodeInfo != null) {
            link = dataInfo.repItem?.moCodeInfo?.moCodeLink
        } else {
            link = dataInfo.repItem?.itemBaseInfo?.itemLink
        }

        if (link.isNullOrEmpty()) {
            link = dataInfo.exceptionItemLink
        }

        // The caller's callback runs before navigation starts, and it runs even when every
        // candidate link is missing.
        onViewClickListener?.invoke()
        NavigationUtil.gotoWebViewActivity(context, link)
    }

    /**
     * 정보 없는 경우 UI 셋팅
     */
    fun setEmptyInfo() {
        binding.imageOne.visibility = View.GONE
    }

    /**
     * 방송정보 UI 설정
     */
    fun setLiveInfo(info: DisplayBroadcastEntity, homeTabId: String?, onViewClickListener: () -> Unit) {
        this.homeTabId = homeTabId
        this.onViewClickListener = onViewClickListener
        currentDataInfo = info

        broadType = info.broadType
        index = index
        // A null type hides the badge and skips the channel styling. Any non-null value other than
        // the TV name takes the second branch.
        if (broadType == null) {
            binding.imageOne.visibility = View.GONE
        } else {
            binding.imageOne.visibility = View.VISIBLE

            var strokeColor: Int
            var iconId: Int
            // This compares against the enum constant's toString, so broadType must match that
            // exact text.
            if (broadType == BroadcastManager.BroadcastType.TV.toString()) {
                strokeColor = ContextCompat.getColor(context, AppResources.color.color3_20)
                iconId = AppResources.raw.common_flag_tv_equal
                binding.imageTwo.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.image_light_dim))
            } else {
                strokeColor = ContextCompat.getColor(context, AppResources.color.color3_21)
                iconId = AppResources.raw.common_flag_tvplus_equal
                binding.imageTwo.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.image_light_dim))
            }

            // 채널 정보
            ViewUtil.setRoundView(context, binding.channelLayout, strokeColor, resources.getDimension(AppResources.dimen.size_13dp).toInt())

            ImageLoadBuilder.getInstance(binding.imageOne)
                .setResId(iconId)
                .setDefaultImgRes(0)
                .load()

            // settingChannelUI shows titleView again, and a later setRemainTime with empty text
            // hides it.
            settingChannelUI()
        }

        // The product section is updated whatever the broadcast type is, including null.
        setKBF(info.repItem)
    }

    /**
     * 남은 시간 텍스트 설정
     */
    fun setRemainTime(remainTime: String?) {
        // Both null and "" hide the title and leave its old text in place.
        if (remainTime.isNullOrEmpty()) {
            binding.titleView.visibility = View.GONE
            return
        }

        binding.titleView.visibility = View.VISIBLE
        binding.titleView.text = remainTime
    }

    /**
     * 음소거 설정 버튼 클릭
     */
    fun setSoundOnOff(isUserAction: Boolean) {
        // 볼륨상태에 따른 음소거 setting
        if (videoView == null) return
        // Checked means muted: the checked value goes straight to setVideoMute, and the click log
        // receives the opposite, meaning sound on.
        val isCheck = binding.checkBox.isChecked
        videoView?.setVideoMute(isCheck)

        // 사용자 액션일때만 클릭로그
        if(isUserAction) {
            // GA
            LogMBRD01A(currentDataInfo, homeTabId)
                .sendSoundClick(!isCheck)
        }
    }
    /**
     * 해당 컴포넌트 방송 비디오 뷰 설정
     */
    fun setVideoView(videoView: CommonMediaVideoView) {
        this.videoView = videoView
        // Exposes the player's event model to the layout binding, and the player is kept for later
        // mute calls.
        binding.eventModel = videoView.eventModel
    }

    companion object {
        private val TAG = MBRD01BroadcastInfoView::class.java.simpleName
    }
}
