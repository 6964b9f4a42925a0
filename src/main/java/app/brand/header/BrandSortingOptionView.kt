/*
 * Shows up to three sorting choices as radio rows and reports the chosen BrandSortingType to a
 * SortingSelectListener. bindFilters stores the listener and the current sorting, fills the rows
 * from list positions 0 to 2, and sets click handlers. Clicks do nothing until bindFilters has
 * run. Tapping the reset area reports null so the caller can drop the sorting.
 */
package app.brand.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.BrandListOptionDialogBinding
import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.hmb.entity.BrandSortingType
import com.velbenor.log.hmb.LogHamburgerMenu

class BrandSortingOptionView @JvmOverloads constructor(
    context: Context
) : LinearLayout(context) {

    private val binding: BrandListOptionDialogBinding
    /**
     * Stays null until bindFilters runs, so earlier clicks reach no one.
     */
    private var listener: SortingSelectListener? = null

    private var selectedSorting: BrandSortingType? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_brand_list_option_view,
            this,
            true
        )

        // Sized to full width and wrapped height for a FrameLayout parent.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        if (getContext() != null) {
            // 배경 색상 설정
            ViewUtil.setRoundView(
                getContext(),
                binding.dividerView,
                ContextCompat.getColor(getContext(), R.color.color2_11),
                4
            )
        }

        // 선택 취소 클릭 시
        binding.frameLayout.setOnClickListener { view -> onResetClick(view) }
    }

    interface SortingSelectListener {
        fun onSortingSelected(sorting: BrandSortingType?)
    }

    /**
     * Reports null only after a sorting has been bound; because bindFilters takes a non-null
     * sorting, every reset after binding fires.
     */
    private fun onResetClick(view: View) {
        selectedSorting?.let {
            listener?.onSortingSelected(null)
        }
    }

    fun bindFilters(
        filterList: ArrayList<BrandSortingType>,
        sorting: BrandSortingType,
        clickListener: SortingSelectListener,
    ) {
        listener = clickListener
        selectedSorting = sorting

        // Each row's active flag compares sorting with one fixed type per row, not with the entry
        // that row displays.
        val isDefault = sorting == BrandSortingType.CONSONANT
        val isCategory = sorting == BrandSortingType.CATEGORY
        val isRecent = sorting == BrandSortingType.RANK

        val secondView = binding.secondText

        val firstTab = filterList.getOrNull(0)
        val hasFirstTab = (firstTab != null)
        if (hasFirstTab) {
            // The second row shows list entry 0; bindSortOption below sets the same text again,
            // and this visibility applies to the text only.
            secondView.text = firstTab.toString()
        }
        secondView.visibility = if (hasFirstTab) VISIBLE else GONE
        bindSortOption(
            binding.secondLayout,
            binding.secondText,
            binding.checkIcon,
            isDefault,
            filterList.getOrNull(0)
        )
        bindSortOption(
            binding.firstLayout,
            binding.firstText,
            binding.logoImage,
            isCategory,
            filterList.getOrNull(1)
        )
        bindSortOption(
            binding.thirdLayout,
            binding.thirdText,
            binding.arrowIcon,
            isRecent,
            filterList.getOrNull(2)
        )
    }

    private fun bindSortOption(
        layoutView: LinearLayout,
        textView: TextView,
        imageView: ImageView,
        isActive: Boolean,
        sorting: BrandSortingType?
    ) {
        // A missing entry hides the whole row; its earlier text and click handler stay but cannot
        // be reached.
        val hasFilter = sorting != null
        layoutView.visibility = if (hasFilter) VISIBLE else GONE

        sorting?.let {
            textView.text = it.toString()
            imageView.setImageResource(
                if (isActive) R.drawable.common_radio_m_active else R.drawable.common_radio_m_default
            )
            layoutView.setOnClickListener { view ->
                onSortOptionClick(it, view)
            }
        }
    }

    private fun onSortOptionClick(sorting: BrandSortingType?, view: View) {
        /**
         * 정렬 조건 변경 - GA 설정
         */
        val log = LogHamburgerMenu()
        // Logged before the null check, so the string is sent for every tap.
        log.sendConditionBrandGA(sorting.toString())

        sorting?.let {
            listener?.onSortingSelected(it)
        }
    }
}
