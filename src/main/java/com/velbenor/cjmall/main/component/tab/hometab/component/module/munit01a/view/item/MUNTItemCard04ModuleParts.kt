/*
 * Shows one product card from a home-tab unit and reports its views and clicks. setData takes the
 * unit's first content and that content's first item, binds the thumbnail and item views, and sets
 * the bottom padding. It also keeps the unit, the content and the item in fields. Both click paths
 * go through sendMovePage, which saves the item's schedule info and sends a move-page log. The
 * four impression getters build their data from the same three fields, so they describe whatever
 * setData stored last.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item

import util.ViewPaddingUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ModuleMuntItem04UnitBinding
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
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemCard04UnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemUnitContentEntity
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.munt.LogMUNT01A

/**
 * Implements the impression target interfaces, so the card supplies module, item and Amplitude
 * data for impression logging.
 */
class MUNTItemCard04ModuleParts : BaseMUNTItemCardModuleView,
    ModuleLifeCycleCallBack,
    ImpModuleTarget,
    ImpAmplitudeTarget {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The layout is inflated and attached to this view during construction, so binding's child
     * views exist before setData is first called.
     */
    val binding: ModuleMuntItem04UnitBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.module_munt_item_04_unit,
            this,
            true
        )

    var homeTabId: String? = null
    var entity: MUNTItemCard04UnitEntity? = null
    private var content: MUNTItemUnitContentEntity? = null
    private var itemContent: ItemInfoEntity? = null

    /**
     * Derived on each read from the current item, so it is null until setData has found an item.
     */
    private val scheduleInfo: ScheduleInfoEntity?
        get() = itemContent?.scheduleInfo

    /**
     * Saves the schedule info to shared preferences first, then sends the log with the unit's
     * sequence, content group and recommend-model values.
     */
    private fun sendMovePage() {
        val scheduleInfo = this.scheduleInfo
        CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
        LogMUNT01A(entity?.moduleBaseInfo, homeTabId)
            .setFrontSeq(
                entity?.unitSeq,
                content?.frontDpSeq)
            .setContentsGroupInfo(entity?.contentSeq)
            .setRecommendModel(
                itemContent?.recomModel?.dataSource,
                itemContent?.recomModel?.recomModelId
            )
            .sendItemUnitMovePage(
                itemContent,
                scheduleInfo,
                entity?.moduleType
            )
    }

    /**
     * A null model, or a unit with no first content or no first item, hides the card and stops. In
     * the second case entity has already been replaced, while content and itemContent are the
     * fresh, possibly null, lookups.
     */
    fun setData(model: MUNTItemCard04UnitEntity?, homeTabId: String?) {
        if (model == null) {
            binding.root.visibility = View.GONE
            return
        }
        entity = model
        content = model.contentList?.getOrNull(0)
        itemContent = content?.itemInfoList?.getOrNull(0)

        if (content == null || itemContent == null) {
            binding.root.visibility = View.GONE
            return
        }

        binding.root.visibility = View.VISIBLE
        this.homeTabId = homeTabId

        // The thumbnail's click listener is the one place that calls sendMovePage.
        binding.thumbnailView.setData(model.moduleBaseInfo, itemContent!!, object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                sendMovePage()
            }
        })
        setKBF(binding.viewKbf, binding.thumbnailView, content, itemContent!!)

        binding.itemView.setData(itemContent)
        // A tap on the item area replays the thumbnail's click, so it logs and navigates in the
        // same way.
        binding.itemView.setOnClickListener {
            binding.thumbnailView.callOnClick()
        }

        setVisibleArea(binding.itemView, content, itemContent!!)

        // When the unit is the module's last content, the shared last-module padding is used.
        // Otherwise the padding is 24dp for the last content and 16dp for any other.
        if (entity != null && entity?.isContentLast == true) {
            setLastModuleContentBottomPadding(binding.container, entity)
        } else {
            val bottomMargin =
                context.resources.getDimension(
                    if (content?.isLast == true) R.dimen.size_24dp else R.dimen.size_16dp
                )
                .toInt()
            ViewPaddingUtil.setBottomPadding(binding.container, bottomMargin)
        }
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume(isParentVisible: Boolean) {
        super.onResume(isParentVisible)
    }

    /**
     * Module-level impression data: the module info, the home tab code and the item's
     * recommend-model id.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .setRecommendModelId(itemContent?.recomModel?.recomModelId)
            .build()
    }

    /**
     * Sequence fields are stored zero-based and reported one-based as strings. For example,
     * frontDpSeq 0 becomes "1", and a null sequence stays null.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder.setItemInfoEntity(itemContent)
            .setItemIndex(
                content?.frontDpSeq?.plus(1)
                    ?.toString())
            .setContentGroupSequence(
                entity?.contentSeq?.plus(1)
                    ?.toString())
            .setContentSequence(
                entity?.unitSeq?.plus(1)
                    ?.toString())
            .setUnitType(entity?.moduleType)
            .setScheduleInfo(scheduleInfo)
            .build()
    }

    /**
     * Passes the same one-based values as getItemInfo, in the order content group, unit, then item
     * index.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setItemInfoEntity(itemContent)
            .setUnitType(entity?.moduleType)
            .setContentSequence(
                entity?.contentSeq?.plus(1)
                    ?.toString(),
                    entity?.unitSeq?.plus(1)
                    ?.toString(),
                    content?.frontDpSeq?.plus(1)
                    ?.toString())
            .build()
    }

    /**
     * Builds the Amplitude view data from the same three values as getModuleInfo.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .setRecommendModelId(itemContent?.recomModel?.recomModelId)
            .build()
    }
}
