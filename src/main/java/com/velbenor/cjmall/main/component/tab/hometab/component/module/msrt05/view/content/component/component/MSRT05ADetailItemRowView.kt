/*
 * Shows one product row in an MSRT05A detail list and reports impression data for it. setData
 * stores the item, the module info and the home tab id, then fills the thumbnail and a reduced
 * product info view. A tap on the row root is passed to the thumbnail view, and the listener
 * object given to the thumbnail calls the callback registered through setRowViewClickListener. The
 * four impression getters read the fields that setData stores, so they build from nulls until
 * setData has run.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import app.databinding.ProductDetailRowBinding

/**
 * [itemInfoEntity]     : 상품 정보 엔티티
 * [baseModuleInfoEntity]     : 모듈 엔티티
 * [homeTabId]    : 홈탭 아이디
 */
class MSRT05ADetailItemRowView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), RowViewClickInterface, ImpModuleTarget,
    ImpAmplitudeTarget {

    // The layout is inflated with attachToRoot set to true, so it becomes a child of this
    // ConstraintLayout and binding.root is that child.
    private val binding: ProductDetailRowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_msrt05a_detail_product_row, this, true)

    private var itemEntity: ItemInfoEntity? = null
    private var moduleBaseInfoEntity : ModuleBaseInfoEntity? = null
    private var homeTabId: String? = null
    // This is only invoked from the thumbnail's click callback. While it is null, the thumbnail's
    // callback does nothing.
    private var onRowViewClickListener: (() -> Unit)? = null

    init {
        // Any tap on the row replays a click on the thumbnail, so the whole row follows the same
        // click path as the thumbnail.
        binding.root.setOnClickListener {
            binding.productThumbView.callOnClick()
        }
    }

    private fun setProductInfo(itemInfoEntity: ItemInfoEntity) {
        binding.productInfoView.setData(itemInfoEntity)
        // Only these four flags are passed here. Every other component keeps whatever default
        // setVisibleComponent uses.
        binding.productInfoView.setVisibleComponent(
            isVisibleSalePrice = false,
            isVisibleBasicFlag = false,
            isVisibleAttributeFlag = false,
            isVisibleBroadSchedule = false,
        )
    }

    private fun setProductThumbnail(itemInfoEntity: ItemInfoEntity, baseModuleInfoEntity: ModuleBaseInfoEntity?) {
        binding.productThumbView.setData(baseModuleInfoEntity, itemInfoEntity, object :
            AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                // The field is read when the click happens, so a listener registered after setData
                // still takes effect.
                onRowViewClickListener?.invoke()
            }
        })
        // The tag flag is hidden for every item, whatever the data holds.
        binding.productThumbView.tagFlag.visibility = View.GONE
    }



    fun setData(itemInfoEntity: ItemInfoEntity, baseModuleInfoEntity: ModuleBaseInfoEntity?,homeTabId: String?) {
        // The entities are kept so that the impression getters below can describe the row shown
        // most recently.
        itemEntity = itemInfoEntity
        moduleBaseInfoEntity = baseModuleInfoEntity
        this.homeTabId = homeTabId

        setProductThumbnail(itemInfoEntity, baseModuleInfoEntity)
        setProductInfo(itemInfoEntity)
    }

    override fun setRowViewClickListener(listener: () -> Unit) {
        onRowViewClickListener = listener
    }

    /** Module Impression Start */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // This uses the module info and home tab id from the last setData call.
        return builder.setModuleInfo(moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // itemEntity stays null until setData is called, so the builder receives null before that.
        return builder.setItemInfoEntity(itemEntity).build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setItemInfoEntity(itemEntity).build()
    }
    /** Module Impression End*/
}
