/*
 * Shows one FAQ page per item in a RecyclerView, where each page owns an MLCFaqPageItemViewModel
 * built from one FAQ request observable. setItemList replaces those view models, and
 * onBindViewHolder attaches one to a holder and starts its request. Each holder is set up once in
 * onCreateViewHolder, where it gets its empty view, a layout listener that shows or hides the
 * progress bar only when visibility changes, and item spacing. Rebinding or tapping the retry
 * control sends the same request again.
 */
package com.velbenor.cjmall.mlc.dialog.faq.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.mlc.dialog.faq.viewmodel.MLCFaqPageItemViewModel
import com.velbenor.cjmall.mlc.model.MLCFAQModel

import retrofit2.Response

import app.databinding.MobileLiveFaqListBinding

import rx.Observable

class MLCFaqPageAdapter : RecyclerView.Adapter<MLCFaqPageAdapter.ViewHolderPage>() {

    private val viewPageItemViewModels: ArrayList<MLCFaqPageItemViewModel> = ArrayList()

    override fun getItemCount(): Int {
        return viewPageItemViewModels.size
    }

    /**
     * Drops every existing view model and creates one per observable in list order, so page
     * position equals the observable's index.
     */
    fun setItemList(tabPageItemList: List<Observable<Response<MLCFAQModel>>>) {
        viewPageItemViewModels.clear()

        tabPageItemList.indices.forEach {
            viewPageItemViewModels.add(MLCFaqPageItemViewModel(tabPageItemList[it]))
        }
    }

    override fun onBindViewHolder(holder: ViewHolderPage, position: Int) {
        holder.bind(viewPageItemViewModels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderPage {
        val binding = MobileLiveFaqListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // This setup runs once per created holder, not on every bind, so recycled holders never
        // stack listeners or decorations.
        binding.d.setEmptyView(binding.b)
        setProgressVisibilityObserver(binding)
        setRecyclerViewDecoration(parent.context, binding)

        return ViewHolderPage(binding)
    }

    /**
     * ProgressBar visibility 변경을 감지해서 보여줘야 할 시점이면
     * ProgressBar를 등장시키는 옵져버 추가
     */
    private fun setProgressVisibilityObserver(binding: MobileLiveFaqListBinding) {
        // The listener fires on every layout pass of the tree, so the last handled visibility is
        // cached in the tag. For example, when the tag is null on the first pass, the branch runs
        // and stores VISIBLE. Later passes that still report VISIBLE are skipped.
        binding.c.viewTreeObserver.addOnGlobalLayoutListener {
            val willBeVisible = binding.c.visibility == View.VISIBLE
            val visibility = binding.c.visibility
            val tag = binding.c.tag
            if (tag !is Int || visibility != tag) {
                if (willBeVisible) {
                    binding.c.showProgressbar()
                } else {
                    binding.c.hideProgressbar()
                }
                binding.c.tag = visibility
            }
        }
    }

    /**
     * 리스트 아이템 간격을 위한 데코레이션 추가
     */
    private fun setRecyclerViewDecoration(context: Context, binding: MobileLiveFaqListBinding) {
        // The first list item gets the size_18dp value on top, and every item gets the size_16dp
        // value below it.
        val spaceDecoration = SpaceDecoration(context.resources.getDimensionPixelSize(R.dimen.size_18dp),
                context.resources.getDimensionPixelSize(R.dimen.size_16dp))
        binding.d.addItemDecoration(spaceDecoration)
    }

    class ViewHolderPage(val binding: MobileLiveFaqListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: MLCFaqPageItemViewModel) {
            // A request is started on every bind, so a page that is scrolled back into view
            // fetches its list again.
            binding.d(viewModel)
            viewModel.requestFaqList()

            binding.e.run {
                a.apply {
                    this.letterSpacing = -0.1f // 자간처리
                    setOnClickListener {
                        // The retry click reuses the same request path, which turns progress back
                        // on and clears the refresh state.
                        viewModel.requestFaqList()
                    }
                }
            }
        }
    }

    class SpaceDecoration(private val firstDividerSpace: Int, private val dividerSpace: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Adds to the offsets the superclass set, instead of replacing them.
            outRect.bottom += dividerSpace

            // Removed or not-yet-laid-out views can report NO_POSITION (-1), so they get no extra
            // top space.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top += firstDividerSpace
            }
        }
    }
}
