/*
 * Renders one brand row in the hamburger menu's brand list: a two-tone name, an optional tag badge
 * and a like icon that mirrors a shared map of liked brands. bindBrandModel styles the name, sizes
 * it against the screen width, and paints the icon from the host fragment's view model LiveData, a
 * map keyed by brand code. Changes to that map reach setZzimBrandUI through a forever observer
 * registered on bind and on attach and removed on detach. Tapping the icon flips the item's like
 * state and, when logged in, logs and requests a save or remove; tapping the row opens the brand
 * link in the hosting activity.
 */
package app.brand.header

import android.content.Context
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.BrandListItemBinding
import app.hamburger.ui.BaseLikeLayout
import com.velbenor.R
import com.velbenor.cjmall.common.dialog.LoginAlertDialog
import com.velbenor.cjmall.common.textview.CustomTypefaceSpan
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuBrandBasic
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuBrandItemEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.log.hmb.LogHamburgerMenu
import ui.hamburger.HamburgerMenuFragment

class BrandListItemView @JvmOverloads constructor(
    context: Context
) : BaseLikeLayout(context) {

    /**
     * Inflated in init and attached to this view, so every child view below exists from
     * construction onward.
     */
    private val binding: BrandListItemBinding
    /**
     * The entity last bound; this view writes its isLike and isCallAnimation, so that state lives
     * on the model and survives rebinding the same entity.
     */
    private var brandItem: HamburgerMenuBrandItemEntity? = null
    /**
     * Supplies the view model; while null, the icon is painted as not liked and no observer is
     * registered.
     */
    private var host: HamburgerMenuFragment? = null

    /**
     * Set once registration has been attempted; it gates removeObserver on detach and is not
     * cleared afterward.
     */
    private var observingZzim = false

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_brand_list_item,
            this, true
        )

        // 이벤트 Handling
        binding.brandLogo.setOnClickListener { view -> onLikeClick(view) }
    }

    /**
     * Passed to the login prompt so both buttons do nothing beyond closing the dialog's own way.
     */
    private class LoginDialogNoOpListener : LoginAlertDialog.OnClickListener {
        override fun onConfirmButton() {}
        override fun onCancelButton() {}
    }

    override fun getHamburgerBrandModel(): HamburgerMenuType {
        return HamburgerMenuType.BRAND_LIST_ITEM
    }

    /**
     * A model of another type hides the row and returns early, leaving the previously bound
     * brandItem and host in place.
     */
    override fun bindBrandModel(brandModel: HamburgerBrandModel, fragment: HamburgerMenuFragment?) {
        val brand = brandModel as? HamburgerMenuBrandItemEntity

        if(brand == null) {
            binding.itemRoot.visibility = GONE
            return
        }

        brandItem = brand
        host = fragment

        binding.itemRoot.visibility = VISIBLE

        // 한글명, 영문명 있으면 한글명 + 영문명 으로 표시
        val brandName = brandItem?.repBrandNm ?: ""
        val engBrandName = brandItem?.repBrandEngNm ?: ""

        // Example: "나이키" and "Nike" give "나이키  Nike", with two spaces as the separator and a
        // length of 9.
        val strBuf = StringBuffer()
        strBuf.append(brandName)

        if (engBrandName.isNotEmpty()) {
            strBuf.append("  ").append(engBrandName)
        }

        val str = strBuf.toString()
        val spannable: Spannable = SpannableString(str)
        val koreanTypefaceSpan = CustomTypefaceSpan(
            context,
            R.font.font_pretendard_regular,
            ContextCompat.getColor(context, R.color.color2_2),
            context.resources.getDimension(R.dimen.font_4)
        )
        val englishTypefaceSpan = CustomTypefaceSpan(
            context,
            R.font.font_pretendard_regular,
            ContextCompat.getColor(context, R.color.color2_5),
            context.resources.getDimension(R.dimen.font_2)
        )

        // 한글명 폰트 설정
        spannable.setSpan(
            koreanTypefaceSpan,
            0,
            brandName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 영문명 폰트 설정
        if (engBrandName.isNotEmpty()) {
            // The English span starts at brandName.length+1, so it also covers the second
            // separator space: for "나이키  Nike" the Korean span is 0..3 and the English span is
            // 4..9.
            spannable.setSpan(
                englishTypefaceSpan,
                brandName.length+1,
                strBuf.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.brandName.setText(spannable)

        // The icon is painted right away from the current map value rather than waiting for the
        // observer registered below.
        val zzimLiveData = host?.getHamburgerViewModel()?.getBrandZzimHashSet()
        val zzimBrandItems = zzimLiveData?.value
        setZzimBrandUI(zzimBrandItems)

        // Measured with the TextView's base paint, so the span sizes are not taken into account in
        // this width.
        val nameWidth = binding.brandName.paint.measureText(spannable.toString())

        // 브랜드 태그 설정
        val brandTagName = brandItem?.brandFlag?.flagText

        // Without a tag, the name may use the full display width in pixels.
        val viewWidth = CommonUtil.getDisplayWidth(context)

        var remainViewWidth = viewWidth
        if (brandTagName.isNullOrEmpty()) {
            binding.brandCount.visibility = GONE
        } else {
            binding.brandCount.visibility = VISIBLE

            bindTag(brandTagName)

            // Subtracts the fixed margins, the measured tag text width and the like-button width,
            // all in pixels, then truncates to Int; e.g. a display of 1080 and a total of 400.5
            // leave 679.
            remainViewWidth =
                (viewWidth -
                        (
                                context.resources.getDimension(R.dimen.size_20dp) +
                                        context.resources.getDimension(R.dimen.size_4dp) +
                                        binding.brandCount.paint.measureText(brandTagName) +
                                        context.resources.getDimension(R.dimen.hmb_brand_list_like_width) +
                                        context.resources.getDimension(R.dimen.size_30dp)
                                )).toInt()
        }

        // 최종적으로 brandName의 width를 설정함
        val brandNameLayoutParams = binding.brandName.layoutParams
        // 만약 brandName이 전체 width 보다 작으면 wrapContent 로 아니면 remainViewWidth
        brandNameLayoutParams.width =
            if (remainViewWidth > nameWidth) ViewGroup.LayoutParams.WRAP_CONTENT else remainViewWidth
        // The name wraps its content when it fits in remainViewWidth; otherwise it is pinned to
        // exactly that width so the tag and like icon keep their room.
        binding.brandName.layoutParams = brandNameLayoutParams

        // 찜한 브랜드 데이터 observe!
        observeZzimBrands()

        // 브랜드 리스트 아이템 클릭 시
        binding.itemRoot.setOnClickListener { view -> onLandingClick(view) }
    }

    /**
     * Re-registers after a detach removed the observer, so a recycled row keeps tracking
     * liked-brand changes.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 찜한 브랜드 데이터 observe!
        observeZzimBrands()
    }

    /**
     * The observer is removed only while the LiveData has active observers and registration has
     * happened.
     */
    override fun onDetachedFromWindow() {
        if(host?.getHamburgerViewModel()?.getBrandZzimHashSet()?.hasActiveObservers() == true) {
            host?.getHamburgerViewModel()?.getBrandZzimHashSet()?.let {
                if(observingZzim) {
                    it.removeObserver(zzimObserver)
                }
            }
        }
        super.onDetachedFromWindow()
    }

    /**
     * 찜하기 아이콘 클릭
     */
    private fun onLikeClick(view: View) {
        // A null item or an unset isLike counts as not liked, so the first tap yields true.
        var checked = !(brandItem?.isLike ?: false)
        // 여기에서 checked 값 설정
        brandItem?.isLike = checked
        // Resetting this lets the next setZzimBrandUI play the scale animation once the brand
        // appears in the map.
        brandItem?.isCallAnimation = false

        // When logged out, the local isLike has already been flipped but no request is sent; the
        // next map update overwrites it.
        if (!LoginSharedPreference.isLogin(context)) {
            LoginAlertDialog(context)
                .setOnClickLister(LoginDialogNoOpListener())
                .show(null, null)
        } else {

            // 클릭 시 GA 전송
            LogHamburgerMenu().sendSaveZzimBrandGA(checked, brandItem)
            sendZzimAction(checked)
        }
    }

    /**
     * 브랜드 태그 설정
     * HOT 태그는 색상코드_3_20, 그외는 색상코드_1_1 로 표시
     */
    private fun bindTag(brandTagName: String) {
        // brandNo holds the badge background color resource, and brandStrId holds the text color.
        val brandNo: Int
        val brandStrId: Int

        // The match is exact and case-sensitive, so "hot" gets the default colors.
        if (brandTagName == "HOT") {
            brandStrId = R.color.color3_20
            brandNo = R.color.color3_20_a10
        } else {
            brandStrId = R.color.color1_1
            brandNo = R.color.color1_1_a10
        }

        // 문자열 설정
        binding.brandCount.text = brandTagName
        binding.brandCount.setTextColor(
            ContextCompat.getColor(binding.brandCount.context, brandStrId)
        )

        // 배경 색상 설정
        ViewUtil.setRoundView(
            context,
            binding.brandCount,
            ContextCompat.getColor(context, brandNo),
            16
        )
    }

    /**
     * 찜 상태에 따라 저장 또는 삭제 요청
     */
    private fun sendZzimAction(checked: Boolean) {
        // repBrandCd is passed as is, including null.
        if (checked) {
            updateZzimData(HamburgerMenuActivity.ZzimOperation.SAVE, brandItem?.repBrandCd)
        } else {
            updateZzimData(HamburgerMenuActivity.ZzimOperation.REMOVE, brandItem?.repBrandCd)
        }
    }

    /**
     * 브랜드 리스트 아이템 View 클릭
     */
    private fun onLandingClick(view: View) {
        // 클릭 시 GA 전송
        LogHamburgerMenu().sendLandingBrandGA(brandItem?.repBrandNm, brandItem?.repBrandCd)

        // The view's context may be a wrapper, so it is resolved to its activity; if that is not a
        // HamburgerMenuActivity, the tap only logs.
        val activityContext: Context? = ConvertUtil.getActivityContext(context)
        val target = activityContext as? HamburgerMenuActivity
        target?.openLandingUrl(brandItem?.linkUrl)
    }

    /**
     * The same observer instance is reused for every registration, which is what lets
     * onDetachedFromWindow remove it.
     */
    private val zzimObserver = Observer<LinkedHashMap<String, HamburgerMenuBrandBasic>?> { brandZzim ->
        onZzimBrandsChanged(brandZzim)
    }

    /**
     * Called on every bind and attach; repeat observeForever calls with the same observer are
     * ignored by LiveData.
     */
    private fun observeZzimBrands() {
        host?.getHamburgerViewModel()?.getBrandZzimHashSet()?.let {
            observingZzim = true
            it.observeForever(zzimObserver)
        }
    }

    private fun onZzimBrandsChanged(zzimBrands: LinkedHashMap<String, HamburgerMenuBrandBasic>?) {
        setZzimBrandUI(zzimBrands)
    }

    /**
     * Does nothing while no item is bound or the item has no brand code; liked means the code is a
     * key in the map, and a null map means not liked.
     */
    private fun setZzimBrandUI(zzimBrandItems: LinkedHashMap<String, HamburgerMenuBrandBasic>?) {
        brandItem?.let { brandItem ->
            brandItem.repBrandCd?.let { repBrandCd ->
                val callAnim = brandItem.isCallAnimation
                val isZzimBrand : Boolean = zzimBrandItems?.get(repBrandCd) != null

                // 아직 애니메이션을 하지 않았고 찜 브랜드인 경우
                if ((callAnim != null) && !callAnim && isZzimBrand) {
                    // Scales the icon from 0 to 1.2 around its center over 400 ms.
                    val animation: Animation = ScaleAnimation(
                        0f,
                        1.2f, 0f, 1.2f,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f
                    )
                    animation.duration = 400
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                        }

                        override fun onAnimationEnd(animation: Animation) {
                            // Clearing the animation at the end stops it from being replayed on a
                            // later redraw.
                            binding.brandLogo.animation = null
                        }

                        override fun onAnimationRepeat(animation: Animation) {
                        }
                    })
                    binding.brandLogo.animation = animation
                    animation.start()
                    brandItem.isCallAnimation = true
                }
                // The tint is applied with SRC_IN: color1_1 when the brand is liked and color2_7
                // otherwise.
                binding.brandLogo.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        if (isZzimBrand) R.color.color1_1 else R.color.color2_7
                    ), PorterDuff.Mode.SRC_IN
                )
                binding.brandLogo.setImageResource(if (isZzimBrand) R.drawable.common_ic_new_like_fill else R.drawable.common_ic_new_like)
                // The map is the source of truth, so this overwrites whatever onLikeClick set
                // locally.
                brandItem.isLike = isZzimBrand
            }
        }
    }
}
