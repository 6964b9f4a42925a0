package hmb.loading

import android.content.Context
import app.hamburger.ui.BaseLikeLayout
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView
import ui.hamburger.HamburgerMenuFragment

/**
 * Loading row shown at the end of the brand list while the next part is requested.
 */
class BrandLoadingView(context: Context) : BaseLikeLayout(context) {
    init {
        addView(CommonLoadingView(context).apply { showProgressbar() })
    }

    override fun bindBrandModel(hamburgerBrandModel: HamburgerBrandModel, fragment: HamburgerMenuFragment?) {}

    override fun getHamburgerBrandModel(): HamburgerMenuType = HamburgerMenuType.BRAND_LOADING
}
