/*
 * Shows a player page's products in one of two modes: one product with its details, or up to four
 * thumbnails and a count that opens a product list sheet. The public setData stores the page
 * context and picks the mode, and the private overloads show one of h and l and hide the other.
 * Click handlers read the stored fields when they fire, so logs use the latest setData values.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component.component.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.dialog.product.OtherProductItemBottomSheetViewAdapter
import com.velbenor.cjmall.common.dialog.product.OtherProductRequestHandler
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDContentDetailEntity
import com.velbenor.cjmall.extention.setRoundView
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.extention.toPx
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.purpledot.LogPPDPlayer

import app.databinding.ViewPurpleDotDetailProductBinding

class PPDPlayerDetailProductsView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = -1
) : ConstraintLayout(context, attributeSet, defStyle) {

  /**
   * Inflated and attached to this view at construction, so binding members are already usable in
   * init.
   */
  private val binding: ViewPurpleDotDetailProductBinding = DataBindingUtil.inflate(
    LayoutInflater.from(context),
    R.layout.view_purple_dot_detail_product,
    this,
    true
  )
  private var entity: PPDContentDetailEntity? = null
  private var pagePosition: Int = 0
  private var dataSource: String? = null
  private var recommendModel: String? = null
  /**
   * Set when the product list sheet is requested and cleared by the sheet's cancel and dismiss
   * listeners; while it is true, taps on h are ignored.
   */
  private var isProductListShowing = false

  init {
    binding.h.visibility = View.GONE
    binding.l.visibility = View.GONE
  }

  fun setData(
    pagePosition: Int,
    entity: PPDContentDetailEntity?,
    dataSource: String?,
    recommenModel: String?,
    itemImageList: List<String>?,
    itemCounts: Int?,
    contentId: String?,
    platformType: String?
  ) {
    this.pagePosition = pagePosition
    this.entity = entity
    this.dataSource = dataSource
    this.recommendModel = recommenModel
    val itemInfo = this.entity?.itemInfo

    // With no single item and no image list there is nothing to show, so the whole view is hidden.
    if (itemInfo == null && itemImageList == null) {
      visibility = View.GONE
      return
    }

    visibility = View.VISIBLE
    // For example, itemCounts 1 with itemInfo picks the single mode, and itemCounts 3 with two
    // images picks the list mode. If neither case matches, such as a null count, the view stays
    // visible and h and l keep their previous visibility.
    when {
      itemCounts == 1 && itemInfo != null -> {
        setData(itemInfo)
      }

      (itemCounts ?: 0) > 1 && !itemImageList.isNullOrEmpty() -> {
        setData(
          itemImageList,
          itemCounts,
          contentId,
          platformType
        )
      }
    }
  }

  private fun setData(
    itemInfo: ItemInfoEntity
  ) {
    binding.l.visibility = VISIBLE
    binding.h.visibility = View.GONE

    binding.j.apply {
      setLayoutRootBackground(ContextCompat.getColor(context, R.color.transparent))
      setData(
        topBannerDataEntity = null,
        itemInfoEntity = itemInfo,
        onClickListener = object : AdultAuthenticationView.OnClickListener {
          override fun onClick() {
            // Logs with the current fields and the itemInfo captured when setData ran.
            LogPPDPlayer.sendClickProductActionFromPlayer(entity, pagePosition, dataSource, recommendModel, itemInfo)
          }
        }
      )
    }

    binding.k.apply {
      setData(itemInfo)
      setVisibleComponent(null, null, null, false, false, false, false, false, false)
    }

    // Tapping l delegates to j's click handling, so the same click path and log run.
    binding.l.setSafeOnClickListener {
      binding.j.callOnClick()
    }
  }

  private fun setData(
    itemImageList: List<String>,
    itemCounts: Int?,
    contentId: String?,
    platformType: String?
  ) {
    binding.h.visibility = VISIBLE
    binding.l.visibility = View.GONE

    // Fills four fixed slots. For example, with two images b and c are loaded while d and f are
    // hidden, and images past the fourth are never shown.
    for (i in 0 until 4) {
      val view = when (i) {
        0 -> binding.b
        1 -> binding.c
        2 -> binding.d
        else -> binding.e
      }
      // The fourth image is shown and hidden through its container
      val layer = when (i) {
        0 -> binding.b
        1 -> binding.c
        2 -> binding.d
        else -> binding.f
      }

      when (i) {
        in 0 until itemImageList.size -> {
          layer.visibility = View.VISIBLE
          ImageLoadBuilder.getInstance(view)
            .setImageUrl(itemImageList[i])
            .setScaleType(ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_CROP)
            .load()
          // Rounding is applied to the layer, which for the fourth slot is f rather than e.
          layer.setRoundView(2.toPx())
        }

        else -> {
          layer.visibility = View.GONE
        }
      }
    }

    // A null count leaves g's previous text; a count of 3 shows "+3".
    itemCounts?.let {
      binding.g.text = "+$it"
    }

    binding.h.setSafeOnClickListener {
      if (isProductListShowing) {
        OShoppingLog.DEBUG_LOG(
          "PurpleDotPlayerViewModel",
          "Product list request already in progress"
        )
        return@setSafeOnClickListener
      }

      isProductListShowing = true
      // The sheet is configured and shown only when the hosting fragment implements
      // OtherProductRequestHandler, which the adapter uses as its request handler.
      val dialog = TopRoundBottomSheetDialog.newInstance()

      (findFragment<Fragment>() as? OtherProductRequestHandler)?.let { fragment ->
        dialog.setAdapter(
          OtherProductItemBottomSheetViewAdapter(
            context = context,
            contentId = contentId,
            platformType = platformType,
            requestHandler = fragment,
            onItemClickListener = { position, itemInfoEntity ->
              LogPPDPlayer.sendClickProductActionFromList(entity, pagePosition, position, dataSource, recommendModel, itemInfoEntity)
            },
            onClickExitItemClick = {
              LogPPDPlayer.sendClickExitProductListAction(pagePosition)
            }
          )
        )
        dialog.setTopRadius(8.toPx())
        dialog.setWindowAnimations(R.style.BottomSheetViewAnimation)
        dialog.isCancelable = true
        dialog.show(findFragment<Fragment>().parentFragmentManager, "OtherProduct")
        // Either closing path clears the flag, so the next tap can open a new sheet.
        dialog.setOnCancelListener {
          isProductListShowing = false
        }

        dialog.setOnDismissListener {
          isProductListShowing = false
        }
      }
      // Sent on every tap that passes the guard, whether or not the sheet was shown.
      LogPPDPlayer.sendClickOpenProductDetailMoreAction(pagePosition)
    }
  }
}
