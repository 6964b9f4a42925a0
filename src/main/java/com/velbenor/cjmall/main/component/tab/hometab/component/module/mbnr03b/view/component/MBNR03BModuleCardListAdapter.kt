/*
 * Shows a module's cards as a mixed list, using a card-style row when an item has a cardTpCd and
 * an image-style row when it does not. setData stores the module and tab id, replaces the item
 * list and triggers a full refresh. Each bind passes the module's base info, the item, the tab id
 * and a 1-based position to the matching row view. getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree on the null test of cardTpCd so each holder receives the row view it
 * expects.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03b.view.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03BContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03BEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03b.view.component.component.MBNR03BCardRowView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03b.view.component.component.MBNR03BImageRowView

/**
 * Module Card List Adapter
 */
class MBNR03BModuleCardListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        const val CARD = 0 // 카드이미지
        const val IMAGE = 1 // 이미지
    }

    val itemList = ArrayList<MBNR03BContentEntity>()
    /**
     * Null until setData runs; its moduleBaseInfo is forwarded to every row on bind.
     */
    private var mbnr03BEntity: MBNR03BEntity? = null
    private var homeTabId: String? = null

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The type depends only on whether cardTpCd is null, so any non-null code, even an empty
     * string, gives a CARD row.
     */
    override fun getItemViewType(position: Int): Int {

        return when (itemList[position].cardTpCd) {
            null -> {
                IMAGE
            }
            else -> {
                CARD
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Repeats the null test from getItemViewType so the safe cast succeeds; a holder of the
        // other type would be silently left unbound. position + 1 makes positions 1-based, so
        // index 0 is bound as 1.
        when (itemList[position].cardTpCd) {
            null -> {
                (holder as? MBNR03BModuleImageListViewHolder)?.bind(mbnr03BEntity?.moduleBaseInfo, itemList[position], homeTabId, position + 1)
            }
            else -> {
                (holder as? MBNR03BModuleCardListViewHolder)?.bind(mbnr03BEntity?.moduleBaseInfo, itemList[position], homeTabId, position + 1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CARD -> {
                MBNR03BModuleCardListViewHolder(MBNR03BCardRowView(parent.context))// 카드
            }
            IMAGE -> {
                MBNR03BModuleImageListViewHolder(MBNR03BImageRowView(parent.context))// 이미지
            }
            else -> {
                // Unknown view types fall back to a card row.
                MBNR03BModuleCardListViewHolder(MBNR03BCardRowView(parent.context))
            }
        }
    }

    /**
     * 모듈 Card 데이터 설정
     */
    fun setData(
        moduleEntity: MBNR03BEntity?,
        tabId: String?
    ) {
        mbnr03BEntity = moduleEntity
        homeTabId = tabId
        // Clearing first makes repeated calls replace the list instead of appending; a null module
        // or null cardImageList leaves it empty.
        itemList.clear()
        moduleEntity?.cardImageList?.let { br03AContentEntityList ->
            itemList.addAll(br03AContentEntityList)
        }
        // Rebinds every row, because the whole list may have changed.
        notifyDataSetChanged()
    }

    /**
     * Holders keep no state of their own and forward the bind to their row view.
     */
    class MBNR03BModuleCardListViewHolder(val view: MBNR03BCardRowView) : RecyclerView.ViewHolder(view) {
        fun bind(moduleEntity: ModuleBaseInfoEntity?, entity: MBNR03BContentEntity, tabId: String?, position: Int) {
            view.setData(moduleEntity, entity, tabId, position)
        }
    }

    class MBNR03BModuleImageListViewHolder(val view: MBNR03BImageRowView) : RecyclerView.ViewHolder(view) {
        fun bind(moduleEntity: ModuleBaseInfoEntity?, entity: MBNR03BContentEntity, tabId: String?, position: Int) {
            view.setData(moduleEntity, entity, tabId, position)
        }
    }
}
