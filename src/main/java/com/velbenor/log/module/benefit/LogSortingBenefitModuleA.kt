/*
 * Reports GA module events for a sorting-benefit module, tagged with the home tab code given at
 * construction. sendChangedTabPosGA takes the chosen tab from the module's content list by
 * position. sendMovedPageGA works from one sub-category tuple. It sends the page-move event tag
 * and then an ecommerce event on the same model.
 */
package com.velbenor.log.module.benefit

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.module.model.benefit.SortingBenefitProductModel
import com.velbenor.cjmall.module.model.benefit.SortingBenefitProductModel.SubCateContTuple

class LogSortingBenefitModuleA(private val homeTabCd: String?) {
    /**
     * position must be a valid index into data.contApiTupleList. Otherwise the first list access
     * throws before anything is sent. The same entry supplies the display sequence, the seq and
     * the tab name.
     */
    fun sendChangedTabPosGA(
        data: SortingBenefitProductModel,
        position: Int
    ) {
        GAModuleModel()
            .setModuleEventTagData(
                data.moduleApiTuple,
                homeTabCd,
                data.contApiTupleList[position].contDpSeq.toString(),
                data.contApiTupleList[position].dpSeq, null
            )
            .sendModuleEventTag(
                String.format("탭|%s", data.contApiTupleList[position].contVal),
                null,
                "클릭", null, null
            )
    }

    fun sendMovedPageGA(data: SubCateContTuple) {

        // Kept in a local because the same instance is needed for convertSeqFormat inside the
        // chain and for the ecommerce send that follows it.
        val gaModuleModel = GAModuleModel()

        gaModuleModel
            .setModuleEventTagData(
                data.moduleApiTuple,
                homeTabCd,
                data.contDpSeq.toString(),
                data.seq7depth,
                null
            )
            .setGALinkTpNItemInfo(
                data.itemTpCd?.code ?: "",
                data.itemCd,
                data.itemInfo?.itemPriceInfo?.getItemName(true)
            )
            .addDimensions(
                GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106,
                gaModuleModel.convertSeqFormat(data.index.toString())
            )
            .sendModuleEventTag(
                String.format("탭|%s", data.tabName),
                "상품",
                "페이지이동", null, null
            )

        // Runs after the event tag, on the model already filled by the chain above.
        gaModuleModel.sendModuleEcommerce(homeTabCd, data.itemInfo)
    }
}
