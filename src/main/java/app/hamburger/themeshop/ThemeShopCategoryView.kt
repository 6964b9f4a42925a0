/*
 * Renders one theme-shop entry as a circular-cropped image and a title, and opens the entry's link
 * when tapped. The binding is inflated and attached to this view at construction, so its child
 * views exist before any call. bind must then be called for each entity: it stores the entity and
 * logger, hides the whole item for null, and otherwise fills in the image, title and click handler
 * through setContents.
 */
package app.hamburger.themeshop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.HmbThemeshopCategoryBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.hmb.entity.HamburgerThemeShopEntity
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop
import com.velbenor.log.hmb.LogHamburgerMenu

/**
 * 테마샵 리스트 아이템
 */
class ThemeShopCategoryView : ConstraintLayout {

    val binding: HmbThemeshopCategoryBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_hmb_themeshop_category,
            this,
            true)


    private var imageView: ImageView? = null

    private var logger: LogHamburgerMenu? = null

    private var entity: HamburgerThemeShopEntity? = null

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Does nothing for a null or empty link. Otherwise it logs the tap if a logger was given, then
     * opens the URL only when the view's context resolves to a HamburgerMenuActivity.
     */
    private fun openLink(entity: HamburgerThemeShopEntity) {
        if (!entity.linkUrl.isNullOrEmpty()) {
            logger?.sendCategoryThemeShopList(entity)
            (ConvertUtil.getActivityContext(context) as? HamburgerMenuActivity)?.openLandingUrl(entity.linkUrl)
        }
    }

    private fun setContents(entity: HamburgerThemeShopEntity) {
        if (!entity.imgUrl.isNullOrEmpty()) {
            binding.imgThemeShop.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoadBuilder
                    .getInstance(binding.imgThemeShop)
                    .setImageUrl(entity.imgUrl!!)
                    .setSize(Int.MIN_VALUE, Int.MIN_VALUE)
                    .setDefaultImgRes(R.drawable.dm0040_related_default_img)
                    .setCrop(Crop.CIRCLE_CROP)
                    .load()
        } else {
            binding.imgThemeShop.setImageResource(R.drawable.default_mo)
        }

        // The listener captures this entity, so each bind replaces the previous item's target.
        binding.themeLayout.setOnClickListener { openLink(entity) }

        if (!entity.contentsName.isNullOrEmpty()) {
            binding.themeTitle.text = entity.contentsName
            binding.themeTitle.visibility = View.VISIBLE
        } else {
            // INVISIBLE, unlike GONE, keeps the title's space in the layout when the entry has no
            // name.
            binding.themeTitle.visibility = View.INVISIBLE
        }
    }

    fun bind(entity: HamburgerThemeShopEntity?, logger: LogHamburgerMenu?) {
        this.entity = entity
        this.imageView = null
        this.logger = logger

        // A null entity hides the item with GONE, so it takes no space, but the stored entity and
        // logger are still replaced.
        if (entity == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            setContents(entity)
        }
    }

}
