/*
 * Draws a tappable category row, 48 high after toPx, that shows the entry's dpCateNm beside an
 * icon tinted with color2_5. On each bind the click listener is replaced, so it captures the
 * current entry. A tap logs the parent and category names through logGa. It then asks the hosting
 * HamburgerMenuActivity to open the entry's linkUrl.
 */
package solsaDex

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ViewHmbTwoDepthCategoryListBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.hmb.entity.DisplayHmbCategoryTwoDepth
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity
import com.velbenor.cjmall.hmb.component.category.categorylist.component.CategoryListItemView
import com.velbenor.log.hmb.LogHamburgerMenu

class ListCategoryView : CategoryListItemView {

    val binding: ViewHmbTwoDepthCategoryListBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_hmb_two_depth_content_category_list,
            this,
            true
        )

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            48.toPx().toInt())

        // SRC_IN keeps the icon's shape and paints all of its visible pixels with color2_5.
        binding.iconView.setColorFilter(ContextCompat.getColor(context, R.color.color2_5), PorterDuff.Mode.SRC_IN)
    }

    override fun bind(depth: DisplayHmbCategoryTwoDepth?, menu: LogHamburgerMenu?) {
        super.bind(depth, menu)
        // A null entry hides only the inflated content; this view keeps its 48 height.
        if (depth == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            setContents(depth)
        }
    }

    override fun setContents(entity: DisplayHmbCategoryTwoDepth) {
        binding.titleText.text = entity.dpCateNm
        // The lambda captures this entry, so a recycled row opens the link of the entry it was
        // last bound to.
        binding.categoryLayout.setOnClickListener { onItemClick(entity, it) }
    }

    private fun onItemClick(entity: DisplayHmbCategoryTwoDepth, view: View) {
        // The label joins parentCateNm and dpCateNm with a pipe, so Food and Fruit give
        // Food|Fruit. Nothing is sent when logGa is null.
        logGa?.sendTwoDepthCategoryList("${entity.parentCateNm}|${entity.dpCateNm}")
        // When the resolved context is not a HamburgerMenuActivity, the as? cast yields null and
        // no landing URL is opened.
        ConvertUtil.getActivityContext(context).let {
            (it as? HamburgerMenuActivity)?.openLandingUrl(entity.linkUrl)
        }
    }
}
