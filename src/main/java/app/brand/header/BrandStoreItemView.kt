/*
 * Renders one store row in the brand list, showing the store name. A tap logs the store name and
 * opens the store's link in the hosting activity.
 */
package app.brand.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ViewBrandListStoreItemBinding
import app.hamburger.ui.BaseLikeLayout
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuBrandStoreEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity
import com.velbenor.log.hmb.LogHamburgerMenu
import ui.hamburger.HamburgerMenuFragment

class BrandStoreItemView @JvmOverloads constructor(
    context: Context
) : BaseLikeLayout(context) {

    private val binding: ViewBrandListStoreItemBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_brand_list_store_item,
            this, true
        )
    }

    override fun getHamburgerBrandModel(): HamburgerMenuType {
        return HamburgerMenuType.BRAND_LIST_STORE_ITEM
    }

    override fun bindBrandModel(brandModel: HamburgerBrandModel, fragment: HamburgerMenuFragment?) {
        val store = brandModel as? HamburgerMenuBrandStoreEntity

        // A model of another type hides the row; any click handler from an earlier bind stays
        // attached but hidden.
        if (store == null) {
            binding.rootLayout.visibility = GONE
            return
        }

        binding.rootLayout.visibility = VISIBLE
        binding.nameView.text = store.storeNm // Store 명 설정

        // 클릭 시 Landing
        binding.rootLayout.setOnClickListener { view -> onStoreClick(store, view) }
    }

    /**
     * 매장명 클릭 시 GA 호출 후 store의 linkUrl로 Landing한다.
     */
    private fun onStoreClick(store: HamburgerMenuBrandStoreEntity, view: View) {
        val log = LogHamburgerMenu()
        log.sendLandingStoreGA(store.storeNm)

        // The context is resolved to its activity; if that is not a HamburgerMenuActivity, the tap
        // only logs.
        val activityContext: Context? = ConvertUtil.getActivityContext(context)
        val target = activityContext as? HamburgerMenuActivity
        target?.openLandingUrl(store.linkUrl)
    }
}
