/*
 * Fills the lower info panel under a live broadcast player from a LiveChannelTuple and turns taps
 * on it into navigation. setLiveInfo is the entry point: it stores the tuple and the inherited
 * broadType, picks the header colour, flag image and badge background, then calls
 * setProductItemInfo and setPvCount, which read the stored tuple. The navigation methods also read
 * that stored tuple and broadType, so before setLiveInfo runs they navigate nowhere. setVideoView
 * must be called before setSoundOnOff can change mute state, and setDetailMoveListener supplies
 * the callback run after a web view opens.
 */
package com.velbenor.cjmall.shake.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.module.manager.price.CommonItemPriceInfoManager
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.live.LiveTalkListInfo
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.cjmall.module.rowview.live.BaseOnStyleRowView
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.log.shake.LogShakeLanding

import app.databinding.ShakeLiveInfoBinding

/**
 * 쇼크라이브 생중계 방송화면 하단 인포뷰
 */
class ShakeLiveInfoView @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet? = null,
    defStyleAttr : Int = 0
) : BaseOnStyleRowView(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = ShakeLiveInfoView::class.java.simpleName

        private const val SHOW_NEXT_LIVE_TALK_MESSAGE_INTERVAL = 3L
    }

    /**
     * Assigned in init before any other member can run, so every method can use it.
     */
    private lateinit var binding : ShakeLiveInfoBinding

    /**
     * The last tuple passed to setLiveInfo, null until then; the count, view-count and navigation
     * methods read it.
     */
    private var currentDataInfo : TvBuyModel.LiveChannelTuple? = null
    private var videoView : CommonInfiniteVideoView? = null
    private var moduleApiTuple : BaseModuleApiTupleModel? = null
    private var clickCd : String? = null

    private var homeTabId : String? = null

    /**
     * Run after either navigation method opens a web view; the mobile live screen path never calls
     * it.
     */
    private var moveListener : (() -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.view_shake_live_info,
            this,
            true)

        // Exposes this view to the layout's binding expressions.
        binding.liveInfoView = this
    }

    private fun setItemPrice(itemPriceInfo: ItemPriceInfo?) {
        // Null price info leaves the price views as they were.
        if(itemPriceInfo == null) return

        // Keys name the views the price manager fills in.
        val view = HashMap<String, View>()
        view["customerPriceLayout"] = binding.layoutItemPrice
        view["customerPrice"] = binding.customerPrice
        view["label"] = binding.label
        view["singleLabel"] = binding.singleLabel

        val commonItemPriceInfoManager = CommonItemPriceInfoManager(context, view)
        commonItemPriceInfoManager.setItemPrice(itemPriceInfo)

        // After the manager fills the views, each one that is a TextView gets tighter letter
        // spacing; an entry that is not a TextView is skipped by the safe cast.
        view.entries.forEach {
            val textView = (it.value as? TextView) ?: return@forEach
            textView.letterSpacing = -0.05f
        }
    }
    private fun setProductItemInfo(info: TvBuyModel.LiveChannelTuple?) {
        // A missing or empty image URL hides the whole product block, so price and count are not
        // shown without an image.
        if(info?.repItem?.item?.itemImgUrl.isNullOrEmpty()) {
            binding.infoLayout.visibility = View.GONE

        } else {
            binding.infoLayout.visibility = View.VISIBLE

            // The non-null assertion holds because the check above ruled out null and empty.
            ImageLoader.loadImage(binding.playIconImage, info?.repItem?.item?.itemImgUrl!!)

            info?.repItem?.item?.let {
                setItemPrice(ItemPriceInfo(it))
            }

            // Reads the stored tuple, which setLiveInfo assigns before calling here; three other
            // items give the badge "+3", and none hides it.
            val count = currentDataInfo?.otherItemList?.size ?: 0
            if(count > 0) {
                binding.countText.visibility = View.VISIBLE
                ViewUtil.setRoundView(context, binding.countText, ContextCompat.getColor(context, AppResources.color.color2_2), resources.getDimension(AppResources.dimen.size_10dp).toInt() /* 10dp반지름 */)
                binding.countText.text = String.format("+%d", count)

            } else {
                binding.countText.visibility = View.GONE
            }
        }
    }
    private fun setPvCount() {
        // A missing pvCnt falls back to "0", so the label then shows 0.
        val pvCnt = currentDataInfo?.pvCnt ?: "0"
        val liveTalkYn = currentDataInfo?.liveTalkYn
        // The view-count row appears only when liveTalkYn is exactly "Y"; null or any other value
        // hides it.
        if(TextUtils.equals("Y", liveTalkYn)) {
            binding.statusText.text = ConvertUtil.getCommaString(pvCnt)
            binding.bottomLayout.visibility = View.VISIBLE

        } else {
            binding.bottomLayout.visibility = View.GONE
        }
    }

    /**
     * 디테일 페이지 이동
     */
    fun goToDetailPage() {
        // The "shock" type opens the mobile live screen by itvPgmCd and does not call
        // moveListener.
        if(TextUtils.equals("shock", broadType)) {
            currentDataInfo?.let {
                NavigationUtil.gotoMobileLiveActivity(context, it.itvPgmCd)
            }

        } else {
            // Any other type opens the item detail page with autoplay added: a URL that already
            // has a query gets "&autoplay=Y", otherwise "?autoplay=Y". Without an item URL nothing
            // happens.
            currentDataInfo?.repItem?.getItemDetailUrl()?.let { url ->
                val separator = if(url.contains("?")) "&" else "?"
                val autoPlay = "autoplay=Y"
                val movUrl = url + separator + autoPlay

                NavigationUtil.gotoWebViewActivity(context, movUrl)
                moveListener?.invoke()
            }
        }
    }
    fun goToDetailPageWapper() {
        // Only "plus" maps to the plus area label; every other type, null included, is logged as
        // the live area.
        val gaViewAreaClass = if(broadType == "plus") "샘플몰플러스" else "샘플몰라이브"
        LogShakeLanding.getInstance().sendGAChannelVideoClick(currentDataInfo?.repItem, gaViewAreaClass)
        goToDetailPage()
    }

    /**
     * 디테일 내 동영상 하단 상품 정보 클릭
     */
    fun goToItemDetailPage() {
        // Returns before logging when there is no tuple or no item.
        if(currentDataInfo == null || currentDataInfo?.repItem == null) {
            return
        }

        val gaViewAreaClass = if(broadType == "plus") "샘플몰플러스" else "샘플몰라이브"
        LogShakeLanding.getInstance().sendGAItemClick(currentDataInfo?.repItem, gaViewAreaClass)

        // The click is already logged at this point even if the item has no detail URL; only
        // navigation and moveListener depend on the URL.
        val url = currentDataInfo?.repItem?.getItemDetailUrl()

        if(url != null) {
            NavigationUtil.gotoWebViewActivity(context, url)
            moveListener?.invoke()
        }
    }
    fun setDetailMoveListener(listener : () -> Unit) {
        moveListener = listener
    }

    override fun setEmptyInfo() {
        binding.thumbnailImage.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
        binding.infoLayout.visibility = View.GONE
        binding.countText.visibility = View.GONE
    }

    fun setHomeTapId(homeTabId: String) {
        this.homeTabId = homeTabId
    }

    override fun setLiveInfo(info: TvBuyModel.LiveChannelTuple?) {
        currentDataInfo = info
        // broadType is inherited; the value set here drives the header styling below and the path
        // goToDetailPage takes.
        broadType = info?.broadType

        // A null type hides only the thumbnail; product and view-count setup still run below.
        if(broadType == null) {
            binding.thumbnailImage.visibility = View.GONE

        } else {
            binding.thumbnailImage.visibility = View.VISIBLE

            // "plus" gets the color3_21 header and TV plus flag, "live" the color3_20 header and
            // TV flag, and any other type the color1_1 header and live flag.
            val imgId = if(broadType == "plus") {
                ViewUtil.setRoundView(context, binding.headerLayout, ContextCompat.getColor(context, AppResources.color.color3_21), resources.getDimension(AppResources.dimen.size_13dp).toInt() /* 13dp반지름 */)
                AppResources.raw.common_flag_tvplus_equal
            } else if(broadType == "live") {
                ViewUtil.setRoundView(context, binding.headerLayout, ContextCompat.getColor(context, AppResources.color.color3_20), resources.getDimension(AppResources.dimen.size_13dp).toInt() /* 13dp반지름 */)
                AppResources.raw.common_flag_tv_equal
            } else {
                ViewUtil.setRoundView(context, binding.headerLayout, ContextCompat.getColor(context, AppResources.color.color1_1), resources.getDimension(AppResources.dimen.size_13dp).toInt() /* 13dp반지름 */)
                AppResources.raw.common_flag_live_equal
            }

            // "plus" and "live" share one badge background; every other type uses the other one.
            val bgId = if(broadType == "plus" || broadType == "live") {
                AppResources.drawable.modu_49b_default
            } else {
                AppResources.drawable.modu_45b_default
            }

            ImageLoader.loadResource(binding.thumbnailImage, imgId)
            binding.liveBadgeImage.setBackgroundResource(bgId)
        }

        // Must come after currentDataInfo is assigned, because the count and view-count code read
        // that field.
        setProductItemInfo(currentDataInfo)
        setPvCount()
    }
    override fun setLiveTalkInfo(liveTalkModel: LiveTalkListInfo?) {
        // 사용안함
    }

    /**
     * moduleApiTuple 해당 모듈의 api 응답 값
     * clickCd        클릭 코드 정보
     */
    fun setModuleModel(moduleApiTuple: BaseModuleApiTupleModel?, clickCd : String?) {
        this.moduleApiTuple = moduleApiTuple
        this.clickCd = clickCd
    }
    /**
     * Mute follows the checkbox, checked meaning muted; with no video view set nothing changes.
     */
    fun setSoundOnOff() {
        if(videoView == null) return
        videoView?.setVideoMute(binding.checkBox.isChecked)
    }

    /**
     * Also hands the player's eventModel to the layout.
     */
    fun setVideoView(videoView : CommonInfiniteVideoView) {
        this.videoView = videoView
        binding.eventModel = videoView.eventModel
    }
}
