/*
 * Draws a divider row for the category list from the view_hmb_two_depth_div_category_list layout.
 * The row always has a fixed height. Binding a null entry hides the inflated content, and a
 * non-null entry makes it visible. setContents adds nothing here, so the entry's fields are never
 * shown.
 */
package solsaDex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.HmbTwoDepthCategoryListBinding
import com.velbenor.R
import com.velbenor.cjmall.domain.hmb.entity.DisplayHmbCategoryTwoDepth
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.hmb.component.category.categorylist.component.CategoryListItemView
import com.velbenor.log.hmb.LogHamburgerMenu

class DivCategoryView : CategoryListItemView {

    /**
     * Property initializers run before the secondary constructor body, so the layout is inflated
     * and attached before layoutParams is set.
     */
    val binding: HmbTwoDepthCategoryListBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_hmb_two_depth_div_category_list,
            this,
            true
        )

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

        // Full parent width and a fixed height of 33 converted with toPx.
        layoutParams =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                33.toPx().toInt()
            )
    }

    override fun setContents(entity: DisplayHmbCategoryTwoDepth) {
    }

    override fun bind(depth: DisplayHmbCategoryTwoDepth?, menu: LogHamburgerMenu?) {
        super.bind(depth, menu)

        // Only the inflated child is hidden, so the row still takes its 33 height when the entry
        // is null.
        if (depth == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            setContents(depth)
        }
    }
}
