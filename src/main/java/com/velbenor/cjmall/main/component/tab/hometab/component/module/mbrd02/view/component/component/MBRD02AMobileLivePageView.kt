/*
 * Holds the two live row views from one inflated layout and forwards all data and video playback
 * calls to them. setData gives list entry i to row i and hides a row that has no entry. It also
 * tags each row with an index counted across all pages. Attaching to a window starts playback on
 * both rows with a reset, and detaching releases their videos.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd02.view.component.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ViewMbrd02aMobileLivePageBinding
import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd02.view.component.component.component.MBRD02AMobileLiveRowView
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.log.module.hometab.mbrd02.LogMBRD02A

/**
 * 라이브행 뷰 2개를 붙이고, 동작은 라이브행에 다 위임.
 */
class MBRD02AMobileLivePageView @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null,
                                                          defStyle: Int = -1)
    : RelativeLayout(context, attrs, defStyle), MediaVideoInterface.MediaVideoPlayListener {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view, and the
     * result is cast to the generated binding type.
     */
    private val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.view_mbrd02a_mobile_live_page, this, true) as ViewMbrd02aMobileLivePageBinding

    /**
     * This order decides which list entry each row gets: the first entry goes to liveRowView and
     * the second to secondLiveRowView.
     */
    private val viewList = listOf(
        binding.liveRowView,
        binding.secondLiveRowView)

    /**
     * Rows per page, used to map a page index to an overall row index.
     */
    private val viewCount = viewList.size

    init {
        // Sets match-parent size on both axes using LinearLayout params.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    fun setData(list: List<MBRD02AMobileLiveContentEntity>?, logGA: LogMBRD02A?, homeTabCode: String?, pageIndex: Int) {
        viewList.forEachIndexed { index, view ->
            when (list != null && list.indices.contains(index)) {
                true -> {
                    view.visibility = View.VISIBLE
                    // Example: pageIndex 2 and index 1 give 2 * 2 + 1 = 5.
                    val realIndex = ((viewCount * pageIndex) + index)
                    view.setData(list[index], logGA, homeTabCode, realIndex)
                }
                false -> {
                    // INVISIBLE rather than GONE keeps the hidden row's space in the layout.
                    view.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewList.forEach { it.playAllValidVideo(true) }
    }

    override fun onDetachedFromWindow() {
        // Videos are released before the superclass detaches the view.
        viewList.forEach { it.releaseAllVideo() }
        super.onDetachedFromWindow()
    }

    fun initializeAndPlayVideo() {
        viewList.forEach { it.initializeAndPlayVideo() }
    }

    /**
     * The same isValid flag is passed unchanged to both rows.
     */
    override fun setInitPlayer(isValid: Boolean) {
        viewList.forEach { it.setInitPlayer(isValid) }
    }

    override fun playAllValidVideo(reset: Boolean) {
        viewList.forEach { it.playAllValidVideo(reset) }
    }

    override fun pauseAllVideo() {
        viewList.forEach { it.pauseAllVideo() }
    }

    override fun releaseAllVideo() {
        viewList.forEach { it.releaseAllVideo() }
    }

}
