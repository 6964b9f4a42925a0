/*
 * Shows one product in the calendar timeline: its image, its item info and an optional delivery
 * flag. setData passes the item, show id and title to the view model and then re-attaches every
 * observer. The click observer opens the item link in a web view and logs the product through
 * whichever logGA is set at click time. The item observer rebuilds the item view with benefits
 * hidden. It then shows the delivery flag area only for the three O_NE flags.
 */
package com.velbenor.cjmall.liveshowtab.calendar.view.timeline

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.Observer

import com.velbenor.R
import com.velbenor.cjmall.common.provider.DeliveryFlagResProvider
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.liveshowtab.calendar.viewmodel.timeline.LiveShowCalendarProductViewModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowLifecycleBaseView
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.log.liveshow.LogLiveShowCalendar

import app.databinding.LiveShowCalendarProductBinding

import textstyle.TextStyleUtil

import com.airbnb.paris.styles.Style

/**
 * 라이브쇼(모바일공식방송) 편성표탭 상품정보 영역
 */
class LiveShowCalendarProductView : LiveShowLifecycleBaseView<LiveShowCalendarProductBinding> {

    private lateinit var viewModel: LiveShowCalendarProductViewModel
    private var logGA: LogLiveShowCalendar? = null

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int =
        R.layout.live_show_calendar_product_view

    override fun onViewCreated() {
        viewModel = LiveShowCalendarProductViewModel()
        binding.viewModel = viewModel
        // Set once at creation, before any data arrives.
        binding.productItemView.setShowOnePrice(false)
    }

    fun setData(data: MobileLiveItemModel?, liveShowId: String?, liveShowTitle: String?) {
        viewModel.setData(data, liveShowId, liveShowTitle)
        // LiveData delivers its current value to a newly added observer once the lifecycle is
        // active, so data set just before observing is still shown.
        observeViewModel()
    }

    fun setLogGA(log: LogLiveShowCalendar?) {
        logGA = log
    }

    private fun observeViewModel() {
        // Clearing this view's observers first keeps one observer per LiveData even though setData
        // runs on every rebind; without it, observers would pile up with each call.
        viewModel.eventClickView.removeObservers(this)
        viewModel.productImageUrl.removeObservers(this)
        viewModel.mobileLiveItemModel.removeObservers(this)
        viewModel.eventClickView.observe(this, EventObserver {
            NavigationUtil.gotoWebViewActivity(context, it.getItemLink())
            logGA?.sendMovePageProduct(it.getLiveShowId(), it.getLiveShowTitle(), it.getItemCode(), it.getItemName(), it.getChannelCode(), it.getItemTypeCode())
        })

        viewModel.productImageUrl.observe(this, Observer {
            ImageLoader.loadImage(binding.productImageView, it)
        })

        viewModel.mobileLiveItemModel.observe(this, Observer {
            // A null item is skipped, leaving the previously shown item info on screen.
            it?.let {
                binding.productItemView.setData(ItemInfo(it), null, null)
                binding.productItemView.showBenefit(false)
                // Must run after setData above, because the provider is read from the item view
                // once it holds the new item.
                setONeDeliveryFlag(binding.productItemView.getDeliveryResourceProvider())
            }
        })
    }

    private fun setONeDeliveryFlag(deliveryFlagResourceProvider: DeliveryFlagResProvider?) {
        // A null provider or a null flag falls to the else branch and hides the flag area.
        when (deliveryFlagResourceProvider?.flag) {
            DeliveryFlagResProvider.DeliveryFlag.O_NE_TODAY,
            DeliveryFlagResProvider.DeliveryFlag.O_NE_TOMORROW,
            DeliveryFlagResProvider.DeliveryFlag.O_NE_SUNDAY -> {
                binding.flagContainer.visibility = VISIBLE
                binding.deliveryLabel.run {
                    text = this@LiveShowCalendarProductView.context.getString(deliveryFlagResourceProvider.getFlagLabelRes())
                    // Without a style from the provider, the label's style is cleared so a style
                    // applied for an earlier item does not remain.
                    deliveryFlagResourceProvider.getFlagLabelStyle(this@LiveShowCalendarProductView.context, R.style.t21b)?.let { style: Style ->
                        TextStyleUtil.applyStyle(this, style)
                    } ?: TextStyleUtil.clearStyle(this, null)
                }
                ImageLoader.loadResource(
                    binding.flagIconImageView,
                    deliveryFlagResourceProvider.getFlagIconRes()
                )
            }
            else -> {
                // Only the container is hidden; the label text and icon from an earlier item are
                // left as they were.
                binding.flagContainer.visibility = GONE
            }
        }
    }
}
