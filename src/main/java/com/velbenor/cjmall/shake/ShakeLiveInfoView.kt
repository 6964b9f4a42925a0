/*
 * Fills the info overlay of a live broadcast row: a type label coloured by broadType, the
 * representative item's image and price with a "+N" badge for further items, and a viewer count.
 * setLiveInfo stores the given tuple in currentDataInfo and then builds every part from it, and
 * the click handlers later read the same stored tuple, so they act on the last channel set. The
 * sound toggle only reaches a player after setVideoView has been called. Both navigation handlers
 * send an analytics event before opening a screen, and the web-view paths then notify the move
 * listener.
 */
package com.velbenor.cjmall.shake

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.ViewShakeLiveInfoBinding
import com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.module.manager.CommonItemPriceInfoManager
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.live.LiveTalkListInfo
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.cjmall.module.rowview.live.BaseOnStyleRowView
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.log.shake.LogShakeLanding

class ShakeLiveInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseOnStyleRowView(context, attrs, defStyleAttr) {

    private var binding: ViewShakeLiveInfoBinding

    private var videoView: CommonInfiniteVideoView? = null
    private var homeTabId: String? = null
    private var moveListener: (() -> Unit)? = null
    private var moduleApiTuple: BaseModuleApiTupleModel? = null
    private var clickCd: String? = null
    /**
     * Last tuple passed to setLiveInfo; setPvCount, the item count and all click handlers read it
     * rather than taking it as a parameter.
     */
    private var currentDataInfo: TvBuyModel.LiveChannelTuple? = null

    init {
        // Inflating with attachToRoot true makes the layout a child of this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_shake_live_info,
            this,
            true
        )
        // The layout's click bindings call back into this view through the handler.
        binding.handler = this
    }

    /**
     * Set video view
     *
     * @param videoView
     */
    fun setVideoView(videoView: CommonInfiniteVideoView) {
        this.videoView = videoView
        // The player's event model is handed to the layout binding so the layout can bind to it.
        binding.eventModel = videoView.getEventModel()
    }

    /**
     * URL OPEN
     *
     */
    fun goToDetailPage() {
        // For "shock" the program code opens the mobile live screen and the move listener is not
        // invoked; every other type opens the item detail URL in a web view.
        if (TextUtils.equals("shock", broadType)) {
            currentDataInfo?.let {
                NavigationUtil.gotoMobileLiveActivity(context, it.itvPgmCd)
            }
        } else {
            val shakeItemUrl = this@ShakeLiveInfoView.currentDataInfo?.repItem?.getItemDetailUrl()
            if (shakeItemUrl != null) {
                // append the autoplay parameter to the existing query string if there is one
                val questionMark = if (shakeItemUrl.contains("?")) "&" else "?"
                // A URL with no query gets "?autoplay=Y" appended, and one that already has a
                // query gets "&autoplay=Y", so existing parameters are kept.
                NavigationUtil.gotoWebViewActivity(context, "$shakeItemUrl${questionMark}autoplay=Y")
                // The move listener runs only when a URL was found and opened.
                moveListener?.invoke()
            }
        }
    }

    fun goToDetailPageWapper() {
        var gubun = ""
        // Only "plus" gets the first label; "live", "shock" and a null type all get the second.
        if (broadType == "plus") {
            gubun = "Example Channel A"
        } else {
            gubun = "Example Channel B"
        }
        // The event is sent even when goToDetailPage then finds nothing to open.
        LogShakeLanding.getInstance().sendGAChannelVideoClick(currentDataInfo?.repItem, gubun) // GA

        goToDetailPage()
    }

    fun goToItemDetailPage() {
        // With no representative item nothing happens, not even the analytics event, unlike
        // goToDetailPageWapper.
        this.currentDataInfo?.repItem?.let { repItem ->
            var gubun = ""
            if (broadType == "plus") {
                gubun = "Example Channel A"
            } else {
                gubun = "Example Channel B"
            }
            // GA
            LogShakeLanding.getInstance().sendGAItemClick(currentDataInfo?.repItem, gubun)

            // The detail URL is opened as is, without the autoplay parameter that goToDetailPage
            // adds.
            val imageUrl = repItem.getItemDetailUrl()
            if (imageUrl != null) {
                NavigationUtil.gotoWebViewActivity(context, imageUrl)
                moveListener?.invoke()
            }
        }
    }

    fun setDetailMoveListener(listener: () -> Unit) {
        moveListener = listener
    }

    /**
     * mute 설정
     *
     */
    fun setSoundOnOff() {
        videoView?.apply {
            // The player is muted while the toggle is checked and unmuted while it is unchecked.
            setVideoMute(binding.soundOnOff.isChecked)
        }
    }

    fun setHomeTapId(homeTabId: String) {
        this.homeTabId = homeTabId
    }

    override fun setLiveTalkInfo(liveTalkModel: LiveTalkListInfo?) {
    }

    // tv 정보 set
    override fun setLiveInfo(liveTalkInfo: TvBuyModel.LiveChannelTuple?) {

        currentDataInfo = liveTalkInfo

        // broadType is overwritten on every call, so a tuple with no type hides the icon left by a
        // previous channel.
        broadType = liveTalkInfo?.broadType

        if (broadType == null) {
            binding.broadTypeIcon.visibility = GONE
        } else {
            binding.broadTypeIcon.visibility = VISIBLE

            val typeColor: Int
            val labelIcon: Int
            val backgroundEmptyImage: Int

            // Any type other than "plus" or "live" uses the third colour, icon and background,
            // including "shock".
            when (broadType) {
                "plus" -> {
                    typeColor = ContextCompat.getColor(context, R.color.color3_21)
                    labelIcon = R.raw.common_flag_tvplus_equal
                    backgroundEmptyImage = R.drawable.modu_49b_default
                }
                "live" -> {
                    typeColor = ContextCompat.getColor(context, R.color.color3_20)
                    labelIcon = R.raw.common_flag_tv_equal
                    backgroundEmptyImage = R.drawable.modu_49b_default
                }
                else -> {
                    typeColor = ContextCompat.getColor(context, R.color.color1_1)
                    labelIcon = R.raw.common_flag_live_equal
                    backgroundEmptyImage = R.drawable.modu_45b_default
                }
            }

            // The label gets a rounded background in the type colour, with the size_13dp dimension
            // converted to whole pixels.
            ViewUtil.setRoundView(context, binding.broadTypeLabel, typeColor, resources.getDimension(R.dimen.size_13dp).toInt())

            ImageLoader.loadResource(binding.broadTypeIcon, labelIcon)
            binding.broadTypeBackground.setBackgroundResource(backgroundEmptyImage)
        }

        // Product info and viewer count are refreshed whatever the broadcast type is, including
        // when it is null.
        setProductItemInfo(currentDataInfo)

        setPvCount()
    }

    /**
     * Only visibility changes here; currentDataInfo is kept, so a click afterwards still acts on
     * the previous channel.
     */
    override fun setEmptyInfo() {
        binding.broadTypeIcon.visibility = GONE
        binding.pvLayout.visibility = GONE
        binding.itemImageLayout.visibility = GONE
        binding.otherItemCount.visibility = GONE
    }

    fun setModuleModel(moduleApiTuple: BaseModuleApiTupleModel?, clickCd: String?) {
        this.moduleApiTuple = moduleApiTuple
        this.clickCd = clickCd
    }

    // 상품 정보 set
    private fun setProductItemInfo(itemPriceInfoModel: TvBuyModel.LiveChannelTuple?) {
        // A missing or empty image URL hides the whole item block, and the price and badge are
        // then left untouched.
        val imgUrl = itemPriceInfoModel?.repItem?.item?.itemImgUrl

        if (!imgUrl.isNullOrEmpty()) {
            binding.itemImageLayout.visibility = VISIBLE

            ImageLoader.loadImage(binding.itemImage, imgUrl)
            itemPriceInfoModel?.repItem?.item?.let {
                setItemPrice(ItemPriceInfo(it))
            }

            // The badge counts otherItemList: three other items show "+3", while an empty or null
            // list gives 0 and hides it.
            val moreItemCount = currentDataInfo?.otherItemList?.size ?: 0

            if (moreItemCount > 0) {
                binding.otherItemCount.visibility = VISIBLE
                ViewUtil.setRoundView(context, binding.otherItemCount, ContextCompat.getColor(context, R.color.color2_2), resources.getDimension(R.dimen.size_10dp).toInt())
                binding.otherItemCount.text = String.format("+%d", moreItemCount)
            } else {
                binding.otherItemCount.visibility = GONE
            }
        } else {
            binding.itemImageLayout.visibility = GONE
        }
    }

    // 가격 정보 set
    private fun setItemPrice(itemPriceInfo: ItemPriceInfo?) {
        if (itemPriceInfo == null)
            return

        // Keyed views are handed to CommonItemPriceInfoManager, which fills them from the price
        // info.
        val priceWidgets = hashMapOf<String, View>(
            "customerPriceLayout" to binding.layoutItemPrice,
            "customerPrice" to binding.customerPrice,
            "label" to binding.label,
            "singleLabel" to binding.singleLabel
        )
        val widgetManager = CommonItemPriceInfoManager(context, priceWidgets)
        widgetManager.setItemPrice(itemPriceInfo)

        // Applied after the manager has filled the views; entries that are not TextViews, such as
        // the price layout, are skipped by the safe cast.
        for (entry in priceWidgets.entries) {
            (entry.value as? TextView)?.letterSpacing = -0.05F
        }
    }

    // pv 정보 set
    private fun setPvCount() {
        // The viewer count shows only when liveTalkYn is exactly "Y"; a null pvCnt is shown as "0"
        // after comma formatting.
        if (TextUtils.equals("Y", currentDataInfo?.liveTalkYn)) {
            binding.pvCount.text = ConvertUtil.getCommaString(currentDataInfo?.pvCnt ?: "0")
            binding.pvLayout.visibility = VISIBLE
        } else {
            binding.pvLayout.visibility = GONE
        }
    }

    companion object {
        private val TAG = ShakeLiveInfoView::class.java.simpleName

        private const val SHOW_NEXT_LIVE_TALK_MESSAGE_INTERVAL = 3L
    }

}
