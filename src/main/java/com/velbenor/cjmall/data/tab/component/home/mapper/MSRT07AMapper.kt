/*
 * Turns a sorting-tab module's content JSON into the ordered list of rows a home tab shows: a
 * title row, an optional tab menu row, one row per product of the first tab, and a closing blank
 * row. convertModule parses the JSON with Gson. It then decides which rows apply from the number
 * of tabs in the first content entry and gives every header and footer row the same base info that
 * was passed in. Only the first content entry, and only its first tab, supply product rows.
 * Further tabs appear only inside the menu row's content list.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt07.MSRT07AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt07.MSRT07AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt07.MSRT07AItemEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Mapper for the MSRT07A module type; all of its work happens in convertModule, which overrides
 * the method declared by the ModuleMapper supertype.
 */
class MSRT07AMapper() :
    ModuleMapper<String, ArrayList<BaseContentListItem>, ArrayList<ModuleModel>>() {

    //test data
    private fun testFuncGetModuleBaseInfo(): ModuleBaseInfoEntity {
        val json =
            "{\n        \"modulId\": 991,\n        \"modulNm\": null,\n        \"repModulTpCd\": \"MSRT07\",\n        \"modulTpCd\": \"MSRT07A\",\n        \"dpStrDtm\": \"2024-09-01T00:00:00\",\n        \"dpEndDtm\": \"2041-09-30T23:59:59\",\n        \"dpSeq\": 2,\n        \"titUseYn\": \"Y\",\n        \"titTpCd\": \"T\",\n        \"titImgUrl\": null,\n        \"titImgWdhVal\": null,\n        \"titImgHgtVal\": null,\n        \"titMainCnts\": \"MSRT07 H1 배너 소팅\",\n        \"titSubCnts\": null,\n        \"titLinkTpCd\": null,\n        \"titLinkTextCnts\": null,\n        \"titLinkVal\": null,\n        \"titLinkUrl\": null,\n        \"titLinkMatrNm\": null,\n        \"pcTitImgUrl\": null,\n        \"pcTitImgWdhVal\": null,\n        \"pcTitImgHgtVal\": null,\n        \"autoPlayngYn\": \"N\",\n        \"marginBottom\": null,\n        \"flagImgUrl\": \"//cdn.shop.example/public/confirm/assets/module/MSRT04/2025/2/10/35aadda8557a67ab7d49dc556fbbf062de721cbe.jpg\",\n        \"iosMinVer\": null,\n        \"iosMaxVer\": null,\n        \"androidMinVer\": null,\n        \"androidMaxVer\": null,\n        \"bnrBgColorCd\": null,\n        \"contentSideSpacing\": null,\n        \"swpAutoMotionYn\": null\n      }"

        return Gson().fromJson<ModuleBaseInfoEntity>(json, ModuleBaseInfoEntity::class.java)
    }

    private fun testFuncGetContentJson(): String {
        return "[\n        {\n          \"contsId\": 2575,\n          \"contsNm\": \"소팅탭 유형 관리\",\n          \"dpStrDtm\": \"2024-09-05T09:42:41\",\n          \"dpEndDtm\": \"9999-12-31T23:59:59\",\n          \"dpSeq\": 1,\n          \"adMarkYn\": null,\n          \"srttbTpCd\": \"I\",\n          \"srttbList\": [\n            {\n              \"subContsId\": 2347,\n              \"srttbNm\": \"첫 번째 소팅\",\n              \"srttbImgUrlAddr\": \"//cdn.shop.example/public/confirm/assets/module/MSRT04/2025/2/10/35aadda8557a67ab7d49dc556fb321bf062de721cbe.jpg\",\n              \"dpSeq\": 1,\n              \"itemInfoList\":[\n                {\n                  \"itemBaseInfo\": {\n                    \"itemCd\": \"2002634937\",\n                    \"displayItemName\": \"비앙카 썬바이저 캡\",\n                    \"oriWebDisplayItemName\": \"비앙카 썬바이저 캡\",\n                    \"itemNm\": \"비앙카 썬바이저 캡\",\n                    \"itemLink\": \"https://product.shop.example/item/2002634937?channelCode=30002002\",\n                    \"saleClsType\": null,\n                    \"chnCd\": 30002002,\n                    \"harmGrade\": null,\n                    \"isContactSnd\": false,\n                    \"bdStrDtm\": \"2024-08-08T13:00:00\",\n                    \"contact2ndTxtDispYn\": \"Y\",\n                    \"restockAlarmYn\": \"N\",\n                    \"imgUrlList\": [\n                      \"//cdn.shop.example/goods_images/20/937/2002634937L.jpg?timestamp=20220520102416\",\n                      \"//cdn.shop.example/goods_images/20/937/2002634937L1.jpg?timestamp=20220520102416\",\n                      \"//cdn.shop.example/goods_images/20/937/2002634937L2.jpg?timestamp=20220520102416\"\n                    ],\n                    \"salePrice\": 75000,\n                    \"custSalePrice\": 55200,\n                    \"isSamenessPrice\": true,\n                    \"hpSalePrice\": 75000,\n                    \"discountRate\": 26,\n                    \"itemTypeCode\": \"00010101\",\n                    \"repBrandCd\": \"00004752\",\n                    \"repBrandNm\": \"리즈어게인\",\n                    \"repBrandLink\": \"https://catalog.shop.example/m/brand/00004752\"\n                  },\n                  \"basicFlagList\": [\n                    {\n                      \"flagKey\": \"TV\",\n                      \"flagValue\": \"방송상품\"\n                    },\n                    {\n                      \"flagKey\": \"FREE_DELIVERY\",\n                      \"flagValue\": \"무료배송\"\n                    },\n                    {\n                      \"flagKey\": \"FREE_REFUND\",\n                      \"flagValue\": \"무료반품\"\n                    }\n                  ],\n                  \"benefitFlagList\": [\n                    {\n                      \"flagKey\": \"COUPON\",\n                      \"flagValue\": \"쿠폰9,900원\"\n                    },\n                    {\n                      \"flagKey\": \"SP_COUPON\",\n                      \"flagValue\": \"쇼플쿠폰9,900원\"\n                    },\n                    {\n                      \"flagKey\": \"ADD_COUPON\",\n                      \"flagValue\": \"추가쿠폰5%\"\n                    }\n                  ],\n                  \"imgTagUrl\": null,\n                  \"moCodeInfo\": null,\n                  \"h1ImgUrl\": \"//cdn.shop.example/goods_images/93/618/93303618L2.jpg?timestamp=20220428144312\",\n                  \"kbfList\": null,\n                  \"itemReviewInfo\": {\n                    \"count\": 0,\n                    \"score\": 0.0\n                  }\n                },\n                {\n                  \"itemBaseInfo\": {\n                    \"itemCd\": \"93303618\",\n                    \"displayItemName\": \"[최대혜택가 166,990원+방수 파우치] LG프라엘 초음파 딥클레징 워시팝 BCP2 장문 상품명을 만들어보장\",\n                    \"oriWebDisplayItemName\": \"[최대혜택가 166,990원+방수 파우치] LG프라엘 초음파 딥클레징 워시팝 BCP2\",\n                    \"itemNm\": \"[최대혜택가 166,990원+방수 파우치] LG프라엘 초음파 딥클레징 워시팝 BCP2 장문 상품명을 만들어보장\",\n                    \"itemLink\": \"https://product.shop.example/item/93303618?channelCode=30002002\",\n                    \"saleClsType\": null,\n                    \"chnCd\": 30002002,\n                    \"harmGrade\": null,\n                    \"isContactSnd\": false,\n                    \"bdStrDtm\": \"2024-04-03T13:00:00\",\n                    \"contact2ndTxtDispYn\": \"Y\",\n                    \"restockAlarmYn\": \"N\",\n                    \"imgUrlList\": [\n                      \"//cdn.shop.example/goods_images/93/618/93303618L.jpg?timestamp=20220428144312\",\n                      \"//cdn.shop.example/goods_images/93/618/93303618L1.jpg?timestamp=20220428144312\",\n                      \"//cdn.shop.example/goods_images/93/618/93303618L2.jpg?timestamp=20220428144312\"\n                    ],\n                    \"salePrice\": 189000,\n                    \"custSalePrice\": 152290,\n                    \"isSamenessPrice\": true,\n                    \"hpSalePrice\": 199000,\n                    \"discountRate\": 19,\n                    \"itemTypeCode\": \"35021103\",\n                    \"repBrandCd\": \"00001051\",\n                    \"repBrandNm\": \"LG전자\",\n                    \"repBrandLink\": \"https://catalog.shop.example/m/brand/00001051\"\n                  },\n                  \"basicFlagList\": [\n                    {\n                      \"flagKey\": \"TV\",\n                      \"flagValue\": \"방송상품\"\n                    },\n                    {\n                      \"flagKey\": \"FREE_DELIVERY\",\n                      \"flagValue\": \"무료배송\"\n                    }\n                  ],\n                  \"benefitFlagList\": [\n                    {\n                      \"flagKey\": \"MILEAGE\",\n                      \"flagValue\": \"적립1,000원\"\n                    },\n                    {\n                      \"flagKey\": \"COUPON\",\n                      \"flagValue\": \"쿠폰10%\"\n                    },\n                    {\n                      \"flagKey\": \"SP_COUPON\",\n                      \"flagValue\": \"쇼플쿠폰10%\"\n                    },\n                    {\n                      \"flagKey\": \"ADD_COUPON\",\n                      \"flagValue\": \"추가쿠폰5%\"\n                    },\n                    {\n                      \"flagKey\": \"FREE_INTEREST\",\n                      \"flagValue\": \"무이자3\"\n                    }\n                  ],\n                  \"imgTagUrl\": \"//cdn.shop.example/public/confirm/assets/tag/module/2024/3/15/040cfa11c6398fd3ac596b2b6c788a46c7fb6fd2.png\",\n                  \"moCodeInfo\": null,\n                  \"h1ImgUrl\": \"//cdn.shop.example/goods_images/93/618/93303618L2.jpg?timestamp=20220428144312\",\n                  \"kbfList\": null,\n                  \"itemReviewInfo\": {\n                    \"count\": 14,\n                    \"score\": 4.8\n                  }\n                }\n              ]\n            }\n          ]\n        }\n      ]"
    }

    /**
     * Builds the rows in a fixed order (title, menu, items, blank) because list order is display
     * order. Returns an empty list, not null, when the first content has no tabs. Example: one
     * content with three tabs, the first holding two items, yields title, menu, item at index 0,
     * item at index 1 marked last, and blank, which is five rows. The same content with a single
     * tab yields four rows, with no menu.
     */
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel> {
        // Collects rows in display order. In the Gson call below, the TypeToken keeps the generic
        // element type despite erasure, so Gson builds MSRT07AContentEntity objects rather than
        // generic maps.
        val moduleList = ArrayList<ModuleModel>()

        // 소팅탭컨텐츠 정보
        val contentList: ArrayList<MSRT07AContentEntity> =
            Gson().fromJson<ArrayList<MSRT07AContentEntity>>(
                json,
                object : TypeToken<ArrayList<MSRT07AContentEntity>>() {}.type
            )

        // 소팅탭 정보
        val srttbList = contentList.firstOrNull()?.srttbList ?: listOf()

        // 소팅탭 리스트가 비어있거나 없으면 모듈 그리지 않음
        if(srttbList.isEmpty()) {
            // Nothing has been added yet, not even the title or blank, so an empty or missing tab
            // list hides the whole module including its header.
            return moduleList
        }

        // 타이틀 타입 모듈
        val titleModule: ModuleEntity<BaseContentListItem?> = CommonTitleEntity()
        // The title row carries only the module base info; no content list is set on it.
        titleModule.moduleBaseInfo = from
        moduleList.add(titleModule)

        // 2개 이상일때만 소팅탭 컨텐츠 그려짐
        if (srttbList.size > 1) {
            // 메뉴
            val menuModule: ModuleEntity<MSRT07AContentEntity> = MSRT07AEntity()
            // Reached only with two or more tabs, so with exactly one tab the title is followed
            // directly by the item rows.
            menuModule.moduleBaseInfo = from
            // The menu receives the whole parsed content list rather than just srttbList, so it
            // holds every tab of the first entry even though only the first tab's items become
            // rows below.
            menuModule.contentList = contentList
            moduleList.add(menuModule)
        }

        // 소팅탭 아이템은 첫번째 소팅탭의 아이템만 노출한다.
        // 첫번째 아이템을 배열로 생성
        srttbList.firstOrNull()?.let {
            // Here `it` is the first tab, because forEachIndexed names its own parameters. Each
            // item row is built from the base info, the item, the tab's name, the tab's display
            // order and the item's zero-based position. A null itemInfoList adds no item rows, but
            // the title and closing blank are still emitted. A dpSeq that is null or not a whole
            // number falls back to 1, so "2" gives 2 and "x" gives 1.
            it.itemInfoList?.forEachIndexed { index, itemInfoEntity ->

                val item = MSRT07AItemEntity.convertItemEntity(
                    from,
                    itemInfoEntity,
                    it.srttbNm,
                    it.dpSeq?.toIntOrNull() ?: 1,
                    index
                )

                // 마지막 아이템 인지 체크
                item.lastItem = (index == it.itemInfoList?.lastIndex)

                // lastItem is true only for the final index. For two items, index 0 is false and
                // index 1 is true. Items are appended in source order, so their list position
                // matches the index given to convertItemEntity.
                moduleList.add(item)
            }
        }

        // A blank row always closes a non-empty module and carries the same base info as the title
        // and menu.
        val bottomModule: ModuleEntity<BaseContentListItem> = CommonBlankEntity()
        bottomModule.moduleBaseInfo = from
        moduleList.add(bottomModule)

        // On this path the list holds at least the title and blank rows, so a module with any tab
        // always yields two or more rows.
        return moduleList
    }
}
