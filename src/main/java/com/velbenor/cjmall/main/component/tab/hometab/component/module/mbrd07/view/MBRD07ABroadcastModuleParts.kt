/*
 * Builds one live-show card for a two-column broadcast schedule grid and reports its impression
 * and click data to analytics. setData stores the entity, tab id and source flag in fields, then
 * sets up the alarm button, padding, program media, titles and product area. The impression
 * getters, alarm callback and click handlers read those same fields later, so the data they report
 * comes from the most recent setData call. When the entity or its live show is null, the content
 * layout is hidden and setup stops after the alarm step. Video or image taps open the live show's
 * link in a web view and log the click.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view

import util.ViewPaddingUtil
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.Mbrd07aBroadcastBinding
import app.date.TextFormatter
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthentication
import com.velbenor.cjmall.adult.AdultAuthenticationView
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
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ItemBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.LiveShowInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07ABroadcastContentEntity
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.media.common.CommonMediaVideoView
import com.velbenor.cjmall.module.common.compoent.media.ImageViewType01
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mbrd07.LogMBRD07A
import com.velbenor.push.util.PushUtil

/**
 * 방송 편성 모듈의 라이브쇼 아이템 뷰
 */
class MBRD07ABroadcastModuleParts @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context), ImpModuleTarget, ImpAmplitudeTarget {

    /**
     * Inflated into this view during construction, so every binding field exists before setData or
     * any impression getter is called.
     */
    val binding: Mbrd07aBroadcastBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mbrd07a_broadcast, this, true)

    /**
     * Pixel sizes are converted from dp once per instance: 6dp is the inner gap, 20dp is the outer
     * edge and first-row top, 24dp is the normal bottom, and 40dp is the last row's bottom.
     */
    private val middleSpacing = ConvertUtil.dpToPixel(context, 6)
    private val outerSpacing = ConvertUtil.dpToPixel(context, 20)
    private val bottomSpacing = ConvertUtil.dpToPixel(context, 24)
    private val lastItemBottomSpacing = ConvertUtil.dpToPixel(context, 40)

    /**
     * Last entity passed to setData. It stays null until then, and the impression getters and
     * click logs all read it through null-safe calls.
     */
    private var mbrd07entity: MBRD07ABroadcastContentEntity? = null

    /**
     * Starts as an empty string, but setData overwrites it with the given tabId, which may be
     * null.
     */
    var homeTabId: String? = ""

    var fromAllActivity: Boolean = false

    /**
     * Module-level impression uses the same module info and tab code as getAmplitudeViewInfo.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(mbrd07entity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }

    /**
     * Builds the item impression from the live show's product, with the schedule date paired with
     * its Korean weekday name plus the "요일" suffix. The sequence is 1-based: position 3 becomes
     * "4", and a missing entity gives "0".
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {

        val liveShowInfo = mbrd07entity?.liveShowInfo
        val item = liveShowInfo?.itemInfo

        return builder.setItemInfoEntity(item)
                .setListTabInfo(mbrd07entity?.dtm, TextFormatter.getKoreanDayName(mbrd07entity?.dtm, "yyyyMMdd") + "요일")
                .setContentSequence((mbrd07entity?.position?.plus(1) ?: 0).toString())
                .setMlcInfo(mbrd07entity?.liveShowInfo?.liveShowBdInfo?.bdCd, mbrd07entity?.liveShowInfo?.liveShowBdInfo?.bdTit)
                .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {

        return builder.setModuleInfo(mbrd07entity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }

    /**
     * Amplitude item data uses the schedule date for both filter fields and tags the program with
     * the constant "MLC" together with the broadcast code and title.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        val liveShowInfo = mbrd07entity?.liveShowInfo
        val item = liveShowInfo?.itemInfo

        return builder.setItemInfoEntity(item)
                .setFilterInfo(mbrd07entity?.dtm, mbrd07entity?.dtm)
                .setContentSequence((mbrd07entity?.position?.plus(1) ?: 0).toString())
                .setPgmInfo("MLC",
                        mbrd07entity?.liveShowInfo?.liveShowBdInfo?.bdCd,
                        mbrd07entity?.liveShowInfo?.liveShowBdInfo?.bdTit)
                .build()
    }

    /**
     * Rebinds a reused view, so every visibility flag and listener is set on each call rather than
     * relying on earlier state.
     */
    fun setData(data: MBRD07ABroadcastContentEntity?, fragment: MainFragment?, tabId: String?, isFromAllActivity: Boolean = false) {

        this.homeTabId = tabId
        this.mbrd07entity = data
        this.fromAllActivity = isFromAllActivity

        // Runs before the null check, so the alarm button is hidden or refreshed even when the
        // card has no live show.
        setAlarm(data?.liveShowInfo)
        if (data == null || data.liveShowInfo == null) {
            binding.contentLayout.visibility = View.GONE
            // An empty listener keeps the root clickable, so taps on an empty card are consumed
            // and nothing happens.
            binding.root.setOnClickListener {

            }
            return
        }

        binding.contentLayout.visibility = View.VISIBLE

        // set paddings
        initViewPadding(data.position, data.isLastRow, data.isTopRow)

        setProgramView(data, isFromAllActivity)
        // The badge view gets a view model wrapping the whole entity.
        binding.badgeView.setViewModel(BaseModuleViewModel(data))
    }

    /**
     *  init view padding
     *  - 좌우 padding 적용
     *  - 하단,상단 padding 값 적용
     */
    private fun initViewPadding(adapterPosition: Int, isLastRow: Boolean, isFirstItem: Boolean) {
        // Even adapter positions are treated as the left column: position 4 is left, position 5 is
        // right.
        val isLeftProduct = adapterPosition % 2 == 0

        setSidePadding(isLeftProduct)
        setTopPadding(isFirstItem)
        setBottomPadding(isLastRow)
    }


    private fun setAlarm(liveShowInfo: LiveShowInfo?) {
        if (liveShowInfo == null) {
            binding.alarmButton.visibility = View.GONE
            return
        }

        // The alarm button is visible only for state "S", the same state in which setProgramView
        // shows the start time.
        if ("S" == liveShowInfo.liveShowBdInfo?.bdStat) {
            binding.alarmButton.visibility = View.VISIBLE
        } else {
            binding.alarmButton.visibility = View.GONE
        }

        // Night push is set if the program is flagged "Y" for night broadcast, or if PushUtil
        // reports the scheduled start as a night push time.
        var isNightPush = false
        if (liveShowInfo.programInfo?.nightBdYn == "Y") {
            isNightPush = true
        } else {
            if (PushUtil.isNightPushTime(liveShowInfo.liveShowBdInfo?.scheStrDtm)) {
                isNightPush = true
            }
        }

        binding.alarmButton.setData(homeTabId, liveShowInfo.programInfo?.pgmNm,
                liveShowInfo.programInfo?.pgmCd, isNightPush,
                liveShowInfo.programInfo?.logoImgUrl,
                liveShowInfo.liveShowBdInfo?.scheStrDtm, {
            // Both branches send the same alarm log and differ only in the checked flag. Nothing
            // is logged when the entity has no module info, and the depth values are sent 1-based.
            isChecked ->
                val moduleBaseInfo = mbrd07entity?.moduleBaseInfo

                if (isChecked) {
                    if (moduleBaseInfo != null) {
                        LogMBRD07A().sendAlarmGA(true,
                                fromAllActivity,
                                moduleBaseInfo, homeTabId, mbrd07entity?.front7Depth?.plus(1)?.toString(),
                                mbrd07entity?.front9Depth?.plus(1)?.toString(),
                                mbrd07entity?.filterGroup,
                                mbrd07entity?.filterName,
                                mbrd07entity?.filterCode,
                                liveShowInfo.programInfo)
                    }
                } else {
                    if (moduleBaseInfo != null) {
                        LogMBRD07A().sendAlarmGA(false, fromAllActivity,
                                moduleBaseInfo, homeTabId,
                                mbrd07entity?.front7Depth?.plus(1)?.toString(),
                                mbrd07entity?.front9Depth?.plus(1)?.toString(),
                                mbrd07entity?.filterGroup,
                                mbrd07entity?.filterName,
                                mbrd07entity?.filterCode,
                                liveShowInfo.programInfo)
                    }
                }
            }
        )
    }


    /**
     *  좌우 padding 적용
     */
    private fun setSidePadding(isLeftProduct: Boolean) {
        // Left column gets 20dp on the left and 6dp on the right; the right column is mirrored to
        // 6dp and 20dp. Both screen edges get 20dp, and the gap between the two cards totals 12dp.
        var outer = outerSpacing
        var inner = middleSpacing

        if (!isLeftProduct) {
            outer = middleSpacing
            inner = outerSpacing
        }

        ViewPaddingUtil.setPaddingLeft(binding.root, outer)
        ViewPaddingUtil.setPaddingRight(binding.root, inner)
    }

    /**
     *  module 하단 padding 적용
     */
    private fun setBottomPadding(isLastRow: Boolean) {
        // The last row gets 40dp below it; every other row gets 24dp.
        val spacing = when {
            isLastRow -> lastItemBottomSpacing
            else -> bottomSpacing
        }

        ViewPaddingUtil.setPaddingBottom(binding.root, spacing)
    }


    /**
     *  module 상단 padding 적용
     */
    private fun setTopPadding(isFirstItem: Boolean) {
        // Only the top row gets the 20dp top padding; setData passes isTopRow here.
        val topSpacing = if (isFirstItem) {
            outerSpacing
        } else {
            0
        }

        ViewPaddingUtil.setPaddingTop(binding.root, topSpacing)
    }

    private fun setProgramView(data: MBRD07ABroadcastContentEntity, isFromAllMainActivity: Boolean) {

        // Repeats setData's null check so that liveShowInfo is non-null for the listeners below.
        val liveShowInfo = data.liveShowInfo ?: return


        // "S" shows the start time as HH:mm, "L" shows a LIVE badge with the view-count message,
        // and "D" shows a VOD badge with the same message and the VOD flag enabled. Any other
        // state hides the info view.
        when(liveShowInfo.liveShowBdInfo?.bdStat) {
            "S" -> {
                val inUp = convertDateFormat(liveShowInfo.liveShowBdInfo?.scheStrDtm)

                binding.liveShowInfoView.visibility = View.VISIBLE
                binding.liveShowInfoView.setInfoView(theme = LiveShowInfoView.Theme.SMALL, infoViewType = LiveShowInfoView.InfoViewType.OTHER,
                        infoText = inUp)

            }
            "L" -> {
                val cntInfo = data.liveShowInfo?.liveShowBdInfo?.pvCntMsgView

                binding.liveShowInfoView.visibility = View.VISIBLE
                binding.liveShowInfoView.setInfoView(theme = LiveShowInfoView.Theme.SMALL, infoViewType = LiveShowInfoView.InfoViewType.LIVE,
                        infoText = cntInfo)

            }
            "D" -> {
                val cntInfo = data.liveShowInfo?.liveShowBdInfo?.pvCntMsgView

                binding.liveShowInfoView.visibility = View.VISIBLE
                binding.liveShowInfoView.setInfoView(theme = LiveShowInfoView.Theme.SMALL, infoViewType = LiveShowInfoView.InfoViewType.VOD,
                        infoText = cntInfo,
                        enabledVodFlag = true)
            }
            else -> binding.liveShowInfoView.visibility = View.GONE
        }

        // 이미지뷰 타입 및 추가 설정
        binding.imageView.setData(object : ImageViewType01.Register {
            // Called back by the image view. A playback URL selects the video path with a visible
            // divider; otherwise a static image is shown and the divider is hidden.
            override fun setInfo(videoView: CommonMediaVideoView, imageView: ImageView) {
                val url = liveShowInfo.liveShowBdInfo?.playbackUrl
                if(url != null) {

                    binding.dividerView.visibility = View.VISIBLE
                    setVideoInfo(videoView, liveShowInfo, liveShowInfo.liveShowBdInfo?.playbackUrl == null)

                    binding.imageView.setVideoClickListener { videoClickType ->
                        when(videoClickType) {
                            // Only taps on the initial outside area or the play area open the live
                            // show; other click types are ignored.
                            ImageViewType01.VideoClickType.INIT_OUTSIDE_AREA,
                            ImageViewType01.VideoClickType.PLAY_VIDEO_AREA -> {
                                onClickLiveShow(liveShowInfo, isFromAllMainActivity)
                            }
                            else -> {
                                // 처리 없음
                            }
                        }
                    }
                } else {

                    binding.dividerView.visibility = View.GONE
                    // Passes a one-element list holding the broadcast image, or an empty string if
                    // there is none, with no item entity. A tap opens the live show.
                    setImageInfo(imageView, arrayListOf(liveShowInfo.liveShowBdInfo?.img ?: ""), null,
                            {
                                onClickLiveShow(liveShowInfo, isFromAllMainActivity)
                            }
                    )
                }
            }
        }, "154:231")

        // 프로그램명 아이콘 이미지 없을때 text
        val allTitleString = data.liveShowInfo?.programInfo?.titleImgUrl
        // A null or empty title image URL falls back to the program title as text. Otherwise the
        // image is loaded and the title becomes its content description for accessibility.
        if (TextUtils.isEmpty(allTitleString)) {
            binding.iconImage.visibility = View.GONE
            binding.footerText.visibility = View.VISIBLE
            binding.footerText.text = data.programTitle
        } else {
            binding.iconImage.visibility = View.VISIBLE
            binding.footerText.visibility = View.GONE

            binding.iconImage.contentDescription = data.programTitle

            ImageLoadBuilder.getInstance(binding.iconImage)
                    .setImageUrl(data.liveShowInfo?.programInfo?.titleImgUrl)
                    .load()
        }

        // The benefit text goes into the title field, and the live-show title goes into the time
        // field.
        binding.titleText.text = data.broadcastBenefit

        binding.liveTimeText.text = data.liveShowTitle

        setProductView(liveShowInfo, isFromAllMainActivity)
    }

    private fun setProductView(info: LiveShowInfo, isFromAllMainActivity: Boolean) {

        binding.productInfoView.run {
            // Item info is set before the visibility check below, so the product view receives it
            // even when it is about to be hidden.
            setData(info.itemInfo)
            setVisibleComponent(null, false, false, false, false, false, false, false, false, false)
        }
        // Taps on the product info area are forwarded to the thumbnail, so both areas share the
        // thumbnail's click handling and product log.
        binding.productInfoView.setOnClickListener {
            binding.productThumView.callOnClick()
        }

        if (info.itemInfo != null) {
            binding.productThumView.visibility = View.VISIBLE
            binding.productInfoView.visibility = View.VISIBLE
            binding.liveTitleText.visibility = View.GONE

            // The non-null assertions depend on the itemInfo check just above. The thumbnail's
            // click callback sends the product click log with the current entity and 1-based
            // depths.
            binding.productThumView.setData(mbrd07entity?.moduleBaseInfo, info.itemInfo!!, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    LogMBRD07A().sendClickProductGa(homeTabId, mbrd07entity, info.itemInfo!!, isFromAllMainActivity, info,
                            mbrd07entity?.front7Depth?.plus(1)?.toString(),
                            mbrd07entity?.front9Depth?.plus(1)?.toString(),
                            mbrd07entity?.filterGroup,
                            mbrd07entity?.filterName,
                            mbrd07entity?.filterCode)
                }
            })
        } else {
            // With no product, the live title text takes the product's place.
            binding.productThumView.visibility = View.GONE
            binding.productInfoView.visibility = View.GONE
            binding.liveTitleText.visibility = View.VISIBLE

            // An empty listener keeps the info layout clickable without any action.
            binding.infoLayout.setOnClickListener {

            }
        }
    }

    /**
     * Forces the video view visible, then loads the stream with the broadcast code as id and the
     * broadcast image as a center-cropped thumbnail.
     */
    private fun setVideoInfo(videoView: CommonMediaVideoView, liveShowInfo: LiveShowInfo, isAutoPlay: Boolean) {

        videoView.visibility = View.VISIBLE
        binding.imageView.run {

            setVideo(videoId = liveShowInfo.liveShowBdInfo?.bdCd,
                    urlPath = liveShowInfo.liveShowBdInfo?.playbackUrl,
                    thumbImgUrl = liveShowInfo.liveShowBdInfo?.img,
                    thumbImgScaleType = ImageView.ScaleType.CENTER_CROP,
                    videoScaleTransformation = VideoCenterCropScaleTransformation(),
                    isAdminAutoPlay = isAutoPlay)
        }


    }

    /**
     * @param view 클릭할 뷰
     * @param listener 성인 인증 리스너
     */
    private fun setImageInfo(view: ImageView,
                             imgUrl: ArrayList<String>?,
                             imageInfo: ItemBaseInfoEntity?,
                             listener: AdultAuthentication.OnClickListener) {

        binding.imageView.run {

            // Only the first URL in the list is passed to the image view.
            setImageInfo(
                    view = view,
                    imageUrl = imgUrl?.get(0),
                    infoEntity = imageInfo,
                    listener = listener
            )
        }
    }

    /**
     * Reduces an ISO-style timestamp to hours and minutes; for example, a value whose time part is
     * 19:30:00 yields "19:30". Null or empty input returns an empty string without parsing.
     */
    private fun convertDateFormat(dateString: String?): String {

        if (TextUtils.isEmpty(dateString)) {
            return ""
        }

        val startDate = ConvertUtil.getStringtoDate(dateString, "yyyy-MM-dd'T'HH:mm:ss")

        return ConvertUtil.getDateToString(startDate, "HH:mm")
    }

    /**
     * Opens the broadcast link in a web view first, then logs the click only if the current entity
     * has module info.
     */
    internal fun onClickLiveShow(info: LiveShowInfo, isFromAllMainActivity: Boolean) {
        NavigationUtil.gotoWebViewActivity(context, info.liveShowBdInfo?.linkUrl)

        mbrd07entity?.moduleBaseInfo?.let { module ->
            LogMBRD07A().sendClickLiveShowGa(isFromAllMainActivity,
                    homeTabId,
                    module,
                    info,
                    mbrd07entity?.front7Depth?.plus(1)?.toString(),
                    mbrd07entity?.front9Depth?.plus(1)?.toString(),
                    mbrd07entity?.filterGroup,
                    mbrd07entity?.filterName,
                    mbrd07entity?.filterCode
            )
        }
    }
}
