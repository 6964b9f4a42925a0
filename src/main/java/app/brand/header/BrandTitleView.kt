/*
 * Renders the title row of the brand list. Binding a HamburgerMenuBrandTitleItemEntity shows its
 * titleNm as the subtitle and its contentSize, formatted through the display_count string, as the
 * title. Any other model hides the row.
 */
package app.brand.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ViewBrandListTitleBinding
import app.hamburger.ui.BaseLikeLayout
import com.velbenor.R
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuBrandTitleItemEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType
import ui.hamburger.HamburgerMenuFragment

class BrandTitleView : BaseLikeLayout {

    private val binding: ViewBrandListTitleBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_brand_list_title, this, true)

    constructor(context: Context) : super(context)

    override fun bindBrandModel(brandModel: HamburgerBrandModel, callback: HamburgerMenuFragment?) {
        // A model of another type casts to null, so the root is set to GONE and the method returns
        // before any text is set.
        val hamburgerMenuBrandTitleItemEntity =
                brandModel as? HamburgerMenuBrandTitleItemEntity ?: return binding.layoutRoot.setVisibility(View.GONE)

        // Restores visibility that an earlier bind with another model type may have set to GONE.
        binding.layoutRoot.visibility = View.VISIBLE
        binding.subtitle.text = hamburgerMenuBrandTitleItemEntity.titleNm

        binding.title.text = String.format(context.getString(R.string.display_count), hamburgerMenuBrandTitleItemEntity.contentSize)
    }

    override fun getHamburgerBrandModel(): HamburgerMenuType =
        HamburgerMenuType.BRAND_LIST_TITLE
}
