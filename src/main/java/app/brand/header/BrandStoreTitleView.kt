/*
 * Shows the fixed title row of the store section in the brand list. Everything shown comes from
 * the inflated layout.
 */
package app.brand.header

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.BrandStoreTitleBinding
import app.hamburger.ui.BaseLikeLayout
import com.velbenor.R
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType
import ui.hamburger.HamburgerMenuFragment

class BrandStoreTitleView @JvmOverloads constructor(
    context: Context
) : BaseLikeLayout(context) {

    /**
     * Inflated at construction and attached to this view, which is all the setup this row needs.
     */
    private val binding: BrandStoreTitleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_brand_list_store_title,
            this, true
        )

    override fun getHamburgerBrandModel(): HamburgerMenuType {
        return HamburgerMenuType.BRAND_LIST_STORE_TITLE
    }

    /**
     * Binding is a no-op, so the title looks the same whatever model is passed.
     */
    override fun bindBrandModel(brandModel: HamburgerBrandModel, fragment: HamburgerMenuFragment?) {
    }
}
