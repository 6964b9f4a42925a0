package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01DEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01Entity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 *
 * MITM01D  - 두 개씩
 *
 * [ModuleMapper] 클래스 구현
 */
class MITM01DMapper: ModuleMapper<String?, ArrayList<MITM01ContentEntity>?, ArrayList<ModuleModel>>() {

    /**
     * Returns null on a type mismatch, null or empty JSON, or no valid items. Otherwise the order
     * is: title, items in rows of two with a spacer between rows, a filler when the count is odd,
     * then a bottom blank.
     */
    override fun convertModule(from: ModuleBaseInfoEntity, moduleContentJson: String?): ArrayList<ModuleModel>? {

        if(from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MITM01D.tpCd
            || moduleContentJson.isNullOrEmpty())
            return null

        // 결과 데이터 - 전체 모듈
        val moduleList = ArrayList<ModuleModel>()

        val entity = MITM01Entity()

        // 모듈 추가
        entity?.moduleBaseInfo = from

        // 컨텐츠 추가 - 모듈 ( entity )
        entity?.contentList = Gson().fromJson(
            moduleContentJson,
            object : TypeToken<ArrayList<MITM01ContentEntity>?>() {}.type
        )

        // 유효한 경우에만 추가
        if (entity?.contentList.isNullOrEmpty()
            || entity.moduleBaseInfo == null) {
            return null
        }

        // 첫 번째 컨텐츠
        val content = entity.contentList?.get(0)?: return null

        // Invalid items are removed before numbering and pairing, so rows are built from valid
        // items only.
        val itemList = content.itemInfoList?.filter { it.isValid() }

        // 유효한 경우에만 추가
        if (itemList.isNullOrEmpty()) {
            return null
        }

        // 상단 타이틀
        moduleList.add(CommonTitleEntity().apply { moduleBaseInfo = from })

        // 데이터에서 홀수가 오는 경우 ex ) 2개를 행으로 기준인데 1개가 데이터로 올 떄 .
        val isOdd = itemList.size.rem(2) == 1


        // 아이템 2개식 행으로 묶어서 가져오는 부분.
        val listSize = (itemList.size - 1) / 2

        // listSize is the index of the last row, and a spacer follows the second item of every row
        // except that one. With 5 items listSize is 2, giving I1 I2 B I3 I4 B I5, followed by the
        // filler.
        itemList.forEachIndexed { index, item ->
            // 아이템 삽입
            moduleList.add(MITM01DEntity(item, from, index + 1))

            // 여백 삽입 - 행과 행 사이
            if (index.rem(2) == 1 && index/2 < listSize) {
                moduleList.add(
                    CommonBlankEntity().apply {
                        // Spacers between rows use COMMON_BLANK_24 and carry no moduleBaseInfo,
                        // unlike the bottom blank.
                        defaultValue = CommonBlankEntity.COMMON_BLANK_24
                    }
                )
            }
        }


        // 데이터 중 홀수로 왔을 때 구성 데이터 추가.
        if (isOdd) {
            // This all-null entity fills the empty second slot of the last row. Because it is
            // added after the loop, no spacer comes before it.
            moduleList.add(MITM01DEntity(null, null, null))
        }

        // 하단 여백 1
        moduleList.add(CommonBlankEntity().apply { moduleBaseInfo = from })

        return moduleList
    }
}
