/*
 * Shows one new-brand entry as a full-width image row. The constructor inflates the data-bound
 * layout into this view and attaches the row click listener. bind stores the entry, then sizes the
 * image and loads it. A later tap sends a GA event and asks the hosting activity to open the
 * entry's link; until bind supplies a non-null entry, a tap does nothing.
 */
package app.hmb.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ViewHmbNewRecommendRowBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.hmb.entity.HamburgerNewBrand
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop
import com.velbenor.common.lib.image.widgets.ImageTarget
import com.velbenor.common.lib.image.widgets.ImageTargetOptionBuilder
import com.velbenor.log.hmb.LogHamburgerMenu
import util.AspectRatioUtil

class NewBrandRowView : ConstraintLayout {


    // =============================================================================================
    // Variables
    // =============================================================================================
    /**
     * DataBinding
     */
    val binding: ViewHmbNewRecommendRowBinding
    var newBrand: HamburgerNewBrand? = null


    // =============================================================================================
    // Constructor
    // =============================================================================================
    constructor(context: Context) : super(context) {
        //View Inflate
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_hmb_new_recommend_row, this, true)
        // -1 is MATCH_PARENT for both width and height, so the row fills its parent.
        layoutParams = LayoutParams(-1, -1)
        initView()
    }


    // =============================================================================================
    // Private method
    // =============================================================================================
    private fun initView() {
        binding.rootLayout.setOnClickListener(OnClickListener { v ->
            onRowClick(v)
        })
    }

    /**
     * 뷰에 데이터 세팅
     */
    private fun setLayoutData(newBrand: HamburgerNewBrand?) {
        // A null entry leaves the previous image and size in place, although bind has already
        // stored the null.
        if (newBrand == null) {
            return
        }

        //레이아웃 사이즈 조절
        val layoutParams = binding.brandImage.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = CommonUtil.getDisplayWidth(context)
        // Height comes from AspectRatioUtil given half the display width; for example, a 1080 px
        // display passes 540.0.
        layoutParams.height = AspectRatioUtil.calculateHeight(Math.abs(layoutParams.width * 0.5))
        binding.brandImage.layoutParams = layoutParams

        //이미지 처리
        binding.brandImage.scaleType = ImageView.ScaleType.CENTER_CROP
        val imageTarget: ImageTarget = ImageLoadBuilder.getInstance(binding.brandImage)
        // A missing or empty URL falls back to the bundled default_mo drawable, which is also the
        // default image for failed loads.
        val builder: ImageTargetOptionBuilder = if (!newBrand.imgUrl.isNullOrEmpty()) {
            imageTarget.setImageUrl(newBrand.imgUrl!!)
        } else {
            imageTarget.setResId(R.drawable.default_mo)
        }
        builder.setDefaultImgRes(R.drawable.default_mo)
            .setCrop(Crop.CENTER_CROP)
            .load()
    }


    // =============================================================================================
    // Public method
    // =============================================================================================
    fun bind(newBrand: HamburgerNewBrand?, hmbLog: LogHamburgerMenu?) {
        this.newBrand = newBrand
        setLayoutData(newBrand)
    }

    fun openNewBrandLink() {
        // Copied into a local so the smart cast to non-null holds for the mutable property.
        val newBrand = this.newBrand
        if (newBrand != null) {
            // The GA event goes out before navigation; the cast throws ClassCastException unless
            // this view's context is a HamburgerMenuActivity.
            LogHamburgerMenu().sendNewBrandGA(newBrand)
            (this.context as HamburgerMenuActivity).openLandingUrl(newBrand.linkUrl)
        }
    }


    // =============================================================================================
    // Listener
    // =============================================================================================
    private fun onRowClick(v: View) {
        // Delegates to openNewBrandLink so taps and direct calls share one path.
        this.openNewBrandLink()
    }
}
