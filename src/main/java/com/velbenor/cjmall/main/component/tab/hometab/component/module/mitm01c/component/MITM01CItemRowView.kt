/*
 * Draws one product row made of a thumbnail, an info block, a badge and the viewKbf view, and acts
 * as an impression-tracking target. setData first stores the tab id, the index and UI-model copies
 * of the item and module info. It then fills the child views. The two Amplitude getters later read
 * those stored fields. Because the fields are stored before the null checks, impression data
 * follows the latest bind even when drawing is skipped. setBackgroundInfo sets the info block's
 * margins and width separately from setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01c.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil

import app.databinding.MitmcProductRowviewBinding
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01CEntity
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel

class MITM01CItemRowView : ConstraintLayout, ImpAmplitudeTarget {

    /**
     * Every constructor fills this by inflating the same row layout attached to this view.
     */
    val binding : MitmcProductRowviewBinding

    private var itemInfoUiModel: ItemInfoUiModel? = null
    private var baseInfoUiModel: ModuleBaseInfoUiModel? = null
    private var homeTabId: String? = null
    private var itemIndex: String? = null

    constructor(context: Context): super(context) {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rowview_mitmc01_product_rowview, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rowview_mitmc01_product_rowview, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rowview_mitmc01_product_rowview, this, true)
    }

    /**
     * Reads the module info and tab id that setData last stored. Either can be null before the
     * first bind or after a bind that passed null.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(baseInfoUiModel)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * A null index is sent as an empty sequence string.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setItemInfo(itemInfoUiModel)
            .setContentSequence(itemIndex.orEmpty())
            .build()
    }

    /**
     * With the background enabled, the info block gets 6dp left, 5dp right, and 8dp top and bottom
     * margins. Its width becomes 116 − 6 − 5 = 105dp worth of pixels, so block plus margins still
     * fill the 116dp slot. Otherwise it gets only an 8dp top margin and the full 116dp width. A
     * null entity takes the second case.
     */
    fun setBackgroundInfo(entity: MITM01CEntity?) {
        val leftMargin = ConvertUtil.dpToPixel(context, 6)
        val rightMargin = ConvertUtil.dpToPixel(context, 5)
        val topMargin = ConvertUtil.dpToPixel(context, 8)
        val normalWidth = ConvertUtil.dpToPixel(context, 116)

        entity?.let {
            if (it.isBackgroundEnabled()) {
                binding.productInfoView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(
                        /* left = */ leftMargin,
                        /* top = */ topMargin,
                        /* right = */ rightMargin,
                        /* bottom = */ topMargin
                    )
                    width = normalWidth - leftMargin - rightMargin
                }

                // Skips the default layout below.
                return
            }
        }

        // Both cases set all four margins and the width, so a reused row never keeps the other
        // case's layout.
        binding.productInfoView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(
                /* left = */ 0,
                /* top = */ topMargin,
                /* right = */ 0,
                /* bottom = */ 0
            )
            width = normalWidth
        }
    }

    fun setData(
        homeTabId: String? = null,
        itemInfo: ItemInfoEntity?,
        baseInfo: ModuleBaseInfoEntity?,
        itemIndex: String? = null,
        clickCallBack: (() -> Unit)? = null
    ) {
        this.homeTabId = homeTabId
        this.itemIndex = itemIndex
        this.baseInfoUiModel = baseInfo?.toUiModel()
        this.itemInfoUiModel = itemInfo?.toUiModel()

        // Without both item and module info, the child views keep whatever they showed before, and
        // only the stored tracking fields change.
        itemInfo ?: return
        baseInfo ?: return

        // Clicks on the thumbnail's authentication view run clickCallBack, which is how the
        // adapter's click analytics are reached.
        binding.productThumbView.setData(
            moduleInfo = baseInfo,
            itemInfo = itemInfo,
            listener = object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    clickCallBack?.invoke()
                }
            }
        )
        binding.productInfoView.setData(itemInfo)

        // A click anywhere on the row is passed to the thumbnail's own click handler.
        binding.root.setOnClickListener { binding.productThumbView.callOnClick() }

        // The badge's view model gets a small ModuleModel that exposes this module's id as text
        // and its type code.
        binding.productBadgeView.setViewModel(BaseModuleViewModel(object : ModuleModel {
            override fun getDpModuleId(): String? {
                // If converting the id throws, the stack trace is printed and the id is reported
                // as null.
                return try {
                    baseInfo.modulId?.toString()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    null
                }
            }

            override fun getModuleType(): String {
                // A missing type code is reported as an empty string.
                return baseInfo.modulTpCd ?: ""
            }
        }))

        // This row always hides the benefit flag, the review and the order count.
        binding.productInfoView.setVisibleComponent(
            isVisibleBenefitFlag = false,
            isVisibleReview = false,
            isVisibleOrderCount = false
        )

        // When viewKbf registers this item and returns true, the thumbnail's shorts tag is hidden.
        if (binding.viewKbf.register(itemInfo)) {
            binding.productThumbView.shortsTagView.visibility = View.GONE
        }
    }
}
