/*
 * Binds one broadcast notice entry into a view inflated from a data-binding layout, used as a
 * content part of the home-tab MSRT05A module. setData passes the entity to the base class, reads
 * the current content back, and fills the top bar, alarm button, blurred background, schedule
 * text, title and product area in turn. The product area is either an expanded list or a swiping
 * summary, and only the summary's swipe timer is started and stopped with window attachment.
 * Clicks on either product view open the content link in a web view and send a page-move analytics
 * event through a LogMSRT05A logger that each setData call rebuilds.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.LiveShowContentBinding
import app.databinding.ModuleMsrt05aContentBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.LiveShowBdInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ProgramInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AItem
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowMainTitleView
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowSubTitleView
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.log.module.hometab.msrt05.LogMSRT05A
import com.velbenor.push.util.PushUtil

/**
 *  방송 공지형 모듈파트
 */
class MSRT05ANoticeContentModuleParts @JvmOverloads constructor(
    context: Context,
    mediaType: MediaViewStub.MediaType? = null
) : MSRT05ABaseContentModuleParts(context, mediaType) {

    /**
     * Assigned once in init; the overridden view getters below all read it, so nothing may call
     * them before the inflate finishes.
     */
    private val binding: LiveShowContentBinding
    /**
     * Stays null until the first setData, so alarm and click events before then are dropped
     * silently by the safe calls.
     */
    private var logGA: LogMSRT05A? = null

    init {
        // The inflated layout is attached to this view (attachToRoot true), so the binding's views
        // are children of this part.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_msrt05a_content_type_a, this, true
        )
        // Runs only after binding is assigned, because any overridden getter it reaches returns a
        // binding view.
        initModule()

        // The summary view has its own click route; the expanded list gets its click callback in
        // setItemExpand instead.
        binding.productSummery.setOnClickListener {
            onClickedContent()
        }
    }

    private fun sendAlarmOffGA() {
        // Positions are sent 1-based: tabPosition 2 with contentIndex 0 gives tabNo "3" and
        // contentNo "1"; a null content also gives contentNo "1".
        val tabNo = tabPosition + 1
        val contentNo = (content?.contentIndex ?: 0) + 1

        logGA?.sendNoticeAlarmOffGA(
            isLayer(),
            tabNo.toString(),
            contentNo.toString()
        )
    }

    /**
     * Called only from the alarm button callback when the alarm turns on, with the program's type,
     * name and code.
     */
    private fun sendAlarmOnGA(
        pgmType: String?,
        pgmNm: String?,
        pgmCode: String?
    ) {
        val tabNo = tabPosition + 1
        val contentNo = (content?.contentIndex ?: 0) + 1

        logGA?.sendNoticeAlarmOnGA(
            isLayer(),
            tabNo.toString(),
            tabId,
            tabName,
            contentNo.toString(),
            pgmType,
            pgmNm,
            pgmCode
        )
    }

    private fun sendContentPageMoveGA() {
        val tabNameValue = tabName
        val tabIdValue = tabId
        val tabNo = tabPosition + 1
        val contentNo = (content?.contentIndex ?: 0) + 1
        val moduleTpCd = moduleTypeCode
        val exhbNo = contentNo.toString()
        // Exhibition title and product fields are always sent as null for this content type.
        val exhbTitNm: String? = null
        val exhbPrdNo: String? = null
        val exhbPrdNm: String? = null
        val clickKey = content?.srttbTpCd
        // The broadcast code is sent as text, or null when the broadcast info or code is missing.
        val bdCd = content?.liveshowBdInfo?.bdCd?.toString()
        val bdTit = content?.liveshowBdInfo?.bdTit
        val pgmCd = content?.programInfo?.pgmCd
        val pgmNm = content?.programInfo?.pgmNm
        // Fixed view-type label sent with every page-move event from this part.
        val viewType = "\uc1fc\ud06c\ub77c\uc774\ube0c"

        logGA?.sendMoveContentPageGA(
            isLayer(),
            tabNameValue,
            tabIdValue,
            tabNo.toString(),
            moduleTpCd,
            exhbNo,
            exhbTitNm,
            exhbPrdNo,
            exhbPrdNm,
            clickKey,
            bdCd,
            bdTit,
            pgmCd,
            pgmNm,
            viewType
        )
    }

    private fun setAlarm(startTime: String?, programInfo: ProgramInfoEntity?) {
        // Without program info the alarm button is left unconfigured and no alarm events are
        // wired.
        programInfo ?: return

        val nightYn = programInfo.nightBdYn == "Y"
        // Night is flagged either by the program's nightBdYn being exactly "Y" or by PushUtil
        // judging the start time to fall in the night push window.
        val isNight = nightYn || PushUtil.isNightPushTime(startTime)

        // The callback receives the new toggle state: true sends the alarm-on event with program
        // details, false sends the alarm-off event.
        binding.alarmButton.setData(
            homeTabId,
            programInfo.pgmNm,
            programInfo.pgmCd,
            isNight,
            programInfo.logoImgUrl,
            startTime
        ) { isAlarmOn ->
            if (isAlarmOn) {
                sendAlarmOnGA(
                    pgmType = programInfo.pgmType,
                    pgmNm = programInfo.pgmNm,
                    pgmCode = programInfo.pgmCd
                )
            } else {
                sendAlarmOffGA()
            }
        }
    }

    private fun setBlurImage(broadcastInfo: LiveShowBdInfoEntity?) {
        // A null broadcast info counts as not landscape, so both the blurred image and its dim
        // overlay are hidden.
        if (broadcastInfo?.isLandScape() == true) {
            binding.blurImage.visibility = View.VISIBLE
            binding.blurImageDimView.visibility = View.VISIBLE
            // The blurred copy of the broadcast image is loaded with no default image resource.
            ImageLoadBuilder.getInstance(binding.blurImage)
                .setImageUrl(broadcastInfo.img)
                .setBlur(60, 1)
                .setDefaultImgRes(0)
                .load()

        } else {
            binding.blurImage.visibility = View.GONE
            binding.blurImageDimView.visibility = View.GONE
        }
    }

    private fun setInfoStr(content: MSRT05AItem?) {
        // A missing schedule start is passed on as an empty string; the pattern tells the
        // converter how to parse scheStrDtm.
        val scheduleTime = content?.liveshowBdInfo?.scheStrDtm ?: ""

        val timeStr = ConvertUtil.convertBroadcastScheduleTime(
            context,
            scheduleTime,
            "yyyy-MM-dd'T'HH:mm:ss"
        )

        binding.info.setInfoView(
            LiveShowInfoView.Theme.BIG,
            LiveShowInfoView.InfoViewType.OTHER,
            timeStr
        )
    }

    /**
     * The expanded list's item click uses the same onClickedContent path as the summary view.
     */
    private fun setItemExpand(baseInfo: ModuleBaseInfoEntity?, benefitText: String?, itemList: List<ItemInfoEntity>?, totalItemCount: Int?) {
        binding.productExpand.updateProductInfoList(homeTabId, baseInfo, itemList, totalItemCount) {
            onClickedContent()
        }

        binding.productExpand.setBenefitTitleInfo(benefitText)
    }

    private fun setItemList(broadcastInfo: LiveShowBdInfoEntity?, baseInfo: ModuleBaseInfoEntity?, itemList: List<ItemInfoEntity>?, totalItemCount: Int?) {
        // Expanded list only for UI type "D", or no UI type and no playback URL, with more than one item
        val isDirect = broadcastInfo?.itemUiTpCd == "D"
        // Example: type "D" with 3 items expands; type "D" with 1 item falls to the summary; no
        // type, no playback URL and 2 items expands; any other type always shows the summary.
        val isExpand =
            if (isDirect || (broadcastInfo?.itemUiTpCd == null && broadcastInfo?.playbackUrl.isNullOrEmpty())) {
                (itemList?.size ?: 0) > 1
            } else {
                false
            }

        // Exactly one of the two product views is visible, and onAttachedToWindow reads this to
        // decide whether to start auto swipe.
        binding.productExpand.visibility = if (isExpand) View.VISIBLE else View.GONE
        binding.productSummery.visibility = if (isExpand) View.GONE else View.VISIBLE

        if (isExpand) {
            setItemExpand(baseInfo, broadcastInfo?.benefitTag, itemList, totalItemCount)
        } else {
            setItemSummery(baseInfo, broadcastInfo?.benefitTag, itemList, totalItemCount)
        }
    }

    private fun setItemSummery(baseInfo: ModuleBaseInfoEntity?, benefitText: String?, itemList: List<ItemInfoEntity>?, totalItemCount: Int?) {
        binding.productSummery.updateProductInfoList(homeTabId, baseInfo, itemList, totalItemCount)

        binding.productSummery.setBenefitTitleInfo(benefitText)
    }

    private fun setTopBar(startTime: String?) {
        // A missing start time is passed to the top bar as an empty string.
        binding.topBarView.setTopBarInfo(startTime ?: "")
    }

    /**
     * Every impression getter returns null while content is unset.
     */
    override val impressionContentLinkInfo: ImpressionContentLinkInfo? get() {
        val data = content ?: return null

        val linkValue = data.linkVal
        val linkTitle = data.linkMatrNm
        val linkTypeCode = data.linkTpCd

        return ImpressionContentLinkInfo(linkValue, linkTitle, linkTypeCode)
    }

    override val impressionAmplitudePgmInfo: ImpressionAmplitudePgmInfo? get() {
        val data = content ?: return null

        val pgmCd = data.liveshowBdInfo?.bdCd?.toString()
        val pgmNm = data.liveshowBdInfo?.bdTit

        // The program code and name here come from the broadcast info's bdCd and bdTit, under the
        // fixed label "MLC".
        return ImpressionAmplitudePgmInfo("MLC", pgmCd, pgmNm)
    }

    override val impressionMlcInfo: ImpressionMlcInfo? get() {
        val data = content ?: return null

        val ndx = data.liveshowBdInfo?.bdCd?.toString()
        val bdName = data.liveshowBdInfo?.bdTit

        return ImpressionMlcInfo(ndx, bdName)
    }

    /**
     * This part reports no VOD impression.
     */
    override val impressionVodInfo: ImpressionVodInfo? get() {
        return null
    }


    override val infoView: LiveShowInfoView get() {
        return binding.info
    }

    override val mainTitleView: LiveShowMainTitleView get() {
        return binding.mainTitle
    }

    override val subTitleView: LiveShowSubTitleView get() {
        return binding.subTitle
    }

    override val mainTitleGuideLineView: View get() {
        return binding.mainTitleGuideLine
    }

    override val backgroundContentView: ModuleMsrt05aContentBinding get() {
        return binding.includedBinding
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The timer starts only when the summary is showing, so the expanded layout never swipes.
        if (binding.productSummery.visibility == View.VISIBLE) {
            binding.productSummery.startAutoSwipeTimer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopped on every detach whichever product view is visible.
        binding.productSummery.stopAutoSwipeTimer()
    }

    /**
     * 주소 클릭
     */
    override fun onClickedContent() {
        // The link is passed through even when null, and the analytics event is sent after the
        // navigation call.
        val link = content?.linkUrl
        NavigationUtil.gotoWebViewActivity(context, link)
        sendContentPageMoveGA()
    }

    fun setData(entity: MSRT05AContentEntity, homeTabId: String?, isLayer: Boolean = false) {
        // Must run first: content, tab fields and moduleTypeCode read below are set by the base
        // class from this entity.
        super.setData(entity, false, homeTabId, isLayer)

        // A fresh logger is built per setData so events carry this entity's module info and tab
        // id.
        logGA = LogMSRT05A(entity.moduleBaseInfo, homeTabId)

        val broadcast = content
        val startTime = broadcast?.liveshowBdInfo?.scheStrDtm

        setTopBar(startTime)
        setAlarm(startTime, broadcast?.programInfo)
        setBlurImage(broadcast?.liveshowBdInfo)
        setInfoStr(broadcast)

        // Missing title image sizes fall back to 0 width and height.
        setMainTitle(
            broadcast?.programInfo?.titleImgUrl,
            broadcast?.programInfo?.pgmNm,
            broadcast?.programInfo?.titleImgWdhVal ?: 0,
            broadcast?.programInfo?.titleImgHgtVal ?: 0)

        // Item count comes from the content's itemCnt, which can differ from the list size used to
        // choose the layout.
        setItemList(broadcast?.liveshowBdInfo, entity.moduleBaseInfo, broadcast?.itemInfoList, broadcast?.itemCnt)

        // The status area gets a new view model wrapping the whole entity on each setData.
        binding.includedStatus.setViewModel(BaseModuleViewModel(entity))

    }
}
