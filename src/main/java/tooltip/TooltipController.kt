package tooltip

import android.content.Context
import android.view.LayoutInflater
import app.databinding.HmbGnbRecommendBrandBinding
import app.hamburger.ui.BaseLikeLayout
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType
import ui.hamburger.HamburgerMenuFragment

/**
 * Recommended brand row of the brand list; it hands itself to its layout binding.
 */
class TooltipController(context: Context) : BaseLikeLayout(context) {
    private val binding = HmbGnbRecommendBrandBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.setRecommendBrand(this)
    }

    override fun bindBrandModel(hamburgerBrandModel: HamburgerBrandModel, fragment: HamburgerMenuFragment?) {}

    override fun getHamburgerBrandModel(): HamburgerMenuType = HamburgerMenuType.GNB_RECOMMEND_BRAND
}
