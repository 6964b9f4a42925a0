/*
 * Supplies one pager page per request Observable, and wraps each request in a
 * MobileLiveFaqPageItemViewModel. Creating a page sets up its empty view, a progress visibility
 * listener and row spacing. Binding a page attaches its view model and starts the request, and the
 * retry button starts it again.
 */
package com.velbenor.cjmall.mobilelive.dialog.faq.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import app.databinding.FaqPageBinding
import com.velbenor.cjmall.mobilelive.dialog.faq.viewmodel.MobileLiveFaqPageItemViewModel
import com.velbenor.cjmall.mobilelive.model.MobileLiveFAQModel
import retrofit2.Response
import rx.Observable

/**
 * FAQ/QnA각 페이지당 adapter
 */
class MobileLiveFaqPageAdapter : RecyclerView.Adapter<MobileLiveFaqPageAdapter.ViewHolderPage>() {
    /**
     * Holds one view model per page, in the order given to setItemList.
     */
    private val viewPageItemViewModels = mutableListOf<MobileLiveFaqPageItemViewModel>()

    override fun getItemCount(): Int {
        return viewPageItemViewModels.size
    }

    override fun onBindViewHolder(holder: ViewHolderPage, position: Int) {
        holder.bind(viewPageItemViewModels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderPage {
        val binding = FaqPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.recyclerView.setEmptyView(binding.emptyView)
        setProgressVisibilityObserver(binding)
        setRecyclerViewDecoration(parent.context, binding)

        return ViewHolderPage(binding)
    }

    /**
     * Clears and rebuilds without notifying; MobileLiveFAQViewAdapter calls it before attaching
     * the adapter to the pager.
     */
    fun setItemList(tabPageItemList: List<Observable<Response<MobileLiveFAQModel>>>) {
        viewPageItemViewModels.clear()
        tabPageItemList.forEach { viewPageItemViewModels.add(MobileLiveFaqPageItemViewModel(it)) }
    }

    /**
     * A global layout listener fires on every layout pass. The progress bar's tag stores the last
     * visibility that was handled, so show or hide runs only when visibility changes. For example,
     * the first pass sees VISIBLE with a null tag, shows the bar and stores VISIBLE; a later pass
     * that is still VISIBLE is skipped; a pass that sees GONE hides the bar.
     */
    private fun setProgressVisibilityObserver(binding: FaqPageBinding) {

        binding.progressBar.viewTreeObserver.addOnGlobalLayoutListener {
            val isVisible = binding.progressBar.visibility == View.VISIBLE
            val visibilityState = binding.progressBar.visibility

            binding.progressBar.takeIf {
                visibilityState != (it.tag as? Int)
            } ?.run {
                if (isVisible) {
                    showProgressbar()
                } else {
                    hideProgressbar()
                }
                tag = visibilityState
            }
        }
    }

    private fun setRecyclerViewDecoration(context: Context, binding: FaqPageBinding) {
        val decoration = SpaceDecoration(
                firstDividerSpace = context.resources.getDimensionPixelSize(R.dimen.size_18dp),
                dividerSpace = context.resources.getDimensionPixelSize(R.dimen.size_16dp)
        )

        binding.recyclerView.addItemDecoration(decoration)
    }


    class ViewHolderPage(val binding: FaqPageBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every bind, including a rebind of a recycled holder, sends a new request through the
         * view model.
         */
        fun bind(viewModel: MobileLiveFaqPageItemViewModel) {
            binding.viewModel = viewModel
            viewModel.requestFaqList()

            binding.refreshLayout.retryButton.apply {
                letterSpacing = -0.1f
                // The retry button repeats the same request on the same view model.
                setOnClickListener { viewModel.requestFaqList() }
            }
        }
    }

    /**
     * Gives each row dividerSpace below it, and gives the first row firstDividerSpace above it as
     * well.
     */
    class SpaceDecoration(private val firstDividerSpace: Int, private val dividerSpace: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            // The position is NO_POSITION (-1) for a view that is no longer in the adapter, and
            // such a view gets only the bottom space.
            val pos = parent.getChildAdapterPosition(view)
            outRect.bottom = outRect.bottom + dividerSpace

            if (0 == pos) {
                outRect.top = outRect.top + firstDividerSpace
            }
        }
    }
}
