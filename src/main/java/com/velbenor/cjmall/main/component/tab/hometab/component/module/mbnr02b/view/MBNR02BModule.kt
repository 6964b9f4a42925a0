/*
 * Shows up to two rows of image banners or short videos, each laid out as a grid with one column
 * per item. Each row's cell size comes from the screen width and the first item's width:height
 * ratio. Each row gets its own adapter at construction, and setData stores the entity and tab id
 * before filling the rows. The stored entity and tab id also feed the impression builders.
 * Playback and lifecycle calls are forwarded to both row views.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr02b.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.velbenor.R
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
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02.MBNR02BContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02.MBNR02BEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr02b.view.component.MBNR02BModuleAdapter
import com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.common.view.CustomRecyclerView

import app.databinding.VideoListBinding

import app.date.AppUtils

/**
 * 이미지형 리스트 모듈
 */

class MBNR02BModule : ConstraintLayout, MediaVideoInterface.MediaVideoPlayListener, ModuleLifeCycleCallBack,
    ImpModuleTarget, ImpAmplitudeTarget {
    private val binding: VideoListBinding
    /**
     * Fixed to firstRow then secondRow, and index i here pairs with index i of the entity's
     * rowContentList, so content lists beyond the second are never shown.
     */
    private val rowViews: List<CommonMediaVideoRecyclerView>
    private var entity: MBNR02BEntity? = null
    private var homeTabId: String? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_mbnr02b_view,
            this,
            true
        )
        rowViews = listOf(binding.firstRow, binding.secondRow)
        for (row in rowViews) {
            row.adapter = MBNR02BModuleAdapter()
            initRow(row)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_mbnr02b_view,
            this,
            true
        )
        rowViews = listOf(binding.firstRow, binding.secondRow)
        for (row in rowViews) {
            row.adapter = MBNR02BModuleAdapter()
            initRow(row)
        }
    }

    private fun initRow(row: CustomRecyclerView) {
        // The same margin of 18dp, converted to pixels, is applied to every row.
        row.interceptTouchEventMargin = ConvertUtil.dpToPixel(context, 18)
    }

    fun setData(entity: MBNR02BEntity, homeTabId: String?) {
        this.entity = entity
        this.homeTabId = homeTabId
        setRowData(entity.rowContentList)
    }

    private fun setRowData(contentList: ArrayList<List<MBNR02BContentEntity>>?) {
        // A null list returns early and leaves both rows with whatever visibility and data an
        // earlier bind gave them.
        if (contentList == null) return
        rowViews.forEachIndexed { index, dropEntity ->
            val contents = contentList.getOrNull(index)?.takeIf { it.isNotEmpty() }
            // A row is hidden when its list is missing or empty, so an entity with a single
            // content list shows only the first row.
            dropEntity.visibility = if (contents == null) View.GONE else View.VISIBLE

            if (contents != null) {
                // One span per item, so every item in the row shares the width on a single line.
                rowViews[index].layoutManager = GridLayoutManager(context, contents.size)
                val imageRatio = getContentHeightRatio(contents.first())
                val imageRatioValues = imageRatio.split(":")
                // A missing or non-numeric part falls back to 1, so a malformed ratio behaves like
                // 1:1.
                val widthRatio = imageRatioValues.getOrNull(0)?.toIntOrNull() ?: 1
                val heightRatio = imageRatioValues.getOrNull(1)?.toIntOrNull() ?: 1

                // Example: a 1080px screen with 3 items and ratio 9:16 gives itemWidth 360 and
                // itemHeight 360*16/9 = 640; integer division drops any remainder.
                val itemWidth = AppUtils.getScreenWidth(context) / contents.size
                val itemHeight =
                    (itemWidth * heightRatio / if (widthRatio != 0) widthRatio else 1) //비율 값이 0 일때는 예외처리

                // Heights above 450dp are capped, which changes the effective aspect ratio that is
                // passed to the adapter.
                val adjustedHeight =
                    if (itemHeight > ConvertUtil.dpToPixel(context, 450)) ConvertUtil.dpToPixel(
                        context,
                        450
                    ) else itemHeight

                // Built from pixel sizes, for example "360:640". The last argument passed below is
                // the 1-based row number.
                val ratio = "$itemWidth:$adjustedHeight"
                (rowViews[index].adapter as? MBNR02BModuleAdapter)?.setData(
                    contents,
                    ratio,
                    adjustedHeight,
                    homeTabId,
                    index + 1
                )
            }
        }
    }

    private fun getContentHeightRatio(entity: MBNR02BContentEntity): String {
        // A banner uses its width and height fields only when both parse as integers. Otherwise,
        // and for non-banner items without a valid shorts ratio, the result is 1:1.
        return if (entity.isImageBannerItem) {
            val width = entity.bnrWdhVal?.toIntOrNull()
            val height = entity.bnrHgtVal?.toIntOrNull()
            if (width != null && height != null) "$width:$height" else IMAGE_RATIO_MIN
        } else {
            val ratio = entity.shortsInfo?.shortsRt ?: IMAGE_RATIO_MIN
            if (validateRatio(ratio)) ratio else IMAGE_RATIO_MIN
        }
    }

    /**
     * True only for exactly two colon-separated integers, so "9:16" passes while "9:16:1", "9:"
     * and "16" fail. "0:5" also passes, which is why the width part is checked for zero again
     * before dividing.
     */
    private fun validateRatio(ratio: String): Boolean {
        if (ratio.contains(":")) {
            val values = ratio.split(":")
            if (values.size == 2) {
                values.forEach {
                    if (it.toIntOrNull() == null) {
                        return false
                    }
                }
                return true
            }
        }
        return false
    }

    override fun releaseAllVideo() {
        rowViews.forEach { it.releaseAllVideo() }
    }

    override fun playAllValidVideo(reset: Boolean) {
        rowViews.forEach {
            it.playAllValidVideo(reset)
        }
    }

    override fun pauseAllVideo() {
        rowViews.forEach { it.pauseAllVideo() }
    }

    /**
     * Playback restarts with reset true, whether or not the return is from the background.
     */
    override fun onResume(isReturnFromBackground: Boolean) {
        playAllValidVideo(true)
    }

    /**
     * Only pauses the rows; releaseAllVideo is not called here.
     */
    override fun onPause() {
        rowViews.forEach { it.pauseAllVideo() }
    }

    override fun setInitPlayer(isValid: Boolean) {
        rowViews.forEach { it.setInitPlayer(isValid) }
    }

    /**
     * Both builders read the entity and tab id stored by setData, so before the first setData they
     * receive null module info.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * No per-item impression data is reported by this view.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {
        return null
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return null
    }

    companion object {
        /**
         * Fallback ratio whenever an item's ratio cannot be read or parsed.
         */
        const val IMAGE_RATIO_MIN = "1:1"
    }
}
