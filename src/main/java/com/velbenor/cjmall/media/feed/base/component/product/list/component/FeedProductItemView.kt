/*
 * Shows one product card in the feed product list and turns a tap on it into an analytics event
 * plus a request to open the product's detail page. setData stores the row's entity, its
 * zero-based position and the feed-level values in fields, then fills the thumbnail and info views
 * or hides the content when the entity is null. A tap on the root or on the info area calls
 * moveToDetail, which reads those stored fields. Until setData runs, entity is null and taps do
 * nothing.
 */
package com.velbenor.cjmall.media.feed.base.component.product.list.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.FeedProductBinding
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductListInterface
import com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductTypeView
import com.velbenor.cjmall.media.feed.base.log.LogFeed

/**
 * feed.product Item View
 */
class FeedProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view at construction
     * time.
     */
    private val binding: FeedProductBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_feed_product,
        this,
        true
    )

    /**
     * These fields are written only by setData and read only by moveToDetail, so a tap always
     * reports the values from the latest bind.
     */
    private var entity: ItemInfoEntity? = null
    private var recomModelId: String? = null
    private var dataSource: String? = null
    private var position: Int = 0
    private var feedId: String? = null
    private var feedName: String? = null
    private var productType: FeedProductTypeView.ProductType? = null
    private val logFeed = LogFeed()

    companion object {
        val TAG: String = FeedProductItemView::class.java.simpleName
        const val TRUE: String = "true"
    }

    /**
     * Both listeners lead to moveToDetail, so a tap on the info area follows the same path as a
     * tap on the rest of the card.
     */
    init {
        binding.rootLayout.setOnClickListener {
            moveToDetail()
        }

        binding.productItemInfo.setOnClickListener {
            moveToDetail()
        }
    }

    /**
     * A product is valid only when saleClsType is exactly "A". A null entity, a null itemBaseInfo
     * or any other code returns true.
     */
    private fun isInvalidProduct(entity: ItemInfoEntity?): Boolean {
        return entity?.itemBaseInfo?.saleClsType != "A"
    }

    /**
     * An invalid product returns before anything happens, so it sends no event and opens no page.
     * Otherwise the detail link goes to the context only if that context implements
     * FeedProductListListener.
     */
    private fun moveToDetail() {
        if (isInvalidProduct(entity)) return

        // The position is zero-based and is sent one-based as a string: position 0 becomes "1".
        logFeed.sendDetailProductListItemGAModel(
            feedId, feedName, recomModelId, dataSource,
            entity, (position + 1).toString(), this.productType
        )

        (context as? FeedProductListInterface.FeedProductListListener)?.goToProductDetailPage(entity?.itemBaseInfo?.itemLink)
    }

    /**
     * Data 설정
     *
     * @param entity
     * @param position
     * @param feedId
     * @param feedName
     * @param recomModelId
     * @param dataSource
     */
    fun setData(
        entity: ItemInfoEntity?,
        position: Int,
        feedId: String?,
        feedName: String?,
        recomModelId: String?,
        dataSource: String?,
        productType: FeedProductTypeView.ProductType?
    ) {
        // Every field is overwritten on each call, nulls included, so a reused view never keeps
        // values from the item it showed before.
        this.entity = entity
        this.position = position
        this.feedId = feedId
        this.feedName = feedName
        this.productType = productType
        this.recomModelId = recomModelId
        this.dataSource = dataSource

        // A null entity hides the inflated content. Its stored null entity then makes every tap
        // return early.
        if (entity == null) {
            binding.root.visibility = View.GONE
        } else {
            // Visibility is set back to VISIBLE because a reused view may have been hidden by an
            // earlier null entity.
            binding.root.visibility = View.VISIBLE

            // Thumbnail
            binding.thumbView.setData(null, entity, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                }
            })

            binding.productItemInfo.setData(entity)
            // The customer price layout is hidden for every card in this list.
            binding.productItemInfo.setVisibleComponent(
                isVisibleCustomerPriceLayout = false)
        }
    }
}
