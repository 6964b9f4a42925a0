/*
 * Renders one product cell in a two-column product grid and routes taps to the product detail page
 * or an order sheet. setData fills the thumbnail, info view, index label and price visibility from
 * a ProductListingItem and keeps that item, whose kbfIndex is the shared cursor for rotating flag
 * text. While the view is attached and a lifecycle owner is found, each value from the ticker
 * LiveData advances that cursor and slides the next flag into a two-child ViewSwitcher. The
 * observer is dropped on detach, or when the item has at most one flag. Navigation only happens
 * when the hosting Context implements MLCConstants.OrderViewListener.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.rowview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.velbenor.cjmall.mlc.common.MLCProductConstants
import com.velbenor.cjmall.mlc.common.model.MLCItemEntity
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.adapter.MLCProductListAdapter
import com.velbenor.log.mlc.LogMLCDetail
import com.google.gson.Gson

import app.databinding.ProductGridTypeRowBinding

class MLCProductGridTypeRowView : ConstraintLayout {

    val binding = ProductGridTypeRowBinding.inflate(LayoutInflater.from(context), this, true)
    private var productListingItem : MLCProductListAdapter.ProductListingItem? = null
    /**
     * Replaced by setData. This default emits true once when observed, so attaching before setData
     * runs showNextKBF with no item, finds a count of 1 and unsubscribes.
     */
    private var ticker : LiveData<Boolean> = MutableLiveData<Boolean>(true)

    /**
     * Overwritten by every setData call and read when logging and choosing the purchase route.
     */
    var isCounselItem = false
    var isLive = true
    var logMlcDetail = LogMLCDetail()
    /**
     * Stored by setData but not read in this class; moveToOrderView uses the listing item's own
     * liveDetailInfo instead.
     */
    var liveDetailInfo : MobileLivePgmDetailInfo? = null

    private val tickerObserver = Observer<Boolean> {
        showNextKBF()
    }

    /**
     * Each tick stores the advanced index and puts the flag at the index held before the advance
     * into the hidden child. For example, with 3 flags and kbfIndex 2, the index becomes 0 and the
     * incoming view shows flag 2.
     */
    private fun showNextKBF() {
        var startIndex = this.productListingItem?.kbfIndex ?: 0
        var kbfCount = this.productListingItem?.mlcItemEntity?.kbfList?.size ?: 1

        // A missing list counts as 1, so items without flags stop the ticker at their first tick
        // rather than rotating.
        if (kbfCount <= 1) {
            ticker.removeObserver(tickerObserver)
            return
        }

        this.productListingItem?.kbfIndex = (startIndex + 1) % kbfCount

        (binding.viewSwitcher.nextView as? TextView)?.apply {
            this.text = MLCProductConstants.getKBFString(
                context, this@MLCProductGridTypeRowView.productListingItem?.mlcItemEntity?.kbfList?.get(startIndex) ?: BaseFlagInfoEntity()
            )
        }
        binding.viewSwitcher.showNext()
    }

    /**
     * Factory for the ViewSwitcher children: bold 10dip centred text filling the switcher, so the
     * slide animations move the whole label.
     */
    private fun makeKBFTextView(): TextView {
        val textView = TextView(context)
        textView.setTextColor(ContextCompat.getColor(textView.context, AppResources.color.color2_1))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        textView.setTypeface(textView.typeface, Typeface.BOLD)
        textView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        textView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return textView
    }

    /**
     * True only when both timestamps parse to positive values and the open-preparation time is
     * still ahead of server time. A time of 0 or less, such as an unparsed date, yields false.
     */
    private fun isOpenPrepVisible(info: MLCItemEntity): Boolean {
        val serverTime = CommonUtil.getFixedTimeMillisWithServer(context)
        val openPrepTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(
            info.itemBaseInfo?.opnPreplnDtm, "yyyy-MM-dd'T'HH:mm:ss"
        )
        if (serverTime <= 0 || openPrepTime <= 0) {
            return false
        }

        return (openPrepTime > serverTime)
    }

    /**
     * Needs both the entity and the listing item's live info, and returns silently without either.
     */
    private fun moveToOrderView() {
        val mlcItemEntity = productListingItem?.mlcItemEntity ?: return
        val liveDetailInfo = this.productListingItem?.liveDetailInfo ?: return
        // The flag is compared as the string "true". When it matches, the thumbnail's click path
        // is reused, so this goes to product detail without the purchase log.
        if (mlcItemEntity.itemMlcInfo?.isDirectDetail == "true") {
            binding.thumbView.callOnClick()
            return
        }

        logMlcDetail.sendPurchaseProductListItemGAModel(
            isCounselItem, isLive, liveDetailInfo, mlcItemEntity,
            this@MLCProductGridTypeRowView.productListingItem?.displayIndex?.toString()
        )

        // Counsel items go to product detail instead of the order sheet.
        if(isCounselItem) {
            // 상담 상픔은 상품상세로 보낸다.
            (context as? MLCConstants.OrderViewListener)?.goToProductDetailPage(
                mlcItemEntity.itemBaseInfo?.itemLink,
                true
            )
        } else {
            // Non-counsel items get the order page URL for the item and channel codes, with
            // tracking parameters appended below.
            val webUrl = WebUrlManager.getOrderWebUrl(
                UrlHostConstants.getProductDetailHost(),
                mlcItemEntity.itemBaseInfo?.itemCd,
                mlcItemEntity.itemBaseInfo?.chnCd
            )

            val gaUtil = GAUtil()

            val params = hashMapOf<String, String?>().apply {
                this["productlist"] = "쇼크라이브"
                this@apply["gacategory"] = gaUtil.eventCategory("쇼크라이브LIVE", null, null)
                this@apply["gaaction"] = gaUtil.eventAction(null, "option", "옵션창")
                this@apply["isItemMainPage"] = "false"
                this@apply["itvPgmCd"] = liveDetailInfo.bdCd?.toString()
                this@apply["itvPgmNm"] = liveDetailInfo.bdTit
            }

            // The listener first receives the item and live info, then the visibility change with
            // the URL, so the sheet can have item data before it opens.
            val url = CommonUtil.appendParameters(webUrl, params)
            (context as? MLCConstants.OrderViewListener)?.getOrderViewItemInfo(null, mlcItemEntity, liveDetailInfo)
            (context as? MLCConstants.OrderViewListener)?.orderViewVisibilityChanged(true, url)
        }
    }

    constructor(context: Context) : super(context) {
        binding.viewSwitcher.apply {

            // ViewSwitcher refuses a third child, and setFactory adds two. The guard skips the
            // factory when the inflated layout already supplies both children.
            if(childCount < 2) {
                setFactory {
                    makeKBFTextView()
                }
            }

            setInAnimation(context, AppResources.anim.slide_in_up_300ms)
            setOutAnimation(context, AppResources.anim.slide_out_up_300ms)
        }
    }

    constructor(context: Context, attribute: AttributeSet) : super(context, attribute) {
        binding.viewSwitcher.apply {

            if(childCount < 2) {
                setFactory {
                    makeKBFTextView()
                }
            }

            setInAnimation(context, AppResources.anim.slide_in_up_300ms)
            setOutAnimation(context, AppResources.anim.slide_out_up_300ms)
        }
    }

    constructor(context: Context, attribute: AttributeSet, defStyleAttr: Int) : super(context, attribute, defStyleAttr) {
        binding.viewSwitcher.apply {

            if(childCount < 2) {
                setFactory {
                    makeKBFTextView()
                }
            }
            setInAnimation(context, AppResources.anim.slide_in_up_300ms)
            setOutAnimation(context, AppResources.anim.slide_out_up_300ms)
        }
    }

    /**
     * Observation starts only on attach, using whichever ticker setData stored before that moment.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startObserving()
    }

    override fun onDetachedFromWindow() {
        // Removed before detaching so an off-screen cell stops consuming ticks and holding its
        // item.
        ticker.removeObserver(tickerObserver)
        super.onDetachedFromWindow()
    }

    private fun startObserving() {
        // Without a lifecycle owner in the view tree, nothing is observed and the flags never
        // rotate.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return
        ticker.observe(lifecycleOwner, tickerObserver)
    }

    fun setData(isLive : Boolean, liveDetailInfo : MobileLivePgmDetailInfo?, listingItem : MLCProductListAdapter.ProductListingItem, ticker : LiveData<Boolean>) {
        this.ticker = ticker
        productListingItem = listingItem
        isCounselItem = MLCProductConstants.isCounselItem(context, listingItem.mlcItemEntity)
        this@MLCProductGridTypeRowView.isLive = isLive
        this@MLCProductGridTypeRowView.liveDetailInfo = liveDetailInfo

        val itemInfo = listingItem.mlcItemEntity ?: return
        val displayIndex = listingItem.displayIndex

        // Reset first so an earlier call that showed the price does not leave it visible for a
        // non-"S" item.
        binding.priceView.visibility = View.GONE

        // 가격정보 세팅
        if (itemInfo.itemBaseInfo?.saleClsType == "S") {
            binding.priceView.visibility = View.VISIBLE
        }

        // 썸네일 매개변수 적용
        var temp = Gson().toJson(itemInfo)
        // The Gson round-trip builds a separate copy, so clearing its itemLink leaves itemInfo
        // untouched. The thumbnail therefore has no link of its own, and its taps go through the
        // listener below, which logs and uses listingItem.itemLink.
        val thumItem = Gson().fromJson(temp, MLCItemEntity::class.java)
        thumItem.itemBaseInfo?.itemLink = null
        binding.thumbView.setData(null, thumItem, object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                val context = context
                logMlcDetail.sendDetailProductListItemGAModel(
                    isLive, liveDetailInfo,
                    itemInfo,
                    displayIndex.toString()
                )
                (context as? MLCConstants.OrderViewListener)?.goToProductDetailPage(
                    listingItem.itemLink,
                    true
                )
            }
        })
        // Hidden after setData because the thumbnail's setData call could have shown it.
        binding.thumbView.getImageTagView().visibility = View.GONE

        binding.infoView.let {infoView ->
            infoView.setData(itemInfo)
            infoView.setVisibleComponent(null, null, null, false, null, null, false, false, false)
            // Tapping the info area replays the thumbnail click, so both targets log and navigate
            // the same way.
            infoView.setOnClickListener { binding.thumbView.callOnClick() }
        }
        binding.titleView.text = displayIndex.toString()
        // Items with flags show the switcher and hide the thumbnail's shorts tag. The visible
        // child starts at flag 0, while the ticker continues from the stored kbfIndex.
        if (itemInfo.kbfList.isNullOrEmpty()) {
            binding.viewSwitcher.visibility = View.GONE
        }else {
            binding.viewSwitcher.visibility = View.VISIBLE
            binding.thumbView.shortsTagView.visibility = View.GONE
            (binding.viewSwitcher.currentView as? TextView)?.apply {
                this.text = MLCProductConstants.getKBFString(
                    context, this@MLCProductGridTypeRowView.productListingItem?.mlcItemEntity?.kbfList?.get(0) ?: BaseFlagInfoEntity()
                )
            }
        }

        // 번호의 홀짝에 따라 좌우 여백을 다르게 준다
        if (displayIndex % 2 == 1) {
            // Odd indexes are padded 18dp on the left and 6dp on the right, even ones 4dp and
            // 20dp. For example, displayIndex 3 gets 18/6. A negative odd index gives a remainder
            // of -1 and takes the even branch.
            binding.rootLayout.setPadding(ConvertUtil.dpToPixel(binding.root.context, 18), 0, ConvertUtil.dpToPixel(binding.root.context, 6), 0)
        } else {
            binding.rootLayout.setPadding(ConvertUtil.dpToPixel(binding.root.context, 4), 0, ConvertUtil.dpToPixel(binding.root.context, 20), 0)
        }
    }
}
