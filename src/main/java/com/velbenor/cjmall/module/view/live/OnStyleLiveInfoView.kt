/*
 * Renders one live-broadcast card: a channel badge and rounded info background picked by
 * broadType, a representative product with its price and a "+N" count of bundled items, a
 * live-talk viewer count, and a remaining-time countdown. setModuleModel should come before
 * setLiveInfo, because isTvModule reads moduleApiTuple and, while it is null, the non-TV layout is
 * applied. A TV module shows the countdown and a wider overlay and skips price and footer; other
 * modules do the reverse. setVideoView and setHomeTapId attach the player and tab id that mute
 * toggling and analytics use. The two navigation methods send module and e-commerce analytics and
 * then open a mobile-live screen or a web view for the item URL.
 */
package com.velbenor.cjmall.module.view.live

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView
import com.velbenor.cjmall.common.utils.CommonUtil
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

import app.databinding.OnStyleLiveInfoBinding

import java.util.HashMap

class OnStyleLiveInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseOnStyleRowView(context, attrs, defStyleAttr) {
    /**
     * Inflated in init and attached to this view; the layout's liveInfoView variable points back
     * here so layout expressions can reach this instance.
     */
    private var binding: OnStyleLiveInfoBinding

    /**
     * Player supplied by setVideoView; while it is null, setSoundOnOff returns at once and
     * setHomeTapId only stores the tab id.
     */
    private var videoView: CommonInfiniteVideoView? = null

    /**
     * Last channel passed to setLiveInfo; the live-talk, product and navigation methods all read
     * it, so they show or open nothing useful before it is set.
     */
    private var currentDataInfo: TvBuyModel.LiveChannelTuple? = null

    /**
     * Module metadata from setModuleModel; its dpModuleTpCd decides isTvModule, and its fields
     * feed every analytics tag sent from here.
     */
    private var moduleApiTuple: BaseModuleApiTupleModel? = null

    /**
     * Tab id reported in analytics; also copied into the player when one is already attached.
     */
    private var homeTabId: String? = null

    private var clickCd: String? = null

    init {
        // attachToParent is true, so the inflated layout becomes a child of this view immediately.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_onstyle_live_info,
            this,
            true
        )

        binding.liveInfoView = this
    }

    /**
     * Hides badge, footer, price block and bundle count when there is no channel; the profile
     * image and status text keep their current state.
     */
    override fun setEmptyInfo() {
        binding.thumbnailImage.visibility = View.GONE
        binding.footerLayout.visibility = View.GONE
        binding.priceLayout.visibility = View.GONE
        binding.timeText.visibility = View.GONE
    }

    /**
     * Stores the channel, styles the badge by broadType, then fills the product block. With a null
     * info or null broadType the badge is hidden and settingChannelUI is skipped, but
     * setProductItemInfo still runs, so for non-TV modules the price block is hidden because no
     * image URL is found.
     */
    override fun setLiveInfo(info: TvBuyModel.LiveChannelTuple?) {
        currentDataInfo = info
        // Copied into the inherited field so the navigation methods later see the same broadcast
        // type.
        broadType = info?.broadType

        if (broadType == null) {
            binding.thumbnailImage.visibility = View.GONE
        } else {
            var color: Int
            var image: Int

            binding.thumbnailImage.visibility = View.VISIBLE

            val isLiveTalk = TextUtils.equals("Y", currentDataInfo?.liveTalkYn)

            // Three styles: "plus" and "live" share the dimmed profile background with different
            // colour and flag, while any other value, including "shock", gets the default profile
            // drawable.
            if (broadType == "plus") {
                color = ContextCompat.getColor(context, R.color.color3_21)
                image = R.raw.common_flag_tvplus_equal
                binding.profileImage.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.image_light_dim
                    )
                )
            } else if (broadType == "live") {
                color = ContextCompat.getColor(context, R.color.color3_20)
                image = R.raw.common_flag_tv_equal
                binding.profileImage.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.image_light_dim
                    )
                )

            } else {
                color = ContextCompat.getColor(context, R.color.color1_1)
                image = R.raw.common_flag_live_equal
                binding.profileImage.setBackgroundResource(R.drawable.modu_45b_default)
            }

            // Radius comes from a dimension resource converted to whole pixels, dropping any
            // fraction.
            ViewUtil.setRoundView(
                context, binding.infoLayout, color,
                resources.getDimension(R.dimen.size_13dp).toInt()
            )


            ImageLoader.loadResource(binding.thumbnailImage, image)
            // Channel-specific layout is applied only when a broadcast type exists.
            settingChannelUI()
        }

        //상품
        setProductItemInfo(currentDataInfo)
    }

    /**
     * Stores the tab id and pushes it into a player that is already attached; a player attached
     * later does not get it from setVideoView.
     */
    fun setHomeTapId(homeTabId: String) {
        this.homeTabId = homeTabId
        videoView?.apply {
            this.homeTabId = homeTabId
        }
    }

    /**
     * TV modules return without touching the footer, which setModuleModel has already hidden.
     * Otherwise the footer with the viewer count shows only when the model has a result and the
     * channel's liveTalkYn is "Y"; every other case hides it.
     */
    override fun setLiveTalkInfo(liveTalkModel: LiveTalkListInfo?) {
        if (isTvModule()) return

        liveTalkModel?.result?.let { info ->
            if (TextUtils.equals("Y", currentDataInfo?.liveTalkYn)) {
                binding.footerLayout.visibility = View.VISIBLE

                binding.dateText.text = ConvertUtil.getCommaString(info.pvCnt.toString())
            } else {
                binding.footerLayout.visibility = View.GONE
            }
            // Leaving here keeps the final hide below from overriding the visible footer.
            return
        }
        binding.footerLayout.visibility = View.GONE
    }

    //라이브 방송 남은 시간 설정
    override fun setOneSecondCall(info: TvBuyModel.RepItem?, svrTm: Long) {
        // Updates only while the status text is visible, which settingChannelUI allows for TV
        // modules only.
        if (binding.statusText.visibility == View.VISIBLE) {
            // A missing end time counts as 0, making the difference negative, and it is then
            // clamped to 0; e.g. bdEndTime 1000000 and svrTm 940000 pass 60000 to getMsToString.
            val remainTime = (info?.bdEndTime ?: 0L) - svrTm
            binding.statusText.text = ConvertUtil.getMsToString(if (remainTime >= 0L) remainTime else 0L, true)
        }
    }

    /**
     * 채널 타입에 따른 UI 처리
     */
    private fun settingChannelUI() {
        var roundColor: Int

        // TV modules get a rounded tinted live label, a visible countdown and a 72dp overlay;
        // others get a transparent background, no countdown and a 58dp overlay.
        if (isTvModule()) {
            roundColor = ContextCompat.getColor(context, R.color.color2_2_a35)
            ViewUtil.setRoundView(context, binding.liveLayout, roundColor, 13)
        } else {
            roundColor = ContextCompat.getColor(context, R.color.transparent)
            binding.liveLayout.setBackgroundColor(roundColor)
        }

        binding.statusText.visibility = if (isTvModule()) View.VISIBLE else View.GONE

        // The params object is changed and then reassigned, because assigning layoutParams is what
        // makes the view lay itself out again at the new width.
        val layoutParams = binding.overlayFrame.layoutParams

        layoutParams.width =
            context.resources.getDimension(if (isTvModule()) R.dimen.size_72dp else R.dimen.size_58dp)
                .toInt()
        binding.overlayFrame.layoutParams = layoutParams
    }

    /**
     * 상품정보를 보여줌.
     */
    private fun setProductItemInfo(info: TvBuyModel.LiveChannelTuple?) {

        // TV 모듈은 가격, 묶음상품 개수를 노출하지 않음
        if (isTvModule()) {
            return
        }

        // The product block depends on the item image URL: null or empty hides the price block and
        // the bundle count together.
        val itemImg = info?.repItem?.item?.itemImgUrl

        //상품정보 미 노출
        if (itemImg.isNullOrEmpty()) {
            binding.priceLayout.visibility = View.GONE
        } else {
            binding.priceLayout.visibility = View.VISIBLE

            ImageLoader.loadImage(binding.badgeImage, itemImg)

            // Price is set only when the item exists; with a non-empty URL this always holds,
            // since the URL was read from that item.
            info?.repItem?.item?.let {
                setItemPrice(ItemPriceInfo(it))
            }

            // Reads currentDataInfo rather than the parameter; both are the same object because
            // setLiveInfo passes currentDataInfo.
            val otherList = currentDataInfo?.otherItemList

            //묶음상품 정보
            val moreItemCount = otherList?.size ?: 0

            // e.g. three other items show "+3" on a rounded chip, and an empty or null list hides
            // the chip.
            if (moreItemCount > 0) {
                binding.timeText.visibility = View.VISIBLE

                ViewUtil.setRoundView(
                    context,
                    binding.timeText,
                    ContextCompat.getColor(context, R.color.color2_2),
                    resources.getDimension(R.dimen.size_10dp).toInt()
                )

                binding.timeText.text = String.format("+%d", moreItemCount)
            } else {
                binding.timeText.visibility = View.GONE
            }
        }
    }

    /**
     * 가격 정보를 설정함.
     */
    private fun setItemPrice(itemPriceInfo: ItemPriceInfo?) {
        if (itemPriceInfo == null) {
            return
        }

        // Hands this layout's views to CommonItemPriceInfoManager under role keys, so the manager
        // works with them without knowing this binding.
        val priceInfoMap = HashMap<String, View>().apply {
            put("customerPriceLayout", binding.buttonLayout)
            put("customerPrice", binding.titleText)
            put("label", binding.viewerText)
            put("singleLabel", binding.commentCountText)
        }

        val commonItemPriceInfoManager = CommonItemPriceInfoManager(context, priceInfoMap)
        commonItemPriceInfoManager.setItemPrice(itemPriceInfo)

        // Runs after the manager has written the values; entries that are not TextViews, such as a
        // layout, make the as? cast yield null and are skipped.
        for (entry in priceInfoMap) {
            (entry.value as? TextView)?.run {
                this.setLetterSpacing(-0.05f)
            }
        }
    }

    /**
     * True only when a module is set and its dpModuleTpCd equals that one code; a null
     * moduleApiTuple counts as non-TV.
     */
    private fun isTvModule(): Boolean {
        moduleApiTuple?.run {
            if ("DM0049B" == dpModuleTpCd) {
                return true
            }
        }
        return false
    }

    /**
     * Card and footer visibility follow the module type at once, but the rest of the TV layout is
     * applied only on the next setLiveInfo.
     */
    fun setModuleModel(moduleApiTuple: BaseModuleApiTupleModel?, clickCd: String?) {
        this.moduleApiTuple = moduleApiTuple
        this.clickCd = clickCd

        binding.cardView.visibility =
            if (isTvModule()) View.GONE else View.VISIBLE
        binding.footerLayout.visibility =
            if (isTvModule()) View.GONE else View.VISIBLE
    }

    /**
     * Analytics are sent only when both a representative item and a module exist, but the
     * navigation below runs either way: "shock" opens the mobile-live screen with itvPgmCd, any
     * other type opens the item detail URL in a web view with autoplay and isEtvItem parameters.
     */
    fun goToDetailPage() {
        currentDataInfo?.repItem?.let { item ->
            moduleApiTuple?.let { module ->
                val itemCd = item.item.itemCd
                val itemNm = item.item.itemNm
                val isShock = broadType == "shock"
                // For shock broadcasts both on-air program sequences are reported as null.
                val onairProgram =
                    if (isShock) null else currentDataInfo?.dpSeq
                val contOnairProgram =
                    if (isShock) null else currentDataInfo?.contDpSeq

                clickCd += "mlive__"

                // Program-type label for dimension 105; any type other than "shock" or "plus"
                // falls back to the regular live label.
                val liveType = when {
                    isShock -> "쇼크라이브"
                    broadType == "plus" -> "오쇼핑플러스"
                    else -> "오쇼핑라이브"
                }

                //TAGING(Analytics) >> 페이지 호출
                val gaModuleModel = GAModuleModel()
                    .setModuleEventTagData(
                        homeTabId,
                        module.dpTmplNo,
                        module.dpModuleTpCd,
                        module.dpDesc,
                        module.dpSeq,
                        onairProgram,
                        null,
                        module.moduleDpSeq,
                        contOnairProgram
                    )
                    .setGALinkTpNItemInfo("일반상품", itemCd, itemNm)
                    .addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, item.pgmCd)
                    .addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, item.pgmNm)
                    .addDimensions(
                        GAKey.EVENT_PRODUCT_PGM_TYPE_105,
                        liveType
                    )

                // The item-code dimension 107 is left out for shock broadcasts.
                if (!isShock) {
                    gaModuleModel.addDimensions(GAKey.EVENT_MOCODE_ITEMCD_107, item.itemCd)
                }

                gaModuleModel.sendModuleEventTag("라이브영역", null, "페이지이동", "move", null)
                //TAGING(Commerce) >> 이커머스 로그
                if (item.itemDetailUrl != null) {
                    if (GAUtil().isProduct(item.itemDetailUrl)) {
                        gaModuleModel.sendModuleEcommerce(
                            homeTabId,
                            item.itemCd,
                            item.item.itemNm,
                            item.chnCd,
                            item.itemTypeCd
                        )
                    } else if (item.itemDetailUrl.contains("/celebshop/item/")) {
                        gaModuleModel.sendModuleEcommerce(
                            homeTabId,
                            item.itemCd,
                            item.item.itemNm,
                            item.chnCd,
                            item.itemTypeCd
                        )
                    }
                }
            }
        }

        if (TextUtils.equals("shock", broadType)) {
            currentDataInfo?.let { info ->
                NavigationUtil.gotoMobileLiveActivity(context, info.itvPgmCd)
            }
        } else {
            currentDataInfo?.let { curData ->
                curData.repItem?.let { item ->
                    item.itemDetailUrl?.let { url ->
                        val autoPlayUrl =
                            url + (if (url.contains("?")) "&" else "?") + "autoplay=Y"
                        val linkMobileUrl = appendIsEtvItem(autoPlayUrl)

                        NavigationUtil
                            .gotoWebViewActivity(context, linkMobileUrl);

                    }
                }

            }
        }
    }

    /**
     * Delegates to CommonUtil.appendParameter with the fixed isEtvItem=true pair.
     */
    private fun appendIsEtvItem(url: String): String {
        return CommonUtil.appendParameter(url, "isEtvItem", "true")
    }

    /**
     * Mute follows the checkbox, so checked means muted. Nothing happens without a player. The
     * click tag is sent only when a module is set, and its label names the new sound state.
     */
    fun setSoundOnOff() {
        val videoView = videoView ?: return

        val isChecked = binding.selectCheckBox.isChecked

        videoView.setVideoMute(isChecked)

        moduleApiTuple?.let { module ->
            val content =
                if (isChecked) "동영상|소리끄기" else "동영상|소리켜기"

            GAModuleModel()
                .setModuleEventTagData(
                    homeTabId,
                    module.dpTmplNo,
                    module.dpModuleTpCd,
                    module.dpDesc,
                    module.dpSeq,
                    null,
                    null,
                    module.moduleDpSeq,
                    null
                ).sendModuleEventTag(content, null, "클릭", "click", null)
        }
    }

    /**
     * Exposes the player's event model to the layout through the binding; homeTabId is not copied
     * into the player here, only by setHomeTapId.
     */
    fun setVideoView(videoView: CommonInfiniteVideoView) {
        this.videoView = videoView
        binding.playerEventModel = this.videoView?.getEventModel()
    }

    /**
     * Unlike goToDetailPage, does nothing without a representative item, reports no on-air program
     * sequences, uses the product action label, and opens the detail URL unchanged, with no
     * autoplay or isEtvItem parameter and no separate route for shock broadcasts.
     */
    fun goToItemDetailPage() {
        currentDataInfo?.repItem?.let { item ->
            val itemCd = item.item.itemCd
            val itemNm = item.item.itemNm
            val isShock = broadType == "shock"

            clickCd += String.format("mliveitem-%s_mliveitem-%s__", "", "")

            val liveType = when {
                isShock -> "쇼크라이브"
                broadType == "plus" -> "오쇼핑플러스"
                else -> "오쇼핑라이브"
            }

            moduleApiTuple?.let { module ->
                val gaModuleModel = GAModuleModel()
                    .setModuleEventTagData(
                        homeTabId,
                        module.dpTmplNo,
                        module.dpModuleTpCd,
                        module.dpDesc,
                        module.dpSeq,
                        null,
                        null,
                        module.moduleDpSeq,
                        null
                    )
                    .setGALinkTpNItemInfo("일반상품", itemCd, itemNm)
                    .addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, item.pgmCd)
                    .addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, item.pgmNm)
                    .addDimensions(
                        GAKey.EVENT_PRODUCT_PGM_TYPE_105,
                        liveType
                    )

                if (!isShock) {
                    gaModuleModel.addDimensions(GAKey.EVENT_MOCODE_ITEMCD_107, item.itemCd)
                }

                gaModuleModel
                    .sendModuleEventTag("라이브상품", null, "페이지이동", "move", null)

                //TAGING(Commerce) >> 이커머스 로그
                if (item.itemDetailUrl != null) {
                    if (GAUtil().isProduct(item.itemDetailUrl)) {
                        gaModuleModel.sendModuleEcommerce(
                            homeTabId,
                            item.itemCd,
                            item.item.itemNm,
                            item.chnCd,
                            item.itemTypeCd
                        )
                    } else if (item.itemDetailUrl.contains("/celebshop/item/")) {
                        gaModuleModel.sendModuleEcommerce(
                            homeTabId,
                            item.itemCd,
                            item.item.itemNm,
                            item.chnCd,
                            item.itemTypeCd
                        )
                    }
                }
            }


            // Nothing opens when the item has no detail URL.
            item.itemDetailUrl?.let {
                NavigationUtil.gotoWebViewActivity(context, it)
                return
            }
        }
    }

    companion object {
        private val TAG = OnStyleLiveInfoView::class.java.simpleName
        private const val SHOW_NEXT_LIVE_TALK_MESSAGE_INTERVAL = 3L   // LiveTalk Message를 처리하기 위한 변수
    }
}
