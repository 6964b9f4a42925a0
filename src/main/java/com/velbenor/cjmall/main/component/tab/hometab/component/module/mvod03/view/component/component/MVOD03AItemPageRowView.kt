/*
 * Lays out two item slots stacked in one page row and fills them. Both slots receive the same
 * module entity and tab id, and each receives its own item and sequence number. The view fills its
 * parent in both directions.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod03.view.component.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod03.MVOD03ItemListEntity

import app.databinding.Mvod03aItemPageRowBinding

internal class MVOD03AItemPageRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = -1) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this
     * ConstraintLayout; the binding exposes the firstRow and secondRow slots used by setData.
     */
    private val binding = DataBindingUtil.inflate<Mvod03aItemPageRowBinding>(LayoutInflater.from(context), AppResources.layout.view_mvod03a_item_page_row, this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun setData(
        mvod03ItemEntity: MVOD03ItemListEntity?,
        firstItem: ItemInfoEntity?,
        firstItemSeq: Int,
        secondItem: ItemInfoEntity?,
        secondItemSeq: Int,
        homeTabId: String?
    ) {
        binding.firstRow.setData(mvod03ItemEntity, firstItem, firstItemSeq, homeTabId)
        // secondItem is null for the last row of an odd-length list; it is passed on unchanged,
        // and no check is made here.
        binding.secondRow.setData(mvod03ItemEntity, secondItem, secondItemSeq, homeTabId)
    }
}
