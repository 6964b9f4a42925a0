/*
 * Shows one recommended item as a review badge, thumbnail and item info, and supplies the
 * impression data for that item. setData hides the whole view when the UI model has no item info.
 * Otherwise it stores the item, module info, tab id and indices in fields. getItemInfo and
 * getModuleInfo read those fields to build impression records, and the click handlers read them to
 * open the item page or its review tab and to send click logs. A call with no item only hides the
 * view and leaves the fields from any earlier call as they were.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.view.component.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ReviewUnitBinding
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.ItemReviewType
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.RecommendSearchItemUiModel
import com.velbenor.log.module.hometab.mvod09.LogMRNK11A

class MRNK11ReviewView : ConstraintLayout, ImpModuleTarget {
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mrnk11_review, this, true)
        logMRNK11A = LogMRNK11A()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mrnk11_review, this, true)
        logMRNK11A = LogMRNK11A()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mrnk11_review, this, true)
        logMRNK11A = LogMRNK11A()
    }

    /**
     * binding and logMRNK11A are non-null vars with no initializer, so each of the three
     * constructors must assign both.
     */
    private var binding: ReviewUnitBinding
    private var itemInfo: ItemInfoUiModel? = null
    private var logMRNK11A: LogMRNK11A
    private var baseInfo: ModuleBaseInfoUiModel? = null
    private var homeTabId: String? = null
    private var displayType: String? = null
    /**
     * Stays 0 until setData stores a value; logs and impressions always receive it as a string.
     */
    private var itemIndex: Int = 0
    private var contentIndex: String? = null

    /**
     * Shared product-click log, sent from both the thumbnail listener and the info click handler
     * using the fields as they are at click time.
     */
    private fun sendDetailGA() {
        logMRNK11A.clickProductItem(homeTabId, baseInfo, itemInfo, contentIndex, itemIndex.toString())
    }

    /**
     * Uses the stored item when present, otherwise a dummy item. Either way it adds the index as
     * text (itemIndex 3 becomes "3") and builds the record.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return (itemInfo?.let {
            builder.setItemInfo(it)
        }
            ?: run {
                builder.setDummyItemInfo()
            })
            .setItemIndex(itemIndex.toString())
            .build()
    }

    /**
     * Before any setData with an item, baseInfo and homeTabId are still null when passed to the
     * builder.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(baseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }


    fun setData(uiModel: RecommendSearchItemUiModel,
                baseInfo: ModuleBaseInfoUiModel?,
                homeTabId: String?,
                contentIndex: String?,
                itemIndex: Int) {
        val itemInfo = uiModel.itemInfo

        // A missing item only hides the root view; nothing is bound and no click listeners are
        // set.
        if (itemInfo == null) {
            binding.root.visibility = View.GONE
        } else {
            this.itemInfo = itemInfo
            binding.root.visibility = View.VISIBLE
            this.baseInfo = baseInfo
            this.homeTabId = homeTabId
            this.itemIndex = itemIndex
            this.contentIndex =  contentIndex
            this.displayType = uiModel.displayType

            binding.iconText.setData(uiModel.displayType)
            binding.iconText.setText(uiModel.displayReviewCnts)

            // This listener only sends the product-click log; no navigation is started from this
            // code.
            binding.thumb.setUiData(baseInfo, itemInfo, false, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    sendDetailGA()
                }
            })

            binding.info.setOnClickListener {
                // this.itemInfo was set non-null earlier in this branch and is read at click time,
                // so a later setData with another item opens that item's link.
                NavigationUtil.gotoWebViewActivity(context, this.itemInfo!!.itemBaseInfo?.itemLink)
                sendDetailGA()
            }
            binding.info.setData(this.itemInfo)
            binding.info.setVisibleComponent(
                isVisibleItemName = false,
                isVisibleOrderCount = false,
                isVisibleReview = false,
                isVisibleBasicFlag = false,
            )
            // Review type decides the query: with displayType equal to the AI type, a link L opens
            // "L&tab=ReviewTab&review=ai". Otherwise, with reviewNo 12, it opens
            // "L&tab=ReviewTab&review=12".
            binding.iconText.setOnClickListener {
                val itemLink = this.itemInfo?.itemBaseInfo?.itemLink
                if (displayType == ItemReviewType.AI.type) {
                    NavigationUtil.gotoWebViewActivity(
                        context,
                        "$itemLink&tab=ReviewTab&review=ai"
                    )
                } else {
                    NavigationUtil.gotoWebViewActivity(
                        context,
                        "$itemLink&tab=ReviewTab&review=${uiModel.reviewNo}"
                    )
                }

                // homeTabId, baseInfo, contentIndex and itemIndex here are the parameters captured
                // from this setData call, while itemInfo is read from the field.
                logMRNK11A.clickReview(
                    homeTabId = homeTabId,
                    moduleBaseInfoUiModel = baseInfo,
                    itemInfo = this.itemInfo,
                    contentSeq = contentIndex,
                    itemIndex = itemIndex.toString()
                )
            }
        }
    }
}
