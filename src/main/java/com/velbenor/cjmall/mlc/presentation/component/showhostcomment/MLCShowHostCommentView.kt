/*
 * Shows a horizontal strip of clip cards that follows video playback. initUI loads the clips and
 * scrolls to the starting clip. It then registers a callback on eventModel.progress that turns
 * each progress change into a clip index, updates the adapter's selection and scrolls to the new
 * clip. The one stored callback is removed when the view detaches and added again when it
 * attaches. Each initUI call also removes the old callback from the old model first, so a model
 * carries at most one callback from this view.
 */
package com.velbenor.cjmall.mlc.presentation.component.showhostcomment

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralnomex.ecomm.common.recyclerview.scroller.CenterSmoothScroller
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.mlc.common.model.MLCShowHostClipInfo
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.common.view.CustomRecyclerView

/**
 * showHostClip의 HighLightView.
 *
 */
class MLCShowHostCommentView : CustomRecyclerView {

    /**
     * There is one adapter per view; every constructor sets it as this view's adapter.
     */
    private val mlcHighlightAdapter: MLCShowHostCommentAdapter = MLCShowHostCommentAdapter()

    private var eventModel: VideoPlayerEventModel? = null

    /**
     * Kept so the same instance can be removed on detach, added back on attach, or replaced by the
     * next initUI call.
     */
    private var progressCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * All three constructors run the same setup, so a change to one must be copied to the other
     * two.
     */
    constructor(context: Context) : super(context) {
        setHasFixedSize(true)
        addItemDecoration(LinearSpacingItemDecoration(
                12.toPx().toInt(),
                false,
                true,
                0,
                18.toPx().toInt(),
                0,
                18.toPx().toInt()
        ))
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = mlcHighlightAdapter
        setInterceptTouchEventMargin(18.toPx().toInt())
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        setHasFixedSize(true)
        addItemDecoration(LinearSpacingItemDecoration(
                12.toPx().toInt(),
                false,
                true,
                0,
                18.toPx().toInt(),
                0,
                18.toPx().toInt()
        ))
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = mlcHighlightAdapter
        setInterceptTouchEventMargin(18.toPx().toInt())
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle) {
        setHasFixedSize(true)
        addItemDecoration(LinearSpacingItemDecoration(
                12.toPx().toInt(),
                false,
                true,
                0,
                18.toPx().toInt(),
                0,
                18.toPx().toInt()
        ))
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = mlcHighlightAdapter
        setInterceptTouchEventMargin(18.toPx().toInt())
    }

    /**
     * This is a linear scan that skips clips missing either bound. The ranges are inclusive, so on
     * a shared boundary the earlier clip wins: with [0..10] and [10..20], a target of 10 gives
     * index 0. It returns null when no clip contains the time.
     */
    private fun findClipIndexByTime(clipList: List<MLCShowHostClipInfo>, targetSec: Int): Int? {
        val index = clipList.indexOfFirst { clip ->
            val start = clip.clipStrSec ?: return@indexOfFirst false
            val end = clip.clipEndSec ?: return@indexOfFirst false
            targetSec in start..end
        }
        return index.takeIf { it >= 0 }
    }

    internal fun setScroll(position: Int) {
        // Posted so that it runs later on the main thread, after the data change just sent to the
        // adapter has had a chance to be laid out.
        post {
            val smoothScroller = CenterSmoothScroller(context).apply {
                targetPosition = position
            }
            layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing the callback before adding it keeps it from being registered twice when initUI
        // already added it before the view was attached.
        progressCallback?.let { cb ->
            eventModel?.progress?.removeOnPropertyChangedCallback(cb)
            eventModel?.progress?.addOnPropertyChangedCallback(cb)
        }
    }

    override fun onDetachedFromWindow() {
        progressCallback?.let { eventModel?.progress?.removeOnPropertyChangedCallback(it) }
        super.onDetachedFromWindow()
    }

    fun initUI(infoList: ArrayList<MLCShowHostClipInfo>?, selectedClip: Int?, eventModel: VideoPlayerEventModel?, highLightViewListener: MLCConstants.ShowHostCommentViewListener?) {
        // Unregisters from the previous model before this.eventModel is overwritten; after that
        // the old model can no longer be reached.
        progressCallback?.let { this.eventModel?.progress?.removeOnPropertyChangedCallback(it) }
        this.eventModel = eventModel
        mlcHighlightAdapter.setListener(highLightViewListener)
        mlcHighlightAdapter.fetchData(infoList)
        // A null selectedClip scrolls to the first card.
        setScroll(selectedClip ?: 0)

        // Each call replaces the previous callback, and the new one reads the infoList passed in
        // this call.
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The code expects progress to be an ObservableInt in milliseconds; for example,
                // 65,500 ms becomes 65 s below.
                val currentTime = (sender as ObservableInt).get()
                val list = infoList ?: return
                val infoIndex = findClipIndexByTime(list, currentTime / 1000)
                // The list scrolls only when the selection moves to a different clip, not on every
                // progress tick. Leaving all clips clears the highlight without scrolling.
                mlcHighlightAdapter.refreshSelection(infoIndex)?.let { index ->
                    setScroll(index)
                }
            }
        }
        progressCallback = callback
        eventModel?.progress?.addOnPropertyChangedCallback(callback)

    }
}
