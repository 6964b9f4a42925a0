/*
 * Decides which parts of a product card in the unit module are shown, using the per-content
 * display flags and the item data. Subclasses call setKBF, setVisibleArea and
 * setLastModuleContentBottomPadding after binding their own views. Each method only reads the
 * entities it is given and writes visibility or padding onto the given views, so the class keeps
 * no state of its own.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item

import util.ViewPaddingUtil
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbenor.R
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemUnitContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemUnitEntity
import com.velbenor.cjmall.module.common.compoent.item.BaseProductInfoView
import com.velbenor.cjmall.module.common.compoent.thum.BaseProductThumbView
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView

open class BaseMUNTItemCardModuleView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * kbf 적용
     */
    fun setKBF(
        kbfView: ProductKBFView,
        thumView: BaseProductThumbView,
        content: MUNTItemUnitContentEntity?,
        infoEntity: ItemInfoEntity
    ) {
        // isKbfDisp must be exactly true; a null content or a null flag counts as false.
        val isKbf = content?.isKbfDisp == true
        if (isKbf) {
            kbfView.register(infoEntity)
            // The shorts tag on the thumbnail is hidden only in the KBF case; otherwise this
            // method leaves its visibility as it was.
            thumView.shortsTagView?.visibility = View.GONE
        }
        kbfView.visibility = if (isKbf) View.VISIBLE else View.GONE
    }

    /**
     * 마지막 모듈 컨텐츠의 bottom padding값
     */
    protected fun setLastModuleContentBottomPadding(
        container: View,
        entity: MUNTItemUnitEntity?
    ) {
        // The dimension resource is converted to whole pixels by truncation.
        val bottomPadding = context.resources.getDimension(R.dimen.size_24dp).toInt()
        // Example: the last content (isContentLast true) gets bottom padding 0, while any other
        // content or a null entity gets 24dp.
        ViewPaddingUtil.setBottomPadding(container, if (entity != null && entity.isContentLast) 0 else bottomPadding)
    }

    /**
     * Combines the display flags of content with the data present in infoEntity, and passes one
     * value per area to setVisibleComponent.
     */
    fun setVisibleArea(view: BaseProductInfoView, content: MUNTItemUnitContentEntity?, infoEntity: ItemInfoEntity, isH1ViewType: Boolean = false) {

        // 노출영역
        val isAvailBasicFlag = content?.itemFlagView?.basicFlag ?: false
        val isAvailBenefitFlag = content?.itemFlagView?.benefitFlag ?: false
        val isAvailTypeFlag = content?.itemFlagView?.typeFlag ?: false
        val isAvailSaleReviewFlag = content?.itemFlagView?.saleReviewFlag ?: false
        val isAvailBdInf = content?.isBdInfDisp ?: false

        // 데이터 유무
        val isExistingBasicFlag = !infoEntity.basicFlagList.isNullOrEmpty() && isAvailBasicFlag
        val isExistingBenefitFlag = !infoEntity.benefitFlagList.isNullOrEmpty() && isAvailBenefitFlag
        val isExistingItemTypeFlag = !infoEntity.itemTypeFlagList.isNullOrEmpty() && isAvailTypeFlag

        // 꾸러미 상품은 주문수량, 그 외 상품은 리뷰 수나 평점 중 하나라도 있어야 노출
        val isExistingReviewGB = if (infoEntity.isBundleItem) {
            !infoEntity.moCodeInfo?.orderQty.isNullOrEmpty()
        } else {
            // An item counts as reviewed when count or score has text. For example, count "12"
            // with score null gives true; only both null or empty gives false.
            !(infoEntity.itemReviewInfo?.count.isNullOrEmpty() && infoEntity.itemReviewInfo?.score.isNullOrEmpty())
        }

        // Every area needs both its data and the matching flag from itemFlagView, and a null
        // itemFlagView turns off all four flags.
        val isExistingSaleReviewFlag = isExistingReviewGB && isAvailSaleReviewFlag
        val isExistingItemReview = !infoEntity.isBundleItem && isExistingSaleReviewFlag
        val isExistingBundleReview = infoEntity.isBundleItem && isExistingSaleReviewFlag

        val isExistingBdInf = isAvailBdInf == true

        // Every argument is either null or false: null when the area has both data and flag, false
        // otherwise. When isExistingSaleReviewFlag is false, both review-derived values are also
        // false.
        view.setVisibleComponent(
            isVisibleReview = if (isExistingSaleReviewFlag) null else isExistingItemReview,
            isVisibleBasicFlag = if (isExistingBasicFlag) null else isExistingBasicFlag,
            isVisibleBenefitFlag = if (isExistingBenefitFlag) null else isExistingBenefitFlag,
            isVisibleAttributeFlag = if (isExistingItemTypeFlag) null else isExistingItemTypeFlag,
            isVisibleBroadSchedule = if (isExistingBdInf) null else isExistingBdInf,
            isVisibleSingleLabel = if (isExistingSaleReviewFlag) null else isExistingBundleReview
        )
    }
}
