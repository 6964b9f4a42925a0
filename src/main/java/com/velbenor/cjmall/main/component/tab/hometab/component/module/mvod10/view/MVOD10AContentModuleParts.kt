/*
 * Shows a scrolling list of MVOD10 content cards and drives video playback in the cards that are
 * on screen. setData hands the ui model to the contents adapter, then restores or resets the
 * list's scroll position and sets the bottom padding. onDetachedFromWindow saves the layout
 * manager state back into the same ui model, so a later rebind returns to where the user left off.
 * Play, pause and release calls, including those from resume and pause, go out to each attached
 * MVOD10VideoView child. When a scroll settles, the listener records impressions, restarts
 * playback and sends a swipe log.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod10.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ModuleMvod10ViewBinding

import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.module.uimodel.module.mvod.MVOD10AVideoContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mvod.MVOD10ContentUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod10.view.component.MVOD10ContentsAdapter
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod10.view.component.MVOD10VideoView
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.module.hometab.mvod09.LogMVOD10A

class MVOD10AContentModuleParts : ConstraintLayout,
        MediaVideoInterface.MediaVideoPlayListener, ModuleLifeCycleCallBack {
    private val binding: ModuleMvod10ViewBinding = DataBindingUtil.inflate<ModuleMvod10ViewBinding>(
        LayoutInflater.from(context),
        AppResources.layout.module_mvod10_view, this, true
    )

    /**
     * Set only by setData and read by the scroll listener, impression reading and saved-state
     * handling, all of which allow it to be null.
     */
    var uiModel: MVOD10ContentUiModel? = null

    private val contentAdapter = MVOD10ContentsAdapter()

    private val moduleSpacing = ConvertUtil.dpToPixel(context, 20)

    private val spacing = ConvertUtil.dpToPixel(context, 12)

    /**
     * Built from the 12 dp and 20 dp pixel values above and added once in setList, so it applies
     * to every item the adapter lays out.
     */
    private val matchedDecorator =
        LinearSpacingItemDecoration(
            spacing,
            false,
            true,
            0,
            moduleSpacing,
            0,
            moduleSpacing
        )

    private var homeTabId: String? = null

    private val logGA = LogMVOD10A()

    private val pagerScrollListener = object : RecyclerView.OnScrollListener() {
        // Last state this listener saw; null until the first callback, so a first callback of IDLE
        // also counts as settling.
        var prevState: Int? = null

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Acts only on a change into IDLE: DRAGGING, then SETTLING, then IDLE runs the block
            // once, at IDLE, while a repeated IDLE does nothing.
            if ((prevState == null || prevState != RecyclerView.SCROLL_STATE_IDLE) &&
                newState == RecyclerView.SCROLL_STATE_IDLE) {
                readImpression()
                playHorizontalValidVideo(true)

                if (uiModel?.moduleBaseInfo != null) {
                    // The swipe log is sent only when the last item of contentList is a video
                    // content model, and it uses that item's shortsContentSeq.
                    val videoContentUiModel = uiModel?.contentList?.takeIf { it != null }
                        ?.let { it.last() } as? MVOD10AVideoContentUiModel

                    if (videoContentUiModel != null) {
                        logGA.sendSwipe(
                            uiModel?.moduleBaseInfo,
                            videoContentUiModel.shortsContentSeq,
                            homeTabId
                        )
                    }
                }
            }
            // Updated after the check so that the next callback compares against this state.
            prevState = newState
        }
    }

    /**
     * Property initializers and this block run after the super constructor, in declaration order,
     * so binding and contentAdapter already exist when setList runs.
     */
    init {
        setList()
    }

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    private fun setList() {
        with(binding.contentsRecyclerView) {
            adapter = contentAdapter
            addItemDecoration(matchedDecorator)
            addOnScrollListener(pagerScrollListener)
        }

        binding.contentsRecyclerView.setInterceptTouchEventMargin(20.toPx().toInt())
    }

    private fun addBottomSpacing() {
        // A null uiModel or a null isLastContent counts as not last, so 24dp of bottom padding is
        // applied; only an explicit true removes it.
        val paddingBottom =
            if (uiModel?.isLastContent != true) {
                resources.getDimension(AppResources.dimen.size_24dp).toInt()
            } else {
                0
            }
        binding.layoutRoot.updatePadding(bottom = paddingBottom)
    }

    private fun resetItemListPosition() {
        binding.contentsRecyclerView.scrollToPosition(INIT_POSITION)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        uiModel?.run {
            this.displayParcelable =
                binding.contentsRecyclerView.layoutManager?.onSaveInstanceState()
        }
    }

    override fun onPageResume() {
        super.onPageResume()
    }


    override fun pauseAllVideo() {
        (0 until binding.contentsRecyclerView.childCount)
            .map {
                binding.contentsRecyclerView.getChildAt(it) as? MVOD10VideoView
            }
            .toList()
            .forEach {
                it?.pauseAllVideo()
            }
    }

    override fun playAllValidVideo(reset: Boolean) {
        (0 until binding.contentsRecyclerView.childCount)
            .map {
                binding.contentsRecyclerView.getChildAt(it) as? MVOD10VideoView
            }
            .toList()
            .forEach {
                it?.playAllValidVideo(reset)
            }
    }

    override fun playHorizontalValidVideo(reset: Boolean) {
        (0 until binding.contentsRecyclerView.childCount)
            .map {
                binding.contentsRecyclerView.getChildAt(it) as? MVOD10VideoView
            }
            .toList()
            .forEach {
                it?.playHorizontalValidVideo(reset)
            }
    }

    /**
     * Reads impressions for this view under the module's amplitude page name and url, and either
     * of these may be null.
     */
    fun readImpression() {
        ImpTagManager.getInstance().read(
            this,
            uiModel?.moduleBaseInfo?.amplitudePageName,
            uiModel?.moduleBaseInfo?.amplitudePageUrl
        )
    }

    override fun releaseAllVideo() {
        (0 until binding.contentsRecyclerView.childCount)
            .map {
                binding.contentsRecyclerView.getChildAt(it) as? MVOD10VideoView
            }
            .toList()
            .forEach {
                it?.releaseAllVideo()
            }
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)

        // Resuming restarts every valid video with reset set to true.
        playAllValidVideo(true)
    }


    override fun onPause() {
        super.onPause()

        pauseAllVideo()
    }


    fun setData(entity: MVOD10ContentUiModel?, mainFragment: MainFragment?, homeTabId: String?) {
        // A null entity leaves the previous model, tab id and adapter data in place.
        if (entity == null) {
            return
        }

        this.uiModel = entity
        this.homeTabId = homeTabId

        contentAdapter.setData(entity, homeTabId)

        // Restore the saved scroll position, or start from the first item
        binding.contentsRecyclerView.post {
            // Posted, so the restore runs later from the view's message queue, after setData has
            // already given the new data to the adapter.
            if (uiModel?.displayParcelable == null) {
                resetItemListPosition()
            } else {
                uiModel?.displayParcelable.let {
                    binding.contentsRecyclerView.layoutManager?.onRestoreInstanceState(it)
                }
            }
        }

        // Runs after uiModel is assigned, because the padding depends on its isLastContent.
        addBottomSpacing()
    }

    override fun setInitPlayer(initPlayer: Boolean) {
        super.setInitPlayer(initPlayer)
    }

    companion object {
        private const val INIT_POSITION = 0
        private const val TAG = "MVOD10AModule"
    }
}
