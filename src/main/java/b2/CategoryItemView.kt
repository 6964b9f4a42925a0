/*
 * One row of the one-depth category list, built as a ConstraintLayout that inflates its
 * data-binding layout into itself. bind stores the logger and listener that onItemClick later
 * reads, then either hides the row's content for a null item or passes the item to setContents.
 * setContents styles the row by its selection state and installs the click handler, so a row only
 * responds to taps after bind has been called with a non-null item.
 */
package b2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.HmbOnedepthCategoryListBinding
import textstyle.TextStyleUtil
import com.velbenor.AppResources
import com.velbenor.cjmall.domain.hmb.entity.DisplayHmbCategoryOneDepth
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.hmb.component.category.categorylist.HamburgerMenuCategoryListView
import com.velbenor.log.hmb.LogHamburgerMenu

class CategoryItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var menuLogger: LogHamburgerMenu? = null

    private var category: DisplayHmbCategoryOneDepth? = null

    private var categoryListener: HamburgerMenuCategoryListView.ParentSelectListener? = null

    /**
     * Passing this as the parent with attach set to true places the inflated layout inside this
     * view, so binding.root is that inner content and not this view.
     */
    val binding =
        DataBindingUtil.inflate<HmbOnedepthCategoryListBinding>(
            LayoutInflater.from(context),
            AppResources.layout.view_hmb_onedepth_category_list,
            this,
            true
        )

    /**
     * The logger runs before the listener. Both are nullable, so a row bound with null for either
     * still handles the click and only skips that call.
     */
    private fun onItemClick(entity: DisplayHmbCategoryOneDepth, view: View) {
        menuLogger?.sendOneDepthCategoryList(entity)
        categoryListener?.selectCategory(entity.position, entity.childStartPosition)

    }

    /**
     * A selected row gets color2_1, color2_2 and t4b, and an unselected one gets color2_13,
     * color2_4 and t4. The click listener is set again on every bind so a reused row reports its
     * current item.
     */
    private fun setContents(depth: DisplayHmbCategoryOneDepth) {
        val bgColor =
            if (depth.isSelected) AppResources.color.color2_1 else AppResources.color.color2_13
        val textColor =
            if (depth.isSelected) AppResources.color.color2_2 else AppResources.color.color2_4
        val textStyle =
            if (depth.isSelected) AppResources.style.t4b else AppResources.style.t4

        binding.listLayout.setBackgroundColor(ContextCompat.getColor(context, bgColor))
        TextStyleUtil.applyTextStyle(binding.categoryTitle, textStyle)
        binding.categoryTitle.apply {
            // The colour is set after the text style so the selection colour is the last one
            // applied.
            setTextColor(ContextCompat.getColor(this.context, textColor))
            text = depth.dpCateNm
        }
        binding.listLayout.setOnClickListener {
            onItemClick(depth, it)
        }
    }

    init {
        // Each row is full width and 48 tall, with 48 converted by toPx.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            48.toPx().toInt()
        )
    }


    fun bind(category: DisplayHmbCategoryOneDepth?, menuLogger: LogHamburgerMenu?,
             categoryListener: HamburgerMenuCategoryListView.ParentSelectListener?) {
        this.category = category
        this.categoryListener = categoryListener
        this.menuLogger = menuLogger

        // A null item hides only the inflated content, not this view itself. The fields above are
        // still overwritten, so a stale listener is dropped.
        if (category == null) {
            binding.root.visibility = GONE
        } else {
            binding.root.visibility = VISIBLE
            setContents(category)
        }
    }
}
