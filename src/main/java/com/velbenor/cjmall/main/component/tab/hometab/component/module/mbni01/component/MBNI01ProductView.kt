/*
 * Shows one product card made of a thumbnail view and an info block, and reports its data to
 * impression tracking. setData stores the module, content and item entities plus tab id and
 * position, then fills the child views through setItemInfo. The impression getters read those
 * stored fields later through the builders they are given. Until a setData call passes non-null
 * module, content and item, every stored field is null and the builders receive nulls.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni01.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ViewMbni01ProductViewBinding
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
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni01.MBNI01ContentEntity
import com.velbenor.log.module.hometab.mbni01.LogMBNI01A

/**
 * Implements both impression target interfaces, so tracking code can pull module-level and
 * item-level data from the card.
 */
class MBNI01ProductView : ConstraintLayout,
    ImpModuleTarget,
    ImpAmplitudeTarget {

    /**
     * These five fields change together and only when setData gets non-null module, content and
     * item; a rejected call leaves the previous values in place.
     */
    private var moduleApiTuple: ModuleBaseInfoEntity? = null
    private var contentsApiTuple: MBNI01ContentEntity? = null
    private var itemInfoEntity: ItemInfoEntity? = null
    private var homeTabId: String? = null
    private var itemPosition: Int? = null

    /**
     * Inflated with attachToRoot true, so the layout root becomes a child of this view; as a
     * property initializer declared above init, it is ready before the init block runs.
     */
    val binding: ViewMbni01ProductViewBinding =
        DataBindingUtil.inflate<ViewMbni01ProductViewBinding>(
            LayoutInflater.from(context),
            R.layout.view_mbni01_product_view,
            this,
            true
        )

    init {
        // Clicking the product info is handled like a click on the thumbnail
        binding.infoItem1.setOnClickListener { binding.productThumbView.callOnClick() }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    /**
     * Returns without touching any view if module, content or item is null; homeTabId may be null.
     * For example, the row passes a null item for the second card when its list has one entry, so
     * that card is left unchanged.
     */
    fun setData(contentsApiTuple: MBNI01ContentEntity?,
                moduleApiTuple: ModuleBaseInfoEntity?,
                homeTabId: String?,
                itemInfoEntity: ItemInfoEntity?,
                itemPosition: Int) {

        if (moduleApiTuple == null) return

        if (contentsApiTuple == null) return

        if (itemInfoEntity == null) return

        this.moduleApiTuple = moduleApiTuple
        this.contentsApiTuple = contentsApiTuple
        this.itemInfoEntity = itemInfoEntity
        this.homeTabId = homeTabId
        this.itemPosition = itemPosition
        // Passes the checked non-null locals, not the nullable fields.
        setItemInfo(itemInfoEntity, moduleApiTuple, itemPosition)
    }

    /**
     * Callable on its own, but then the fields are not updated, and the click handler reads
     * contentsApiTuple and homeTabId from those fields rather than from arguments.
     */
    fun setItemInfo(itemInfoEntity: ItemInfoEntity, moduleBaseInfoEntity: ModuleBaseInfoEntity, itemPosition: Int) {

        binding.apply {
            productThumbView.setData(moduleBaseInfoEntity, itemInfoEntity, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    // The item's schedule info is saved to shared preferences before the click is
                    // logged, and the same value is passed to the log.
                    val scheduleInfo = itemInfoEntity.scheduleInfo
                    CommonSharedPreference.setScheduleInfo(context, scheduleInfo)

                    // contentsApiTuple and homeTabId here are the class fields, read when the
                    // click happens, so they reflect the latest accepted setData.
                    LogMBNI01A().sendProductClickGA(moduleBaseInfoEntity,
                            contentsApiTuple,
                            itemInfoEntity,
                            homeTabId,
                            scheduleInfo,
                            itemPosition)
                }
            })
            infoItem1.setData(itemInfoEntity)
            infoItem1.setVisibleComponent(null, null, null, false, null, false, false, false, false, null, null, null)
        }
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(moduleApiTuple).setHomeTabCode(homeTabId).build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // frontDpSeq is turned into a string; with no content stored, the sequence and all three
        // link values are null.
        return builder.setItemInfoEntity(itemInfoEntity)
                .setContentSequence(contentsApiTuple?.frontDpSeq?.toString())
                .setContentLinkInfo(contentsApiTuple?.linkVal, contentsApiTuple?.linkMatrNm, contentsApiTuple?.linkTpCd)
                .setScheduleInfo(itemInfoEntity?.scheduleInfo)
                .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(moduleApiTuple).setHomeTabCode(homeTabId).build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        // The content sequence goes out together with the card position, which the row sets to 1
        // or 2; before setData both are null.
        return builder.setItemInfoEntity(itemInfoEntity)
                .setContentSequence(contentsApiTuple?.frontDpSeq?.toString(), itemPosition?.toString())
                .build()
    }

    fun closeToolTip() {
        binding.infoItem1.closeToolTip()
    }
}
