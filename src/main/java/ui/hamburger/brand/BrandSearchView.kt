/*
 * Hamburger-menu row that shows a brand search entry. It inflates its own layout, gives the name
 * text a rounded background and tints the icon. A tap anywhere on the root layout logs an
 * analytics event and asks the hosting menu activity to show its dialog. It reports itself as the
 * brand-list-search menu type and ignores any brand model bound to it.
 */
package ui.hamburger.brand

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.BrandSearchBinding
import app.hamburger.ui.BaseLikeLayout
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity
import com.velbenor.log.hmb.LogHamburgerMenu
import ui.hamburger.HamburgerMenuFragment

class BrandSearchView @JvmOverloads constructor(context: Context) : BaseLikeLayout(context) {
    private val binding: BrandSearchBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_brand_search, this, true)

    init {
        ViewUtil.setRoundView(
            context, binding.brandNameText, ContextCompat.getColor(context, R.color.color2_13), 40
        )
        // SRC_IN keeps the image's shape from its alpha and replaces its colors with color2_5.
        binding.brandImage.setColorFilter(
            ContextCompat.getColor(context, R.color.color2_5), PorterDuff.Mode.SRC_IN
        )
        binding.rootLayout.setOnClickListener { onSearchClicked(it) }
    }

    /**
     * 검색 버튼 클릭시 action
     */
    private fun onSearchClicked(view: View?) {
        LogHamburgerMenu().sendBrandSearchLayerGA()
        // The as? cast gives null when the context does not resolve to a HamburgerMenuActivity,
        // and then the tap only logs and no dialog appears.
        val activity: HamburgerMenuActivity? =
            ConvertUtil.getActivityContext(context) as? HamburgerMenuActivity
        activity?.showDialog()
    }

    /**
     * Does nothing; this row's content does not depend on the brand model or the fragment.
     */
    override fun bindBrandModel(
        brandModel: HamburgerBrandModel,
        fragment: HamburgerMenuFragment?
    ) {
    }

    override fun getHamburgerBrandModel(): HamburgerMenuType {
        return HamburgerMenuType.BRAND_LIST_SEARCH
    }
}
