/*
 * Shows a horizontal list of products related to a live talk and logs user scrolling. The init
 * block sets up the recycler view with its adapter, edge spacing and touch margin, and setData
 * passes the model to that adapter and replaces the scroll listener. The listener and the
 * isUserTouched flag work together, so a log is sent only after a scroll that the user started by
 * dragging.
 */
package com.velbenor.cjmall.module.view.tv.rep

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ModuleTvRepRelProductBinding
import com.velbenor.R
import com.velbenor.cjmall.module.adapter.tv.rep.TvRepRelatedProductAdapter
import com.velbenor.cjmall.module.model.tv.rep.TvRepLiveRelatedProductModel
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.log.tv.rep.LogTvRep

/**
 * 라이브톡 관련 상품
 */
class TvRepLiveRelatedProductModule(context: Context): BaseModule(context) {

    lateinit var binding: ModuleTvRepRelProductBinding
    lateinit var model: TvRepLiveRelatedProductModel

    var homeTabId = ""
    private var isUserTouched = false

    // Declared before init so it exists when the recycler view is set up
    private val decorator = object : RecyclerView.ItemDecoration() {
        // Gives the first item an 18dp left inset and 6dp right gap, gives the last item an 18dp
        // right inset, and gives all other items a 6dp right gap. When there is only one item,
        // position 0 matches the first branch, so it gets the 6dp right gap and not the 18dp
        // inset.
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildAdapterPosition(view)
            // A view that is being removed or is not yet bound has no adapter position, so it gets
            // no extra offsets.
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            when (position) {
                0 -> {
                    outRect.left = context.resources.getDimension(R.dimen.size_18dp).toInt()
                    outRect.right = context.resources.getDimension(R.dimen.size_6dp).toInt()
                }
                state.itemCount - 1 -> {
                    outRect.right = context.resources.getDimension(R.dimen.size_18dp).toInt()
                }
                else -> {
                    outRect.right = context.resources.getDimension(R.dimen.size_6dp).toInt()
                }
            }
        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.module_tv_rep_rel_product, null)
        binding = ModuleTvRepRelProductBinding.bind(view)
        addModule(view)

        binding.recyclerView.apply {
            adapter = TvRepRelatedProductAdapter()
            this.addItemDecoration(decorator)
            this.setInterceptTouchEventMargin(context.resources.getDimension(R.dimen.size_18dp).toInt())
        }
    }

    fun setData(model: TvRepLiveRelatedProductModel, homeTabId: String) {
        this.model = model
        this.homeTabId = homeTabId

        (binding.recyclerView.adapter as? TvRepRelatedProductAdapter)?.apply {
            this.setData(model)
        }

        // Removes the old listener first, so that calling setData again does not stack listeners
        // and send duplicate logs for one scroll.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    // Dragging marks that this scroll gesture came from the user. A programmatic
                    // scroll goes straight to settling and idle, so it never sets the flag.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isUserTouched = true
                    }
                    // One log for each drag gesture, sent once any fling has settled. The flag is
                    // then reset for the next gesture.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (isUserTouched) {
                            LogTvRep().sendTvRepRelProductScrollLog(model)
                        }
                        isUserTouched = false
                    }
                }
            }
        })
    }
}
