/*
 * Shows a horizontally scrolling list of banner and short-video items. A view holder calls
 * setData, which does the following in order: it stores the entity, the tab id and the base info,
 * sizes the list with setModuleUI, hands the entity to the adapter, and reads impressions after
 * layout. Video commands from the host and from lifecycle callbacks are passed on to each attached
 * list child that implements MediaVideoPlayListener. Each time scrolling settles, a scroll
 * listener restarts valid videos and reads impressions again, and it sends a swipe log only if the
 * user dragged.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05f.view

import util.ViewPaddingUtil
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HorizontalScrollBannerBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05ContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05FScrollEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05f.adapter.MBNR05FHorizontalAdapter
import com.velbenor.cjmall.media.common.MediaVideoInterface.MediaVideoPlayListener
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05F

class MBNR05FScrollModule @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(
    context
), ModuleLifeCycleCallBack, MediaVideoPlayListener {

    /**
     * Kotlin runs property initializers and init blocks in the order they are written. This
     * binding is declared above init, so it is already inflated and attached when init configures
     * listContent.
     */
    private val binding: HorizontalScrollBannerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(
            context
        ),
        R.layout.module_bnr05f_horziontal_scrolll,
        this,
        true
    )
    private var adapter: MBNR05FHorizontalAdapter
    private var entity: MBNR05FScrollEntity? = null
    private var homeTabId: String? = null
    private val logGa: LogMBNR05F = LogMBNR05F()
    private var moduleApiTuple: ModuleBaseInfoEntity? = null
    /**
     * Makes setInitPlayer act once per setData, which resets this flag to false.
     */
    private var isSetVideo: Boolean = false
    /**
     * Filled in setData and emptied before each refill, so it holds only the latest non-empty
     * contentList.
     */
    private val bnr05ContentList = ArrayList<MBNR05ContentsEntity>()

    init {
        adapter = MBNR05FHorizontalAdapter()

        binding.listContent.setInterceptTouchEventMargin(
            ConvertUtil.dpToPixel(context, 20))
        binding.listContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // The previous scroll state, so the IDLE handling runs once per settle and not on a
            // repeated IDLE callback.
            private var preState: Int = 0
            // Set when a drag begins, so a scroll that settles without a user drag sends no swipe
            // log.
            private var isDragging = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if(newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isDragging = true
                }

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // For example, DRAGGING, then SETTLING, then IDLE runs this block once
                        // with isDragging true. IDLE followed by IDLE skips it.
                        if (preState != newState) {
                            playHorizontalValidVideo(true)

                            ImpTagManager.getInstance().read(binding.listContent, entity?.moduleBaseInfo?.amplitudePageName,entity?.moduleBaseInfo?.amplitudePageUrl)

                            if (isDragging) {
                                logGa.sendSwipeGA(homeTabId, moduleApiTuple)
                            }
                            // Cleared after every settle, so the next scroll that has no drag is
                            // not logged as a swipe.
                            isDragging = false
                        }
                    }
                }

                preState = newState
            }
        })

        binding.listContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {

                // The first item gets 20dp on its left and the last gets 20dp on its right. Every
                // gap between neighbours is 6+6=12dp. If there is a single item, isFirst is
                // checked first, so it gets 20dp left and 6dp right.
                val sizeOuter = context.resources.getDimensionPixelSize(R.dimen.size_20dp)
                val sizeInner = context.resources.getDimensionPixelSize(R.dimen.size_6dp)
                val position = parent.getChildAdapterPosition(view)

                // A view that has no adapter position keeps the offsets it was given.
                if (position == RecyclerView.NO_POSITION) return
                val isFirst = (position == 0)
                val isLast = (position == state.itemCount - 1)

                when {
                    isFirst -> {
                        outRect.left = sizeOuter
                        outRect.right = sizeInner
                    }
                    isLast -> {
                        outRect.left = sizeInner
                        outRect.right = sizeOuter
                    }
                    else -> {
                        outRect.left = sizeInner
                        outRect.right = sizeInner
                    }
                }
            }
        })

    }

    /**
     * Reaches only the children currently attached to listContent, so items scrolled off and
     * recycled get no event.
     */
    private fun recyclerViewEvent(event: (MediaVideoPlayListener) -> Unit) {
        for(i in 0 until binding.listContent.childCount) {
            val childView = binding.listContent.getChildAt(i)
            if(childView is MediaVideoPlayListener) {
                event(childView)
            }
        }
    }

    override fun pauseAllVideo() {
        recyclerViewEvent { it.pauseAllVideo() }
    }

    override fun releaseAllVideo() {
        recyclerViewEvent { it.releaseAllVideo() }
    }

    override fun playAllValidVideo(reset: Boolean) {
        recyclerViewEvent { it.playAllValidVideo(reset) }
    }

    override fun playHorizontalValidVideo(reset: Boolean) {
        recyclerViewEvent { it.playHorizontalValidVideo(reset) }
    }

    override fun setInitPlayer(isValid: Boolean) {
        // A false argument is ignored. After the first true call, further true calls do nothing
        // until setData clears isSetVideo.
        if(isValid) {
            if (isSetVideo) return
            isSetVideo = true
            recyclerViewEvent { it.setInitPlayer(isValid) }
        }
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(isReturnFromBackground)
        // Restarts videos with reset true on resume, and onPause below pauses them. The two are
        // paired.
        playAllValidVideo(true)
    }

    override fun onPause() {
        super<ModuleLifeCycleCallBack>.onPause()
        pauseAllVideo()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setData(entity: MBNR05FScrollEntity?, homeTabId: String?) {
        // A null entity only hides the root and returns, so the previous entity and adapter data
        // stay in place.
        binding.layoutRoot.isVisible = entity != null

        if (entity == null) {
            return
        }

        this.entity = entity
        isSetVideo = false
        this.homeTabId = homeTabId
        // Must be set before setModuleUI, because the padding and background colour there are read
        // from moduleApiTuple.
        moduleApiTuple = entity.moduleBaseInfo

        setModuleUI(entity)
        val contentList = entity.contentList
        if (contentList.isNullOrEmpty()) {
            // The root is hidden when the list is empty, but the adapter below still receives the
            // entity.
            binding.layoutRoot.isGone = true
        } else {
            binding.layoutRoot.isVisible = true
            if(bnr05ContentList.isNotEmpty()) {
                bnr05ContentList.removeAll(bnr05ContentList.toList())
            }
            bnr05ContentList.addAll(contentList)
        }

        // The adapter is reattached and fully refreshed on every bind, so all items are rebound.
        adapter.setData(entity, homeTabId)
        binding.listContent.adapter = adapter
        adapter.notifyDataSetChanged()

        // Posted so that the impression read runs after layout, when the list children exist.
        binding.listContent.post {
            // 모듈 노출 로깅
            ImpTagManager.getInstance().read(binding.listContent, entity.moduleBaseInfo?.amplitudePageName,entity.moduleBaseInfo?.amplitudePageUrl)
        }
    }

    private fun setModuleUI(entity: MBNR05FScrollEntity?) {
        // The bottom padding is 24dp only when a banner background colour code is present.
        // Otherwise it is 0dp.
        var paddingBottom = when (moduleApiTuple?.bnrBgColorCd.isNullOrEmpty()) {
            true -> resources.getDimension(R.dimen.size_0dp).toInt()
            else -> resources.getDimension(R.dimen.size_24dp).toInt()
        }

        ViewPaddingUtil.setBottomPadding(binding.layoutRoot, paddingBottom)

        binding.layoutRoot.setBackgroundColor(
            ConvertUtil.stringToColor(
                moduleApiTuple?.bnrBgColorCd,
                ContextCompat.getColor(context, R.color.color2_1)
            )
        )

        val isRowViewEmptyTitle = entity?.isRowViewEmptyTitle ?: false
        val contentData = entity?.contentList?.getOrNull(0)

        val defaultHeight = context.resources.getDimension(R.dimen.size_116dp)
        val titleViewHeight = context.resources.getDimension(R.dimen.size_46dp)
        // Limits the item height to 1.5 times 116dp, which is 174dp.
        val maxHeight = (defaultHeight * 1.5).toFloat()

        var itemHeight = defaultHeight
        if (contentData != null) {
            val width: Float
            val height: Float

            if (contentData.isImageBannerItem) {
                width = contentData.bnrWdhVal?.toFloat() ?: 0f
                height = contentData.bnrHgtVal?.toFloat() ?: 0f
            } else {
                val shorts = contentData.shortsInfo
                width = shorts?.wdhPixRt?.toFloatOrNull() ?: 0f
                height = shorts?.hgtPixRt?.toFloatOrNull() ?: 0f
            }

            // The height follows the item's aspect ratio at a fixed 116dp base. For example,
            // 300x450 gives 116*450/300 = 174dp, which is exactly the cap, and 200x400 gives
            // 232dp, which is capped to 174dp. A missing, unparsable or zero size keeps 116dp.
            if (width > 0 && height > 0) {
                itemHeight = defaultHeight * height / width
            }
        }

        val finalHeight = itemHeight.coerceAtMost(maxHeight)
        // The 46dp title row is added unless isRowViewEmptyTitle is true.
        val totalHeight = if (!isRowViewEmptyTitle) {
            finalHeight + titleViewHeight
        } else {
            finalHeight
        }

        // The capped item height, without the title row, is written back into the entity before
        // adapter.setData receives it.
        entity?.contentHeight = finalHeight

        val param = binding.listContent.layoutParams
        param.height = totalHeight.toInt()
        binding.listContent.layoutParams = param
    }
}
