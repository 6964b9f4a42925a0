/*
 * Base card for one product cell of the MADS02 grid, shared by the left and right variants, which
 * supply the inflated binding. setData hides the card for filler entities; otherwise it fills the
 * thumbnail and info views. It also sets the bottom padding and keeps the entity for click logging
 * and impressions. Taps on the card are routed to the thumbnail, whose listener sends the item
 * click event. Impression info reports module, tab, recommendation model and the 1-based item
 * position.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mads02.view

import android.content.Context

import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mads02.MADS02AItemEntity
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mads02.LogMADS02A

import app.databinding.ProductMads02Binding

abstract class MADS02BaseItemModuleParts : ConstraintLayout, ImpModuleTarget {

    private var entity: MADS02AItemEntity? = null
    private var homeTabId: String? = null

    constructor(context: Context) : super(context)

    /**
     * Must be assigned by the subclass before initView or setData runs, since both read it.
     */
    abstract val binding: ProductMads02Binding

    fun initView() {
        // Forwards any tap on the card to the thumbnail, so the card and thumbnail share one click
        // path.
        binding.root.setOnClickListener {
            binding.thumView.callOnClick()
        }
    }

    fun setData(entity: MADS02AItemEntity, homeTabId: String?, fragment: MainFragment) {
        this.homeTabId = homeTabId

        // Filler entities from an odd item count make the whole card GONE and skip thumbnail and
        // info binding.
        setEmptyView(entity.isEmpty)

        if (!entity.isEmpty) {
            setThumbnail(entity.moduleInfoEntity, entity.itemInfo)
            setItemInfo(entity)
        }
        // Recomputed on each bind, so the bottom padding always matches the current entity's
        // lastRow flag.
        setTopBottomPadding(entity.firstRow, entity.lastRow)

        // Read by sendItemClickGAEvent and the impression methods, which return early or pass
        // nulls before the first bind.
        this.entity = entity
        binding.item.setViewModel(BaseModuleViewModel(entity))
    }

    private fun setEmptyView(empty: Boolean) {
        if (empty) {
            binding.root.visibility = GONE
        } else {
            binding.root.visibility = VISIBLE
        }
    }

    private fun setThumbnail(
        moduleInfoEntity: ModuleBaseInfoEntity?,
        itemInfo: ItemInfoEntity?
    ) {
        itemInfo?.let {
            binding.thumView.setData(
                moduleInfoEntity,
                itemInfo,
                object : AdultAuthenticationView.OnClickListener {
                    override fun onClick() {
                        sendItemClickGAEvent()
                    }
                }
            )
        }
    }

    private fun setItemInfo(entity: MADS02AItemEntity) {
        binding.infoView.setData(entity.itemInfo)
        binding.infoView.setVisibleComponent(
            isVisibleBasicFlag = false,
            isVisibleBroadSchedule = false,
            isVisibleOrderCount = false
        )
    }

    private fun setTopBottomPadding(isFirstRow: Boolean, isLastRow: Boolean) {
        // Only the bottom changes: 0 on the last row, 24dp between rows. Left, right and top keep
        // their current values.
        val paddingBottom = if (isLastRow) {
            0
        } else {
            resources.getDimension(AppResources.dimen.size_24dp).toInt()
        }
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    protected fun setLeftRightPadding(@DimenRes leftDimen: Int, @DimenRes rightDimen: Int) {
        val paddingLeft = resources.getDimension(leftDimen).toInt()
        val paddingRight = resources.getDimension(rightDimen).toInt()
        // Zeroes top and bottom, so it is called during construction, before setData sets the
        // bottom padding.
        setPadding(paddingLeft, 0, paddingRight, 0)
    }

    private fun sendItemClickGAEvent() {
        val entity = this.entity ?: return
        val itemInfoEntity = entity.itemInfo ?: return
        LogMADS02A().sendItemClickGA(
            homeTabId ?: "",
            entity,
            itemInfoEntity,
            entity.position + 1
        )
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.moduleInfoEntity)
            .setHomeTabCode(homeTabId)
            .setRecommendModelId(entity?.recomModelId)
            .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        val itemInfoBuilder: ImpItemInfoBuilder = builder.setItemInfoEntity(entity?.itemInfo)
            .setItemIndex((entity?.position?.plus(1)).toString())

        // Only items carrying ad info are flagged as advertisements, with their decision value and
        // impression trackers.
        entity?.itemInfo?.adInfo?.let {
            itemInfoBuilder.setAdvertisementInfo(true, it.decisionValue, it.impTrackers)
        }

        return itemInfoBuilder.build()
    }
}
