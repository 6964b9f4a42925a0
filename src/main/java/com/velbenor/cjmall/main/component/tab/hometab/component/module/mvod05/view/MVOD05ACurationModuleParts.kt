/*
 * A horizontal curation module that shows a list of short videos, with an optional title and a
 * footer bound to a module view model. setData stores the entity and tab id and hides the whole
 * module when there are no shorts. Otherwise it sets the bottom padding, the title and the adapter
 * contents. Video playback is handed to the videoList RecyclerView: page or app resume and a
 * settled scroll start playback, and pause stops it. The swipe log reads the entity and tab id
 * from the last setData call.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod05.view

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
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationEntity
import com.velbenor.cjmall.main.component.module.component.curation.ContentsAdapter
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.ModuleOnRecyclerScrollCallBack
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.curation.LogCuration

/**
 * 쇼츠 큐레이션형
 */
class MVOD05ACurationModuleParts @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), MediaVideoInterface.MediaVideoPlayListener, ModuleLifeCycleCallBack, ModuleOnRecyclerScrollCallBack{
    /**
     * Inflated with attachToRoot true, so the module layout becomes a child of this
     * ConstraintLayout and binding.root is that inflated view.
     */
    private val binding = DataBindingUtil.inflate<CurationModuleBinding>(LayoutInflater.from(context), AppResources.layout.module_curation, this, true)

    private val adapter = ContentsAdapter()

    private var logGa = LogCuration()

    private var homeTabId: String? = null

    private var entity: CurationEntity? = null

    /**
     * Runs after the property initializers above, so binding and adapter already exist when the
     * list is wired.
     */
    init {
        initRecyclerView()
    }

    //recyclerView 초기세팅
    private fun initRecyclerView() {
        binding.videoList.apply {
            adapter = this@MVOD05ACurationModuleParts.adapter
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 20))

            // Example with three items: position 0 gets 10dp left and 2dp right, position 1 gets
            // 2dp on both sides, and position 2 gets 2dp left and 20dp right. A single item
            // matches the position 0 branch, so its right side gets only 2dp.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                private val startEdgeSpace = ConvertUtil.dpToPixel(context, 10)
                private val EndEdgeSpace = ConvertUtil.dpToPixel(context, 20)
                private val itemSpace = ConvertUtil.dpToPixel(context, 2)

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Clears any offsets left by super so that only the values assigned below
                    // apply.
                    outRect.setEmpty()
                    val position: Int = parent.getChildAdapterPosition(view)
                    val adapterSize: Int = parent.adapter?.itemCount ?: 0

                    // A view with no adapter position keeps zero offsets.
                    if (position == RecyclerView.NO_POSITION) {
                        return
                    }

                    if (position == 0) {
                        outRect.left = startEdgeSpace
                        outRect.right = itemSpace
                    } else if (position == adapterSize - 1) {
                        outRect.left = itemSpace
                        outRect.right = EndEdgeSpace
                    } else {
                        outRect.left = itemSpace
                        outRect.right = itemSpace
                    }
                }
            })

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Remembers the previous state so the swipe is logged once per gesture. IDLE to
                // DRAGGING logs, but DRAGGING to SETTLING does not.
                private var prevState: Int = RecyclerView.SCROLL_STATE_IDLE

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                    if (prevState == RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_IDLE) {
                        logGa.swipeCurationList(entity?.moduleBaseInfo, homeTabId)
                    }

                    // Once scrolling stops, playback is requested again with reset for the videos
                    // the list now holds on screen.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        playAllValidVideo(true)
                    }
                    prevState = newState
                }
            })
        }
    }

    //title 초기세팅
    private fun setTitle(frontImg: String?, title: String?, adMarkYn: String?, keywordRangeList: List<IntRange>?, backImg: String?) {
        if (title.isNullOrEmpty()) {
            binding.curationTitle.visibility = View.GONE
        } else {
            binding.curationTitle.visibility = View.VISIBLE
            binding.curationTitle.setCurationTitle(frontImg, title, adMarkYn, keywordRangeList, backImg)
        }
    }

    /**
     * Restarts playback when the hosting page comes back.
     */
    override fun onPageResume() {
        super<ModuleLifeCycleCallBack>.onPageResume()
        playAllValidVideo(true)
    }

    /**
     * Videos are paused before the default pause callback runs.
     */
    override fun onPause() {
        pauseAllVideo()
        super<ModuleLifeCycleCallBack>.onPause()
    }

    override fun onRecyclerScrollListener(view: RecyclerView, dx: Int, dy: Int) {
        super<ModuleOnRecyclerScrollCallBack>.onRecyclerScrollListener(view, dx, dy)
    }

    /**
     * Playback restarts on resume whether or not the app is returning from the background.
     */
    override fun onResume(isReturnFromBackground: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(isReturnFromBackground)
        playAllValidVideo(true)
    }

    /**
     * Pause, play and release are all passed straight to videoList, which owns the players.
     */
    override fun pauseAllVideo() {
        binding.videoList.pauseAllVideo()
    }

    override fun playAllValidVideo(reset: Boolean) {
        binding.videoList.playAllValidVideo(reset)
    }

    override fun playHorizontalValidVideo(retry: Boolean) {
        super<MediaVideoInterface.MediaVideoPlayListener>.playHorizontalValidVideo(retry)
    }

    override fun releaseAllVideo() {
        binding.videoList.releaseAllVideo()
    }

    fun setData(entity: CurationEntity?, homeTabId: String?) {
        this.entity = entity
        this.homeTabId = homeTabId

        val shortsList = entity?.shortsList

        // On empty input only the visibility changes, so the title and adapter keep whatever
        // earlier data they held.
        if(entity == null || shortsList == null || shortsList.size <= 0) {binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE

            // Adds a 40dp bottom gap between modules, except after the last module.
            binding.root.setPadding(0, 0, 0, if(entity.isLastModule) 0 else ConvertUtil.dpToPixel(context, 40))
            setTitle(entity.titleFrontImgUrl, entity.curationTitle, entity.adMarkYn, entity.keywordRangeList, entity.titleBackImgUrl)
            adapter.setData(entity.shortsList, homeTabId, entity.moduleBaseInfo, entity.front7depthSeq)
        }

        // The footer is bound only when the entity is a ModuleModel. A null or other entity
        // returns here and leaves the footer's previous view model in place.
        val model = entity as? ModuleModel ?: return

        binding.footerBinding.setViewModel(BaseModuleViewModel(model))
    }

    override fun setInitPlayer(retry: Boolean) {
        super<MediaVideoInterface.MediaVideoPlayListener>.setInitPlayer(retry)
    }
}
