/*
 * Shows one MSRT05A content card in live-show style, on top of MSRT05ABaseContentModuleParts. The
 * card has a blurred backdrop for landscape broadcasts, a view-count info line, a title and a
 * small auto-swiping product strip. The init block inflates the layout into this view and fixes
 * which sub-views appear. setData must then fill them from the inherited content. Tapping the
 * product strip opens the content link in a web view and sends a GA event through the logger that
 * setData creates. The impression getters build their objects from the same content and return
 * null when it is absent.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.LiveShowContentBinding
import app.databinding.ModuleMsrt05aContentBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.LiveShowBdInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AItem
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowMainTitleView
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowSubTitleView
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.log.module.hometab.msrt05.LogMSRT05A

/**
 * MSRT05A 컨텐츠 영역 Parts Widget
 */
class MSRT05AVideoContentModuleParts @JvmOverloads constructor(
    context: Context,
    mediaType: MediaViewStub.MediaType? = null
) : MSRT05ABaseContentModuleParts(context, mediaType) {

    /**
     * Stays null until setData runs, and the safe call in sendContentPageMoveGA skips the event in
     * that case, so a tap before setData opens the link but logs nothing.
     */
    private var logGA: LogMSRT05A? = null
    private val binding: LiveShowContentBinding

    init {
        // The layout is inflated with attachToRoot true, so its views become children of this
        // part. binding is assigned before initModule runs, so the overridden view getters below,
        // which read binding, can already be used by then.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_msrt05a_content_type_a,
            this,
            true
        )

        initModule()

        // 레이아웃 고정으로 처리
        binding.productSmallView.visibility = View.VISIBLE
        // These visibilities are fixed here and never read from data: only the small product view
        // is shown, and the big product view, top bar and alarm button stay hidden.
        binding.productBigView.visibility = View.GONE
        binding.topBarView.visibility = View.GONE
        binding.alarmButton.visibility = View.GONE

        // Only the product strip takes the click; other areas of the card do not call
        // onClickedContent here.
        binding.productSmallView.setOnClickListener {
            onClickedContent()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The swipe timer runs only while the view is attached to a window, paired with the stop
        // in onDetachedFromWindow.
        binding.productSmallView.startAutoSwipeTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        binding.productSmallView.stopAutoSwipeTimer()
    }

    override fun onClickedContent() {
        // Link 이동
        NavigationUtil.gotoWebViewActivity(context, content?.linkUrl)

        // GA
        sendContentPageMoveGA()
    }

    /**
     * These overrides hand the base class the views from this layout, so the shared title, info
     * and background logic draws into them.
     */
    override val infoView: LiveShowInfoView get() {
        return binding.info
    }

    override val subTitleView: LiveShowSubTitleView get() {
        return binding.subTitle
    }

    override val mainTitleView: LiveShowMainTitleView get() {
        return binding.mainTitle
    }

    override val mainTitleGuideLineView: View get() {
        return binding.mainTitleGuideLine
    }

    override val backgroundContentView: ModuleMsrt05aContentBinding get() {
        return binding.includedBinding
    }

    private fun sendContentPageMoveGA() {
        val homeTabName = tabName
        val tabId = tabId
        // Both positions are sent 1-based: tabPosition 0 becomes "1", and contentIndex 2 becomes
        // "3". When content is null the index defaults to 0, so it is sent as "1".
        val moduleId = tabPosition.plus(1).toString()
        val moduleTypeCode = moduleTypeCode
        val moduleInstanceId = (content?.contentIndex ?: 0).plus(1).toString()
        val srvSctGls = content?.srttbTpCd
        // The broadcast code is a non-string value turned into text, and a missing value stays
        // null.
        val liveshowCode = content?.liveshowBdInfo?.bdCd?.toString()
        val liveshowTitle = content?.liveshowBdInfo?.bdTit
        val programCode = content?.programInfo?.pgmCd
        val programTitle = content?.programInfo?.pgmNm
        // The program type sent to GA is this fixed label for every content item.
        val architectureType = "쇼크라이브"

        logGA?.sendMoveContentPageGA(
            isLayer(),
            homeTabName,
            tabId,
            moduleId,
            moduleTypeCode,
            moduleInstanceId,
            bdType = srvSctGls,
            bdCode = liveshowCode,
            bdTit = liveshowTitle,
            pgmCode = programCode,
            pgmName = programTitle,
            pgmType = architectureType
        )
    }

    override val impressionAmplitudePgmInfo: ImpressionAmplitudePgmInfo? get() {
        // Returns null when there is no content, so no impression object is built.
        val content = content ?: return null

        // The type code is fixed, while the code and title come from the broadcast info, the same
        // fields used for the VOD info below.
        val pgmTpCd = "MLC"
        val pgmCode = content.liveshowBdInfo?.bdCd?.toString()
        val pgmTitle = content.liveshowBdInfo?.bdTit

        return ImpressionAmplitudePgmInfo(pgmTpCd, pgmCode, pgmTitle)
    }

    override val impressionVodInfo: ImpressionVodInfo? get() {
        val content = content ?: return null

        val vodCode = content.liveshowBdInfo?.bdCd?.toString()
        val vodTitle = content.liveshowBdInfo?.bdTit

        return ImpressionVodInfo(vodCode, vodTitle)
    }

    override val impressionContentLinkInfo: ImpressionContentLinkInfo? get() {
        val content = content ?: return null

        val linkVal = content.linkVal
        val linkMatrNm = content.linkMatrNm
        val linkTpCd = content.linkTpCd

        return ImpressionContentLinkInfo(linkVal, linkMatrNm, linkTpCd)
    }

    /**
     * This part never reports MLC impression info.
     */
    override val impressionMlcInfo: ImpressionMlcInfo? get() {
        return null
    }

    private fun setBlurImage(liveShowInfo: LiveShowBdInfoEntity?) {
        // Only landscape broadcasts get the blurred backdrop and its dim layer. A null info object
        // counts as not landscape, so both views are hidden.
        if (liveShowInfo?.isLandScape() == true) {
            binding.blurImage.visibility = View.VISIBLE
            binding.blurImageDimView.visibility = View.VISIBLE

            ImageLoadBuilder.getInstance(binding.blurImage)
                .setImageUrl(liveShowInfo.img)
                .setBlur(60, 1)
                .setDefaultImgRes(0)
                .load()
        } else {
            binding.blurImage.visibility = View.GONE
            binding.blurImageDimView.visibility = View.GONE
            // 세로 이미지인경우 블러처리 안함
        }
    }

    private fun setInfoStr(content: MSRT05AItem?) {
        // The view-count message is passed through even when null, with the big theme and VOD
        // type.
        val info = content?.liveshowBdInfo?.pvCntMsgView

        binding.info.setInfoView(
            LiveShowInfoView.Theme.BIG,
            LiveShowInfoView.InfoViewType.VOD,
            info
        )
    }

    private fun setItemList(
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        benefitTag: String?,
        itemList: List<ItemInfoEntity>?,
        itemCount: Int?) {

        // Updates the product list first and then sets the benefit title on the same strip.
        binding.productSmallView.updateProductInfoList(homeTabId, moduleBaseInfoEntity, itemList, itemCount, true)
        binding.productSmallView.setBenefitTitleInfo(benefitTag)
    }

    /**
     * 데이터 넣어주기
     * @param entity
     */
    fun setData(entity: MSRT05AContentEntity, homeTabId: String?, isLayer: Boolean = false) {
        // The base setData must run first, because the content read below comes from it.
        super.setData(entity, false, homeTabId, isLayer)

        // A new logger is created on every setData call, so GA events use the latest module info
        // and tab id.
        logGA = LogMSRT05A(entity.moduleBaseInfo, homeTabId)

        val item = content

        setBlurImage(item?.liveshowBdInfo)

        setInfoStr(item)

        // 타이틀 이미지 또는 타이틀
        setMainTitle(
            item?.programInfo?.titleImgUrl,
            item?.programInfo?.pgmNm,
            item?.programInfo?.titleImgWdhVal ?: 0,
            item?.programInfo?.titleImgHgtVal ?: 0
        )

        // The benefit tag comes from the broadcast info, and the items and count come from the
        // content item. Missing title image sizes were passed above as 0.
        setItemList(
            homeTabId,
            entity.moduleBaseInfo,
            item?.liveshowBdInfo?.benefitTag,
            item?.itemInfoList,
            item?.itemCnt
        )

        // Each call binds a new view model wrapping the whole entity to the status include.
        binding.includedStatus.setViewModel(BaseModuleViewModel(entity))
    }
}
