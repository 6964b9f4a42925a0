/*
 * Shows one main-popup page as either a center-cropped image or a looping video, and reports its
 * impressions and clicks to analytics. The owner first calls setMediaType to choose the media kind
 * and wire click handlers. It then calls setData, which stores the popup, its position and the tab
 * id, and loads the video or the image. A click on a popup with a non-empty link saves its
 * schedule info, sends a move-page log and opens a web view. The impression methods read the same
 * stored popup and position.
 */
package com.velbenor.cjmall.main.mainpopup.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import app.databinding.MainPopupItemBinding

import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.analytics.impression.ImpViewTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.data.popup.dto.PopupInfo
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.popup.LogMainPopup

import java.io.File
import java.util.Locale

class MainPopupRowView : RelativeLayout, ImpViewTarget {
    companion object {
        private var TAG = MainPopupRowView::class.java.simpleName
    }

    val binding: MainPopupItemBinding

    private var clickListener: (() -> Unit)? = null

    private var mainPopupInfo: PopupInfo? = null

    private var position = 0

    private var homeTabId: String? = null // 홈 탭의 ID

    /**
     * Prefers the schedule attached to the shorts info, and falls back to the popup's own schedule
     * when the shorts info or its schedule is null.
     */
    private fun getScheduleInfo(): ScheduleInfoEntity? {
        return mainPopupInfo?.shortsInfo?.scheduleInfo ?: mainPopupInfo?.scheduleInfo
    }

    // 클릭 이벤트 처리
    private fun onClickEvent() {
        // When no popup is bound, or its link is null or empty, nothing is saved, logged or
        // opened, but the listener below still runs.
        mainPopupInfo?.let { item ->
            if (!item.linkUrl.isNullOrEmpty()) {
                val scheduleInfo = getScheduleInfo()
                // The schedule is saved before the log is sent and the web view opens, so the
                // opened page can read it.
                CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
                logMainPopup.sendMovePage(item, position, homeTabId, item.shortsInfo, scheduleInfo)
                NavigationUtil.gotoWebViewActivity(context, item.linkUrl, LiveLogConstants.APP_PATH_MAIN_POPUP)
            }
        }

        // Runs on every click, whether or not a page was opened.
        clickListener?.invoke()
    }

    /**
     * Builds the accessibility text. Both values non-empty gives "name, text", one non-empty gives
     * that one alone, and neither returns an empty string without reading resources. setData
     * passes null text, so only the popup name is ever used.
     */
    private fun setContentDescription(bannerName: String?, bannerText: String?): String {
        val name = when {
            !bannerName.isNullOrEmpty() && !bannerText.isNullOrEmpty() -> "$bannerName, $bannerText"
            !bannerName.isNullOrEmpty() -> bannerName
            !bannerText.isNullOrEmpty() -> bannerText
            else -> return ""
        }
        return String.format(context.resources.getString(R.string.description_banner), name)
    }

    fun closeToolTip() {
        binding.adTag.closeToolTip()
    }

    @SuppressLint("DefaultLocale")
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // Without a bound popup, no impression item is reported.
        mainPopupInfo ?: return null

        // The sequence is 1-based, so position 0 reports "1". Locale.KOREA keeps the digit format
        // the same on any device locale.
        return builder.setDummyItemInfo()
                .setContentSequence(String.format(Locale.KOREA, "%d", position + 1))
                .setContentLinkInfo(
                        mainPopupInfo?.linkVal,
                        mainPopupInfo?.linkMatrNm,
                        mainPopupInfo?.linkTpCd
                )
                .setScheduleInfo(getScheduleInfo())
                .build()
    }

    /**
     * The view info is constant: every popup row reports the same list id and name, with sequence
     * "0".
     */
    override fun getViewInfo(builder: ImpViewInfoBuilder): ImpInfo? {
        return builder.setItemListName("팝업")
                .setListId("POPUP")
                .setListName("팝업")
                .setListSequence("0")
                .build()
    }

    /**
     * Initialized during construction, before any click handler can run.
     */
    private val logMainPopup = LogMainPopup()

    /**
     * Same flow as onClickEvent, but it also records the current time as the main popup's closed
     * time when a page opens. Unlike onClickEvent, it returns before calling the listener when no
     * popup is bound.
     */
    fun onClickImage() {
        val item = mainPopupInfo ?: return

        if (!TextUtils.isEmpty(item.linkUrl)) {
            val scheduleInfo = item.shortsInfo?.scheduleInfo ?: item.scheduleInfo
            CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
            logMainPopup.sendMovePage(item, position, homeTabId, item.shortsInfo, scheduleInfo)
            NavigationUtil.gotoWebViewActivity(context, item.linkUrl, LiveLogConstants.APP_PATH_MAIN_POPUP)
            MainSharedPreference.setMainPopupClosedTime(CJmallApplication.getAppContext(), System.currentTimeMillis())
        }

        clickListener?.invoke()
    }

    /**
     * Call after setMediaType. The video path needs the player view and the image path needs the
     * image view, and each returns silently when the stub lacks that view.
     */
    fun setData(entity: PopupInfo, position: Int, homeTabId: String?, listener: () -> Unit) {
        mainPopupInfo = entity
        this.clickListener = listener
        this.position = position
        this.homeTabId = homeTabId
        val contentDescription = setContentDescription(entity.popupNm, null)
        binding.mediaStub.contentDescription = contentDescription
        // The ad tag shows only for exactly "Y"; any other value, including null, hides it.
        binding.adTag.visibility = if (entity.adMarkYn == "Y") View.VISIBLE else View.GONE

        if (entity.isVideoItem()) {
            setVideoInfo()
        } else {
            setImageInfo()
        }
    }

    fun setImageInfo() {
        // Returns without loading when the stub has no image view, for example in player mode.
        val imageView = binding.mediaStub.imageView ?: return

        // A null popup or a null image URL becomes an empty URL.
        var imagePath = mainPopupInfo?.popupImgUrl ?: ""

        try {

            imageView.scaleType = ImageView.ScaleType.CENTER_CROP

            // 팝업 ID를 기반으로 임시로 저장했던 이미지 파일 불러오기
            val mainPopupImagePath = CommonSharedPreference.getMainPopupImagePath(context)
            // Looks up a cached file path in the preference map, keyed by the popup id as a
            // string. With no id, the empty path forces a URL load. The whole map is cleared after
            // this bind, so later binds of other popups load from their URLs.
            val filePath = if (mainPopupInfo?.popupId != null) {
                mainPopupImagePath[mainPopupInfo?.popupId.toString()]
            } else {
                ""
            }
            if (!filePath.isNullOrEmpty()) {
                val file = File(filePath)
                if (file.exists()) {
                    // decodeFile returns null if the file can't be decoded, and
                    // setImageBitmap(null) then leaves the view without an image.
                    val loadedBitmap: Bitmap? = BitmapFactory.decodeFile(file.absolutePath)
                    imageView.setImageBitmap(loadedBitmap)
                } else {
                    // 파일을 찾을 수 없을 경우 이미지 URL로 불러오기
                    ImageLoadBuilder.getInstance(imageView)
                            .setImageUrl(imagePath)
                            .setDefaultImgRes(R.drawable.img_default)
                            .load()
                }
            } else {
                ImageLoadBuilder.getInstance(imageView)
                        .setImageUrl(imagePath)
                        .setDefaultImgRes(R.drawable.img_default)
                        .load()
            }

            // SharedPreference에 저장된 이미지 경로 삭제
            CommonSharedPreference.clearMainPopupImagePath(context)
        } catch (e: Exception) {
            // On any exception, including a decode or preference failure, loads from the URL
            // instead and still clears the cached paths.
            OShoppingLog.e(TAG, "setMainPopupImage()", e)
            ImageLoadBuilder.getInstance(imageView)
                    .setImageUrl(imagePath)
                    .setDefaultImgRes(R.drawable.img_default)
                    .load()

            // SharedPreference에 저장된 이미지 경로 삭제
            CommonSharedPreference.clearMainPopupImagePath(context)
        }

    }

    /**
     * Called once for each created view. For player types, only the player view gets the click
     * handler; otherwise the image view is center-cropped and gets it.
     */
    fun setMediaType(mediaType: MediaViewStub.MediaType) {
        binding.mediaStub.mediaType = mediaType

        if (mediaType.isPlayerType()) {
            binding.mediaStub.playerView?.setOnClickListener {
                onClickEvent()
            }
        } else {
            binding.mediaStub.imageView?.let {
                it.scaleType = ImageView.ScaleType.CENTER_CROP
                it.setOnClickListener {
                    onClickEvent()
                }
            }
        }
    }

    /**
     * Takes everything from the shorts info, so a null shorts info passes a null URL, thumbnail
     * and duration. Repeat and admin autoplay are always on. applyTo runs after all the settings,
     * and nothing happens when there is no player view or configurator.
     */
    fun setVideoInfo() {
        val data = mainPopupInfo?.shortsInfo

        binding.mediaStub.playerView?.let {
            it.videoConfigurator?.let { configurator ->
                configurator.setVideo(data?.getPlayerUrl(), VideoCenterCropScaleTransformation())
                configurator.setVideoThumbnail(data?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
                configurator.setRepeatVideo(true)
                configurator.setAdminAutoPlay(true)
                configurator.setVideoDurationMs(data?.playngTm)
                configurator.applyTo()
            }
        }
    }

    /**
     * Each constructor inflates item_main_popup attached to this view, so binding is set before
     * any other method can use it.
     */
    constructor(context: Context) : super(context) {
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_main_popup,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_main_popup,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_main_popup,
            this,
            true
        )
    }
}
