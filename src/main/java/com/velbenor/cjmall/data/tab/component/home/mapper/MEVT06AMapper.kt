/*
 * Maps an MEVT06A module's JSON array into rows: a title, the module entity, an optional bottom
 * link button, then a blank spacer. One MutableLiveData instance goes to the entity and to every
 * parsed item, so all of them observe the same current-time value. Only the first item's link
 * fields decide whether the entity shows a more button and whether the bottom button row is added.
 * Null or empty input gives an empty list.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBottomButtonEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt06.MEVT06AContentItem
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt06.MEVT06AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MEVT06AMapper : ModuleMapper<String, ArrayList<BaseContentListItem>, ArrayList<ModuleModel>>() {

    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel> {

        val resultList = ArrayList<ModuleModel>()
        val mevt06List = Gson().fromJson<ArrayList<MEVT06AContentItem>>(
            json,
            object : TypeToken<ArrayList<MEVT06AContentItem>>() {}.type
        ) ?: emptyList<MEVT06AContentItem>()

        // 모듈 데이터가 없으면 skip
        if (mevt06List.isNullOrEmpty()) return resultList

        // mevt06 data

        // mevt 타이머를 동기화 해주기 위한 변수입니다. 각 item 들로 참조값을 전달합니다.
        val currentMillisLiveData = MutableLiveData<Long>()

        // 첫번째 데이터
        val firstItem: MEVT06AContentItem? = mevt06List.firstOrNull()

        // 설정 세팅하기
        val linkUseYn = firstItem?.linkUseYn == "Y"

        //  title
        CommonTitleEntity().apply {
            this.moduleBaseInfo = from
            resultList.add(this)
        }

        //  mevt06
        MEVT06AEntity(currentMillisLiveData, existMoreButton = linkUseYn).apply {
            this.moduleBaseInfo = from

            // 동기화 타이머 변수 프로퍼티 생성 해주기
            mevt06List.map { data -> data.currentMillisLiveData = currentMillisLiveData }

            this.contentList = mevt06List
            resultList.add(this)
        }

        // bottom button
        if (linkUseYn) {
            // Missing link text or URL fall back to empty strings rather than skipping the button.
            CommonBottomButtonEntity(buttonText = firstItem?.linkTextCnts ?: "", landingUrl = firstItem?.linkUrl ?: "").run {
                moduleBaseInfo = from
                name7Depth = "목록가기"
                resultList.add(this)
            }
        }

        //  space
        CommonBlankEntity().apply {
            this.moduleBaseInfo = from
            resultList.add(this)
        }

        return resultList
    }

}
