/*
 * Shows a curation module as an optional title above a horizontally scrolling video list, with a
 * footer bound from the entity. setData stores the entity and home tab id, then sets visibility
 * and padding, fills the title and hands the shorts list to a ContentsAdapter. The scroll listener
 * later reads those stored values when it logs a swipe. Playback runs through the list view: page
 * resume, resume and the list coming to rest each play its valid videos with autoplay, and pause
 * stops them before the superclass handles the pause.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod07.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CurationModuleBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationEntity
import com.velbenor.cjmall.main.component.module.component.curation.ContentsAdapter
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.ModuleOnRecyclerScrollCallBack
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.curation.LogCuration

class MVOD07ACurationModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
    , ModuleLifeCycleCallBack, ModuleOnRecyclerScrollCallBack, MediaVideoInterface.MediaVideoPlayListener {

    /**
     * Declared before the init block, so the inflated views exist when initRecyclerView runs.
     */
    private val binding = DataBindingUtil.inflate<CurationModuleBinding>(
        LayoutInflater.from(context), R.layout.module_curation, this, true
    )

    /**
     * The same adapter instance is attached once and refilled by every setData call.
     */
    private val adapter = ContentsAdapter()

    private var logGa: LogCuration = LogCuration()
    private var entity: CurationEntity? = null
    private var homeTabId: String? = null
    
    init {
        initRecyclerView()
    }

    override fun onRecyclerScrollListener(view: RecyclerView, dx: Int, dy: Int) {
        super.onRecyclerScrollListener(view, dx, dy)
    }

    override fun onPageResume() {
        super.onPageResume()
        playAllValidVideo(true)
    }

    override fun onPause() {
        // Videos are paused before the superclass pause logic runs.
        pauseAllVideo()
        super.onPause()
    }

    private fun initRecyclerView() {
        val videoListRv = binding.videoList
        videoListRv.adapter = adapter
        // With a null item animator, item changes are shown without animation.
        videoListRv.itemAnimator = null
        videoListRv.layoutManager = LinearLayoutManager(
            videoListRv.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        videoListRv.setInterceptTouchEventMargin(ConvertUtil.dpToPixel(videoListRv.context, 20))
        videoListRv.addItemDecoration(object : RecyclerView.ItemDecoration() {

            private val startEdgeSpace = ConvertUtil.dpToPixel(videoListRv.context, 10)
            private val endEdgeSpace = ConvertUtil.dpToPixel(videoListRv.context, 20)
            private val itemSpace = ConvertUtil.dpToPixel(videoListRv.context, 2)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The offsets are cleared first, so an item with no adapter position keeps zero
                // offsets.
                outRect.setEmpty()
                val position =  parent.getChildAdapterPosition(view)
                val itemCount = parent.adapter?.itemCount ?: 0

                when {
                    position == RecyclerView.NO_POSITION -> return
                    // In a single-item list, position 0 matches this branch first. That item gets
                    // 10dp on the left and 2dp on the right, not the 20dp end space.
                    position == 0 -> {
                        outRect.left = startEdgeSpace
                        outRect.right = itemSpace
                    }
                    // With 3 items, the offsets (left/right) are 10dp/2dp for position 0, 2dp/2dp
                    // for position 1 and 2dp/20dp for position 2. Neighbouring items therefore sit
                    // 4dp apart.
                    position == itemCount - 1 -> {
                        outRect.left = itemSpace
                        outRect.right = endEdgeSpace
                    }
                    else -> {
                        outRect.left = itemSpace
                        outRect.right = itemSpace
                    }
                }
            }
        })
        videoListRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // prevState is updated at the end of each callback, so the idle-to-moving check
            // compares against the previous state. A drag followed by settling logs only once.
            private var prevState: Int = RecyclerView.SCROLL_STATE_IDLE
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Log once when the user starts swiping the list
                if (prevState == RecyclerView.SCROLL_STATE_IDLE
                    && newState != RecyclerView.SCROLL_STATE_IDLE) {
                    logGa.swipeCurationList(entity?.moduleBaseInfo, homeTabId)
                }

                // Every time scrolling comes to rest, the list is asked to play its valid videos
                // with autoplay.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    videoListRv.playAllValidVideo(true)
                }

                prevState = newState
            }
        })
    }

    private fun setTitle(frontImgUrl: String?, title: String?, adMarkYn: String?, keywordRangeList: List<IntRange>?, backImgIUrl: String?) {
        // A null or empty title hides the whole title area, and the curation title view is left
        // untouched.
        if (title.isNullOrEmpty()) {
            binding.titleView.visibility = View.GONE
            return
        }

        binding.titleView.visibility = View.VISIBLE
        val tTitleView = binding.curationTitle
        tTitleView.visibility = View.VISIBLE
        tTitleView.setCurationTitle(
            frontImgUrl, title, adMarkYn,
            keywordRangeList, backImgIUrl)
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        playAllValidVideo(true)
    }

    fun setData(entity: CurationEntity?, homeTabId: String?) {
        // These are stored before any visibility check, so the swipe log always uses the most
        // recent bind, even when the module ends up hidden.
        this.entity = entity
        this.homeTabId = homeTabId

        // A null entity or an empty shorts list hides the module. In that case the title and
        // adapter keep whatever they showed before.
        if (entity == null || entity.shortsList.isNullOrEmpty()) {
            binding.root.visibility = GONE
        } else {
            binding.root.visibility = View.VISIBLE
            // The last module gets no bottom padding and every other module gets 40dp. Only the
            // first module adds 14dp at the top. For example, a module that is first but not last
            // gets top 14dp and bottom 40dp.
            val bottomPadding = if (entity.isLastModule) 0
            else ConvertUtil.dpToPixel(context, 40)

            if (entity.isFirstModule) {
                val topPadding = ConvertUtil.dpToPixel(context, 14)
                binding.root.setPadding(0, topPadding, 0, bottomPadding)
            } else {
                binding.root.setPadding(0, 0, 0, bottomPadding)
            }

            setTitle(entity.titleFrontImgUrl
                , entity.curationTitle, entity.adMarkYn, entity.keywordRangeList, entity.titleBackImgUrl)
            adapter.setData(entity.shortsList,
                homeTabId,
                entity.moduleBaseInfo,
                entity.front7depthSeq)
        }

        // This check sits outside the visibility branch. A non-null entity that is a ModuleModel
        // gets its footer view model even when the module is hidden, while a null entity skips it.
        if (entity is ModuleModel) {
            binding.footerBinding.setViewModel(BaseModuleViewModel(entity))
        }
    }

    override fun setInitPlayer(initPlayer: Boolean) {
        super.setInitPlayer(initPlayer)
    }

    override fun playHorizontalValidVideo(autoPlay: Boolean) {
        super.playHorizontalValidVideo(autoPlay)
    }

    override fun playAllValidVideo(autoPlay: Boolean) {
        // Playback control is delegated to the video list view, which is the same view the scroll
        // listener asks to play.
        binding.videoList.playAllValidVideo(autoPlay)
    }

    override fun pauseAllVideo() {
        binding.videoList.pauseAllVideo()
    }

    override fun releaseAllVideo() {
        binding.videoList.releaseAllVideo()
    }
}
