/*
 * Shows the placeholder row for an empty zzim brand list. Tapping it sends a LogHamburgerMenu
 * landing event and opens a landing URL through the hosting HamburgerMenuActivity. Binding a
 * DisplayNoZZimBrandEntity stores its brandUrl for the click to use, so a tap before any such bind
 * passes a null URL.
 */
package app.brand.header

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.HamburgerMenuNoZzimBinding
import app.hamburger.ui.BaseLikeLayout
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.hmb.entity.DisplayNoZZimBrandEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity
import com.velbenor.log.hmb.LogHamburgerMenu
import ui.hamburger.HamburgerMenuFragment

class NoZzimBrandView : BaseLikeLayout {

    private val binding: HamburgerMenuNoZzimBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_hamburger_menu_no_zzim, this, true)

    private var brandUrl: String? = null

    constructor(context: Context) : super(context) {
        binding.hamburgerMenuLayout.setOnClickListener { onNoZzimClick() }
    }

    private fun onNoZzimClick() {
        // The log is sent before the activity lookup, so it fires even when no URL is opened.
        LogHamburgerMenu().sendLandingPopularityBrandGA()

        val context = ConvertUtil.getActivityContext(context)
        (context as? HamburgerMenuActivity)?.openLandingUrl(brandUrl)
    }

    override fun bindBrandModel(brandModel: HamburgerBrandModel, callback: HamburgerMenuFragment?) {
        // Any other model type returns early and leaves the URL from the previous bind in place.
        val noZzim = brandModel as? DisplayNoZZimBrandEntity ?: return

        this.brandUrl = noZzim.brandUrl
    }

    override fun getHamburgerBrandModel(): HamburgerMenuType =
        HamburgerMenuType.BRAND_LIST_NO_ZZIM
}
