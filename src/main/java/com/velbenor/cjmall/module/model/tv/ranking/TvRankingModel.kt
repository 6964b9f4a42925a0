/*
 * Turns one DMTV04A ranking module into a flat list of row models for display. The constructor
 * stores the module tuple and the contents list, and takes the first contents tuple as contents.
 * From that tuple, splitToRowView reads two optional rankings, notification best and order best.
 * For each non-empty ranking it adds a tab category, a subtitle entity and one
 * TvRankingProductModel per item, then wraps them with title, top blank, tab and bottom blank
 * rows. Each product row is itself a TvRankingModel subclass built from the same tuples, so it
 * shares this module's data.
 */
package com.velbenor.cjmall.module.model.tv.ranking

import android.graphics.Typeface
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.common.SubTitleEntity
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.tv.ranking.item.TvRankingItem
import com.google.gson.annotations.SerializedName

open class TvRankingModel(
    _moduleApiTuple: ModuleApiTuple,
    _contApiTupleList: ArrayList<ContentsApiTuple>,
    val homeTabId: String
) : BaseModuleModel<TvRankingModel.ModuleApiTuple, TvRankingModel.ContentsApiTuple>(), ModuleModel {

    override fun getDpModuleId(): String? = moduleApiTuple?.dpCateModuleId
    override fun getModuleType(): String = "DMTV04A"

    class ModuleApiTuple : BaseModuleApiTupleModel()

    class ContentsApiTuple : BaseContApiTupleModel() {
        @SerializedName("ntcnBestItemTab")
        val notificationBestItemTab: List<TvRankingItem>? = null

        @SerializedName("ordBestItemTab")
        val orderBestItemTab: List<TvRankingItem>? = null
    }

    /**
     * Checks the runtime module type, so it is false for this class, whose type is DMTV04A, and
     * true for TvRankingProductModel, which overrides getModuleType with
     * DMTV04_TV_RANKING_PRODUCT.
     */
    val isDMTV04: Boolean
        get() = (getModuleType() in listOf("DMTV04_TV_RANKING_PRODUCT", "DMTV04_TV_RANKING_TAB"))

    val contents: ContentsApiTuple

    enum class CategoryType {
        NOTIFICATION,
        ORDER
    }

    companion object {
        /**
         * Looks the labels up through the application instance's resources, so
         * CJmallApplication.instance must be set before either function is called.
         */
        fun getCategoryName(type: CategoryType): String {
            val resources = CJmallApplication.instance.resources
            return when(type) {
                CategoryType.NOTIFICATION -> resources.getString(R.string.dmtv04_notification_category_name)
                CategoryType.ORDER -> resources.getString(R.string.dmtv04_order_category_name)
            }
        }

        fun getCategorySubTitle(type: CategoryType): String {
            val resources = CJmallApplication.instance.resources
            return when(type) {
                CategoryType.NOTIFICATION -> resources.getString(R.string.dmtv04_notification_sub_title)
                CategoryType.ORDER -> resources.getString(R.string.dmtv04_order_best_sub_title)
            }
        }
    }

    init {
        this.moduleApiTuple = _moduleApiTuple
        this.contApiTupleList = _contApiTupleList
        // Requires a non-empty list, because an empty one makes this index throw; the same holds
        // for every TvRankingProductModel, since each one runs this init.
        contents = this.contApiTupleList[0]
    }

    fun splitToRowView(groupId: Int): List<ModuleModel> {
        val categoryList = ArrayList<TvRankingTabCategory>()
        var categoryIndex = 0

        val notificationItems: MutableList<TvRankingProductModel>
        // The builder is reused for the order subtitle below, which keeps these settings and
        // changes only the text and the top padding.
        val subTitleEntityBuilder: SubTitleEntity.SubTitleEntityBuilder = SubTitleEntity.SubTitleEntityBuilder()
        subTitleEntityBuilder.setPaddingStartDp(17)
        subTitleEntityBuilder.setPaddingTopDp(20)
        subTitleEntityBuilder.setPaddingBottomDp(10)
        subTitleEntityBuilder.setTextSizeDp(18)
        subTitleEntityBuilder.setTextStyle(Typeface.BOLD)
        subTitleEntityBuilder.setText(getCategorySubTitle(CategoryType.NOTIFICATION))
        subTitleEntityBuilder.setGroupId(groupId)
        subTitleEntityBuilder.setDpCateModuleId(moduleApiTuple?.dpCateModuleId)
        val subTitleEntity = subTitleEntityBuilder.build()
        subTitleEntity.categoryIndex = categoryIndex

        // Marks whichever category is added first, so the order category becomes first when there
        // are no notification items.
        var isFirstCategory = true
        if(!contents.notificationBestItemTab.isNullOrEmpty()) {
            categoryList.add(TvRankingTabCategory(R.drawable.ic_alarm_best, getCategoryName(CategoryType.NOTIFICATION), isFirstCategory, subTitleEntity = subTitleEntity, moduleApiTuple = moduleApiTuple, contApiTupleList = contApiTupleList, homeTabId = homeTabId))
            isFirstCategory = false

            notificationItems = contents.notificationBestItemTab!!.mapIndexed { index, tvRankingItem ->
                TvRankingProductModel(moduleApiTuple as ModuleApiTuple, contApiTupleList, homeTabId, index, tvRankingItem, CategoryType.NOTIFICATION, groupId, categoryIndex)
            }.toMutableList()

            // An odd count gets one filler row with a null item and modelSeq equal to the old
            // size, so five items become six, with the filler at modelSeq 5.
            if (notificationItems.size % 2 != 0) {
                notificationItems.add(TvRankingProductModel(moduleApiTuple as ModuleApiTuple, contApiTupleList, homeTabId, notificationItems.size, null, CategoryType.NOTIFICATION, groupId, categoryIndex))
            }
            // Raised only when the notification category exists, so the order rows and subtitle
            // get categoryIndex 1 after it, or 0 when it is absent.
            ++categoryIndex
        } else {
            notificationItems = ArrayList()
        }

        subTitleEntityBuilder.setText(getCategorySubTitle(CategoryType.ORDER))
        // Top padding is 20 when order is the only category and 30 when it follows the
        // notification rows.
        subTitleEntityBuilder.setPaddingTopDp(if(categoryList.isEmpty()) 20 else 30)
        val orderSubTitleEntity = subTitleEntityBuilder.build()
        orderSubTitleEntity.categoryIndex = categoryIndex

        val orderItems: MutableList<TvRankingProductModel>
        if(!contents.orderBestItemTab.isNullOrEmpty()) {
            categoryList.add(TvRankingTabCategory(R.drawable.ic_order_best, getCategoryName(CategoryType.ORDER), isFirstCategory, subTitleEntity = orderSubTitleEntity, moduleApiTuple = moduleApiTuple, contApiTupleList = contApiTupleList, homeTabId = homeTabId))

            orderItems = contents.orderBestItemTab!!.mapIndexed { index, tvRankingItem ->
                TvRankingProductModel(moduleApiTuple as ModuleApiTuple, contApiTupleList, homeTabId, index, tvRankingItem, CategoryType.ORDER, groupId, categoryIndex)
            }.toMutableList()

            if (orderItems.size % 2 != 0) {
                orderItems.add(TvRankingProductModel(moduleApiTuple as ModuleApiTuple, contApiTupleList, homeTabId, orderItems.size, null, CategoryType.ORDER, groupId, categoryIndex))
            }
        } else {
            orderItems = ArrayList()
        }

        // The casts rely on init having stored a ModuleApiTuple, and the tab receives only the
        // categories that had items.
        val tabModel = TvRankingTabModel(moduleApiTuple as ModuleApiTuple, contApiTupleList.map { it as BaseContApiTupleModel }, categoryList, homeTabId, groupId)
        // With both rankings empty, no rows are returned at all, not even the title.
        if(notificationItems.isEmpty() && orderItems.isEmpty()) {
            return ArrayList()
        }

        var list = mutableListOf<ModuleModel>(
            TitleModel(moduleApiTuple, homeTabId),
            TopBlankModel(moduleApiTuple),
            tabModel
        )

        // Each section is a subtitle followed by its item rows, with notification before order,
        // matching the categoryIndex values set above.
        contents.notificationBestItemTab?.takeIf { it.isNotEmpty() }?.let {
            list.add(subTitleEntity)
            list.addAll(notificationItems)
        }

        contents.orderBestItemTab?.takeIf { it.isNotEmpty() }?.let {
            list.add(orderSubTitleEntity)
            list.addAll(orderItems)
        }

        list.add(BottomBlankModel(moduleApiTuple))

        return list
    }
}
