/*
 * Shows one product card in a horizontal row. It sizes its container from how many items the
 * content holds, binds the thumbnail and info views, and answers impression queries from
 * analytics. setData checks its inputs, stores them in the fields and then calls setItemInfo. The
 * four impression methods read those stored fields later, so before a successful setData they pass
 * nulls and the index "0". A tap on the info area is passed on to the thumbnail.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni03.view.component.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.AppResources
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
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni03.MBNI03AContentEntity
import com.velbenor.log.module.hometab.mbni03.LogMBNI03A
import app.databinding.Mbni03aProductViewBinding
import app.date.TextFormatter

class MBNI03AProductRowView : ConstraintLayout, ImpModuleTarget, ImpAmplitudeTarget {
    val binding: Mbni03aProductViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.view_mbni03a_product_view, this, true)

    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var homeTabId: String? = null

    private var entity: MBNI03AContentEntity? = null
    private var itemInfoEntity: ItemInfoEntity? = null
    private var position: Int? = null

    /**
     * Horizontal space taken off the device width when the content has exactly one item.
     */
    private val marginSpacing = TextFormatter.dpToPx(context, 66)
    /**
     * With two or more items each card takes this share of the device width. For example, a 1080
     * px screen gives (1080 * 0.6625).toInt() = 715 px.
     */
    private val itemWidthRatio = 0.6625f

    init {
        // Width is WRAP_CONTENT, so the container width chosen in setData sets how wide this card
        // is in the row.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // The info area has no click handling of its own and reuses whatever the thumbnail does
        // when clicked.
        binding.infoItem1.setOnClickListener {
            binding.productThumb.callOnClick()
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    fun setData(
            entity: MBNI03AContentEntity?,
            moduleBaseInfoEntity: ModuleBaseInfoEntity?,
            homeTabId: String?,
            itemInfoEntity: ItemInfoEntity?,
            position: Int
      ) {
          // A null argument returns before any field is written, so the view keeps its previous
          // binding and impression data.
          if (moduleBaseInfoEntity == null) return
          if (entity == null) return
          if (itemInfoEntity == null) return

          // The width depends on the size of the whole content list, not on this card's own item.
          // A null or empty list returns without storing anything, so the card stays unbound.
          when(entity.itemInfoList?.size ?: 0) {
              0 -> {
                  return
              }
              1 -> {
                  // One item fills the screen less the margin, e.g. 1080 px minus 66 dp converted
                  // to pixels.
                  binding.container.layoutParams.width = (CommonSharedPreference.getDeviceWidth(context) - marginSpacing)
              }
              else -> {
                  binding.container.layoutParams.width = (CommonSharedPreference.getDeviceWidth(context) * itemWidthRatio).toInt()
              }
          }

          // Fields are stored only after every check passes, so impression data always matches a
          // card that was actually bound.
          this.moduleBaseInfoEntity = moduleBaseInfoEntity
          this.entity = entity
          this.itemInfoEntity = itemInfoEntity
          this.homeTabId = homeTabId
          this.position = position

        setItemInfo(itemInfoEntity, moduleBaseInfoEntity, position)
    }

    /**
     * Callable on its own without updating the fields. The click log then takes entity and
     * homeTabId from the fields at click time, but the item, module info and position from these
     * arguments.
     */
    fun setItemInfo(itemInfoEntity: ItemInfoEntity, moduleBaseInfoEntity: ModuleBaseInfoEntity, position: Int) {
        binding.productThumb.setData(moduleBaseInfoEntity, itemInfoEntity, object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                LogMBNI03A().sendProductClickGA(moduleBaseInfoEntity, entity, itemInfoEntity, homeTabId, position)
            }
        })
        binding.infoItem1.setData(itemInfoEntity)
        // Every part that has a flag here is hidden, so the info view shows only what these flags
        // leave out.
        binding.infoItem1.setVisibleComponent(isVisibleItemName = false, isVisibleBasicFlag = false, isVisibleAttributeFlag = false, isVisibleSalePrice = false, isVisibleRate = false, isVisibleBenefitFlag = false, isVisibleReview = false, isVisibleOrderCount = false)
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(moduleBaseInfoEntity)
                .setHomeTabCode(homeTabId)
                .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // A position that was never stored is reported as index "0".
        return builder.setItemInfoEntity(itemInfoEntity)
                .setItemIndex(position?.toString() ?: "0")
                .setContentSequence(entity?.frontDpSeq?.toString())
                .setContentLinkInfo(entity?.linkVal, entity?.linkMatrNm, entity?.linkTpCd)
                .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(moduleBaseInfoEntity)
                .setHomeTabCode(homeTabId)
                .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setItemInfoEntity(itemInfoEntity)
                .setContentSequence(entity?.frontDpSeq?.toString(), position?.toString() ?: "0")
                .build()
    }
}
