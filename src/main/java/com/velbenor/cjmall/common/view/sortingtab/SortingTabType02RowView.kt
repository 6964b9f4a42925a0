/*
 * Renders one icon-style sorting tab whose thumbnail and optional title change with selection. No
 * colors are set in code: selection only toggles cardView's selected flag, the title's style and
 * which icon URL is loaded.
 */
package com.velbenor.cjmall.common.view.sortingtab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.common.lib.imagedownload.ImageLoader
import app.databinding.SortingTabBinding
import textstyle.applyStyle

/**
 * 아이콘형
 *
 */
class SortingTabType02RowView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), SortingTabRowViewImpl {

    private val binding = DataBindingUtil.inflate<SortingTabBinding>(
            LayoutInflater.from(context),
            R.layout.view_sorting_tab_type_02_row, // 인플레이션 시킬 레이아웃
            this,   // 바인딩 이후 인플레이션 된 레이아웃이 붙어질 뷰그룹
            true)   // true -> 뷰그룹에 레이아웃을 바로 붙음


    override fun setContent(contents: String?, selectedIconUrl: String?, unselectedIconUrl: String?, isSelected: Boolean) {
        // The selected flag is set on cardView only, not on this view itself.
        binding.cardView.isSelected = isSelected

        // 텍스트 설정(타이틀)
        if (contents != null) {
            binding.sortingTextView.visibility = VISIBLE
            binding.sortingTextView.text = contents

            // Selected titles get t3b and unselected ones get t3.
            val stlyeRes = if(isSelected) R.style.t3b else R.style.t3

            binding.sortingTextView.applyStyle(stlyeRes)

        } else {
            binding.sortingTextView.visibility = GONE
        }

        // URL
        if (isSelected) {
            ImageLoader.loadImage(
                binding.thumbImage,
                selectedIconUrl ?: "",
                R.drawable.default_mo)
        } else {
            ImageLoader.loadImage(
                binding.thumbImage,
                unselectedIconUrl ?: "",
                R.drawable.default_mo)
        }
    }
}
