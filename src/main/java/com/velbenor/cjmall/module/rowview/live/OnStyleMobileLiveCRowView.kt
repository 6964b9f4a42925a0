/*
 * Binds one live-show entry into a row that either plays the broadcast inline or shows a scheduled
 * notice, plus an optional product card. setData stores the list model in the data field, picks
 * the live or notice layout from bdStat, fills title and benefit tag, then shows or hides the
 * product views. The click listeners set up in each constructor read that stored field only when
 * tapped, so they use whatever model was bound last. setIsBroadcastRowView also sets itemInfoView
 * visibility, so whichever of it and setData runs later decides that view's state.
 */
package com.velbenor.cjmall.module.rowview.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.live.CommonInfiniteVideoRowView
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowListModel
import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel
import com.velbenor.cjmall.module.manager.live.OnStyleType
import com.velbenor.cjmall.module.manager.live.OnStyleVideoType
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.live.OnStyleMobileLiveCModel
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.log.module.live.LogOnStyleMobileLiveCModule
import app.databinding.OnStyleMobileLiveCRowBinding

class OnStyleMobileLiveCRowView : CommonInfiniteVideoRowView {
    private val binding: OnStyleMobileLiveCRowBinding
    /**
     * Null until setData runs; the click handlers reach it through safe calls, so a tap before
     * binding still navigates and logs, just with null fields.
     */
    private var data: OnStyleMobileLiveCModel.OnStyleMobileLiveCListModel? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.module_onstyle_mobile_live_c_row,
                this,
                true)

        // Exposes the layout's video view through the inherited videoView property.
        videoView = binding.viewVideo

        // Link, status, code and title all come from the bound liveShowModel at tap time; a
        // missing link is passed as an empty string.
        binding.liveShowButton.setOnClickListener {
            // 라이브 이동
            NavigationUtil.gotoWebViewActivity(context, data?.liveShowModel?.linkUrl ?: "")
            LogOnStyleMobileLiveCModule().sendMovePageLiveShow(data?.moduleApiTuple, data?.homeTabId,
                    data?.liveShowModel?.bdStat, data?.liveShowModel?.bdCd, data?.liveShowModel?.bdTit)
        }

        binding.calendarButton.setOnClickListener {
            // 전체보기 이동
            NavigationUtil.gotoLiveShowCalendarActivity(context, "", data?.moduleApiTuple, data?.homeTabId)
            LogOnStyleMobileLiveCModule().sendMovePageLiveShowAllCalendar(data?.moduleApiTuple, data?.homeTabId)
        }
    }

    /**
     * Inflation-from-XML constructor; it repeats the first constructor's setup, so any change
     * there must be made here too.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.module_onstyle_mobile_live_c_row,
                this,
                true)

        videoView = binding.viewVideo

        binding.liveShowButton.setOnClickListener {
            // 라이브 이동
            NavigationUtil.gotoWebViewActivity(context, data?.liveShowModel?.linkUrl ?: "")
            LogOnStyleMobileLiveCModule().sendMovePageLiveShow(data?.moduleApiTuple, data?.homeTabId,
                    data?.liveShowModel?.bdStat, data?.liveShowModel?.bdCd, data?.liveShowModel?.bdTit)
        }

        binding.calendarButton.setOnClickListener {
            // 전체보기 이동
            NavigationUtil.gotoLiveShowCalendarActivity(context, "", data?.moduleApiTuple, data?.homeTabId)
            LogOnStyleMobileLiveCModule().sendMovePageLiveShowAllCalendar(data?.moduleApiTuple, data?.homeTabId)
        }
    }

    // Formats the broadcast start as month and day, falling back to "00:00" when the date cannot be parsed
    private fun setBroadcastDateStr(broadcastDate: String?): String {
        // A null date yields empty text rather than the formatted fallback.
        if (broadcastDate == null) {
            return ""
        }

        var formattedDateStr = "00:00"
        try {
            // Reformats to month and day joined by a colon, so the split below always yields
            // exactly two numeric parts; any parse failure leaves the fallback in place.
            formattedDateStr = ConvertUtil.getDateToString(ConvertUtil.getStringtoDate(broadcastDate, "yyyy-MM-dd'T'HH:mm:ss"), "MM:dd")
        } catch (e: Exception) {
        }
        // With the fallback, both parts are "00", so the resource is formatted with month 0 and
        // day 0.
        val dateList = formattedDateStr.split(":")

        // A month part "03" and a day part "07" become the integers 3 and 7, dropping leading
        // zeros before they fill the live_show_date string.
        return String.format(context.getString(R.string.live_show_date, dateList[0].toInt(), dateList[1].toInt()))
    }

    /**
     * A null strDtm is not checked here and goes to the converter; any exception from parsing or
     * formatting returns "00:00".
     */
    private fun setBroadcastTimeString(strDtm: String?): String {
        return try {
            ConvertUtil.getDateToString(ConvertUtil.getStringtoDate(strDtm, "yyyy-MM-dd'T'HH:mm:ss"), "HH:mm")
        } catch (e: Exception) {
            "00:00"
        }
    }

    private fun setLiveRowData(data: LiveShowListModel) {
        binding.liveLayout.visibility = View.VISIBLE
        binding.noticeLayout.visibility = View.GONE
        // Missing stream URL or image becomes an empty string; the video is set up as a replaying
        // clip of the mobile live type with no listener.
        binding.viewVideo.setData(data.recvUrl ?: "",
                false,
                null,
                data.img ?: "",
                ImageView.ScaleType.CENTER_CROP, isReplay = true,
                isClip = true,
                onStyleType = OnStyleType.MOBILE,
                onStyleVideoType = OnStyleVideoType.LIVE,
                null,
                null,
                listener = null)

        ImageLoader.loadResource(binding.liveFlagImage, R.raw.common_flag_live_equal)
    }

    /**
     * Date and time text are both derived from the same scheStrDtm value.
     */
    private fun setNoticeRowData(data: LiveShowListModel) {
        binding.liveLayout.visibility = View.GONE
        binding.noticeLayout.visibility = View.VISIBLE

        ImageLoader.loadImage(binding.noticeImage, data.img ?: "")

        binding.broadcastDateText.text = setBroadcastDateStr(data.scheStrDtm)
        binding.broadcastTimeText.text = setBroadcastTimeString(data.scheStrDtm)
    }

    /**
     * A null product hides both the info and image views; otherwise both are shown and filled.
     */
    private fun setProductData(data: MobileLiveItemModel?) {
        if (data != null) {
            binding.itemInfoView.visibility = View.VISIBLE
            binding.itemImage.visibility = View.VISIBLE

            binding.itemInfoView.setEnableOriginPriceLabel(false)
            binding.itemInfoView.setData(ItemInfo(data), null, null)
            val commonItemImageInfo = CommonItemImageInfo()
            commonItemImageInfo.harmGrade = data.harmGrade
            // Here this.data is the row model, while the data parameter is the product item; the
            // image info mixes fields from both.
            commonItemImageInfo.homeTabClickCd = this.data?.moduleApiTuple?.homeTabClickCd
            commonItemImageInfo.homeTabId = this.data?.homeTabId
            commonItemImageInfo.itemImageUrl = data.itemImgUrl
            commonItemImageInfo.moduleType = this.data?.moduleApiTuple?.dpModuleTpCd

            binding.itemImage.setData(commonItemImageInfo, null, CommonItemImage.Type.TYPE03)
        } else {
            binding.itemInfoView.visibility = View.GONE
            binding.itemImage.visibility = View.GONE
        }
    }

    fun setData(data: OnStyleMobileLiveCModel.OnStyleMobileLiveCListModel) {
        this.data = data

        // Without a liveShowModel the model is still stored but no view is updated, so the
        // previously bound content stays on screen.
        val liveShowModel = data.liveShowModel ?: return

        // Only the exact status "L" selects the live layout; any other value, including null,
        // shows the notice layout.
        if (liveShowModel.bdStat == "L") {
            // 라이브방송
            setLiveRowData(liveShowModel)

        } else {
            // 공지
            setNoticeRowData(liveShowModel)
        }

        binding.benefitTagText.text = liveShowModel.benefitTag
        binding.titleText.text = liveShowModel.bdTit

        setProductData(data.liveShowModel?.item)
    }

    /**
     * A broadcast row shows the info, tag, title and item sections with the live-show button;
     * otherwise these are hidden and only the calendar button shows.
     */
    fun setIsBroadcastRowView(isBroadcastRowView : Boolean) {
        val visibleType = if (isBroadcastRowView) View.VISIBLE else View.GONE
        binding.broadcastInfoLayout.visibility = visibleType
        binding.benefitTagText.visibility = visibleType
        binding.titleText.visibility = visibleType
        binding.itemLayout.visibility = visibleType
        binding.itemInfoView.visibility = visibleType

        binding.calendarButton.visibility = if (isBroadcastRowView) View.GONE else View.VISIBLE
        binding.liveShowButton.visibility = if (isBroadcastRowView) View.VISIBLE else View.GONE
    }
}
