/*
 * Turns an MRNK08A module's JSON into its ordered display models. A mismatched type code or null
 * or empty JSON gives null, while JSON that parses to nothing usable gives an empty list.
 * Otherwise it emits a title, an optional sorting tab, an item list and a blank spacer, all
 * sharing the same base info and parsed content list.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk08.MRNK08AItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk08.MRNK08ASortingTabEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk08.MRNK08AToolTipTitleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk08.MRNK08ContentEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MRNK08AMapper : ModuleMapper<String, ArrayList<MRNK08ContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel>? {
        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MRNK08A.tpCd
            || json == null || json.isEmpty()) {
            return null
        }

        val dataList: ArrayList<MRNK08ContentEntity> = Gson().fromJson(
            json,
            object : TypeToken<ArrayList<MRNK08ContentEntity>>() {}.type
        ) ?: return ArrayList()

        if (dataList.isEmpty()) {
            return ArrayList()
        }

        // Only the first entry's rank list is checked; a null or empty one yields an empty list,
        // so the code below can index dataList[0] and its ranks.
        dataList[0].categoryRankList?.let { rankList ->
            if (rankList.isEmpty()) {
                return ArrayList()
            }
        } ?: return ArrayList()

        return arrayListOf<ModuleModel>().apply {
            val title = MRNK08AToolTipTitleEntity().apply {
                moduleBaseInfo = from
                contentList = dataList
            }

            add(title)

            // 빠른 인기 상품 1개는 정렬 Tab을 표시하지 않는다.
            if ((dataList[0].categoryRankList?.size ?: 0) > 1) {
                // Reached only with two or more categories: three ranks give four models, and one
                // rank gives three (title, item list, blank).
                add(MRNK08ASortingTabEntity().apply {
                    moduleBaseInfo = from
                    contentList = dataList
                })
            }

            val itemList = MRNK08AItemListEntity().apply {
                moduleBaseInfo = from
                contentList = dataList
                // Set to COMPLETE because the content is already parsed here, replacing the
                // LOADING default.
                state = MRNK08AItemListEntity.State.COMPLETE
            }
            add(itemList)

            add(CommonBlankEntity().apply {
                moduleBaseInfo = from
            })
        }
    }
}
