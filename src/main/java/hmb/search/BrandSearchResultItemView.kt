package hmb.search

import android.content.Context
import android.view.LayoutInflater
import app.databinding.ResultSearchBrandBinding
import app.hamburger.ui.BaseLikeLayout
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuBrandBasic
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType
import ui.hamburger.HamburgerMenuFragment

/**
 * Brand search result row showing the brand name.
 */
class BrandSearchResultItemView(context: Context) : BaseLikeLayout(context) {
    private val binding = ResultSearchBrandBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bindBrandModel(hamburgerBrandModel: HamburgerBrandModel, fragment: HamburgerMenuFragment?) {
        binding.brandName.text = (hamburgerBrandModel as? HamburgerMenuBrandBasic)?.repBrandNm
    }

    override fun getHamburgerBrandModel(): HamburgerMenuType = HamburgerMenuType.BRAND_SEARCH_RESULT_ITEM
}
