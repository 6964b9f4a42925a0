/*
 * Wraps ProductInfoView03 for the live show, hiding the review part on every data bind. As an
 * ImpModuleTarget, it answers impression builders with the item, its position, the module info and
 * the home tab code saved by the four-argument setData. Only that setData stores impression data;
 * the one-argument form just binds the view.
 */
package com.velbenor.cjmall.main.component.module.component.liveshow.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03

class LiveShowProductInfoView03 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProductInfoView03(
    context,
    attrs,
    defStyleAttr
),
    ImpModuleTarget {

    // 노출정보 생성시 필요한 정보 value
    private var itemIndex: Int = 0
    /**
     * These and itemIndex are set only by the four-argument setData and read only by the
     * impression getters.
     */
    private var moduleBaseInfo: ModuleBaseInfoEntity? = null
    private var homeTabId: String? = null
    private var itemInfo: ItemInfoEntity? = null

    /**
     * Fills the parent in both directions, using LinearLayout parameters.
     */
    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // A missing item still yields an impression record built from dummy item info; the
        // position is sent 1-based, so index 0 goes out as "1".
        return if (itemInfo == null) {
            builder.setDummyItemInfo()
        } else {
            builder.setItemInfoEntity(itemInfo)
        }
            .setItemIndex((itemIndex + 1).toString())
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }
    fun setData(itemIndex: Int,itemInfo: ItemInfoEntity?, moduleBaseInfo: ModuleBaseInfoEntity?, homeTabId: String?) {
        this.itemIndex = itemIndex
        this.moduleBaseInfo = moduleBaseInfo
        this.homeTabId = homeTabId
        this.itemInfo = itemInfo
        // Binds the view after the impression fields are saved.
        setData(itemInfo)
    }

    override fun setData(info: ItemInfoEntity?) {
        // The review part is hidden after the parent binds, so this setting is the last one
        // applied.
        super.setData(info)
        setVisibleComponent(
            isVisibleReview = false
        )
    }

}
