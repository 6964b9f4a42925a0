/*
 * Shows the common error layout in the zzim brand list so the user can retry loading. Binding
 * stores the fragment callback and the entity. A tap on the error layout asks that callback to
 * show the loading footer, then asks the hosting HamburgerMenuActivity to load zzim brands again.
 * Before any bind the callback is null, so a tap skips the footer step.
 */
package app.brand.header

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.ViewCommonErrorBinding
import app.hamburger.ui.BaseLikeLayout
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.hmb.entity.DisplayErrorZzimBrandEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity
import ui.hamburger.HamburgerMenuFragment

class ErrorZzimBrandView : BaseLikeLayout {

    private val binding: ViewCommonErrorBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_common_error, this, true)

    private var entity: DisplayErrorZzimBrandEntity? = null
    private var callback: HamburgerMenuFragment? = null

    constructor(context: Context) : super(context) {
        binding.errorLayout.setOnClickListener {
            onErrorRetryClick()
        }
    }

    /**
     * 브랜드 total 재 요청 에러 버튼클릭
     */
    private fun onErrorRetryClick() {
        callback?.showLoadingFooter()

        // Resolves the activity from the view's context. If it is not a HamburgerMenuActivity, the
        // reload is skipped without any error.
        val context = ConvertUtil.getActivityContext(context)
        (context as? HamburgerMenuActivity)?.loadZzimBrands()
    }

    override fun bindBrandModel(brandModel: HamburgerBrandModel, callback: HamburgerMenuFragment?) {
        this.callback = callback

        this.entity = brandModel as? DisplayErrorZzimBrandEntity
    }

    override fun getHamburgerBrandModel(): HamburgerMenuType =
        HamburgerMenuType.BRAND_ZZIM_LIST_ERROR
}
