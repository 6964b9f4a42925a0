package com.velbenor.cjmall.common.dialog.product.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ScheduleOtherItemRowBinding
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 * 다른 상품 리스트 아이템 view
 */
class OtherProductItemRowView : ConstraintLayout {
    // viewBinding 생성
    private val binding = DataBindingUtil.inflate<ScheduleOtherItemRowBinding>(
        LayoutInflater.from(context),
        R.layout.view_schedule_other_item_row_view,
        this,
        true
    )

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * isEtvItem 파라미터를 아이템 링크 URL 에 append 합니다.
     * @param itemLink
     * @return Appended isEtvItem parameter in itemLink
     */
    private fun appendIsEtvItem(itemLink: String?): String {
        if (itemLink == null) {
            return ""
        } else {
            return CommonUtil.appendParameter(itemLink, "isEtvItem", "true")
        }
    }

    /**
     * 아이템 데이터를 설정합니다.
     *
     * @param index 아이템 인덱스
     * @param itemInfo 아이템 데이터
     * @param isBroadcastItem 방송중 여부
     * @param itemClickCallback 아이템 선택 클릭 콜백
     */
    fun setData(
        index: Int,
        itemInfo: ItemInfoEntity?,
        isBroadcastItem: Boolean,
        itemClickCallback: ((Int, ItemInfoEntity) -> Unit)? = null
    ) {
        // Reset the thumbnail first so a reused row never keeps the previous item's image, even
        // when the new item is null.
        binding.productThumb.setDefaultImage()

        // A null item hides the row with INVISIBLE, which keeps its space in the list.
        if (itemInfo == null) {
            binding.root.visibility = View.INVISIBLE
            return
        }

        // A null link becomes an empty string. Otherwise isEtvItem=true is appended.
        val itemLink = appendIsEtvItem(itemInfo.itemBaseInfo?.itemLink)

        // This writes the new link back into the shared entity, so every other holder of the same
        // itemInfo sees it.
        itemInfo.itemBaseInfo?.itemLink = itemLink

        binding.productThumb.setData(
            moduleInfo = null,
            itemInfo = itemInfo,
            listener = object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    // Passes the bound row index and this same itemInfo.
                    itemClickCallback?.invoke(index, itemInfo)
                }
            }
        )

        // 정보 영역 클릭 시 썸네일 클릭으로 전달
        binding.infoView.setOnClickListener { binding.productThumb.callOnClick() }

        binding.productInfo.setData(
            info = itemInfo
        )

        // 노출 컴포넌트 설정 (방송중 상품이면 주문수 항목은 기본값 유지)
        binding.productInfo.setVisibleComponent(
            isVisibleReview = false,
            isVisibleOrderCount = if (!isBroadcastItem) false else null,
            isVisibleSalePrice = false
        )
    }
}
