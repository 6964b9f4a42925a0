package solsaDex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.HmbTwoDepthTitleCategoryListBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.hmb.entity.DisplayHmbCategoryTwoDepth
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity
import com.velbenor.cjmall.hmb.component.category.categorylist.component.CategoryListItemView
import com.velbenor.log.hmb.LogHamburgerMenu

class TitleCategoryView : CategoryListItemView {

    val binding: HmbTwoDepthTitleCategoryListBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_hmb_two_depth_title_category_list,
            this,
            true
        )

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun bind(depth: DisplayHmbCategoryTwoDepth?, menu: LogHamburgerMenu?) {
        super.bind(depth, menu)
        if (depth == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            setContents(depth)
        }
    }

    override fun setContents(entity: DisplayHmbCategoryTwoDepth) {
        binding.titleText.text = entity.dpCateNm
        binding.rootLayout.setOnClickListener {
            logGa?.sendTwoDepthCategoryList("${entity.parentCateNm}|${entity.dpCateNm}")
            (ConvertUtil.getActivityContext(context) as? HamburgerMenuActivity)?.openLandingUrl(entity.linkUrl)
        }
    }
}
