/*
 * Draws one product row in the bottom sheet list: a thumbnail, an info block and an action button.
 * setData stores the positions, tab name and callbacks first. It then hides the row for a null
 * item, or fills the thumbnail, the info block and the button. setButton picks one button state in
 * priority order: sold out, opening soon, contact, then order. setAdultCertifiedResult runs last,
 * so its listener can replace the one setButton chose.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view.component.bottomsheet.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.databinding.MbrdOtherItemRowBinding
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.adult.util.AdultAuthUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import callback.ButtonClickCallback
import callback.ItemClickCallback

class MBRD10AOtherProductItemRowView : ConstraintLayout {

    /**
     * Inflated once when the view is built, with this view as parent. Every row's thumbnail uses
     * the same media type.
     */
    private val binding =
        MbrdOtherItemRowBinding.inflate(LayoutInflater.from(context), this).apply {
            thumView.setMediaType(MediaViewStub.MediaType.QUAD_IMAGE)
        }

    private var buttonClickCallBack: ButtonClickCallback? = null
    /**
     * Stays -1 until setData supplies real values, which are passed unchanged to the button
     * callback.
     */
    private var categoryPosition = -1
    private var itemPosition = -1
    private var tabName: String? = null

    private var moveToOrderView: ((ItemInfoUiModel) -> Unit)? = null


    private var homeTabId: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returns true only when the server time and the parsed open time are both positive and the
     * open time is still ahead. Example: current 1000 and open 2000 gives true; open 0 gives
     * false. A null or bundle item gives false.
     */
    private fun isOpenPrepVisible(itemData: ItemInfoUiModel?): Boolean {
        itemData ?: return false

        //번들상품은 오픈예정 상태값을 확인하지 않음
        if (itemData.isBundleItem() == true) {
            return false
        }

        val currentTime = CommonUtil.getFixedTimeMillisWithServer(context)
        val openPrepTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(
            itemData.itemBaseInfo?.opnPreplnDtm,
            "yyyy-MM-dd'T'HH:mm:ss"
        )

        return currentTime > 0 && openPrepTime > 0 && openPrepTime > currentTime
    }

    private fun isStockSoldOut(itemData: ItemInfoUiModel?): Boolean {
        itemData ?: return false

        //번들상품은 품절 상태값을 확인하지 않음
        if (itemData.isBundleItem() == true) {
            return false
        }

        return itemData.itemBaseInfo?.itemSoldoutYn ?: false
    }

    //성인인증 결과에 따른 버튼 클릭 처리
    private fun setAdultCertifiedResult(itemData: ItemInfoUiModel?) {
        // Only a type other than ADULT_CERTIFIED or NON_ADULT_ITEM rewires the button, and a null
        // type changes nothing. In that case a button tap behaves as a tap on the thumbnail,
        // overriding the listener setButton set.
        AdultAuthUtil.checkAdultCertifiedResult(context, itemData).type?.let { type ->

            when (type) {
                AdultAuthUtil.AdultCertifiedType.ADULT_CERTIFIED -> {
                    //별도 처리 없음
                }
                AdultAuthUtil.AdultCertifiedType.NON_ADULT_ITEM -> {
                    //별도 처리 없음
                }
                else -> {
                    binding.button.setOnClickListener {
                        binding.thumView.callOnClick()
                    }
                }
            }
        }
    }

    private fun setButton(item: ItemInfoUiModel?) {
        binding.button.apply {
            // Visibility is reset first because rows are reused, and an earlier sold-out item may
            // have left the button GONE.
            isVisible = true

            // Sold-out states are checked first, so a sold-out item never shows the opening-soon
            // or order button. A null item has a null status and falls through.
            if (item?.getSaleStatus() in listOf(
                    ItemInfoUiModel.SaleStatusUIType.SOLD_OUT,
                    ItemInfoUiModel.SaleStatusUIType.TEMP_SOLD_OUT
                )
            ) {
                visibility = View.GONE
                // The old listener is cleared so a reused row keeps no click from its previous
                // item.
                setOnClickListener(null)
            } else if (isOpenPrepVisible(item)) {
                text = resources.getString(R.string.open_prep)

                // The opening-soon button has no listener, so it only shows a label.
                setOnClickListener(null)

                setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.color2_6
                    )
                )
                background = ContextCompat.getDrawable(context, R.drawable.shape_rectangle_color2_12_radius2)
            } else if (item?.itemBaseInfo?.isContactSnd == true) {
                text = resources.getString(R.string.shock_live_counsel)
                background =
                    ContextCompat.getDrawable(context, R.drawable.shape_rectangle_color1_1_radius2)
                setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.color2_1
                    )
                )
                // Opens the item link in a web view, then reports the click with true as the last
                // argument. The order branch passes false.
                setOnClickListener {
                    item?.let { itemData ->
                        NavigationUtil.gotoWebViewActivity(
                            context,
                            itemData.itemBaseInfo?.itemLink
                        )

                        // 쇼킹라이브 주문상담 버튼 클릭
                        buttonClickCallBack?.invoke(
                            tabName,
                            categoryPosition,
                            itemPosition,
                            itemData,
                            true
                        )
                    }
                }
            } else {
                // A null item also ends in this branch, because every earlier check is false for
                // null. Its button shows the order text, but tapping it does nothing.
                text = resources.getString(R.string.tv_order)
                background =
                    ContextCompat.getDrawable(context, R.drawable.shape_rectangle_color1_1_radius2)
                setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.color2_1
                    )
                )
                setOnClickListener {
                    item?.run {
                        // The item is handed to the order view callback before the click is
                        // reported.
                        moveToOrderView?.invoke(this)

                        // 쇼킹라이브 바로구매 버튼 클릭
                        buttonClickCallBack?.invoke(
                            tabName,
                            categoryPosition,
                            itemPosition,
                            this,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * The fields are stored before the null check, so even a hidden row holds the latest positions
     * and callbacks.
     */
    fun setData(
            homeTabId: String?,
            categoryPosition: Int,
            tabName: String?,
            itemPosition: Int,
            itemInfo: ItemInfoUiModel?,
            itemClickCallback: ItemClickCallback? = null,
            buttonClickCallBack: ButtonClickCallback? = null,
            moveToOrderView: ((ItemInfoUiModel) -> Unit)? = null
    ) {

        this.homeTabId = homeTabId
        this.moveToOrderView = moveToOrderView
        this.buttonClickCallBack = buttonClickCallBack
        this.categoryPosition = categoryPosition
        this.itemPosition = itemPosition
        this.tabName = tabName

        if (itemInfo == null) {
            // INVISIBLE keeps the row's layout space, where GONE would collapse it.
            binding.root.visibility = View.INVISIBLE
            return
        }
        binding.root.visibility = View.VISIBLE

        /* 상품 이미지 */
        binding.thumView.setUiData(
            null,
            itemInfo,
            object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    // Uses the values passed to this call, not the fields, so the listener keeps
                    // the item it was bound with.
                    itemClickCallback?.invoke(tabName, categoryPosition, itemPosition, itemInfo)
                }
            }
        )
        // The image tag is hidden on every row.
        binding.thumView.getImageTagView().isVisible = false

        /* 상품 정보 */
        binding.infoView.run {
            /* 상품 정보 영역 클릭 */
            setOnClickListener {
                // A tap on the info block forwards to the thumbnail, so both areas share one click
                // path.
                binding.thumView.callOnClick()
            }

            setData(itemInfo)
            setVisibleComponent(null, null, null, false,null, null, false, false, false)
        }

        /* 구매 버튼 */
        setButton(itemInfo)

        /*성인인증 영역 처리 */
        setAdultCertifiedResult(itemInfo)
    }


    /**
     * Called by the list adapter when a holder gets a different item, so the previous item's image
     * is cleared.
     */
    fun thumbViewReset() {
        binding.thumView.setDefaultImage()
    }
}
