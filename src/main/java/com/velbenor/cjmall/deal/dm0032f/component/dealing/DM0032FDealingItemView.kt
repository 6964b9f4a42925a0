/*
 * Shows one item that is currently on sale, with a countdown to its schedule end time. The
 * countdown is split across three animated text switchers. setData feeds the entity to a
 * DM0032FDealingItemViewModel and fills the image and info components. Once the view is attached,
 * the ticking countingTime of the module view model drives setCountDownTime. That call publishes
 * hour, minute and second strings, and the switchers slide them in. Clicks on the image log only.
 * Clicks on the info area log and then open the item link.
 */
package com.velbenor.cjmall.deal.dm0032f.component.dealing

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.DealingItemBinding2
import com.velbenor.AppResources
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.deal.dm0032f.DM0032FViewModel
import com.velbenor.cjmall.deal.dm0032f.data.DM0032FItemEntity
import com.velbenor.cjmall.deal.dm0032f.data.ItemViewType
import com.velbenor.cjmall.deal.dm0032f.log.LogDM0032FProduct
import com.velbenor.cjmall.module.view.CommonItemImage

class DM0032FDealingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: DealingItemBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context), AppResources.layout.module_dm0032f_dealing_item_view, this, true
    )

    /**
     * viewModel variables
     */
    private val viewModel = DM0032FDealingItemViewModel()
    /**
     * Kept separately from the view model so the click handlers can pass the raw entity to the
     * logger.
     */
    private var entity: DM0032FItemEntity? = null
    /**
     * Source of the shared countingTime ticks. It must be set through setData before the view is
     * attached, or no tick observer is registered.
     */
    private var moduleViewModel: DM0032FViewModel? = null
    private val logGa = LogDM0032FProduct()

    /**
     * The switcher factories are set up here, before any setText call can reach the switchers.
     */
    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        initTexSwitcher()
        setClickListener()
    }

    /**
     * Each TextSwitcher needs a factory that creates its two child TextViews. All three produce
     * bold, vertically centred text with the same size and colour.
     */
    private fun initTexSwitcher() {
        binding.priceSwitcher.setFactory {
            val textView = TextView(context)
            textView.apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                gravity = Gravity.CENTER_VERTICAL

                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(AppResources.dimen.font_2))
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(context, AppResources.color.color3_29))
            }
            textView
        }

        binding.countSwitcher.setFactory {
            val textView = TextView(context)
            textView.apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                gravity = Gravity.CENTER_VERTICAL

                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(AppResources.dimen.font_2))
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(context, AppResources.color.color3_29))
            }
            textView
        }

        binding.priceTextSwitcher.setFactory {
            val textView = TextView(context)
            textView.apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                gravity = Gravity.CENTER_VERTICAL

                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(AppResources.dimen.font_2))
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(context, AppResources.color.color3_29))
            }
            textView
        }

        // One pair of animation instances is shared by all three switchers. Each slide lasts
        // SLIDE_ANIM_DURATION milliseconds.
        val slideInUp = AnimationUtils.loadAnimation(context, AppResources.anim.slide_in_up).apply {
            duration = SLIDE_ANIM_DURATION
        }
        val slideOutUp = AnimationUtils.loadAnimation(context, AppResources.anim.slide_out_up).apply {
            duration = SLIDE_ANIM_DURATION
        }

        binding.priceSwitcher.run {
            inAnimation = slideInUp
            outAnimation = slideOutUp
        }
        binding.countSwitcher.run {
            inAnimation = slideInUp
            outAnimation = slideOutUp
        }
        binding.priceTextSwitcher.run {
            inAnimation = slideInUp
            outAnimation = slideOutUp
        }

        // Seeds every field with "00". The values are posted, so they arrive later on the main
        // thread.
        viewModel.initCountDownTime()
    }

    /**
     * Uses the lifecycle owner found in the view tree. If none is found, nothing is observed and
     * the countdown stays at its initial values.
     */
    private fun observeViewModel() {
        val parentViewLifeCycleOwner = ViewTreeLifecycleOwner.get(this)
        parentViewLifeCycleOwner?.run {
            moduleViewModel?.countingTime?.observe(
                this@run
            ) {
                // Each tick recomputes the remaining time against the entity's scheduleEndTime.
                viewModel.setCountDownTime(context, viewModel.scheduleEndTime, it)
            }
            viewModel.countDownHour.observe(
                this@run,
                {
                    // priceSwitcher shows the hour part, countSwitcher the minutes and
                    // priceTextSwitcher the seconds.
                    binding.priceSwitcher.setText(it)
                }
            )
            viewModel.countDownMinutes.observe(
                this@run,
                {
                    binding.countSwitcher.setText(it)
                }
            )
            viewModel.countDownSeconds.observe(
                this@run,
                {
                    binding.priceTextSwitcher.setText(it)
                }
            )
        }
    }

    /**
     * The entity is read when the click happens, so clicks log whatever setData stored most
     * recently.
     */
    private fun setClickListener() {
        binding.itemImage.setImageClickListener {
            logGa.sendProductDetailItemGAModel(ItemViewType.Dealing, entity)
        }

        binding.itemInfo.setOnClickListener {
            logGa.sendProductDetailItemGAModel(ItemViewType.Dealing, entity)

            // The home-tab app path is formatted with homeTabId, which may be null if no entity
            // has been set.
            NavigationUtil.gotoWebViewActivity(
                context,
                viewModel.itemInfo.getLinkUrl(),
                String.format(LiveLogConstants.APP_PATH_HOME_TAB, viewModel.homeTabId)
            )
        }
    }

    /**
     * Observers are registered only here, once a lifecycle owner can be found from the attached
     * view tree.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeViewModel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * The view model gets the entity first, because every branch below reads derived values from
     * it.
     */
    fun setData(entity: DM0032FItemEntity?, moduleViewModel: DM0032FViewModel?) {
        viewModel.setData(entity)
        this.moduleViewModel = moduleViewModel
        this.entity = entity

        // With no deal tuple, the whole layout is hidden and the image and info components are
        // left as they were.
        if(viewModel.dealItemTuple == null) {
            binding.layoutRoot.visibility = View.GONE
        } else {
            binding.layoutRoot.visibility = View.VISIBLE

            val tagFlagInfo = viewModel.dealItemTuple?.tagFlagInfo
            // A non-empty H1 image uses TYPE02. Otherwise TYPE04 is used.
            val imageType = if(viewModel.isH1Image) {
                CommonItemImage.Type.TYPE02
            } else {
                CommonItemImage.Type.TYPE04
            }

            binding.itemImage.setData(viewModel.commonItemImageInfo, tagFlagInfo, imageType)
            // The left-bottom flag is hidden after setData so it overrides whatever the image
            // component chose.
            binding.itemImage.showLeftBottomFlag(false)

            val itemInfo = viewModel.itemInfo
            binding.itemInfo.setData(
                itemInfo.itemPriceInfo,
                entity?.dealItemTuple?.itemTpCd,
                tagFlagInfo,
                itemInfo.priorityName
            )
            // The brand name is hidden after the info is filled in.
            binding.itemInfo.showBrandName(false)
        }
    }

    companion object {
        private const val SLIDE_ANIM_DURATION: Long = 400
    }
}
