/*
 * Shows a curation module: an optional title, a horizontal list of short video contents fed
 * through ContentsAdapter, and a footer. setData stores the entity and tab id, then either hides
 * the whole view or applies padding, title and list data. The horizontal scroll listener reads
 * those stored fields to log swipes, so until setData runs those logs carry nulls. Page resume,
 * app resume and the list going idle all restart playback of visible videos in the list, while
 * onPause pauses them.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod06.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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

import app.databinding.CurationModuleBinding

/**
 * MVOD06A:
 * CurationModule 참조
 */
class MVOD06ACurationModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ModuleLifeCycleCallBack, ModuleOnRecyclerScrollCallBack,
    MediaVideoInterface.MediaVideoPlayListener {

    /**
     * Kept from the last setData so the scroll listener can log the swipe against this module and
     * tab.
     */
    private var entity: CurationEntity? = null
    private var homeTabId: String? = null

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child.
     */
    private val binding = DataBindingUtil.inflate<CurationModuleBinding>(
        LayoutInflater.from(context),
        AppResources.layout.module_curation, this, true
    )

    private  val adapter : ContentsAdapter = ContentsAdapter()

    private var logGa: LogCuration = LogCuration()

    /**
     * Property initializers run in declaration order before this block, so binding, adapter and
     * logGa already exist when the list is set up; moving this block above them would touch
     * uninitialized fields.
     */
    init {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.videoList.run {

            adapter = this@MVOD06ACurationModuleParts.adapter
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            // 드래그 영역 더 크게 하는 만큼 이 패딩이 먹도록 한다.
            setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 20))

            // 가장 앞과 끝에 패딩을 주기 위한 아이템 데코레이션
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Edge spacing is asymmetric: 10dp before the first item, 20dp after the last, 2dp
                // on each side between items.
                private val startEdgeSpace = ConvertUtil.dpToPixel(context, 10)
                private val EndEdgeSpace = ConvertUtil.dpToPixel(context, 20)
                private val itemSpace = ConvertUtil.dpToPixel(context, 2)

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    // The rect may carry values from the super call, so it is cleared before this
                    // decoration sets only left and right.
                    outRect.setEmpty()

                    val itemAdapterPosition = parent.getChildAdapterPosition(view)
                    // With no adapter attached the count is 0, so no position matches the
                    // last-item branch.
                    val itemCount = parent.adapter?.itemCount ?: 0

                    // A view that is being removed has no adapter position; it keeps an empty
                    // rect.
                    if (itemAdapterPosition == RecyclerView.NO_POSITION) return

                    // With 3 items: position 0 gets 10dp left and 2dp right, position 1 gets 2dp
                    // both sides, position 2 gets 2dp left and 20dp right. With a single item the
                    // first branch wins, so it ends with 2dp, not 20dp.
                    if (itemAdapterPosition == 0) {
                        outRect.left = startEdgeSpace
                        outRect.right = itemSpace
                    } else if (itemAdapterPosition == itemCount - 1) {
                        outRect.left = itemSpace
                        outRect.right = EndEdgeSpace
                    } else {
                        outRect.left = itemSpace
                        outRect.right = itemSpace
                    }
                }
            })

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Tracks the last state so one gesture logs once: idle to dragging logs, but
                // dragging to settling does not, because the previous state is no longer idle.
                private var prevState = RecyclerView.SCROLL_STATE_IDLE

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (prevState == RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_IDLE) {
                        // 좌우 스크롤로 콘텐츠 전환된 경우 호출
                        logGa.swipeCurationList(entity?.moduleBaseInfo, homeTabId)
                    }

                    // Once the list stops, playback restarts for videos now visible, with reset
                    // true.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        playAllValidVideo(true)
                    }

                    prevState = newState
                }

            })
        }
    }

    // 타이틀 설정
    private fun setTitle(
        frontImgUrl: String?,
        title: String?,
        adMarkYn: String?,
        keywordRangeList : List<IntRange>?,
        backImgIUrl: String?
    ) {
        // A null or empty title hides the title view entirely.
        if (!title.isNullOrEmpty()) {
            binding.curationTitle.run {
                visibility = View.VISIBLE
                setCurationTitle(frontImgUrl, title, adMarkYn,  keywordRangeList, backImgIUrl)

            }
        } else {
            binding.curationTitle.visibility = View.GONE
        }
    }

    /******************************************************************************
    //# ModuleLifeCycleCallBack callback interfaces
    ******************************************************************************/
    override fun onPageResume() {
        // Coming back to the page restarts visible videos with reset true.
        super.onPageResume()
        playAllValidVideo(true)
    }



    /**
     * Videos are paused before the base pause handling runs.
     */
    override fun onPause() {
        pauseAllVideo()
        super.onPause()
    }

    override fun onRecyclerScrollListener(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onRecyclerScrollListener(recyclerView, dx, dy)
    }

    /**
     * Resume, whether from background or not, restarts visible videos the same way.
     */
    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        playAllValidVideo(true)
    }

    /******************************************************************************
    //# MediaVideoInterface.MediaVideoPlayListener callback interfaces
    ******************************************************************************/
    override fun pauseAllVideo() {
        binding.videoList.pauseAllVideo()
    }

    override fun playAllValidVideo(reset: Boolean) {
        binding.videoList.playAllValidVideo(reset)
    }

    /**
     * Only defers to the interface's own handling; this module adds nothing for horizontal
     * playback.
     */
    override fun playHorizontalValidVideo(isFullyVisible: Boolean ) {
        super.playHorizontalValidVideo(isFullyVisible)
    }

    override fun releaseAllVideo() {
        binding.videoList.releaseAllVideo()
    }

    fun setData(entity: CurationEntity?, homeTabId: String?) {
        this.entity = entity
        this.homeTabId = homeTabId

        // Any shorts present shows the module; a null entity or an empty list hides it, and then
        // title and adapter keep whatever an earlier bind gave them.
        if (entity?.shortsList != null && entity.shortsList.isNullOrEmpty().not()) {
            binding.root.visibility = View.VISIBLE

            // 마지막 추천 컨텐츠 모듈일 경우 하단여백을 0으로 한다.
            val bottomPadding = if (entity.isLastModule) 0 else ConvertUtil.dpToPixel(context, 40)
            // 첫번째 컨텐츠 모듈일 경우 상단여백을 14dp로 변경한다.
            val topPadding = if (entity.isFirstModule) ConvertUtil.dpToPixel(context, 14) else 0

            // For example, a module that is both first and last gets 14dp top and 0 bottom; a
            // middle module gets 0 top and 40dp bottom.
            binding.root.setPadding(0, topPadding, 0, bottomPadding)

            setTitle(entity.titleFrontImgUrl, entity.curationTitle, entity.adMarkYn, entity.keywordRangeList, entity.titleBackImgUrl, )
            adapter.setData(entity.shortsList, homeTabId, entity.moduleBaseInfo,  entity.front7depthSeq)

        }
        else {
            binding.root.visibility = View.GONE
        }

       // Runs whether or not the module was hidden, so the footer's view model follows any entity
       // that is also a ModuleModel.
       if( entity is ModuleModel) {
           binding.footerBinding.setViewModel(BaseModuleViewModel(entity  ) )
       }
    }

    /**
     * Only defers to the interface's handling; this module keeps no player-init state.
     */
    override fun setInitPlayer(initPlayer: Boolean) {
        super.setInitPlayer(initPlayer)
    }

}
