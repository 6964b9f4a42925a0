/*
 * Shows an error row in the hamburger brand list, and a tap on it retries loading. The fragment
 * passed to bindBrandModel is stored as the listener, and the click handler set up at construction
 * calls it later, so a tap before any bind, or after a bind with null, does nothing.
 */
package app.brand.header

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.hamburger.ui.BaseLikeLayout
import ui.hamburger.HamburgerMenuFragment
import app.databinding.ViewCommonErrorBinding
import com.velbenor.R
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType

class ErrorView(context: Context) : BaseLikeLayout(context) {
    private val binding: ViewCommonErrorBinding =
        DataBindingUtil.inflate<ViewCommonErrorBinding>(LayoutInflater.from(context), R.layout.view_common_error, this, true)

    /**
     * Replaced on every bind and read only by the retry click.
     */
    private var listener: HamburgerMenuFragment? = null

    init {
        // Retry: show the loading marker and request the brand list again
        binding.errorLayout.setOnClickListener {
            listener?.showLoadingMarker()
            listener?.requestBrandList()
        }
    }

    override fun bindBrandModel(brandModel: HamburgerBrandModel, listener: HamburgerMenuFragment?) {
        this.listener = listener
    }

    override fun getHamburgerBrandModel(): HamburgerMenuType {
        return HamburgerMenuType.BRAND_LIST_ERROR
    }
}
