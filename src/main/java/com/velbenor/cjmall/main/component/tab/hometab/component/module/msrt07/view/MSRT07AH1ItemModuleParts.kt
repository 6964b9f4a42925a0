/*
 * Renders one product row of the MSRT07A module: a media thumbnail, a product info block, a
 * separator and a second info view. setData is the single entry point: it stores the entity,
 * builds a fresh LogMSRT07A, and then fills the thumbnail, the info block and the separator in
 * turn. The thumbnail's click listener reads the stored entity only when the click happens, so a
 * click always logs against the latest bound data. Taps on the info block are forwarded to the
 * thumbnail, so both areas share one click path.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt07.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt07.MSRT07AItemEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.log.module.hometab.msrt07.LogMSRT07A

import app.databinding.ProductItemBinding18

class MSRT07AH1ItemModuleParts @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1, mediaType: MediaViewStub.MediaType? = null
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The layout is inflated and attached to this view at construction, so every binding field
     * exists before init runs.
     */
    private val binding: ProductItemBinding18 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.module_msrt07a_h1_item,
        this,
        true
    )

    private var entity: MSRT07AItemEntity? = null
    private var logGA: LogMSRT07A? = null

    init {
        // A tap on the info area fires the thumbnail's click, which sends the same click log as a
        // tap on the thumbnail itself.
        binding.productInfo.setOnClickListener {
            binding.productThum.performClick()
        }

        binding.productThum.setMediaType(mediaType)
    }

    constructor(context: Context, mediaType: MediaViewStub.MediaType) : this(
        context,
        null,
        -1,
        mediaType
    )

    private fun setBottomSpace(isLastItem: Boolean) {
        // The separator is hidden only on the last item; a null entity counts as not last, so the
        // separator shows.
        binding.separator.visibility = isLastItem.not().let {
            if (it) View.VISIBLE else View.GONE
        }
    }

    private fun setItemInfo(itemInfoEntity: ItemInfoEntity?) {
        binding.productInfo.setData(itemInfoEntity)
        binding.productInfo.setVisibleComponent()

        if (itemInfoEntity != null) {
            binding.productKbf.visibility = View.VISIBLE
            // When register returns true, the thumbnail's shorts tag is hidden; when it returns
            // false, the tag keeps its current visibility.
            if (binding.productKbf.register(itemInfoEntity)) {
                binding.productThum.shortsTagView?.visibility = View.GONE
            }
        } else {
            binding.productKbf.visibility = View.GONE
        }
    }

    private fun setItemThumbnail(moduleBaseInfo: ModuleBaseInfoEntity?, itemInfoEntity: ItemInfoEntity?) {
        // With no item info the thumbnail is not bound at all, and it keeps whatever it showed
        // before.
        itemInfoEntity?.let {
            binding.productThum.setData(moduleBaseInfo, it,
                object : AdultAuthenticationView.OnClickListener {
                    override fun onClick() {
                        // Indexes are logged one-based, and a missing index logs as 0: tabIndex 2
                        // is sent as 3, and a null tabIndex becomes -1 + 1 = 0.
                        logGA?.sendH1ItemClickEvent(
                            entity?.tabName ?: "",
                            (entity?.tabIndex ?: -1) + 1,
                            (entity?.itemIndex ?: -1) + 1,
                            itemInfoEntity
                        )
                    }
                })
        }
    }

    /**
     * The entity must be stored before the thumbnail is bound, because the click listener reads
     * it.
     */
    fun setData(entity: MSRT07AItemEntity?, homeTabId: String?) {
        this.entity = entity
        logGA = LogMSRT07A(entity?.moduleBaseInfo, homeTabId)
        setItemThumbnail(entity?.moduleBaseInfo, entity?.itemInfo)
        setItemInfo(entity?.itemInfo)
        setBottomSpace(entity?.lastItem ?: false)
    }
}
