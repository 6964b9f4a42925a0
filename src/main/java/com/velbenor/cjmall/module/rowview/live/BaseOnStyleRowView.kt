package com.velbenor.cjmall.module.rowview.live

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.module.manager.live.OnStyleLiveModuleManager
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.live.LiveTalkListInfo
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.common.util.OShoppingLog

/**
 * Base class for live broadcast rows. Subclasses fill the views, and this class ties registration
 * with the manager to setData and to window attach and detach.
 */
abstract class BaseOnStyleRowView : ConstraintLayout {

    companion object {
        private val TAG = BaseOnStyleRowView::class.java.simpleName
    }

    private var homeTabId : String? = null

    // 현재 Row에 할당된 방송 타입
    var broadType: String? = null

    var manager: OnStyleLiveModuleManager? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

    }

    abstract fun setLiveInfo(channelInfo: TvBuyModel.LiveChannelTuple?)

    /**
     * 방송 프로그램명 리턴
     */
    fun getPgmName(channelInfo: TvBuyModel.LiveChannelTuple?): String? {
        var pgmName: String? = null
        // Returns null when channelInfo or repItem is null.
        if (channelInfo?.repItem != null && channelInfo.repItem != null) {
            pgmName = channelInfo.repItem!!.pgmNm
        }

        return pgmName
    }

    /**
     * 소구 문구 리턴, 없으면 상품명 리턴
     */
    fun getSubDescription(channelInfo: TvBuyModel.LiveChannelTuple?): String? {
        // An empty appeal statement falls back to the item name.
        return if (channelInfo?.repItem?.mobMappealStmtVal?.isNotEmpty() == true) {
            channelInfo.repItem!!.mobMappealStmtVal
        } else {
            if (channelInfo?.repItem?.item != null) {
                ItemPriceInfo(channelInfo.repItem!!.item).itemName
            } else {
                null
            }
        }
    }

    /**
     * 썸네일 리턴
     * liveImageUrl2 가 있으면 그걸 리턴하고 없으면 itemImgUrl 을 리턴한다.
     * @return 이미지 url
     */
    fun getThumbnailUrl(channelInfo: TvBuyModel.LiveChannelTuple?): String? {

        // Uses the same condition as getThumbnailScaleType, which keeps the URL and scale type
        // paired: the live image is center-cropped and the item image is fit-centered.
        return if (channelInfo?.repItem?.item?.liveImageUrl2?.isNotEmpty() == true) {
            OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST]", "thumbnailUrl - liveImageUrl2, broadType: ${channelInfo.broadType}")
            ConvertUtil.convertUrl(channelInfo.repItem?.item?.liveImageUrl2)
        } else {
            OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST]", "thumbnailUrl - itemImgUrl, broadType: ${channelInfo?.broadType}")
            ConvertUtil.convertUrl(channelInfo?.repItem?.item?.itemImgUrl)
        }
    }

    /**
     * 썸네일 ScaleType 리턴
     * liveImageUrl2 가 있으면 CENTER_CROP, 없으면 FIT_CENTER 를 리턴한다.
     * @return ScaleType
     */
    fun getThumbnailScaleType(channelInfo: TvBuyModel.LiveChannelTuple?): ImageView.ScaleType {
        return if (channelInfo?.repItem?.item?.liveImageUrl2?.isNotEmpty() == true) {
            ImageView.ScaleType.CENTER_CROP
        } else {
            ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * 브랜드명 리턴
     */
    fun getBrandName(channelInfo: TvBuyModel.LiveChannelTuple?): String? {
        return channelInfo?.repItem?.item?.repBrandNm
    }

    /**
     * 현재 시간: currentTime, 방송 시작 시간: startTime, 방송 종료 시간: endTime
     */
    open fun setRemainTime(currentTime: Long, startTime: Long, endTime: Long) {
    }

    /**
     * Default of 0 for rows that show no progress.
     */
    open fun getProgressMax(): Int {
        return 0
    }

    open fun setOneSecondCall(repItem: TvBuyModel.RepItem?, langCd: Long) {

    }

    open fun startRemainTimeAnimation(startTime: Int, endTime: Int) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // setData also registers, so registerRowView can be called more than once for the same
        // row.
        manager?.registerRowView(this)
    }


    /**
     * View 가 지워질 때 OnStyleLiveModuleManager 에서 해제한다.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        manager?.unregisterRowview(this)
    }

    /**
     * RowView 에 필요한 필요한 Data 전달 및 초기화
     * @param broadType - 현재 Row 방송 타입
     * @param manager - 방송 타입 별로 갱신 로직 관리
     */
    fun setData(broadType: String?, manager: OnStyleLiveModuleManager?, homeTabId: String?) {
        this.homeTabId = homeTabId
        this.broadType = broadType
        this.manager = manager

        // With a null manager nothing is registered and no broadcast data is applied.
        manager?.let {
            it.registerRowView(this)

            // NOTE: shock 타입일 경우 BroadcastData 를 세팅하지 않는다
            if (!TextUtils.equals("shock", broadType)) {
                // BroadcastData 로 추가 세팅
                it.setBroadcastData(this, broadType, false)
            }
        }
    }

    abstract fun setLiveTalkInfo(liveTalkModel: LiveTalkListInfo?)

    abstract fun setEmptyInfo()
}
