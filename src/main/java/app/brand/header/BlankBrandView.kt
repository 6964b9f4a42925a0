/*
 * Renders a blank spacer row in the hamburger brand list by inflating its layout into itself and
 * sizing the empty view from the bound model's height. Models of any other subtype are ignored,
 * and the row reports itself as the blank list type.
 */
package app.brand.header

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.hamburger.ui.BaseLikeLayout
import ui.hamburger.HamburgerMenuFragment
import app.databinding.BrandListBlankBinding
import com.velbenor.R
import com.velbenor.cjmall.domain.hmb.entity.BlankHamburgerMenuBrandEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType
import com.velbenor.cjmall.extention.toPx

class BlankBrandView(context: Context) : BaseLikeLayout(context) {
    private val binding: BrandListBlankBinding =
        DataBindingUtil.inflate<BrandListBlankBinding>(LayoutInflater.from(context), R.layout.view_brand_list_blank, this, true)

    override fun bindBrandModel(brandModel: HamburgerBrandModel, listener: HamburgerMenuFragment?) {
        // Only the blank entity carries a height; any other model leaves the spacer at its current
        // size.
        if (brandModel !is BlankHamburgerMenuBrandEntity) {
            return
        }

        val view = binding.viewEmpty
        val lp = view.layoutParams as ViewGroup.LayoutParams

        // Only resize the spacer when a positive height differs from the current one
        val height = brandModel.height.toPx().toInt()
        if (height > 0 && lp.height != height) {
            lp.height = height
        }

        // Setting the params back makes the view lay out again, even when the height was left
        // unchanged.
        view.layoutParams = lp
    }

    override fun getHamburgerBrandModel(): HamburgerMenuType {
        return HamburgerMenuType.BRAND_LIST_BLANK
    }

}
