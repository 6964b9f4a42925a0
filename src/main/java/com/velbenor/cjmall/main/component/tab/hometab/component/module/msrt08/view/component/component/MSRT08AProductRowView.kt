/*
 * Shows one product row: it inflates a product layout into itself, fills the thumbnail and info
 * component from an item entity, and supplies impression data as an ImpModuleTarget. setData
 * stores the entities, binds them through setItemInfo, then closes any open tooltip. Until setData
 * succeeds, the impression getters see null entities. A tap on the info area is forwarded to the
 * thumbnail's click, so both areas share one click path, and the thumbnail's listener sends the
 * product click log.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.MSRT08AContentEntity
import com.velbenor.log.module.hometab.msrt08.LogMSRT08A

import app.databinding.WhiteProductInfoBinding

class MSRT08AProductRowView : ConstraintLayout, ImpModuleTarget {

    /**
     * Assigned in each constructor, with the inflated layout attached to this view.
     */
    val binding: WhiteProductInfoBinding

    /**
     * Stored by setData and read later by getItemInfo and getModuleInfo.
     */
    private var itemInfoEntity: ItemInfoEntity? = null
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null

    var entity: MSRT08AContentEntity? = null
    /**
     * Zero-based row position; stays null until setData runs.
     */
    private var index: Int? = null
    var homeTabId: String? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_msrt08a_product,
            this,
            true
        )

        // Width fills the parent and height wraps the content, as LinearLayout parameters.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Forwards taps on the info area to the thumbnail, so both areas run the same click
        // handling.
        binding.infoItem1.setOnClickListener {
            binding.productThumb.callOnClick()
        }
    }

    /**
     * Runs the same setup as the first constructor for inflation with attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_msrt08a_product,
            this,
            true
        )

        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.infoItem1.setOnClickListener {
            binding.productThumb.callOnClick()
        }
    }

    fun setData(entity: MSRT08AContentEntity?, moduleBaseInfoEntity: ModuleBaseInfoEntity?, homeTabId: String?, itemInfoEntity: ItemInfoEntity?, index: Int) {
        // If any of these three is null, setData returns before changing anything, so the previous
        // row data stays shown and reported. A null homeTabId is still accepted.
        moduleBaseInfoEntity ?: return
        entity ?: return
        itemInfoEntity ?: return

        this.moduleBaseInfoEntity = moduleBaseInfoEntity
        this.entity = entity
        this.itemInfoEntity = itemInfoEntity
        this.homeTabId = homeTabId
        this.index = index

        // Binding happens only after the fields are stored, so the impression getters and the
        // views reflect the same data.
        setItemInfo(itemInfoEntity, moduleBaseInfoEntity, index)

        closeTooltip()
    }

    fun setItemInfo(itemInfoEntity: ItemInfoEntity, moduleBaseInfoEntity: ModuleBaseInfoEntity, index: Int) {
        binding.apply {
            // The click log is built from the entities and index given here when the thumbnail is
            // clicked.
            productThumb.setData(moduleBaseInfoEntity, itemInfoEntity, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    LogMSRT08A().sendProductClickGA(moduleBaseInfoEntity, entity, homeTabId, itemInfoEntity, index)
                }
            })
            infoItem1.setData(itemInfoEntity)
            // Called with null followed by eight false flags.
            infoItem1.setVisibleComponent(
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false)
        }
    }

    fun closeTooltip() {
        binding.infoItem1.closeToolTip()
    }


    /**
     * The item index is one-based: a stored index of 2 is reported as "3", and a null index as
     * "1". Link info comes from the first content entry; a null or empty list gives null link
     * values.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        val contentLinkInfoEntity = entity?.srttbContentList?.getOrNull(0)

        return builder
            .setItemInfoEntity(this.itemInfoEntity)
            .setItemIndex(((index ?: 0) + 1).toString())
            .setContentSequence(entity?.frontDpSeq?.toString())
            .setListTabInfo(entity?.contsId, entity?.contsNm)
            .setContentLinkInfo(contentLinkInfoEntity?.linkVal, contentLinkInfoEntity?.linkMatrNm, contentLinkInfoEntity?.linkTpCd)
            .build()
    }

    /**
     * Reports the stored module info and home tab code, both null before setData.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }
}
