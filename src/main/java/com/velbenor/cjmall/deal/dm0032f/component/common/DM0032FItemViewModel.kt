/*
 * Read-only view model over one DM0032FItemEntity that turns its fields into the display models
 * used by the item views. setData stores the entity. Every other property is computed on each
 * access from that stored entity, so all of them return null, false or models built from null
 * until setData is called.
 */
package com.velbenor.cjmall.deal.dm0032f.component.common

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.velbenor.cjmall.deal.dm0032f.data.DM0032FItemEntity
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.product.ProductLogicRecommendationModel

open class DM0032FItemViewModel : ViewModel() {

    /**
     * Stays null until setData runs. It is protected so subclasses can read the same entity.
     */
    protected var entity: DM0032FItemEntity? = null

    val homeTabId: String?
        get() {
            return entity?.homeTabId
        }

    val scheduleStartTime: String?
        get() {
            return entity?.scheduleStartTime
        }

    val scheduleEndTime: String?
        get() {
            return entity?.scheduleEndTime
        }

    val dealItemTuple: ProductLogicRecommendationModel.DealItemTuple?
        get() {
            return entity?.dealItemTuple
        }

    val moduleApiTuple: ProductLogicRecommendationModel.CateModuleApiTuple?
        get() {
            return entity?.moduleApiTuple
        }

    /**
     * This is false when the entity, the tuple or the file name is null or empty. In that case the
     * regular item image is used instead.
     */
    val isH1Image: Boolean
        get() {
            return !TextUtils.isEmpty(dealItemTuple?.h1ImgFileNm)
        }

    /**
     * A new ItemInfo is built from the current tuple on every access, so results are never cached.
     */
    val itemInfo: ItemInfo
        get() {
            return ItemInfo(dealItemTuple)
        }

    /**
     * Builds a fresh image model on each read. For example, a tuple with h1ImgFileNm "a.png" gives
     * itemImageUrl "a.png". An empty name falls back to info.itemImgUrl.
     */
    val commonItemImageInfo: CommonItemImageInfo
        get() {
            var imageUrl: String? = null

            return CommonItemImageInfo().apply {
                moduleType = moduleApiTuple?.dpModuleTpCd
                homeTabId = this@DM0032FItemViewModel.homeTabId
                val info = this@DM0032FItemViewModel.itemInfo
                itemLinkUrl = info.getLinkUrl()
                imageUrl = if(isH1Image) {
                    dealItemTuple?.h1ImgFileNm
                } else {
                    info.itemImgUrl
                }
                itemImageUrl = imageUrl
                harmGrade = info.itemPriceInfo?.harmGrade
                leftTopTagFlag = dealItemTuple?.leftTopStatTupleList
            }
        }

    /**
     * Open so subclasses can extend it. Passing null clears every derived property.
     */
    open fun setData(entity: DM0032FItemEntity?) {
        this.entity = entity
    }
}
