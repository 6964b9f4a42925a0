/*
 * Shows one category banner image from an entity and turns a tap into a logged navigation to its
 * link. bind stores the entity and logger, then hides the content for a null entity or passes the
 * entity to setContents. setContents loads the image and sets the click listener. A tap reads the
 * logger set by the latest bind and opens the link only inside HamburgerMenuActivity.
 */
package dorrilin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ViewHmbBannerCategoryBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.hmb.entity.DorriLinEntity
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop
import com.velbenor.common.lib.image.widgets.ImageTargetOptionBuilder
import com.velbenor.log.hmb.LogHamburgerMenu

class DorriLinCategoryView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated as a property initializer above init, so init and bind can use the binding as soon
     * as the view is built.
     */
    val binding: ViewHmbBannerCategoryBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_hmb_banner_category,
            this, true)

    private var bannerEntity: DorriLinEntity? = null
    private var menuLogger: LogHamburgerMenu? = null
    private var imageView: ImageView? = null

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT)
        binding.categoryLayout.setCornerRadiusDp(2f)
    }

    fun bind(item: DorriLinEntity?, logger: LogHamburgerMenu?) {
        this.bannerEntity = item
        this.imageView = null
        this.menuLogger = logger

        // A null entity hides the content but keeps this view, so a later bind with an entity
        // shows it again.
        if (item == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            setContents(item)
        }
    }

    /**
     * 배너 이미지 클릭
     */
    private fun onBannerClick(entity: DorriLinEntity, view: DorriLinCategoryView, clickedView: View?) {
        // A null or empty link ignores the tap entirely, so nothing is logged either.
        if (entity.linkUrl.isNullOrEmpty()) {
            return
        }

        view.menuLogger?.sendCategoryBannerList(entity)
        // In any other activity the click is still logged but nothing opens.
        val activityContext = ConvertUtil.getActivityContext(view.context)
        if (activityContext is HamburgerMenuActivity) {
            activityContext.openLandingUrl(entity.linkUrl)
        }
    }

    /**
     * 배너 정보 설정
     */
    private fun setContents(entity: DorriLinEntity) {
        val imageTarget = ImageLoadBuilder.getInstance(binding.imgBnrCategory)
        // An empty or null image URL falls back to the default drawable, which also stays set as
        // the fallback when a URL load fails.
        val builder: ImageTargetOptionBuilder = if (!entity.imgUrl.isNullOrEmpty()) {
            imageTarget.setImageUrl(entity.imgUrl!!)
        } else {
            imageTarget.setResId(R.drawable.default_mo)
        }
        builder.setDefaultImgRes(R.drawable.default_mo)
            .setCrop(Crop.CENTER_CROP)
            .load()

        // Each bind replaces this listener, so a tap always uses the most recently bound entity.
        binding.imgBnrCategory.setOnClickListener { v -> onBannerClick(entity, this, v) }
    }
}
