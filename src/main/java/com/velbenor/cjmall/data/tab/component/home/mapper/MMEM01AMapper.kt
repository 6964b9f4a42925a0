/*
 * Builds the member-benefit module only for a logged-in user. When the constructor's isLogin is
 * true, the JSON is parsed into MMEM01AContentEntity items on an MMEM01AEntity, which is returned
 * followed by a blank tied to the same base info. Otherwise an empty list comes back. The module
 * type code and the JSON are not checked first. The two private functions build fixed sample
 * inputs of the same shapes.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mmem01.MMEM01AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mmem01.MMEM01AEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * MMEM01
 */
class MMEM01AMapper(
    private  val isLogin: Boolean?
): ModuleMapper<String?, ArrayList<BaseContentListItem>?, ArrayList<ModuleModel>>() {
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        moduleContentJson: String?
    ): ArrayList<ModuleModel>? {
        var getModuleBaseInfo = from
        var getModuleContentJson = moduleContentJson

        // 결과 데이터 - 전체 모듈
        val moduleList = ArrayList<ModuleModel>()

        // A null isLogin is treated like false, so the caller gets an empty list, not null.
        if (isLogin != true) {
            return moduleList
        }


        /**
         * 회원 혜택
         */
        val entity = MMEM01AEntity()

        // 모듈 추가
        entity.moduleBaseInfo = getModuleBaseInfo

        // 컨텐츠 추가 - 모듈 ( entity )
        entity.contentList = Gson().fromJson(
            getModuleContentJson,
            object : TypeToken<ArrayList<MMEM01AContentEntity>?>() {}.type
        )

        // The entity is added even when parsing gave a null content list, which Gson returns for
        // null or empty JSON.
        moduleList.add(entity)

        // The trailing blank shares the module's base info, so a logged-in call that returns gives
        // exactly two models.
        moduleList.add(CommonBlankEntity().apply { moduleBaseInfo = getModuleBaseInfo })

        return moduleList

    }

    /**
     * json data test 함수
     */
    private fun testFuncGetContentJson(): String {
        // Fixed sample content: one entry whose memberBenefitList holds two benefits, each with a
        // code and a title, matching what convertModule parses.
        return "[\n        {\n          \"contsId\": 2575,\n          \"contsNm\": \"회원 혜택\",\n          \"dpStrDtm\": \"2024-09-05T09:42:41\",\n          \"dpEndDtm\": \"9999-12-31T23:59:59\",\n          \"dpSeq\": 1,\n          \"adMarkYn\": null,\n          \"memberBenefitList\": [\n            {\n              \"benefitCode\" : \"SAVED_MONEY\",\n              \"benefitTitle\" : \"적립금\"\n            },\n            {\n              \"benefitCode\" : \"COUPON\",\n              \"benefitTitle\" : \"VIP 쿠폰\"\n            }\n          ]\n        }\n      ]"
    }

    /**
     * ModuleBaseInfo json data 생성 함수
     */
    private fun testFuncGetModuleBaseInfo(): ModuleBaseInfoEntity {
        val moduleBaseInfoJson = "{\n        \"modulId\": 991,\n        \"modulNm\": null,\n        \"repModulTpCd\": \"MMEM01\",\n        \"modulTpCd\": \"MMEM01A\",\n        \"dpStrDtm\": \"2024-09-01T00:00:00\",\n        \"dpEndDtm\": \"2041-09-30T23:59:59\",\n        \"dpSeq\": 1,\n        \"titUseYn\": \"Y\",\n        \"titTpCd\": \"T\",\n        \"titImgUrl\": null,\n        \"titImgWdhVal\": null,\n        \"titImgHgtVal\": null,\n        \"titMainCnts\": \"환영합니다환영합니다환영합니다!\",\n        \"titSubCnts\": \"고객님을 위한 VIP 라운지 혜택을 확인해보세요!\",\n        \"titLinkTpCd\": null,\n        \"titLinkTextCnts\": null,\n        \"titLinkVal\": null,\n        \"titLinkUrl\": null,\n        \"titLinkMatrNm\": null,\n        \"pcTitImgUrl\": null,\n        \"pcTitImgWdhVal\": null,\n        \"pcTitImgHgtVal\": null,\n        \"autoPlayngYn\": \"N\",\n        \"marginBottom\": 80,\n        \"flagImgUrl\": null,\n        \"iosMinVer\": null,\n        \"iosMaxVer\": null,\n        \"androidMinVer\": null,\n        \"androidMaxVer\": null,\n        \"bnrBgColorCd\": null,\n        \"contentSideSpacing\": null,\n        \"swpAutoMotionYn\": null\n      }"
        // Parses a fixed sample whose modulTpCd is MMEM01A into the base info type that
        // convertModule takes.
        return Gson().fromJson(moduleBaseInfoJson, ModuleBaseInfoEntity::class.java)
    }


}
