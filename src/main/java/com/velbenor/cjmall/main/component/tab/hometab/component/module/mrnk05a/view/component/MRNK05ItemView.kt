/*
 * Draws one ranked product card for the MRNK05 list and reports impression data for it. setData
 * stores the entity and tab id, then fills the thumbnail, product info and rank text from the
 * entity's itemInfo. The four impression getters later build their payloads from those stored
 * fields, so they reflect whichever item was bound last.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.view.component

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
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.entity.MRNK05ItemEntity

import app.databinding.ModuleProductThumContentBinding

class MRNK05ItemView : ConstraintLayout, ImpModuleTarget, ImpAmplitudeTarget {
    /**
     * Inflated from module_mrnk05_item_view and attached to this layout by every constructor, so
     * it exists before any other call.
     */
    private val binding: ModuleProductThumContentBinding
    private var entity: MRNK05ItemEntity?= null
    private var homeTabId: String? = null

    constructor(context: Context): super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mrnk05_item_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mrnk05_item_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mrnk05_item_view, this, true)
    }

    fun setData(data: MRNK05ItemEntity, homeTabId: String?) {
        this.entity = data
        this.homeTabId = homeTabId
        // With no itemInfo nothing in the view is touched, so a recycled card keeps what an
        // earlier bind drew while entity and homeTabId already point at the new item.
        data.itemInfo?.let {
            // A tap on the thumbnail runs the entity's clickCallBack, if one is set.
            binding.thumView.setData(data.baseInfoEntity, it, object: AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    data.clickCallBack?.invoke()
                }
            })
            binding.thumView.shortsTagView.visibility = View.GONE

            // 2 dp converted to pixels; the first four of the eight values get this radius and the
            // last four stay 0.
            val leftTopRightTopRadius = ConvertUtil.dpToPixel(this.context, 2).toFloat()
            binding.thumView.setThumbViewRadii(floatArrayOf(
                leftTopRightTopRadius,
                leftTopRightTopRadius,
                leftTopRightTopRadius,
                leftTopRightTopRadius,
                0f,
                0f,
                0f,
                0f))

            binding.productInfoView.setData(it)
            binding.productInfoView.setVisibleComponent(null, null,
                null, null, null,
                false, false, false)
            binding.rankText.text = data.rank
            // A tap anywhere on the card goes to the thumbnail's own click listener through
            // callOnClick.
            binding.root.setOnClickListener {
                binding.thumView.callOnClick()
            }
        }
    }

    /**
     * Before any setData, both entity and homeTabId are null and reach the builder as null.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.baseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Content sequence comes from categoryFrontDpSeq here, while getContentsInfo uses itemIndex
     * for it.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder.setItemInfoEntity(entity?.itemInfo)
            .setListTabInfo(entity?.categoryId, entity?.categoryName)
            .setItemIndex(entity?.itemIndex)
            .setContentSequence(entity?.categoryFrontDpSeq)
            .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(entity?.baseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Unlike the other getters, this one is declared non-null, so the builder's build must return
     * a value.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setItemInfoEntity(entity?.itemInfo)
            .setFilterInfo(entity?.categoryId, entity?.categoryName)
            .setContentSequence(entity?.itemIndex)
            .build()
    }

}
