/*
 * Draws a blank spacer row of the category list whose height is taken from the bound entry's
 * viewHeight. setContents is empty, so no entry text or links are shown.
 */
package solsaDex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ViewHmbTwoDepthContentCategoryEmptyBinding
import com.velbenor.R
import com.velbenor.cjmall.domain.hmb.entity.DisplayHmbCategoryTwoDepth
import com.velbenor.cjmall.hmb.component.category.categorylist.component.CategoryListItemView
import com.velbenor.log.hmb.LogHamburgerMenu

class EmptyCategoryView : CategoryListItemView {

    val binding: ViewHmbTwoDepthContentCategoryEmptyBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_hmb_two_depth_content_category_empty,
            this,
            true
        )

    /**
     * The height wraps content, so the row follows the height that bind sets on emptyLayout.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setContents(entity: DisplayHmbCategoryTwoDepth) {

    }

    override fun bind(depth: DisplayHmbCategoryTwoDepth?, menu: LogHamburgerMenu?) {
        super.bind(depth, menu)
        // A null entry or a null viewHeight leaves the earlier height in place, which a recycled
        // view may carry over from a previous entry.
        depth?.viewHeight?.let { height ->
            val rootView = binding.emptyLayout
            val params = rootView.layoutParams
            // toInt truncates the value, so 120.7 becomes 120; unlike the other rows, the value is
            // not passed through toPx.
            params.height = height.toInt()
            // Assigning layoutParams back is what makes the new height take effect; changing the
            // params object alone does not request a new layout.
            rootView.layoutParams = params
        }
    }
}
