/*
 * Top-level TV module model that expands its first contents tuple into a flat list of row models
 * for display. splitToRowView puts the rows between a top and a bottom blank model. For each
 * tvList entry, split adds live rows, related-product rows, and product rows for previous and next
 * broadcasts. Every row subclass gets the same homeTabId, module tuple and contents list, so each
 * reports the same dpCateModuleId while overriding getModuleType. isDMTV01 picks out the live and
 * product row types by that module type string.
 */
package com.velbenor.cjmall.module.model.tv.rep

import android.text.TextUtils
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.tv.rep.item.broadcast.TvRepListItem

open class TvRepModel(
        val homeTabId: String,
        apiTupleModel: ModuleApiTuple,
        contentsApiTupleList: ArrayList<ContentsApiTuple>
) : BaseModuleModel<TvRepModel.ModuleApiTuple, TvRepModel.ContentsApiTuple>(), ModuleModel {

    /**
     * These properties belong to the base class, so they are assigned here instead of being
     * declared as constructor vals; rows built by split receive these same references.
     */
    init {
        this.moduleApiTuple = apiTupleModel
        this.contApiTupleList = contentsApiTupleList
    }

    override fun getModuleType(): String? = "DMTV01A"

    override fun getDpModuleId(): String?
        = moduleApiTuple?.dpCateModuleId

    enum class BroadTime {
        PREV, NEXT
    }

    companion object {
        const val LIVE: String = "LIVE"
        const val PLUS: String = "PLUS"
    }

    /**
     * True only for TvRepLiveModel and TvRepProductModel; the base DMTV01A model and the
     * related-product row return false.
     */
    fun isDMTV01(): Boolean {
        return listOf("DMTV01_TV_REP_LIVE_MODULE", "DMTV01_TV_REP_PRODUCT_MODULE").contains(moduleType)
    }

    class ModuleApiTuple: BaseModuleApiTupleModel() {

    }

    class ContentsApiTuple : BaseContApiTupleModel() {

        var tvList: List<TvRepListItem>? = emptyList()

    }

    fun splitToRowView(): List<ModuleModel> {

        val models = mutableListOf<ModuleModel>()

        // Only the first contents tuple is read; with no tuple the result is empty, without even
        // the blank rows.
        val item = contApiTupleList.getOrNull(0) ?: return models

        models.add(TopBlankModel(moduleApiTuple))

        // A null tvList still yields just the top and bottom blank rows.
        item.tvList?.let {

            for ((index, broadcast) in it.withIndex()) {
                // Row numbers passed to split are 1-based.
                models.addAll(split(index + 1, broadcast))
            }

        }

        models.add(BottomBlankModel(moduleApiTuple))

        return models
    }

    /**
     * Builds rows for one tvList entry in a fixed order: live and related rows from current, then
     * at most one PREV product, then up to two NEXT products. An entry with no broadType
     * contributes nothing.
     */
    private fun split(index: Int, broadcast: TvRepListItem): List<TvRepModel> {

        val split = mutableListOf<TvRepModel>()

        val broadType = broadcast.broadType ?: return emptyList()

        broadcast.current?.let {

            for ((position, liveBroadcast) in it.withIndex()) {

                // LIVE keeps only the first current broadcast and PLUS the first two; any other
                // broadType keeps all of them.
                if ((TextUtils.equals(broadType, LIVE) && position >= 1) || ((TextUtils.equals(broadType,
                                PLUS) && position >= 2)))
                    break

                split.add(TvRepLiveModel(
                    homeTabId,
                    moduleApiTuple!!,
                    contApiTupleList,
                    liveBroadcast,
                    broadType
                ))

                // A related row is added only when at least one item matches this broadcast's
                // pgmCd.
                val relatedItemList = broadcast.currentRelItem
                    ?.filter { TextUtils.equals(it.pgmCd, liveBroadcast.pgmCd) }

                if (!relatedItemList.isNullOrEmpty()) {

                    split.add(TvRepLiveRelatedProductModel(
                        homeTabId,
                        moduleApiTuple!!,
                        contApiTupleList,
                        relatedItemList,
                        broadType,
                        (index + position).toString()
                    ))
                }

            }

        }

        // Ensures that only the earliest product row added gets isFirstProduct.
        var isFirst = true

        broadcast.prev?.let {

            // Only the first prev entry is used; it becomes the first product row.
            if (it.isNotEmpty()) {
                split.add(TvRepProductModel(
                    homeTabId,
                    moduleApiTuple!!,
                    contApiTupleList,
                    it[0],
                    broadType,
                    BroadTime.PREV
                ))
                (split.last() as TvRepProductModel).isFirstProduct = true

                isFirst = false
            }

        }

        broadcast.next?.let {

            // This index shadows the row number and counts NEXT entries, so at most two are added.
            for ((index, nextBroadcast) in it.withIndex()) {

                if(index >= 2)
                    break

                split.add(TvRepProductModel(
                    homeTabId,
                    moduleApiTuple!!,
                    contApiTupleList,
                    nextBroadcast,
                    broadType,
                    BroadTime.NEXT
                ))

                if (isFirst) {
                    (split.last() as TvRepProductModel).isFirstProduct = true
                    isFirst = false
                }

            }

        }

        // isLastProduct is set only when the final row is a product row; an entry with no product
        // rows has nothing marked last.
        val last = split.lastOrNull()

        if (last is TvRepProductModel) {
            last.isLastProduct = true
        }

        return split

    }

}
