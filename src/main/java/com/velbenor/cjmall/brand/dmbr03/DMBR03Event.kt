/*
 * Shows a promotion card and fills it from a contents tuple. setData stores the tuple, home tab id
 * and fragment, then sets margins, the main image, the end-of-day text, the brand logo and title,
 * the benefit texts and up to three product thumbnails. The end-of-day text animates once, when
 * the main image fits vertically inside the fragment's root view; this is checked in setData and
 * again on every recycler scroll. The brand flag animation plays only while that text is fully
 * opaque. While attached to a window, the module listens to the view model's personal flag map and
 * re-lays out the brand title when it changes.
 */
package com.velbenor.cjmall.brand.dmbr03

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import app.databinding.Dmbr03Binding

import com.velbenor.R
import com.velbenor.cjmall.brand.common.data.BrandEntities
import com.velbenor.cjmall.brand.common.data.BrandViewModel
import com.velbenor.cjmall.brand.common.log.LogBrand
import com.velbenor.cjmall.brand.common.view.EndOfDayTextView
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.common.lib.imagedownload.ImageLoader

import java.util.HashMap
import java.util.HashSet

/**
 * DMBR03
 * 프로모션 이벤트 이미지 영역
 */
class DMBR03Event
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseModule(context, attrs, defStyleAttr) {

    // Set by the last non-null setData and read by the item lookups, the title constraints, the
    // click handlers and the logging; it stays null until then.
    private var mContentsApiTuple: DMBR03Model.ContentsApiTuple? = null
    // Non-null from start() until onAnimationEnd; together with wasShownAnimation it stops a
    // second end-of-day animation from starting while one is running.
    private var animatorSet: AnimatorSet? = null
    private var mainFragment: MainFragment? = null
    // Becomes true only in onAnimationEnd; setEndOfDayText uses it to choose between a hidden and
    // a visible resting alpha.
    private var wasShownAnimation = false

    private val viewModel = BrandViewModel()
    private var logGa = LogBrand()
    private val binding: Dmbr03Binding

    // Inflated with no parent and handed to addModule; setting binding.event lets click bindings
    // in the layout call onClick.
    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.module_dmbr03, null)
        binding = Dmbr03Binding.bind(view)
        binding.event = this
        this.addModule(view)
    }

    private fun animateEndOfDayTextView() {
        // Scroll callbacks call this repeatedly, so it returns if the animation has already
        // finished or is still running.
        if (wasShownAnimation || animatorSet != null) {
            return
        }

        val set: AnimatorSet = binding.endOfDayText.animateEndDayTextView(0L, 300L, 100L, 0L, 200L)

        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                wasShownAnimation = true
                animatorSet = null

                // Playing only succeeds here once the text has reached alpha 1f, because
                // playBrandFlagAnimation checks that.
                playBrandFlagAnimation(true)
            }

            override fun onAnimationCancel(animation: Animator) {
                binding.endOfDayText.run {
                    // Restores full scale and opacity so a cancelled run leaves the text readable
                    // instead of frozen mid-animation.
                    this.setScale(1f, 1f)
                    this.alpha = 1f
                }
            }

            override fun onAnimationStart(animation: Animator) {
                // 브랜드 플래그 에니메이션은 endOfDay 에니메이션 후 노출
                playBrandFlagAnimation(false)
            }
        })
        set.start()
        // Stored after start so that later calls see the animation as running.
        animatorSet = set
    }

    // Combines the current tuple's module type and the home tab id with the item's link, image and
    // harm grade; a null item leaves those item fields null.
    private fun getCommonItemImageInfo(itemInfo: ItemInfo?): CommonItemImageInfo {
        return CommonItemImageInfo().apply {
            this.moduleType = mContentsApiTuple?.moduleApiTuple?.dpModuleTpCd
            this.homeTabId = mHomeTabId
            this.itemLinkUrl = itemInfo?.getLinkUrl()
            this.itemImageUrl = itemInfo?.itemImgUrl
            this.harmGrade = itemInfo?.itemPriceInfo?.harmGrade
        }
    }

    // The view tag holds an item index as a string, so "1" maps to itemList[1]. A non-string tag,
    // non-numeric text or an out-of-range index gives null.
    private fun getItemInfo(tag: Any?): ItemInfo? {
        val index = tag as? String ?: return null
        return try {
            mContentsApiTuple?.itemList?.get(index.toInt())
        } catch (e: Exception) {
            null
        }
    }

    // Uses the top of the view's visible rect plus its full height. For example, with the root
    // spanning 100 to 1800, a view at top 1500 with height 400 ends at 1900 and fails. With no
    // fragment root, the root rect stays 0,0,0,0, so any view with positive height fails.
    private fun isAreaInsideScreen(view: View): Boolean {
        val rootDisplayRect = Rect()
        mainFragment?.rootView?.getGlobalVisibleRect(rootDisplayRect)

        val positionRect = Rect()
        view.getGlobalVisibleRect(positionRect)

        return positionRect.top >= rootDisplayRect.top
                && positionRect.top + view.height <= rootDisplayRect.bottom
    }

    // Registers the tab with both modules even when no lifecycle owner is found; in that case no
    // flag observer is added.
    private fun observeViewModel() {
        viewModel.onAttachedBrandZzimModule(mHomeTabId)
        viewModel.onAttachedBrandFlagModule(mHomeTabId)
        ViewTreeLifecycleOwner.get(this)?.let { lifecycleOwner ->
            viewModel.observeCombinePersonalFlagHashMap(lifecycleOwner) { personalFlagHashMap ->
                updatePersonalFlag(personalFlagHashMap)
            }
        }
    }

    // Undoes observeViewModel in reverse order: first the observer, then the tab registrations.
    private fun removeViewModel() {
        ViewTreeLifecycleOwner.get(this)?.let { lifecycleOwner ->
            viewModel.removeObserverCombinePersonalFlagHashMap(
                    lifecycleOwner)
        }
        viewModel.onDetachedBrandZzimModule(mHomeTabId)
        viewModel.onDetachedBrandFlagModule(mHomeTabId)
    }

    private fun sendGAForGoToProductDetail(itemInfo: ItemInfo) {
        logGa.sendProductDetailItem(
                mContentsApiTuple?.moduleApiTuple,
                mHomeTabId,
                mContentsApiTuple?.contDpSeq,
                mContentsApiTuple?.dpSeq,
                null,
                null,
                "콘텐츠",
                "상품",
                itemInfo
        )
    }

    // The first benefit view takes the cont2 fields and the second takes the cont3 fields.
    private fun setBenefitInfo(contentsApiTuple: DMBR03Model.ContentsApiTuple) {
        val brandBenefitInfo = BrandEntities.BrandBenefitInfo(
                contentsApiTuple.contTextCont2_1,
                contentsApiTuple.contTextCont2_2,
                contentsApiTuple.contTextCont2_3
        )
        binding.benefitView.setBenefitInfo(brandBenefitInfo)

        val brandSecondBenefitInfo = BrandEntities.BrandBenefitInfo(
                contentsApiTuple.contTextCont3_1,
                contentsApiTuple.contTextCont3_2,
                contentsApiTuple.contTextCont3_3
        )
        binding.secondBenefitView.setBenefitInfo(brandSecondBenefitInfo)
    }

    private fun setBrandInfo(contentsApiTuple: DMBR03Model.ContentsApiTuple) {
        val logoImgUrl = contentsApiTuple.repBrandInfo?.logoImgUrl
        // Without a logo the whole bottom container is hidden, not just the image.
        if (logoImgUrl.isNullOrEmpty()) {
            binding.containerBottom.visibility = GONE
        } else {
            binding.containerBottom.visibility = VISIBLE
            ImageLoader.loadCircleImage(binding.image, logoImgUrl)
        }

        val repBrandNm = contentsApiTuple.repBrandInfo?.repBrandNm
        if (repBrandNm.isNullOrEmpty()) {
            binding.title.visibility = GONE
        } else {
            binding.title.visibility = VISIBLE
            binding.title.text = repBrandNm
        }
    }

    // Starts from the container's current constraints and pins the title's top to the bottom
    // container's top. The title's bottom goes to the flag view when there is no logo, a personal
    // flag exists or the title wraps to more than one line; otherwise it aligns with the bottom
    // container's bottom. lineCount reflects the last text layout.
    private fun setBrandInfoConstraintSet(hasPersonalFlag: Boolean) {
        val constraintSet = ConstraintSet().apply {
            this.clone(binding.containerMiddle)
            this.connect(
                    binding.title.id,
                    ConstraintSet.TOP,
                    binding.containerBottom.id,
                    ConstraintSet.TOP
            )

            val logoImgUrl = mContentsApiTuple?.repBrandInfo?.logoImgUrl
            if (logoImgUrl.isNullOrEmpty() || hasPersonalFlag || binding.title.lineCount > 1) {
                this.connect(
                        binding.title.id,
                        ConstraintSet.BOTTOM, binding.flagView.id, ConstraintSet.TOP
                )
            } else {
                this.connect(
                        binding.title.id,
                        ConstraintSet.BOTTOM,
                        binding.containerBottom.id,
                        ConstraintSet.BOTTOM
                )
            }
        }
        constraintSet.applyTo(binding.containerMiddle)
    }

    private fun setContents(contentsApiTuple: DMBR03Model.ContentsApiTuple) {
        ImageLoader.loadImage(
                binding.contentsImageView,
                contentsApiTuple.contImgFileUrl1 ?: "",
                R.drawable.dmbr01_related_default_img
        )
    }

    private fun setEndOfDayText(contentsApiTuple: DMBR03Model.ContentsApiTuple) {
        val endOfDayTextView: EndOfDayTextView = binding.endOfDayText
        endOfDayTextView.setEndOfDayTextView(contentsApiTuple.flagDpEndText)

        // Off-screen, the text stays transparent until the animation has run once, so a later
        // scroll can reveal it by animating; after that it stays opaque.
        if (isAreaInsideScreen(binding.contentsImageView)) {
            animateEndOfDayTextView()
        } else {
            endOfDayTextView.alpha = if (wasShownAnimation) 1f else 0f
        }
    }

    // The view's tag selects which item of itemList it shows.
    private fun setImage(view: CommonItemImage) {
        val itemInfo = getItemInfo(view.tag)
        if (itemInfo == null) {
            // INVISIBLE keeps the slot's space, so the remaining thumbnails do not shift.
            view.visibility = INVISIBLE
        } else {
            view.visibility = VISIBLE
            view.setCardRadius(0f)
            view.setData(
                    getCommonItemImageInfo(itemInfo),
                    null,
                    null
            )
            // The image click listener only sends the log; navigation is handled by onClick.
            view.setImageClickListener { sendGAForGoToProductDetail(itemInfo) }
        }
    }

    // Sides get 18dp each. The top gets 20dp only for the first item, and the bottom gets 46dp for
    // the last item and 20dp otherwise.
    private fun setLayoutMargin(contentsApiTuple: DMBR03Model.ContentsApiTuple) {
        val layoutParams = binding.cardView.layoutParams
        (layoutParams as? ConstraintLayout.LayoutParams)?.run {
            this.leftMargin = context.resources.getDimension(R.dimen.size_18dp).toInt()
            this.rightMargin = context.resources.getDimension(R.dimen.size_18dp).toInt()
            this.topMargin = if (contentsApiTuple.isFirstItem) {
                context.resources.getDimension(R.dimen.size_20dp).toInt()
            } else {
                0
            }
            this.bottomMargin = if (contentsApiTuple.isLastItem) {
                context.resources.getDimension(R.dimen.size_46dp).toInt()
            } else {
                context.resources.getDimension(R.dimen.size_20dp).toInt()
            }
        }
    }

    private fun setMainTitle(contentsApiTuple: DMBR03Model.ContentsApiTuple) {
        binding.priceText.text = contentsApiTuple.contTextCont1
    }

    private fun setProductInfo(contentsApiTuple: DMBR03Model.ContentsApiTuple) {

        val itemList = contentsApiTuple.itemList
        // A null or empty list hides the product row entirely.
        if (CommonUtil.isNullOrZeroSizeForList(itemList)) {
            binding.containerExtra.visibility = View.GONE
            return
        }

        binding.containerExtra.visibility = View.VISIBLE

        val firstImageView = binding.firstProductImageView
        setImage(firstImageView)

        val secondImageView = binding.secondProductImageView
        setImage(secondImageView)

        val thirdImageView = binding.thirdProductImageView
        setImage(thirdImageView)
    }

    private fun updatePersonalFlag(personalFlagHashMap: HashMap<String, out HashSet<String>?>?) {
        // Without a brand code there is no key into the map, so the layout is left unchanged.
        val repBrandCode = mContentsApiTuple?.repBrandInfo?.repBrandCd ?: return
        val personalFlag: HashSet<String>? =
                if (personalFlagHashMap != null) personalFlagHashMap[repBrandCode] else null
        // A missing or empty set for this brand counts as having no personal flag.
        setBrandInfoConstraintSet(!personalFlag.isNullOrEmpty())
        binding.flagView.setPersonalFlag(personalFlag)
        // This still plays only if the end-of-day text is already fully opaque.
        playBrandFlagAnimation(true)
    }

    fun playBrandFlagAnimation(isPlay: Boolean) {
        // The flag animation waits for the end-of-day text: it plays at alpha 1f and is cancelled
        // in every other case.
        if (isPlay && binding.endOfDayText.alpha == 1f) {
            binding.flagView.playAnimation()
        } else {
            binding.flagView.cancelAnimation()
        }
    }

    /**
     * 데이터 설정
     *
     * @param contentsApiTuple
     */
    fun setData(
            contentsApiTuple: DMBR03Model.ContentsApiTuple?,
            homeTabId: String?,
            mainFragment: MainFragment?
    ) {
        // A null tuple leaves the previously bound content and fields as they were.
        if (contentsApiTuple == null) {
            return
        }
        mContentsApiTuple = contentsApiTuple
        this.mHomeTabId = homeTabId
        this.mainFragment = mainFragment

        setLayoutMargin(contentsApiTuple)
        setContents(contentsApiTuple)
        // Has to run after mainFragment is assigned, because isAreaInsideScreen reads its root
        // view.
        setEndOfDayText(contentsApiTuple)
        setMainTitle(contentsApiTuple)
        setBrandInfo(contentsApiTuple)
        // Resets the title to the no-flag layout; updatePersonalFlag changes it when the flag map
        // reports a flag for this brand.
        setBrandInfoConstraintSet(false)
        setBenefitInfo(contentsApiTuple)
        setProductInfo(contentsApiTuple)

        DebugUtil.setEasterEgg(contentsApiTuple.moduleApiTuple?.dpModuleTpCd, binding.discountText)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observation follows window attachment, so recycled views that are off the window do not
        // receive flag updates.
        observeViewModel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeViewModel()
    }

    /**
     * 클릭 처리
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.layout_brand_contents -> {

                NavigationUtil.gotoWebViewActivity(context, mContentsApiTuple?.contLinkUrl)

                logGa.sendContentsItem(
                        mContentsApiTuple?.moduleApiTuple,
                        mContentsApiTuple,
                        mHomeTabId,
                        "콘텐츠",
                        "기획전"
                )
            }
            R.id.first_product_image_view, R.id.second_product_image_view, R.id.third_product_image_view -> {
                // Repeats the getItemInfo checks inline and returns silently on an empty list or a
                // bad tag.
                if (CommonUtil.isNullOrZeroSizeForList(mContentsApiTuple?.itemList)) {
                    return
                }

                // The cast throws for a non-string tag and toInt for non-numeric text; both are
                // caught, and a null item also returns.
                val itemInfo = try {
                    mContentsApiTuple?.itemList?.get((view.tag as String).toInt())
                } catch (e: Exception) {
                    return
                } ?: return

                NavigationUtil.gotoWebViewActivity(context, itemInfo.getLinkUrl())

                sendGAForGoToProductDetail(itemInfo)
            }
        }
    }

    override fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onRecyclerScrollListener(recyclerView, dx, dy)

        // Runs on every scroll; animateEndOfDayTextView's guard makes the repeated calls harmless
        // after the first start.
        if (isAreaInsideScreen(binding.contentsImageView)) {
            animateEndOfDayTextView()
        }
    }
}
