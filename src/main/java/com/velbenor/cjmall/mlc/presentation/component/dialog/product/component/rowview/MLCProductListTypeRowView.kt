/*
 * Shows one product row in a product list: a thumbnail, an info block, the row's display index,
 * and a switcher that cycles through the item's kbfList texts. setData stores the listing item and
 * ticker, binds the child views and wires clicks. A click on the thumbnail or the info block sends
 * a GA event and asks the hosting context, if it implements MLCConstants.OrderViewListener, to
 * open the product detail page. Each ticker emission reaches tickerObserver, which advances the
 * switcher through showNextKBF. The observer is registered through the view tree's lifecycle owner
 * on attach, or in setData while attached, and removed on detach, on a ticker swap, or once the
 * list has at most one entry.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.rowview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner

import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.mlc.common.MLCProductConstants
import com.velbenor.cjmall.mlc.common.model.MLCItemEntity
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.adapter.MLCProductListAdapter
import com.velbenor.log.mlc.LogMLCDetail
import com.google.gson.Gson

import app.databinding.LayoutMlcProductListTypeRowViewBinding

class MLCProductListTypeRowView: ConstraintLayout {

    val binding: LayoutMlcProductListTypeRowViewBinding
    /**
     * Null until setData runs; showNextKBF reads the kbf list from it and keeps the current
     * position in its kbfIndex.
     */
    private var productListingItem: MLCProductListAdapter.ProductListingItem? = null
    /**
     * Starts as its own LiveData so observe and removeObserver always have a target before
     * setData. If observed before any item is set, its value true reaches showNextKBF, which sees
     * a count of 1 and unsubscribes.
     */
    private var ticker: LiveData<Boolean> = MutableLiveData(true)
    /**
     * The emitted value is ignored: every delivery, including the current value LiveData hands a
     * newly active observer, advances the switcher one step.
     */
    private val tickerObserver = Observer<Boolean> {
        showNextKBF()
    }

    var isLive = true

    // 라이브 상영정보
    var liveDetailInfo: MobileLivePgmDetailInfo? = null
    private var isCounselItem = false
    var logMlcDetail: LogMLCDetail = LogMLCDetail()

    /**
     * The binding inflates the layout straight into this view. The factory is set only when the
     * switcher has fewer than two children, because a ViewSwitcher holds at most two and
     * setFactory adds two views of its own.
     */
    constructor(context: Context): super(context) {
        binding = LayoutMlcProductListTypeRowViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.switcher.apply {
            if (childCount < 2) {
                setFactory {
                    makeKBFTextView()
                }
            }
            setInAnimation(context, AppResources.anim.slide_in_up_300ms)
            setOutAnimation(context, AppResources.anim.slide_out_up_300ms)
        }
    }

    /**
     * Same setup as the single-argument constructor, for inflation from XML.
     */
    constructor(context: Context, attribute: AttributeSet): super(context, attribute) {
        binding = LayoutMlcProductListTypeRowViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.switcher.apply {
            if (childCount < 2) {
                setFactory {
                    makeKBFTextView()
                }
            }
            setInAnimation(context, AppResources.anim.slide_in_up_300ms)
            setOutAnimation(context, AppResources.anim.slide_out_up_300ms)
        }
    }

    /**
     * Same setup again, with a default style attribute.
     */
    constructor(context: Context, attribute: AttributeSet, defStyleAttr: Int): super(context, attribute, defStyleAttr) {
        binding = LayoutMlcProductListTypeRowViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.switcher.apply {
            if (childCount < 2) {
                setFactory {
                    makeKBFTextView()
                }
            }
            setInAnimation(context, AppResources.anim.slide_in_up_300ms)
            setOutAnimation(context, AppResources.anim.slide_out_up_300ms)
        }
    }

    fun setData(
        isLive: Boolean,
        liveDetailInfo: MobileLivePgmDetailInfo?,
        listingItem: MLCProductListAdapter.ProductListingItem,
        ticker: LiveData<Boolean>
    ) {
        // When a different ticker arrives, the observer is taken off the old one first, so no
        // ticker other than the current one keeps driving this row.
        if (this.ticker !== ticker) this.ticker.removeObserver(tickerObserver)
        this.ticker = ticker
        this.productListingItem = listingItem
        isCounselItem = MLCProductConstants.isCounselItem(context, listingItem.mlcItemEntity)
        // While detached, registration is left to onAttachedToWindow.
        if (isAttachedToWindow) startObserving()

        this.isLive = isLive
        this.liveDetailInfo = liveDetailInfo

        val mlcItemEntity = listingItem.mlcItemEntity
        // The ticker and item are already stored, but with no entity the child views keep whatever
        // an earlier call bound.
        if(mlcItemEntity == null)
            return

        val position = listingItem.displayIndex

        binding.priceText.visibility = View.GONE
        // The price text is shown only for this one saleClsType value and hidden for every other
        // value, including null.
        if(mlcItemEntity.itemBaseInfo?.saleClsType == "S"){
            binding.priceText.visibility = View.VISIBLE
        }

        // MLCItemEntity 복사본을 ItemInfoEntity형으로 넘겨 데이터바인딩 처리
        val gson = Gson()
        // The Gson round trip makes a separate copy, so clearing itemLink below leaves
        // mlcItemEntity and the adapter's data untouched. Navigation uses listingItem.itemLink
        // instead.
        val mlcItemEntityImpl: ItemInfoEntity = gson.fromJson(
            gson.toJson(mlcItemEntity),
            MLCItemEntity::class.java
        )
        // 복사본에서 itemLink 제거
        mlcItemEntityImpl.itemBaseInfo?.itemLink = null

        // The click sends the detail GA event with the display index as text. If the context does
        // not implement OrderViewListener, the safe cast gives null and nothing navigates.
        binding.thumbView.setData(null, mlcItemEntityImpl, object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                // GA
                logMlcDetail.sendDetailProductListItemGAModel(isLive, liveDetailInfo, mlcItemEntity, position.toString())
                // 상품 상세 페이지로 이동
                (context as? MLCConstants.OrderViewListener)?.goToProductDetailPage(listingItem.itemLink, true)
            }
        })

        // The thumbnail's tag flag is hidden on every bind, after thumbView.setData has run.
        binding.thumbView.tagFlag.visibility = View.GONE

        binding.infoView.apply {
            setData(mlcItemEntity)
            setVisibleComponent(
                isVisibleSalePrice = true,
                isVisibleItemName = null, isVisibleRate = null, isVisibleBasicFlag = null, isVisibleAttributeFlag = null, isVisibleBroadSchedule = null,
                isVisibleBenefitFlag = true,
                isVisibleOrderCount = true, isVisibleBrand = null, isVisibleSingleLabel = null, isVisibleCustomerPriceLayout = null,
                isVisibleReview = true
            )
            // Routing through the thumbnail's click keeps one GA-and-navigation path for both
            // areas.
            setOnClickListener {
                binding.thumbView.callOnClick()
            }
        }

        binding.titleText.text = position.toString()

        // kbfList 영역은 ticker에 따라 순환 표시한다
        if (mlcItemEntity.kbfList.isNullOrEmpty().not()) {
            binding.switcher.visibility = View.VISIBLE
            // The shorts tag is hidden only when kbf texts take its place; otherwise it keeps the
            // state thumbView.setData gave it.
            binding.thumbView.shortsTagView.visibility = View.GONE

            (binding.switcher.currentView as? TextView).let {
                // If the current view is not a TextView, the label is left unchanged.
                val context = it?.context ?: return@let
                // The visible label is reset to the first entry on each bind, and showNextKBF
                // fills in later entries.
                val baseInfoEntity = productListingItem?.mlcItemEntity?.kbfList?.get(0) ?: BaseFlagInfoEntity()
                it.text = MLCProductConstants.getKBFString(context, baseInfoEntity)
            }
        } else {
            // The ticker stays observed here; its next emission finds an empty or absent list and
            // unsubscribes.
            binding.switcher.visibility = View.GONE
        }
    }

    /**
     * Runs from onAttachedToWindow, and from setData while attached, against whichever ticker is
     * set at that moment.
     */
    private fun startObserving() {
        // Without a lifecycle owner on the view tree nothing is observed, so the label never
        // cycles.
        ViewTreeLifecycleOwner.get(this)?.let {
            ticker.observe(it, tickerObserver)
        }
    }

    /**
     * Each view the switcher's factory creates is bold, 10dp, centered text filling the switcher.
     */
    private fun makeKBFTextView(): TextView {
        return TextView(context).apply {
            setTextColor(ContextCompat.getColor(this.context, AppResources.color.color2_1))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            // Passing the current typeface keeps its family and only adds bold.
            setTypeface(typeface, Typeface.BOLD)
            gravity = Gravity.CENTER
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
    }

    private fun moveToOrderView() {
        val mlcItemEntity = productListingItem?.mlcItemEntity ?: return
        val currentLiveDetail = productListingItem?.liveDetailInfo ?: return

        val isDirectDetail = mlcItemEntity.itemMlcInfo?.isDirectDetail
        if(isDirectDetail == "true"){
            // 상품 상세 이동
            binding.thumbView.callOnClick()
            return
        }

        logMlcDetail.sendPurchaseProductListItemGAModel(
            isCounselItem = isCounselItem,
            isLive = isLive,
            liveDetailInfo = currentLiveDetail,
            itemModel = mlcItemEntity,
            frontDepth7 = productListingItem?.displayIndex?.toString()
        )

        // 상담 상품인 경우 주문창 대신 상품 상세 페이지로
        if(isCounselItem){
            (context as? MLCConstants.OrderViewListener)?.goToProductDetailPage(
                mlcItemEntity.itemBaseInfo?.itemLink,
                true
            )
            return
        }

        val baseUrl = WebUrlManager.getOrderWebUrl(
            UrlHostConstants.getProductDetailHost(),
            mlcItemEntity.itemBaseInfo?.itemCd,
            mlcItemEntity.itemBaseInfo?.chnCd
        )
        val params = GAUtil().run {
            hashMapOf(
                Pair("productlist", "쇼크라이브"),
                Pair("gacategory", eventCategory("쇼크라이브LIVE", null, null)),
                Pair("gaaction", eventAction(null, "option", "옵션창")),
                Pair("isItemMainPage", "false"),
                Pair("itvPgmCd", currentLiveDetail.bdCd?.toString()),
                Pair("itvPgmNm", currentLiveDetail.bdTit)
            )
        }

        val targetUrl = CommonUtil.appendParameters(baseUrl, params)

        // 미리 주문창 데이터 설정
        (context as? MLCConstants.OrderViewListener)?.getOrderViewItemInfo(
            tabCheck = null,
            itemInfo = mlcItemEntity,
            pgmInfoData = currentLiveDetail
        )

        // 주문창 표시
        (context as? MLCConstants.OrderViewListener)?.orderViewVisibilityChanged(
            isVisibility = true,
            joinType = targetUrl
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startObserving()
    }

    override fun onDetachedFromWindow() {
        // Removing the observer on detach stops ticks from updating a view that is off screen.
        ticker.removeObserver(tickerObserver)
        super.onDetachedFromWindow()
    }

    private fun showNextKBF() {
        val currentIndex = productListingItem?.kbfIndex ?: 0
        // A null list counts as 1 and an empty list as 0; both fall into the stop branch below.
        val totalCount = productListingItem?.mlcItemEntity?.kbfList?.size ?: 1

        if (totalCount <= 1) {
            ticker.removeObserver(tickerObserver)
            return
        }

        // The index is stored on the listing item, not on the view. With three entries and
        // kbfIndex 2, it becomes (2+1)%3 = 0, while the incoming view below is filled from entry
        // 2, the index read before the increment.
        productListingItem?.kbfIndex = (currentIndex + 1) % totalCount

        (binding.switcher.nextView as? TextView)?.also {
            val context = it.context
            val baseInfoEntity = productListingItem?.mlcItemEntity?.kbfList?.get(currentIndex) ?: BaseFlagInfoEntity()
            it.text = MLCProductConstants.getKBFString(context, baseInfoEntity)
        }

        // showNext swaps the filled view in using the slide animations set in the constructor.
        binding.switcher.showNext()
    }

    private fun isOpenPrepVisible(mlcItemEntity: MLCItemEntity): Boolean {
        val curTime = CommonUtil.getFixedTimeMillisWithServer(context)
        val startTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(mlcItemEntity.itemBaseInfo?.opnPreplnDtm, "yyyy-MM-dd'T'HH:mm:ss")
        return (curTime > 0 && startTime > 0) && (startTime > curTime)
    }
}
