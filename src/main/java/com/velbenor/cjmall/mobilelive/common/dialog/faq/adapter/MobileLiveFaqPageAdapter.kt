/*
 * Shows FAQ pages, each with its own RecyclerView of FAQ items. setItemList wraps each given
 * request observable in a MobileLiveFaqPageItemViewModel. Binding a page attaches that view model
 * to the layout and starts its request, and the page's refresh button repeats the request. Every
 * created page also gets an empty view, a progress view that reacts to visibility changes, and
 * spacing between items.
 */
package com.velbenor.cjmall.mobilelive.common.dialog.faq.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import app.databinding.MobileLiveFaqPageBinding
import com.velbenor.cjmall.mobilelive.common.dialog.faq.viewmodel.MobileLiveFaqPageItemViewModel
import com.velbenor.cjmall.mobilelive.common.model.MobileLiveFAQModel

import retrofit2.Response

import rx.Observable

/**
 * mobile live FAQ item list data를 관리하는 아답터
 */

class MobileLiveFaqPageAdapter : RecyclerView.Adapter<MobileLiveFaqPageAdapter.ViewHolderPage>() {
    private val viewPageItemViewModels: ArrayList<MobileLiveFaqPageItemViewModel> = ArrayList()

    override fun getItemCount(): Int {
        return viewPageItemViewModels.size
    }

    /**
     * Replaces all pages with one new view model per observable, in the same order, so a page's
     * index equals its index in the given list.
     */
    fun setItemList(tabPageItemList: List<Observable<Response<MobileLiveFAQModel>>>) {
        val itemList = tabPageItemList

        viewPageItemViewModels.clear()

        for(index in 0 until itemList.size) {
            viewPageItemViewModels.add(MobileLiveFaqPageItemViewModel(itemList[index]))
        }
    }

    override fun onBindViewHolder(holder: ViewHolderPage, position: Int) {
        holder.bind(viewPageItemViewModels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderPage {
        val dataBinding = MobileLiveFaqPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        dataBinding.recyclerView.setEmptyView(dataBinding.emptyView)

        setProgressVisibilityObserver(dataBinding)
        setRecyclerViewDecoration(parent.context, dataBinding)

        return ViewHolderPage(dataBinding)
    }

    class ViewHolderPage(val binding: MobileLiveFaqPageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            viewModel: MobileLiveFaqPageItemViewModel
        ) {
            binding.setViewModel(viewModel)
            // The request runs on every bind, so a page that is rebound loads again;
            // requestFaqList first cancels any request still running for this view model.
            viewModel.requestFaqList()

            binding.refreshLayout.let {
                it.refreshButton.let {
                    it.setLetterSpacing(-0.1f)
                    it.setOnClickListener(View.OnClickListener {
                        viewModel.requestFaqList()
                    })
                }
            }

        }

    }

    /**
     * Adds dividerSpace below every item and firstDividerSpace above only the item at adapter
     * position 0: with 36 and 32 pixels, the first item gets 36 above and 32 below, and later
     * items get 32 below only.
     */
    class SpaceDecoration(
        private val firstDividerSpace: Int,
        private val dividerSpace: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            outRect.bottom += dividerSpace

            val dataPosition = parent.getChildAdapterPosition(view)
            if(dataPosition == 0) {
                outRect.top += firstDividerSpace
            }
        }
    }

    // progress bar visibility observer
    private fun setProgressVisibilityObserver(dataBinding: MobileLiveFaqPageBinding) {
        dataBinding.progressView.viewTreeObserver.addOnGlobalLayoutListener {
            var isNeedToShow =  dataBinding.progressView.visibility == View.VISIBLE

            val visibility = dataBinding.progressView.visibility
            val visibilityTag = dataBinding.progressView.tag
            // The tag remembers the visibility last handled, so showProgressbar or hideProgressbar
            // runs only when the visibility changed since the previous layout pass; while the tag
            // holds no Int, one of them runs on every pass.
            if(visibilityTag !is Int || visibility != visibilityTag) {
                if (isNeedToShow) {
                    dataBinding.progressView.showProgressbar()
                } else {
                    dataBinding.progressView.hideProgressbar()
                }
                dataBinding.progressView.tag = visibility
            }

        }
    }

    private fun setRecyclerViewDecoration(context: Context, dataBinding: MobileLiveFaqPageBinding) {
        val itemDecoration = SpaceDecoration(context.getResources().getDimensionPixelSize(R.dimen.size_18dp),
            context.getResources().getDimensionPixelSize(R.dimen.size_16dp))
        dataBinding.recyclerView.addItemDecoration(itemDecoration)

    }
}
