/*
 * Shows a broadcast's main products in a bottom bar and rotates through them. updateMobileLiveInfo
 * is the entry point: it stores the broadcast and item info, picks the items to rotate, refreshes
 * the "+N more" label, and restarts rotation only when the picked list changed. startRolling fills
 * the visible views of two switchers. With more than one item, it launches a main-thread coroutine
 * that advances index every 3000 ms, loads the hidden views and calls showNext. Taps reach the
 * host through the context cast to listener interfaces, and detaching from the window cancels the
 * coroutine.
 */
package com.velbenor.cjmall.mlc.presentation.component.bottomproduct

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.MlcProductViewBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.mlc.common.MLCProductConstants
import com.velbenor.cjmall.mlc.common.model.MLCItemEntity
import com.velbenor.cjmall.mlc.common.model.MobileLiveItemInfo
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.presentation.component.bottomproduct.component.MLCBottomProductView
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03
import com.velbenor.log.mlc.LogMLCDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MLCProductView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this LinearLayout's child and the
     * binding is ready before init runs.
     */
    private val binding: MlcProductViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.layout_mlc_product_view, this, true)
    /**
     * Either null or non-empty: updateMobileLiveInfo never stores an empty list.
     */
    private var mainItemList: List<MLCItemEntity> ?= null
    /**
     * Position in mainItemList shown by both switchers. It is reset to 0 by startRolling and kept
     * below the list size by the modulo in the rotation loop.
     */
    private var index = 0
    private var liveDetailInfo: MobileLivePgmDetailInfo? = null
    private var itemInfo: MobileLiveItemInfo? = null
    private var itemLink: String? = null
    /**
     * Non-null while a rotation coroutine is active. startRolling checks it so that a second loop
     * is never launched.
     */
    var timer: Job? =null
    private var isLive = false
    private val logMobileLive = LogMLCDetail()

    init {
        initClickListeners()
        setBackgroundDrawable()
        initSwitchers()
    }


    private fun initClickListeners() {
        binding.productLayout.setOnClickListener {
            // Counts all nowItemInfo entries, not only the rotated main items. With two or more,
            // the host's item list opens; otherwise the single product's detail page opens.
            if ((itemInfo?.nowItemInfo?.size ?: 0) > 1)
                (context as? MLCConstants.ItemListViewListener)?.itemListViewVisibilityChanged(true)
            else
                moveToDetail()
        }
    }

    private fun initRightView() {
        itemInfo?.nowItemInfo?.let {
            if (it.size > 1) {
                with(binding.labelText) {
                    visibility = VISIBLE
                    // For example, five entries give "+5", a line break, then the localized "more"
                    // text.
                    text = "+" + it.size + "\n" + context.resources.getString(AppResources.string.mlc_product_more)
                }
                binding.headerView.visibility = View.VISIBLE
            } else {
                // Only the single-item case stores a link. This matches the tap rule, which calls
                // moveToDetail only when there is at most one entry.
                itemLink = it.firstOrNull()?.itemBaseInfo?.itemLink
                binding.labelText.visibility = View.GONE
                binding.headerView.visibility = View.GONE
            }
        }
    }


    private fun initSwitchers() {
        index = 0
        val titleSwitcher = binding.titleSwitcher
        val priceSwitcher = binding.priceSwitcher
        // 롤링 타이틀 설정
        if (titleSwitcher.childCount < 2) {
            titleSwitcher.setFactory {
                MLCBottomProductView(titleSwitcher.context)
            }
        }

        // 롤링 타이틀 애니메이션 설정
        titleSwitcher.inAnimation = android.view.animation.AlphaAnimation(0f, 1f).apply {
            duration = PRODUCT_SWIPE_DURATION
        }
        titleSwitcher.outAnimation = AlphaAnimation(1f, 0f).apply {
            duration = PRODUCT_SWIPE_DURATION
        }

        // 이동부분 가격, 구성품 타이틀 설정
        if (priceSwitcher.childCount < 2) {
            priceSwitcher.setFactory {
                ProductInfoView03(priceSwitcher.context)
            }
        }

        // 이동부분 가격, 구성품 설정
        priceSwitcher.inAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f).apply {
            duration = PRODUCT_SWIPE_DURATION
        }
        priceSwitcher.outAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f).apply {
            duration = PRODUCT_SWIPE_DURATION
        }

    }

    // 상품 상세로 이동
    private fun moveToDetail(){
        // Uses the item currently on screen. index always stays within the list bounds, and a null
        // list yields a null item.
        val item = mainItemList?.get(index)
        logMobileLive.sendDetailProductViewGAModel(isLive, liveDetailInfo, item)
        (context as? MLCConstants.OrderViewListener)?.goToProductDetailPage(itemLink, true)
    }

    // 구매화면 상세로 이동
    private fun moveToOrderView(){
        val item = mainItemList?.get(index)
        val isCounselItem = MLCProductConstants.isCounselItem(context, item)
        logMobileLive.sendPurchaseProductViewGAModel(isLive, liveDetailInfo, item, isCounselItem)
        if (isCounselItem) {
            (context as? MLCConstants.OrderViewListener)?.goToProductDetailPage(item?.itemBaseInfo?.itemLink, true)
        }else {
            val baseHost = UrlHostConstants.getProductDetailHost()
            val itemCd = item?.itemBaseInfo?.itemCd
            val chnCd = item?.itemBaseInfo?.chnCd
            val url = WebUrlManager.getOrderWebUrl(baseHost, itemCd, chnCd)
            val ga = GAUtil()
            val paramMap = hashMapOf(
                "productlist" to "쇼크라이브",
                "gacategory" to ga.eventCategory(if (isLive) "쇼크라이브LIVE" else "쇼크라이브VOD", null, null),
                "gaaction" to ga.eventAction(null, "option", "옵션창"),
                "isItemMainPage" to "false",
                "itvPgmCd" to liveDetailInfo?.bdCd?.toString(), //ITV_PGM_CD(방송ID)
                "itvPgmNm" to liveDetailInfo?.bdTit  //ITV_PGM_NM(방송명)
            )
            val orderViewUrl = CommonUtil.appendParameters(url, paramMap)
            (context as? MLCConstants.OrderViewListener)?.getOrderViewItemInfo(null, item, liveDetailInfo)
            (context as? MLCConstants.OrderViewListener)?.orderViewVisibilityChanged(true, orderViewUrl)
        }
    }


    private fun setBackgroundDrawable() {
        // 8 dp is converted to pixels. The eight radii are x/y pairs, so the first two corners are
        // rounded and the last two stay square.
        val cornerRadiusPx = ConvertUtil.dpToPixel(this.context, 8).toFloat()
        val radii = floatArrayOf(cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, 0f, 0f, 0f, 0f)

        ViewUtil.setRoundView(
            this,
            0,
            ContextCompat.getColor(this.context, AppResources.color.color2_1),
            radii
        )

    }

    // 상품 썸네일 롤링
    private fun showNextProductImage() {
        (binding.titleSwitcher.nextView as? MLCBottomProductView)?.apply {
            // The hidden view gets the item at the already advanced index, together with the same
            // tap rule as productLayout, before showNext animates it in.
            this.setData(mainItemList?.get(index)) {
                if ((itemInfo?.nowItemInfo?.size ?: 0) > 1)
                    (context as? MLCConstants.ItemListViewListener)?.itemListViewVisibilityChanged(true)
                else
                    moveToDetail()
            }
            this.isClickable = false
        }
        binding.titleSwitcher.showNext()
    }

    // 이동부분 상품 정보 롤링
    private fun showNextProductInfo() {
        (binding.priceSwitcher.currentView as? ProductInfoView03)?.closeToolTip()
        (binding.priceSwitcher.nextView as? ProductInfoView03)?.apply {
            this.setData(mainItemList?.get(index))
            this.setVisibleComponent(
                isVisibleBenefitFlag = false,
                isVisibleAttributeFlag = false,
                isVisibleReview = false,
                isVisibleBasicFlag = false,
                isVisibleItemName = null, isVisibleSalePrice = null, isVisibleRate = null, isVisibleBroadSchedule = null,
                isVisibleOrderCount = null, isVisibleBrand = null, isVisibleSingleLabel = null, isVisibleCustomerPriceLayout = null,
            )
        }
        binding.priceSwitcher.showNext()
    }

    /**
     * 상품 롤링 시작
     */
    private fun startRolling() {
        // 첫번째 아이템으로 초기화
        index = 0
        // 롤링 타이틀 초기화
        (binding.titleSwitcher.currentView as? MLCBottomProductView)?.apply {
            // Shows the first item without animation, then applies the same tap rule and click
            // setting used during rotation.
            this.setData(mainItemList?.get(index)) {
                if ((itemInfo?.nowItemInfo?.size ?: 0) > 1)
                    (context as? MLCConstants.ItemListViewListener)?.itemListViewVisibilityChanged(true)
                else
                    moveToDetail()
            }
            this.isClickable = false
        }
        // 이동부분 초기화
        (binding.priceSwitcher.currentView as? ProductInfoView03?)?.apply {
            this.setData(mainItemList?.get(index))
            // The same visibility setup as showNextProductInfo, so the first item and the rotated
            // items look alike.
            this.setVisibleComponent(
                isVisibleBenefitFlag = false,
                isVisibleAttributeFlag = false,
                isVisibleReview = false,
                isVisibleBroadSchedule = null, isVisibleOrderCount = null, isVisibleBrand = null,
                isVisibleBasicFlag = false,
                isVisibleItemName = null, isVisibleSalePrice = null, isVisibleRate = null, isVisibleSingleLabel = null, isVisibleCustomerPriceLayout = null,
            )
        }

        // 롤링할 아이템들이 있을 때만 롤링
        if( (mainItemList?.size?:0) > 1 && timer == null){

            // This scope is not tied to any lifecycle, so stopRolling in onDetachedFromWindow is
            // what ends it.
            timer =  CoroutineScope(Dispatchers.Main).launch {

                while(true){
                    // 3초마다 다음 아이템으로 변경
                    delay(PRODUCT_SWIPE_INTERVAL)

                    // 다음 인덱스 계산
                    index = (index + 1) % (mainItemList?.size?:1)

                    // UI 업데이트
                    showNextProductImage()
                    showNextProductInfo()

                    // 롤링 중단 조건
                    if( (mainItemList?.size ?: 0) <= 1 ) {
                        stopRolling()
                    }


                }

            }
        }


    }

    /**
     * 상품 롤링 중지
     */
    private fun stopRolling() {
        // Cancelling from inside the loop does not stop it at once. The coroutine ends at the next
        // delay, which throws on a cancelled job.
        if(timer != null) timer?.cancelChildren()
        if(timer != null) timer?.cancel()
        timer = null
    }

    /**
     * 뷰가 제거될 때 롤링 중지
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRolling()
    }


    fun updateMobileLiveInfo(
        isLive: Boolean,
        liveDetailInfo: MobileLivePgmDetailInfo?,
        info: MobileLiveItemInfo,
    ) {
        this.liveDetailInfo = liveDetailInfo
        this.itemInfo = info
        this.isLive = isLive

        // 필터링
        var tempItemList = info.nowItemInfo?.filter { it.itemMlcInfo?.mainYn == "Y" }
        // 최대값 10개까지만 자르기
        if (!tempItemList.isNullOrEmpty()) {
            // For example, 14 flagged items are cut to the first 10.
            tempItemList = if (tempItemList.size > 10) tempItemList.subList(0, 10) else tempItemList
        } else {
            // When nothing is flagged, the first entry is used regardless of its flag. The result
            // is null when nowItemInfo is null or empty.
            tempItemList = info.nowItemInfo?.firstOrNull()?.let { listOf(it) }
        }

        // Must run after itemInfo is assigned above, because it reads the new entries.
        initRightView()

        // Compares the lists' string forms. When they match, the running rotation and its current
        // index are left as they are.
        if (mainItemList != null && mainItemList.toString() == tempItemList.toString()) return
        // toList copies the result, so the stored list is independent of the subList view of the
        // source.
        mainItemList = tempItemList?.toList()
        startRolling()
    }

    companion object {

        const val TRUE = "true"

        /**
         * Delay between rotations, which is longer than the 300 ms animation, so each slide
         * finishes before the next begins.
         */
        private const val PRODUCT_SWIPE_INTERVAL = 3000L // 롤링 간격 (ms)
        private const val PRODUCT_SWIPE_DURATION = 300L // 애니메이션 시간 (ms)
    }

}
