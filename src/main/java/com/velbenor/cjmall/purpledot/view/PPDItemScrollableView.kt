/*
 * Shows a shop's products in a ConstraintLayout, choosing the layout from the number of items.
 * With two or more items it uses a horizontal RecyclerView. With one item it shows a single
 * product card plus the promotion banner. With no items but plan shop info it shows only the
 * banner, and otherwise it hides itself. setData stores the plan shop info, extra Bundle and
 * logger first. ItemListAdapter then turns the data into a flat row list: an optional plan shop
 * tile, the item rows, and an optional "+N" button. Each row's ItemViewType picks its view holder.
 * Item taps go through onClickedItem, and swipes, taps and layer openings are reported to logGA.
 */
package com.velbenor.cjmall.purpledot.view

import textstyle.TextStyleUtil
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DotProductBinding
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDPlanShopInfoEntity
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06
import com.velbenor.cjmall.purpledot.constants.PPDConstants
import com.velbenor.cjmall.purpledot.navigator.PPDNavHost
import com.velbenor.cjmall.purpledot.navigator.PPDNavigationUtil
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.log.purpledot.component.LogPPDItemScrollableView

open class PPDItemScrollableView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Passing true attaches the inflated layout to this view, so no separate addView call is
     * needed.
     */
    private val binding = DotProductBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * When null, item taps fall back to opening the item detail page; see onClickedItem.
     */
    private var itemClickedListener: ((ItemInfoEntity) -> Unit)? = null
    private var planShopInfo: PPDPlanShopInfoEntity? = null
    private var extraData: Bundle? = null
    private var logGA: LogPPDItemScrollableView? = null

    /**
     * Zero or below means no limit; a positive value caps the rows the list shows, and the layer
     * still receives every item. It can be set from the display_item_count attribute, and
     * subclasses can also set it.
     */
    protected var displayItemMaxCount : Int = 0

    /**
     * Sends adapter taps through onClickedItem, so a listener set with setOnItemClickedListener
     * overrides navigation for list rows as well as the single card.
     */
    private val itemListAdapter = ItemListAdapter { itemInfo, order ->
        onClickedItem(itemInfo)
    }

    /**
     * Gives the first row a 20 left inset, the last row a 20 right inset, and 2 on the inner
     * sides. For example, with three rows: 0 gets 20/2, 1 gets 2/2, 2 gets 2/20. A single row gets
     * 20/20 because the position 0 branch is tested before itemCount - 1, which is also 0.
     */
    private val itemListDecorator = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)

            // A view being removed or animated out has no adapter position, so its offsets are
            // left unchanged.
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            val itemCount = parent.adapter?.itemCount ?: 0

            when (position) {
                0 -> {
                    outRect.left = 20.toPx().toInt()
                    if (itemCount == 1) {
                        outRect.right = 20.toPx().toInt()
                    } else {
                        outRect.right = 2.toPx().toInt()
                    }
                }

                itemCount - 1 -> {
                    outRect.left = 2.toPx().toInt()
                    outRect.right = 20.toPx().toInt()
                }

                else -> {
                    outRect.left = 2.toPx().toInt()
                    outRect.right = 2.toPx().toInt()
                }
            }
        }
    }
    
    init {
        // Attributes are read only when the view is inflated from XML; otherwise
        // displayItemMaxCount keeps its default of 0.
        attributeSet?.let {
            context.obtainStyledAttributes(
                it, 
                R.styleable.PPDItemScrollableView, 
                0, 
                0
            ).apply {
                displayItemMaxCount = getInt(R.styleable.PPDItemScrollableView_display_item_count, 0)
            }.recycle()
        }

        // The layout editor preview skips the adapter, decoration and scroll logging setup.
        if (!isInEditMode) {
            binding.itemList.adapter = itemListAdapter
            binding.itemList.addItemDecoration(itemListDecorator)
            // Tells the RecyclerView that adapter content changes never alter its own size, so it
            // can skip re-measuring on updates.
            binding.itemList.setHasFixedSize(true)

            binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Set on a user drag and cleared at idle, so each swipe is logged once when it
                // settles, including any fling after the drag. Scrolls that never enter the
                // dragging state are not logged.
                private var isStartedDragging = false

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isStartedDragging = true
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (isStartedDragging) {
                                (this@PPDItemScrollableView.logGA)?.sendSwipeItemListAction()
                            }
                            isStartedDragging = false
                        }
                    }
                }

            })
        }

        // The banner is tapped only in the one-item and banner-only layouts, because the list
        // layout hides it.
        binding.promotionBanner.setOnClickListener {
            // 클릭 사용자 액션
            onClickedPromotionBanner()
        }
    }

    private fun onClickedItem(itemInfo: ItemInfoEntity) {
        // invoke returns Unit when a listener is set, so the apply fallback runs only when
        // itemClickedListener is null.
        itemClickedListener?.invoke(itemInfo)
            ?: apply {
            NavigationUtil.gotoItemDetailPageWebViewActivity(context, itemInfo.toUiModel())
        }
    }

    /**
     * Opens the banner's link URL, which may be null, and then logs the link type, value and
     * material name from the same plan shop info.
     */
    private fun onClickedPromotionBanner() {
        NavigationUtil.gotoWebViewActivity(context, planShopInfo?.linkUrl)
        logGA?.sendMovePlanShopLinkAction(
            planShopInfo?.linkTpCd,
            planShopInfo?.linkVal,
            planShopInfo?.linkMatrNm
        )
    }

    /**
     * A null item hides the whole single-product card.
     */
    private fun setProductItem(itemInfo: ItemInfoEntity?) {
        if (itemInfo == null) {
            binding.dotBinding.root.visibility = View.GONE
        } else {
            binding.dotBinding.root.visibility = View.VISIBLE

            val thumbView = binding.dotBinding.productThumb
            val infoView = binding.dotBinding.itemInfo

            thumbView.setData(
                null,
                itemInfo,
                object: AdultAuthenticationView.OnClickListener {
                    override fun onClick() {
                        onClickedItem(itemInfo)
                        // The single card always reports display order 1.
                        logGA?.sendMoveItemDetailPageAction(itemInfo, 1)
                    }
                }
            )

            infoView.setData(itemInfo)
            // Uses the same component flags as the list rows, so the single card and list items
            // look alike.
            infoView.setVisibleComponent(null, null, null, false, null, false, false, false, false, null, null, null)
            infoView.setItemNameMaxLine(1)
            // A tap on the text area triggers the thumbnail's click handling, so both areas share
            // one navigation and logging path.
            infoView.setSafeOnClickListener {
                thumbView.callOnClick()
            }
        }
    }

    private fun setProductItems(
        planShopInfo: PPDPlanShopInfoEntity?,
        itemList: List<ItemInfoEntity>,
        moreNumber: Int,
        itemLayerType: PPDConstants.ItemLayerType,
        logGA: LogPPDItemScrollableView?
    ) {

        // subList returns a view of the first items rather than a copy. For example, with a cap of
        // 5 and 8 items, rows show items 0–4 while all 8 are passed on for the more layer.
        val newList = if (displayItemMaxCount > 0) itemList.subList(0, itemList.size.coerceAtMost(displayItemMaxCount)) else itemList

        // 상품이 2개 이상일때 상품 목록 화면 보여주기
        itemListAdapter.setData(planShopInfo, newList, itemList, moreNumber, itemLayerType, extraData, logGA)

        // Resets the list to the start each time new data is bound, instead of keeping the
        // previous scroll offset.
        binding.itemList.scrollToPosition(0)
    }

    private fun setPromotionBanner(planShopInfo: PPDPlanShopInfoEntity?) {
        // The banner's visibility follows only whether planShopInfo is null; its image is loaded
        // only when it is not.
        binding.promotionBanner.visibility = planShopInfo?.let { View.VISIBLE } ?: View.GONE
        planShopInfo?.let {
            ImageLoadBuilder.getInstance(binding.promotionImage).setImageUrl(it.subBnrImgUrl).load()
        }
    }

    /**
     *
     * 상품 리스트와 프로모션 배너를 보여주는 영역
     * 상품이 2개 이상이면 상품 목록을, 1개면 단일 상품과 프로모션 배너를,
     * 상품이 없으면 프로모션 배너만 보여줍니다.
     *
     */
    fun setData(
        itemList: List<ItemInfoEntity>,
        moreNumber: Int,
        planShopInfo: PPDPlanShopInfoEntity?,
        itemLayerType: PPDConstants.ItemLayerType,
        extraData: Bundle?,
        logGA: LogPPDItemScrollableView?
    ) {
        // These are stored before choosing a layout because the banner tap and the one-item card
        // read them later.
        this.planShopInfo = planShopInfo
        this.extraData = extraData
        this.logGA = logGA

        // In the list layout the banner stays hidden, and any plan shop info appears instead as
        // the first tile in the list.
        if (itemList.size > 1) {
            binding.root.visibility = VISIBLE
            binding.dotBinding.root.visibility = GONE
            binding.promotionBanner.visibility = GONE
            binding.itemList.visibility = VISIBLE
            setProductItems(planShopInfo, itemList, moreNumber, itemLayerType, logGA)
        } else if (itemList.size == 1) {
            binding.root.visibility = VISIBLE
            binding.dotBinding.root.visibility = VISIBLE
            // Hidden here first; setPromotionBanner then shows it again if planShopInfo is
            // non-null.
            binding.promotionBanner.visibility = GONE
            binding.itemList.visibility = GONE
            setPromotionBanner(planShopInfo)
            setProductItem(itemList.first())
        } else if (planShopInfo != null) {
            binding.root.visibility = VISIBLE
            binding.dotBinding.root.visibility = GONE
            binding.promotionBanner.visibility = GONE
            binding.itemList.visibility = GONE
            setPromotionBanner(planShopInfo)
        } else {
            binding.root.visibility = GONE
        }
    }

    /**
     * 설정 시 onClickedItem()에서 기본 상세 화면 이동 대신 호출됩니다
     */
    fun setOnItemClickedListener(onItemClickedListener: ((ItemInfoEntity) -> Unit)?) {
        // Passing null restores the default navigation to the item detail page.
        this.itemClickedListener = onItemClickedListener
    }

    /**
     * Each row fills only the field its type needs: planShopInfo for PlanShop, itemInfo for Item,
     * and itemCount (the "+N" number) for MoreButton.
     */
    private data class AdapterItem(
        val type: ItemViewType,
        val planShopInfo: PPDPlanShopInfoEntity? = null,
        val itemInfo: ItemInfoEntity? = null,
        val itemCount: Int = 0,
    )

    /**
     * Holds the current row list and the shared binding context: the layer type, Bundle, logger
     * and full item list. It passes all of these to every view holder's setBind.
     */
    private class ItemListAdapter(
        private val itemClickedListener: (ItemInfoEntity, Int) -> Unit
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val itemList = arrayListOf<AdapterItem>()
        private val originItemList = arrayListOf<ItemInfoEntity>() // 더보기 클릭 시 상품 레이어에 전달되는 전체 상품 목록

        private var extraData: Bundle? = null
        private var logGA: LogPPDItemScrollableView? = null
        private var itemLayerType: PPDConstants.ItemLayerType? = null

        override fun getItemCount(): Int = itemList.size

        override fun getItemViewType(position: Int): Int {
            // Returns the sealed type's int value, which onCreateViewHolder matches to pick the
            // holder.
            return itemList[position].type.value
        }

        /**
         * Rows whose holder is not a BaseViewHolder, such as the unknown-type fallback, are left
         * unbound.
         */
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? BaseViewHolder)?.setBind(
                itemList[position],
                position,
                itemLayerType,
                extraData,
                originItemList,
                logGA
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                ItemViewType.PlanShop.value -> {
                    val context = parent.context
                    PlanShopViewHolder.create(context)
                }
                ItemViewType.Item.value -> {
                    ItemViewHolder.create(parent, itemClickedListener)
                }
                ItemViewType.MoreButton.value -> {
                    MoreButtonViewHolder.create(parent)
                }
                else -> {
                    // An unknown view type gets an empty View, so creation never fails; the
                    // matching bind step is skipped.
                    object: RecyclerView.ViewHolder(View(parent.context)) { }
                }
            }
        }

        private fun setProductItemInfo(view: View, itemInfo: ItemInfoEntity?, position: Int) {
            if (itemInfo == null) {
                return
            }

            val thumbView = view.findViewById<ProductThumView06>(R.id.item_thumbnail)
            val infoView = view.findViewById<ProductInfoView03>(R.id.item_info)

            thumbView?.setData(
                null,
                itemInfo,
                object : AdultAuthenticationView.OnClickListener {
                    override fun onClick() {
                        itemClickedListener(itemInfo, (position + 1))
                        logGA?.sendMoveItemDetailPageAction(itemInfo, (position + 1))
                    }
                }
            )

            infoView.setData(itemInfo)
            infoView.setVisibleComponent(null, null, null, false, null, false, false, false, false, null, null, null)
            infoView.setItemNameMaxLine(1)
            infoView.setSafeOnClickListener {
                thumbView?.callOnClick()
            }
        }

        /**
         * Rebuilds the rows in a fixed order: the plan shop tile if info is given, one row per
         * item, then the more button. The more button is added only when there is at least one
         * item and moreNumber is above 0. For example, info, 5 items and moreNumber 3 give 7 rows.
         */
        fun setData(
            planShopInfo: PPDPlanShopInfoEntity?,
            itemList: List<ItemInfoEntity>,
            originItemList: List<ItemInfoEntity>,
            moreNumber: Int,
            itemLayerType: PPDConstants.ItemLayerType,
            extraData: Bundle?,
            logGA: LogPPDItemScrollableView?
        ) {

            this.extraData = extraData
            this.logGA = logGA
            this.itemLayerType = itemLayerType

            this.itemList.clear().also {
                planShopInfo?.let { planShopInfo ->
                    this.itemList.add(AdapterItem(ItemViewType.PlanShop, planShopInfo, null, 0))
                }

                if (itemList.isNotEmpty()) {
                    itemList.forEach { itemInfo ->
                        this.itemList.add(AdapterItem(ItemViewType.Item, null, itemInfo, 0))
                    }

                    if (moreNumber > 0) {
                        this.itemList.add(AdapterItem(ItemViewType.MoreButton, null, null, moreNumber))
                    }
                }
            }

            // Replaces the stored full list with a copy of its elements, so the more button always
            // hands the latest complete list to the layer.
            this.originItemList.clear().also {
                this.originItemList.addAll(originItemList)
            }

            // Rebinds every row, because the whole list is rebuilt rather than diffed.
            this.notifyDataSetChanged()
        }
    }

    /**
     * setBind receives the adapter's shared state as well as the row, so holders need no reference
     * back to the adapter.
     */
    private abstract class BaseViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        abstract fun setBind(
            item: AdapterItem?,
            position: Int,
            itemLayerType: PPDConstants.ItemLayerType?,
            extraData: Bundle?,
            originItemList: List<ItemInfoEntity>,
            logGA: LogPPDItemScrollableView?
        )
    }

    /**
     * Values 0–2 are both the RecyclerView view types and the keys in onCreateViewHolder.
     */
    private sealed class ItemViewType(val value: Int) {
        data object PlanShop : ItemViewType(0)
        data object Item : ItemViewType(1)
        data object MoreButton : ItemViewType(2)
    }

    private class ItemViewHolder private constructor(
        itemView: View,
        private val itemClickedListener: (ItemInfoEntity, Int) -> Unit
    ): BaseViewHolder(itemView) {

        companion object {
            fun create(parent: ViewGroup, itemClickedListener: (ItemInfoEntity, Int) -> Unit): ItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                return layoutInflater.inflate(
                    R.layout.view_purple_dot_detail_product_listing,
                    parent,
                    false
                ).apply {
                    // Replaces the inflated layout params: each item card is 248 wide and as tall
                    // as the list.
                    layoutParams = ViewGroup.LayoutParams(
                        248.toPx().toInt(),
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }.let { ItemViewHolder(it, itemClickedListener) }
            }
        }

        override fun setBind(
            item: AdapterItem?,
            position: Int,
            itemLayerType: PPDConstants.ItemLayerType?,
            extraData: Bundle?,
            originItemList: List<ItemInfoEntity>,
            logGA: LogPPDItemScrollableView?
        ) {
            // Rows without itemInfo are skipped, leaving the card with whatever it last showed.
            val itemInfo = item?.itemInfo ?: run { return }

            val thumbView = itemView.findViewById<ProductThumView06>(R.id.item_thumbnail)
            val infoView = itemView.findViewById<ProductInfoView03>(R.id.item_info)

            thumbView?.setData(
                null,
                itemInfo,
                object : AdultAuthenticationView.OnClickListener {
                    override fun onClick() {
                        // The reported order is the adapter position plus one, so position 0
                        // reports 1.
                        itemClickedListener(itemInfo, (position + 1))
                        logGA?.sendMoveItemDetailPageAction(itemInfo, (position + 1))
                    }
                }
            )

            infoView.setData(itemInfo)
            infoView.setVisibleComponent(null, null, null, false, null, false, false, false, false, null, null, null)
            infoView.setItemNameMaxLine(1)
            infoView.setSafeOnClickListener {
                thumbView?.callOnClick()
            }
        }
    }

    /**
     * The button is a plain TextView built in code, showing "+N" where N is the row's itemCount.
     */
    private class MoreButtonViewHolder(
        itemView: View
    ): BaseViewHolder(itemView) {
        companion object {
            fun create(parent: ViewGroup): MoreButtonViewHolder {
                return TextView(parent.context).apply {
                    // Uses the RecyclerView's height at creation for both sides, making a square
                    // tile as tall as the list.
                    layoutParams = ViewGroup.LayoutParams(parent.height, parent.height)

                    gravity = Gravity.CENTER

                    TextStyleUtil.setTextStyle(this, R.style.t3b)

                    setTextColor(
                        ContextCompat.getColor(
                            parent.context,
                            R.color.color2_2
                        )
                    )

                    ViewUtil.setRoundView(
                        context = parent.context,
                        view = this,
                        color = ContextCompat.getColor(
                            parent.context,
                            R.color.color2_1
                        ),
                        radius = 2
                    )
                }.let { MoreButtonViewHolder(it) }
            }
        }

        override fun setBind(
            item: AdapterItem?,
            position: Int,
            itemLayerType: PPDConstants.ItemLayerType?,
            extraData: Bundle?,
            originItemList: List<ItemInfoEntity>,
            logGA: LogPPDItemScrollableView?
        ) {
            // A missing row shows "+0".
            val moreNumber = item?.itemCount ?: 0
            (itemView as? TextView)?.text = "+${moreNumber}"

            itemView.setSafeOnClickListener {
                // A non-null extraData is the same Bundle the view stored, so logGA and
                // itemLayerType are written into it. Otherwise a new Bundle is created for this
                // tap.
                var bundle = extraData
                if(bundle == null) {
                    bundle = Bundle()
                }
                bundle.run {
                    // putSerializable accepts only Serializable values, so the logger and layer
                    // type are passed to the layer by these keys.
                    putSerializable("logGA", logGA)
                    putSerializable("itemLayerType", itemLayerType)
                }
                PPDNavigationUtil.showPurpleDotLayer(
                    itemView.context,
                    PPDNavHost.NavLayerType.ITEM_LAYER,
                    bundle,
                    originItemList
                )
                logGA?.sendShowItemLayerAction()
            }
        }
    }

    /**
     * A 68-by-68, center-cropped, rounded ImageView that shows the plan shop's sub-banner and
     * opens its link.
     */
    private class PlanShopViewHolder private constructor(
        itemView: View
    ) : BaseViewHolder(itemView) {

        companion object {
            fun create(context: Context): PlanShopViewHolder {
                return ImageView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        68.toPx().toInt(),
                        68.toPx().toInt()
                    )
                    scaleType = ImageView.ScaleType.CENTER_CROP

                    ViewUtil.setRoundView(
                        context = this.context,
                        view = this,
                        color = ContextCompat.getColor(this.context, R.color.color2_1),
                        radius = 2
                    )
                }.let { PlanShopViewHolder(it) }
            }
        }

        override fun setBind(
            item: AdapterItem?,
            position: Int,
            itemLayerType: PPDConstants.ItemLayerType?,
            extraData: Bundle?,
            originItemList: List<ItemInfoEntity>,
            logGA: LogPPDItemScrollableView?
        ) {
            // Only ImageView holders bind; any other view is skipped.
            val imageView = itemView as? ImageView ?: run { return }
            val planShopInfo = item?.planShopInfo

            ImageLoadBuilder.getInstance(imageView).setImageUrl(planShopInfo?.subBnrImgUrl).load()

            imageView.setOnClickListener {
                // Opens the same link and logs the same event as the promotion banner, using this
                // row's plan shop info.
                NavigationUtil.gotoWebViewActivity(imageView.context, planShopInfo?.linkUrl)
                logGA?.sendMovePlanShopLinkAction(planShopInfo?.linkTpCd, planShopInfo?.linkVal, planShopInfo?.linkMatrNm)
            }
        }

    }
}
