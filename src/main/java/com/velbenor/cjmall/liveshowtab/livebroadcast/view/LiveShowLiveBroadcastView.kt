/*
 * Shows a horizontal, page-snapping carousel of live broadcasts. onViewCreated builds the view
 * model, the logger and the RecyclerView; bindView passes the model to the view model and
 * registers observers on LiveBroadcastListManager and on the view model's LiveData. Manager
 * callbacks push the list, the loading flag and the success flag into the view model. The view
 * model's list then refills the adapter and scrolls to the focus item, and its loading flag
 * toggles the page progress overlay. The custom layout manager enlarges whichever item is nearest
 * the horizontal centre, and lifecycle calls are forwarded to the adapter while manager observers
 * are removed and re-added.
 */
package com.velbenor.cjmall.liveshowtab.livebroadcast.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowListModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowBaseView
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.cjmall.liveshowtab.interfaces.LiveShowScrollPositionInterface
import com.velbenor.cjmall.liveshowtab.livebroadcast.adapter.LiveShowLiveBroadcastAdapter
import com.velbenor.cjmall.liveshowtab.livebroadcast.model.LiveShowLiveBroadcastModel
import com.velbenor.cjmall.liveshowtab.livebroadcast.viewmodel.LiveShowLiveBroadcastViewModel
import com.velbenor.cjmall.liveshowtab.manager.LiveBroadcastListManager
import com.velbenor.cjmall.main.interfaces.PageProgress
import com.velbenor.log.liveshow.LogLiveShowLiveBroadcast
import app.databinding.LiveShowLiveBroadcastBinding
import util.FloatMath

class LiveShowLiveBroadcastView : LiveShowBaseView<LiveShowLiveBroadcastBinding>, LiveShowScrollPositionInterface {

    private lateinit var logGA: LogLiveShowLiveBroadcast
    private lateinit var viewModel: LiveShowLiveBroadcastViewModel
    private lateinit var adapter: LiveShowLiveBroadcastAdapter
    private var pageProgress: PageProgress? = null
    private var snapHelper: PagerSnapHelper? = null

    /**
     * These instances are kept so that stopObserveManager can remove exactly what was registered;
     * a null liveBroadcastObserver means nothing is currently registered with the manager.
     */
    private var liveBroadcastObserver: Observer<ArrayList<LiveShowListModel>>? = null
    private var loadDataObserver: Observer<Boolean>? = null
    private var successLoadDataObserver: Observer<Boolean>? = null

    //화면에 보여지는 뷰의 사이즈를 조절하기 위함
    private class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

        /**
         * These are the scale factors handed to row views: 0.92 for rows away from the centre and
         * 1 for the centred row.
         */
        private val minViewSize = 0.92f
        private val maxViewSize = 1f

        /**
         * This is the row currently grown to full size, compared by reference so that only a
         * change of centre starts an animation.
         */
        private var lastCenterView: View? = null

        /**
         * This is set only between attach and detach, so scrollHorizontallyBy can post to it; at
         * other times the post is skipped.
         */
        private var recyclerView: RecyclerView? = null


        /**
         * Any view that is not a LiveShowLiveBroadcastRowBaseView, including null, is left
         * untouched.
         */
        private fun changeSize(view: View?, before: Float, after: Float) {
            (view as? LiveShowLiveBroadcastRowBaseView<*>)?.setItemViewSizePercentWithAnimation(before, after)
        }

        /**
         * The new centre row animates from 0.92 up to 1 and the previous one animates from 1 back
         * down to 0.92. If no child is present, the old centre shrinks and lastCenterView becomes
         * null.
         */
        fun scrollToChangeSize() {
            val centerView = getCenterItemView()
            if (lastCenterView != centerView) {
                changeSize(centerView, minViewSize, maxViewSize)
                changeSize(lastCenterView, maxViewSize, minViewSize)
                lastCenterView = centerView
            }
        }

        /**
         * This returns the child whose horizontal midpoint lies closest to width / 2, or null when
         * there are no children. Example: width 1080 gives a middle of 540, and a child at left
         * 100 with width 800 has its midpoint at 500, a distance of 40. Integer division rounds an
         * odd width down, so 1081 also gives 540.
         */
        private fun getCenterItemView(): View? {
            val windowMiddle = width / 2
            var calculatedMiddle: Float
            var closestDistanceToMiddle = Float.MAX_VALUE
            var closestView: View? = null

            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child != null) {
                    calculatedMiddle = child.left + child.width / 2f
                    val currentDistanceToMiddle = FloatMath.atMost(closestDistanceToMiddle, Math.abs(windowMiddle - calculatedMiddle))
                    // The strict comparison keeps the earlier child when two children are equally
                    // close.
                    if (currentDistanceToMiddle < closestDistanceToMiddle) {
                        closestView = child
                        closestDistanceToMiddle = currentDistanceToMiddle
                    }
                }
            }

            return closestView
        }

        /**
         * The size check is posted so that it runs after this scroll step has moved the children,
         * measuring the centre at their new positions. A vertical orientation consumes no
         * horizontal scroll.
         */
        override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
            if (orientation == RecyclerView.HORIZONTAL) {
                recyclerView?.post {
                    scrollToChangeSize()
                }

                return super.scrollHorizontallyBy(dx, recycler, state)
            }
            return 0
        }

        override fun onAttachedToWindow(view: RecyclerView?) {
            super.onAttachedToWindow(view)
            recyclerView = view
        }

        override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
            super.onDetachedFromWindow(view, recycler)
            recyclerView = null
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * This averages the first and last visible adapter positions with integer division, so 3 and 5
     * give 4, and 3 and 4 give 3. With no visible items both are -1, and the result is -1, as it
     * is for a non-linear layout manager.
     */
    private fun getRecyclerViewCenterPosition(): Int {
        var position = -1
        val layoutManager = binding.recyclerView.layoutManager
        (layoutManager as? LinearLayoutManager)?.let {
            position = (it.findFirstVisibleItemPosition() + it.findLastVisibleItemPosition()) / 2
        }
        return position
    }

    private fun initRecyclerView() {
        adapter = LiveShowLiveBroadcastAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = CustomLinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // PagerSnapHelper settles each fling or drag on a single item; scrollToListPosition reuses
        // it to compute the final alignment.
        snapHelper = PagerSnapHelper().apply {
            attachToRecyclerView(binding.recyclerView)
        }
        binding.recyclerView.setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 18))

        setScrollListenerToRecyclerView()
        setItemDecorationToRecyclerView()
    }

    /**
     * This does nothing until the view model holds a data model, and it registers only while no
     * observer is stored. That lets bindView, attach and resume all call it without adding
     * duplicates to the manager.
     */
    private fun observeManager() {
        if (viewModel.isSettingModel().not()) {
            return
        }
        if (liveBroadcastObserver == null) {
            // Null lists from the manager are dropped.
            liveBroadcastObserver = Observer { data ->
                data?.let {
                    viewModel.setLiveBroadcastList(it)
                }
            }

            if (loadDataObserver == null) {
                loadDataObserver = Observer {
                    viewModel.setCommunicatingServer(communicating = it)
                }
            }

            if (successLoadDataObserver == null) {
                successLoadDataObserver = Observer {
                    // The manager reports success, while the view model stores failure, so the
                    // flag is inverted.
                    viewModel.setFailedServerCommunication(failed = it.not())
                }
            }

            liveBroadcastObserver?.let {
                LiveBroadcastListManager.getInstance().addObserver(this, it, loadDataObserver, successLoadDataObserver)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            liveBroadcastList.observe(this@LiveShowLiveBroadcastView, EventObserver { list ->
                adapter.setData(list)
                // The scroll is posted so that it runs after this callback returns, once the
                // adapter has been given the new list.
                binding.recyclerView.post {
                    scrollToListPosition(viewModel.firstFocusItemPosition())
                }
            })

            communicatingServer.observe(this@LiveShowLiveBroadcastView, Observer {
                // The overlay is shown only while communicating is true and isVisibleView()
                // returns null; every other combination hides it.
                if (it && viewModel.isVisibleView() == null) {
                    pageProgress?.showProgressbarTransparent(this@LiveShowLiveBroadcastView)
                } else {
                    pageProgress?.hideProgressbarTransparent(this@LiveShowLiveBroadcastView)
                }
            })
        }
    }

    /**
     * Negative positions are ignored. If the target is already at the visible centre, only the
     * resize runs. Otherwise the list jumps to the target and, after the next layout, shifts by
     * the snap distance so the target sits where PagerSnapHelper would leave it.
     */
    private fun scrollToListPosition(position: Int) {
        if (position < 0) {
            return
        }

        if (getRecyclerViewCenterPosition() == position) {
            (binding.recyclerView.layoutManager as? CustomLinearLayoutManager)?.scrollToChangeSize()
        } else {
            binding.recyclerView.scrollToPosition(position)
            binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val viewCenter = binding.recyclerView.layoutManager?.findViewByPosition(position)
                    viewCenter?.let { view ->
                        binding.recyclerView.layoutManager?.let { layoutManager ->
                            val snapDistance = snapHelper?.calculateDistanceToFinalSnap(layoutManager, view)
                            if (snapDistance != null && snapDistance.size == 2) {
                                // A zero distance means the item is already aligned, so no extra
                                // scroll is issued.
                                if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                                    binding.recyclerView.scrollBy(snapDistance[0], snapDistance[1])
                                }
                            }
                        }
                    }
                    // The listener removes itself after the first layout pass, even when the
                    // target view was not found, so it runs only once per jump.
                    binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    private fun setItemDecorationToRecyclerView() {
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            // This measures and lays out the child early so that getItemOffsets can read its
            // measuredWidth. Children without layout params get wrap-content params, and the
            // parent's size minus its padding is used with UNSPECIFIED specs.
            private fun fixLayoutSize(view: View, parent: RecyclerView) {

                if (view.layoutParams == null) {
                    view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                }

                val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.UNSPECIFIED)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

                val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
                val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        parent.paddingTop + parent.paddingBottom, view.layoutParams.height)

                view.measure(childWidthSpec, childHeightSpec)

                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                val itemCount = state.itemCount

                if (position == RecyclerView.NO_POSITION) return

                fixLayoutSize(view, parent)
                // The first item's left inset centres it: with a parent of 1080 and an item of
                // 900, the inset is 90. The last item mirrors this on the right, and all others
                // get 2dp on each side. With a single item, the first branch matches, so only the
                // left side is centred.
                when (position) {
                    0 -> {
                        outRect.right = ConvertUtil.dpToPixel(parent.context, 2)
                        outRect.left = (parent.measuredWidth - view.measuredWidth) / 2
                    }
                    itemCount - 1 -> {
                        outRect.right = (parent.measuredWidth - view.measuredWidth) / 2
                        outRect.left = ConvertUtil.dpToPixel(parent.context, 2)
                    }
                    else -> {
                        outRect.right = ConvertUtil.dpToPixel(parent.context, 2)
                        outRect.left = ConvertUtil.dpToPixel(parent.context, 2)
                    }
                }
            }
        })
    }

    private fun setScrollListenerToRecyclerView() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This records only DRAGGING, and it is reset only when a drag reaches IDLE. It
            // therefore stays DRAGGING through any settling phase.
            private var prevState: Int = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // While the user drags with horizontal movement, video playback is blocked on
                // every visible row.
                if (prevState == RecyclerView.SCROLL_STATE_DRAGGING && Math.abs(dx) > 0) {
                    for (i in 0 until recyclerView.childCount) {
                        (recyclerView.getChildAt(i) as? LiveShowLiveBroadcastRowView)?.setBlockPlayVideo(true)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    // Once idle, playback is unblocked only on rows that report a scale of exactly
                    // 1. A swipe is logged once for each drag that has ended.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        for (i in 0 until recyclerView.childCount) {
                            (recyclerView.getChildAt(i) as? LiveShowLiveBroadcastRowView)?.let { item ->
                                item.getViewScale { scale ->
                                    if (scale == 1f) {
                                        item.setBlockPlayVideo(false)
                                    }
                                }
                            }
                        }
                        if (prevState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            prevState = newState
                            logGA.sendSwipeLiveBroadcast()
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        prevState = newState
                    }
                }
            }
        })
    }

    /**
     * This removes all three observers using the stored instances, then clears them so that
     * observeManager can register again later.
     */
    private fun stopObserveManager() {
        liveBroadcastObserver?.let {
            LiveBroadcastListManager.getInstance().removeObserver(it, loadDataObserver, successLoadDataObserver)
            liveBroadcastObserver = null
            loadDataObserver = null
            successLoadDataObserver = null
        }
    }

    /**
     * Data of any other model type is ignored. The template code is set on the logger after
     * observation begins.
     */
    override fun bindView(data: LiveShowBaseModel) {
        (data as? LiveShowLiveBroadcastModel)?.let {
            viewModel.setDataModel(it)
            observeManager()
            observeViewModel()

            logGA.templeCode = it.dpTemplNo
        }
    }

    override fun getLayoutId(): Int = R.layout.live_show_live_broadcast_view

    override fun onViewCreated() {
        viewModel = LiveShowLiveBroadcastViewModel()
        binding.model = viewModel

        logGA = LogLiveShowLiveBroadcast()

        initRecyclerView()
    }

    /**
     * Manager observation stops on pause; onResume and onAttachedToWindow register it again
     * through observeManager.
     */
    override fun onPause() {
        super.onPause()
        adapter.onPause()
        stopObserveManager()
    }

    /**
     * Each visible row receives the scroll delta together with this view's own bounds, taken in
     * its parent's coordinates.
     */
    override fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int) {

        for (i in 0 until binding.recyclerView.childCount) {
            (binding.recyclerView.getChildAt(i) as? LiveShowLiveBroadcastRowView)?.let { item ->
                val visibleRect = Rect(left, top, right, bottom)
                item.onRecyclerScrollListener(dx, dy, visibleRect)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeManager()
    }

    override fun onResume() {
        super.onResume()
        adapter.onResume()
        observeManager()
    }

    override fun onStop() {
        super.onStop()
        adapter.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopObserveManager()
        adapter.onDestroy()
    }

    /**
     * The progress host may be null, in which case loading changes show nothing.
     */
    fun setPageProgress(pageProgress: PageProgress?) {
        this.pageProgress = pageProgress
    }
}
