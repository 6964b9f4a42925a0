/*
 * Renders one product tile of the MVOD10 module and reports it to impression tracking. setData
 * stores the entity, module info and tab id. It then either collapses the tile when there is no
 * product info, or fills the thumbnail and product info views, with a thumbnail click logging a
 * product click. getItemInfo and getModuleInfo build impression data from those stored fields, so
 * they reflect the last non-null entity bound.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod10.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.Mvod10ItemBinding
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mvod.MVOD10AItemContentUiModel
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.module.hometab.mvod09.LogMVOD10A

class MVOD10ItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle) , ModuleLifeCycleCallBack, ImpModuleTarget {

    /**
     * Copied from the entity's itemSeq and used both in the click log and as the impression item
     * index.
     */
    var itemIndex:String? = null
    var contentEntity: MVOD10AItemContentUiModel? = null
    var moduleBaseInfoUiModel: ModuleBaseInfoUiModel? = null
    private val binding: Mvod10ItemBinding
    private var position: String? = null
    private var homeTabId: String? = null

    init {
        binding = DataBindingUtil.inflate<Mvod10ItemBinding>(
            LayoutInflater.from(context),
            R.layout.view_mvod10_item_view,
            this, true
        )

        // The values -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so the tile takes its content's
        // width and its parent's height.
        layoutParams = LinearLayout.LayoutParams(-2, -1)
        // A tap anywhere on the tile is forwarded to the thumbnail, so it goes through the
        // thumbnail's click handling and the click log.
        binding.root.setOnClickListener {
            binding.productThumb.callOnClick()
        }
    }

    fun setData(
        entity: MVOD10AItemContentUiModel?,
        moduleBaseInfoUiModel: ModuleBaseInfoUiModel?,
        homeTabId: String?
    ) {
        // A null entity leaves every field and view from the previous bind untouched, which
        // carries over when the holder is recycled.
        if (entity == null) {
            return
        }

        this.moduleBaseInfoUiModel = moduleBaseInfoUiModel
        this.homeTabId = homeTabId
        this.contentEntity = entity
        this.itemIndex = entity.itemSeq

        // The fields above are already updated before this check, so impression calls still see
        // this entity even when the tile is collapsed.
        if (entity.itemInfo == null) {
            binding.root.visibility = View.GONE
            return
        }

        binding.root.visibility = View.VISIBLE
        position = entity.itemSeq

        binding.productThumb.setUiData(
            moduleBaseInfoUiModel,
            entity.itemInfo!!,
            false,
            object : AdultAuthenticationView.OnClickListener {
                // Module info, entity and index are read from the view's fields at click time,
                // while homeTabId is the captured setData argument.
                override fun onClick() {
                    LogMVOD10A().clickProductItem(
                        homeTabId,
                        this@MVOD10ItemView.moduleBaseInfoUiModel,
                        this@MVOD10ItemView.contentEntity,
                        this@MVOD10ItemView.itemIndex
                    )

                }
            }
        )
        binding.productInfo.setData(entity.itemInfo)
        binding.productInfo.setVisibleComponent(
            null,
            null,
            null,
            false,
            false,
            null,
            false,
            false,
            false,
            null,
            null,
            null)
    }

    /**
     * Uses the entity's shortsContentSeq as the content sequence; before any setData, every value
     * passed is null.
     */
    override fun getItemInfo(imprItemReqInfoBuilder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return imprItemReqInfoBuilder
            .setItemInfo(contentEntity?.itemInfo)
            .setItemIndex(itemIndex)
            .setContentSequence(contentEntity?.shortsContentSeq)
            .build()
    }

    override fun getModuleInfo(imprModuleInfoBuilder: ImpModuleInfoBuilder): ImpInfo? {
        return imprModuleInfoBuilder
            .setModuleInfo(moduleBaseInfoUiModel)
            .setHomeTabCode(homeTabId)
            .build()
    }
}
