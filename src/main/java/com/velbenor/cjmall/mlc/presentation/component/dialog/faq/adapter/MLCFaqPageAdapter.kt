/*
 * Builds the pages of the FAQ pager, one per tab. setItemList pairs each response observable with
 * the API type at the same index and wraps them in a page view model. Each page holder binds that
 * view model to an inflated list layout and immediately starts its request. When a page is created
 * it is given an empty view, a progress-visibility watcher and item spacing, so these are set up
 * once per inflated layout rather than on each bind.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.faq.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MobileLiveFaqListBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.MLCFAQViewAdapter
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.model.MLCFAQModel
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.viewmodel.MLCFaqPageItemViewModel
import retrofit2.Response
import rx.Observable

class MLCFaqPageAdapter: RecyclerView.Adapter<MLCFaqPageAdapter.ViewHolderPage>() {

    private val viewPageItemViewModels = ArrayList<MLCFaqPageItemViewModel>()

    override fun getItemCount(): Int {
        return viewPageItemViewModels.size
    }

    /**
     * Reads apiTypeList at every index of tabPageItemList, so a shorter type list throws
     * IndexOutOfBoundsException and any extra types are ignored. No notify call is made here.
     */
    fun setItemList(
        tabPageItemList: List<Observable<Response<MLCFAQModel>>>,
        apiTypeList: List<MLCFAQViewAdapter.FAQType>,
        bdCd: String,
        listener: MLCFAQViewAdapter.NoDataListener
    ) {

        viewPageItemViewModels.clear()

        for(i in tabPageItemList.indices) {
            viewPageItemViewModels.add(MLCFaqPageItemViewModel(tabPageItemList[i], apiTypeList[i], bdCd, listener))
        }

    }

    /**
     * ProgressBar Visibility Observer
     * @param binding
     */
    private fun setProgressVisibilityObserver(binding: MobileLiveFaqListBinding) {

        // This listener runs on every layout pass. The tag remembers the last visibility that was
        // handled, so show or hide runs only when visibility changes. For example, the first pass
        // with VISIBLE and no tag calls showProgressbar and stores VISIBLE; later VISIBLE passes
        // are skipped; a switch to GONE or INVISIBLE calls hideProgressbar.
        binding.loadingView.viewTreeObserver.addOnGlobalLayoutListener {
            val willShownProgressBar = binding.loadingView.getVisibility() == View.VISIBLE
            val visibility = binding.loadingView.getVisibility()

            if (binding.loadingView.getTag() !is Int || visibility != binding.loadingView.getTag() as Int) {
                if (willShownProgressBar) {
                    binding.loadingView.showProgressbar()
                } else {
                    binding.loadingView.hideProgressbar()
                }
                binding.loadingView.setTag(visibility)
            }
        }
    }


    class ViewHolderPage(val binding: MobileLiveFaqListBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Every bind, including a rebind after recycling, issues a fresh request. Tapping the
         * error footer repeats the same request.
         */
        fun bind(viewModel: MLCFaqPageItemViewModel) {
            binding.bindViewModel(viewModel)
            viewModel.requestFaqList()

            binding.footerBinding.errorLayout.setOnClickListener {
                viewModel.requestFaqList()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MLCFaqPageAdapter.ViewHolderPage {
        val binding = MobileLiveFaqListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)

        binding.recyclerView.setEmptyView(binding.headerBinding.root)
        setProgressVisibilityObserver(binding)
        setRecyclerViewDecoration(parent.context, binding)

        return MLCFaqPageAdapter.ViewHolderPage(binding)
    }

    /**
     * Adds bottom space to every item and extra top space to the first item
     */
    class SpaceDecoration(
        private val firstDividerSpace: Int,
        private val dividerSpace : Int
    ): RecyclerView.ItemDecoration() {

        /**
         * Offsets are added to whatever the superclass set. With the values from
         * setRecyclerViewDecoration, the first item gets 18px-equivalent of 18dp on top plus 16dp
         * below, and every other item gets only 16dp below. A view without an adapter position
         * returns -1 and so gets only the bottom space.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            outRect.bottom += dividerSpace

            if(parent.getChildAdapterPosition(view) == 0) {
                outRect.top += firstDividerSpace
            }
        }
    }

    /**
     * RecyclerView Decoration 추가
     * @param context
     * @param binding
     */
    private fun setRecyclerViewDecoration(context: Context, binding: MobileLiveFaqListBinding) {

        // This is called from onCreateViewHolder rather than bind, so recycled pages do not stack
        // a new decoration on each bind.
        val spaceDecoration = SpaceDecoration(
            context.resources.getDimensionPixelSize(AppResources.dimen.size_18dp),
            context.resources.getDimensionPixelSize(AppResources.dimen.size_16dp)
        )
        binding.recyclerView.addItemDecoration(spaceDecoration)
    }

    override fun onBindViewHolder(holder: MLCFaqPageAdapter.ViewHolderPage, position: Int) {
        holder.bind(viewPageItemViewModels[position])
    }
}
