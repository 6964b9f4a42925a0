/*
 * Turns the raw JSON content list of a MUNT01A home module into one flat list of display entities,
 * one or more for each unit. convertModule walks every content object, copies that content's
 * shared display fields and optional schedule onto each unit content it deserializes with Gson,
 * then picks an entity class by unitType and appends it to moduleList in source order. A counter
 * that restarts for each content numbers the entities it produces, contentSeq records the content
 * index, and only the final unit of the final content is flagged as the module's last. A blank
 * spacer entity closes any non-empty result.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mads01.MADS01ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNButtonUnitContent
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerDoubleUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerFitInUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerFitOutUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerFullUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerItemCardUnitContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerItemCardUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerTripleUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTButtonUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemCard01UnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemCard02UnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemCard03UnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemCard04UnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemCard05UnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemUnitContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTTextUnitContent
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTTextUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTTitleImageUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTTitleTextUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTTitleUnitContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONArray
import org.json.JSONObject

/**
 * Mapper for the MUNT01A module type; only convertModule is implemented here, taking the module's
 * base info plus its contents JSON string and producing the ordered entity list the home tab
 * renders.
 */
class MUNT01AMapper : ModuleMapper<String, ArrayList<MADS01ContentEntity>, ArrayList<ModuleModel>>() {
    /**
     * Returns null only when the module type code does not match or the JSON is null or empty;
     * otherwise it returns a list, which may be empty when no unit produced an entity. Any
     * JSONException from a missing required key, or a Gson failure inside the loops, lands in the
     * outer catch, so the caller gets the entities built so far, without the trailing blank
     * entity.
     */
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel>? {

        // The type code is compared by string with the MUNT01A constant, so a base info of any
        // other module type is rejected before any parsing happens.
        if(from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MUNT01A.tpCd) return null
        if (json.isNullOrEmpty()) return null

        // Every entity built below is appended here in JSON order, so list position is the render
        // order: content by content, and unit by unit within each content.
        val moduleList: ArrayList<ModuleModel> = arrayListOf()

        try {
            // The top-level JSON must be an array of content objects; a JSON object or malformed
            // text throws here and the method returns an empty list.
            val contentsArr = JSONArray(json)
            // Also used below to detect the last content, so it counts every array element,
            // including those that are not objects and get skipped.
            val contentsCnt = contentsArr.length()

            // The index i becomes contentSeq on every entity built for this content. A skipped
            // element still uses up its index, so contentSeq values can have gaps.
            for (i in 0 until contentsCnt) {

                // An element that is not a JSON object becomes null, which makes every field below
                // null and unitList null, so that content adds nothing.
                val contentsObj = contentsArr[i] as? JSONObject

                // 컨텐츠 공통 정보
                val contsId = contentsObj?.getString("contsId")
                // getString throws when a key is absent, and that exception is caught only by the
                // outer catch; a single content missing contsId, contsNm, the dates, dpSeq or
                // unitList therefore stops the whole conversion.
                val contsNm = contentsObj?.getString("contsNm")
                // These values are not parsed here; they are copied as strings onto every unit
                // content derived from this content.
                val dpEndDtm = contentsObj?.getString("dpEndDtm") // 컨텐츠 노출 종료 일시: 비고
                // dpSeq belongs to the content and is copied unchanged onto each unit content; the
                // position inside the module comes from contentSeq and the unit counter instead.
                val dpSeq = contentsObj?.getString("dpSeq") // 모듈에 대한 정렬 순서: 비고(sectionNo)
                val dpStrDtm = contentsObj?.getString("dpStrDtm") // 컨텐츠 노출 시작 일시: 비고
                // Required key: a missing unitList throws and ends the conversion, but an empty
                // array simply yields no entities for this content.
                val unitList = contentsObj?.getJSONArray("unitList")

                // 일정 엔터티
                var scheduleInfoEntity: ScheduleInfoEntity? = null

                // Schedule data is optional: a missing scheduleInfo key makes getJSONObject throw,
                // the inner catch swallows it, and scheduleInfoEntity stays null for every unit of
                // this content.
                try {
                    val scheduleInfo = contentsObj?.getJSONObject("scheduleInfo")
                        ?.toString()
                    // The schedule object is re-serialized to a string so Gson can map it onto
                    // ScheduleInfoEntity.
                    scheduleInfoEntity = Gson().fromJson<ScheduleInfoEntity>(scheduleInfo, object : TypeToken<ScheduleInfoEntity>() {}.type)
                } catch (e: Exception) {
                    // 일정 정보가 없거나 잘못된 경우 무시
                }

                // Unit List
                // Content List + Content List와 동일하게 처리 함
                unitList?.let {

                    // Compared against j below to tell whether the current unit is the last one of
                    // its content.
                    val untListSize = it.length()

                    // Declared inside the content loop, so numbering restarts at 0 for each
                    // content. It advances once for each entity added by the title, text and
                    // button branches, and once for each unit in the banner and item card
                    // branches. Example: a title list of 2 followed by one full banner gives
                    // positions 0 and 1 and banner unitSeq 2. Unknown unit types and skipped item
                    // cards do not advance it.
                    var untitTypeSequence = 0

                    // Units are visited in array order, which fixes both the list order and the
                    // counter values.
                    for (j in 0 until untListSize) {

                        // A unit element that is not a JSON object is skipped, but its index still
                        // counts toward the last-unit check.
                        val unitObj = it[j] as? JSONObject

                        // The shadowing name keeps unitObj non-null inside the block.
                        unitObj?.let { unitObj ->

                            val unitType = unitObj.getString("unitType")

                            // This let also serves as the target of the return@let in the item
                            // card branch, so returning from it skips only the current unit and
                            // the loop continues with the next j.
                            unitType?.let { unitType ->

                                // Content List(컨텐츠 목록) Index
                                val contentIndex: Int = i
                                // Unit List(Unit 목록) Index
                                val unitIndex: Int = j

                                // 모듈 마지막 컨텐츠 여부
                                val isModuleContentLast = (contentIndex == contentsCnt - 1)
                                        && (unitIndex == untListSize - 1)

                                //----------------------------------------------------------------------------------------------------------------------//
                                // 타이틀 텍스트
                                //----------------------------------------------------------------------------------------------------------------------//
                                if (unitType == ModuleTypeConstants.MUNIT_TYPE_TITLE_TEXT_UNIT.tpCd || unitType == ModuleTypeConstants.MUNIT_TYPE_TITLE_IMAGE_UNIT.tpCd) {

                                    // titleList is required for title units; if it is missing, the
                                    // exception ends the whole conversion through the outer catch.
                                    val titleContentList = Gson().fromJson<ArrayList<MUNTTitleUnitContent>>(
                                        unitObj.getJSONArray("titleList").toString(),
                                        object : TypeToken<ArrayList<MUNTTitleUnitContent>>() {}.type
                                    )

                                    // Each title in the list becomes its own entity holding a
                                    // one-element contentList. Both title unit types share this
                                    // parsing and differ only in the entity class.
                                    titleContentList.forEach {
                                        it.contsId = contsId
                                        it.contsNm = contsNm
                                        it.dpEndDtm = dpEndDtm
                                        it.dpSeq = dpSeq
                                        it.dpStrDtm = dpStrDtm

                                        // Here the last-content flag goes on the title content,
                                        // not on the entity. Every title of the final unit of the
                                        // final content gets true.
                                        it.isContentLast = isModuleContentLast

                                        // unitType was already limited to the two title codes, so
                                        // anything other than the text code means an image title.
                                        if(unitType == ModuleTypeConstants.MUNIT_TYPE_TITLE_TEXT_UNIT.tpCd) {
                                            val entity = MUNTTitleTextUnitEntity()
                                                .apply {
                                                    moduleBaseInfo = from
                                                    contentList = arrayListOf(it)
                                                    contentSeq = contentIndex
                                                    // Title, text and button entities store the counter
                                                    // in unitPosition, while the banner and item card
                                                    // entities use unitSeq.
                                                    unitPosition = untitTypeSequence++
                                                }

                                            moduleList.add(entity)
                                        } else {
                                            val entity = MUNTTitleImageUnitEntity()
                                                .apply {
                                                    moduleBaseInfo = from
                                                    contentList = arrayListOf(it)
                                                    contentSeq = contentIndex
                                                    unitPosition = untitTypeSequence++
                                                }

                                            moduleList.add(entity)
                                        }
                                    }

                                }
                                //----------------------------------------------------------------------------------------------------------------------//
                                // 배너
                                //----------------------------------------------------------------------------------------------------------------------//
                                else if (unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_UNIT.tpCd
                                    || unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_IN_UNIT.tpCd
                                    || unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_OUT_UNIT.tpCd
                                    || unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_DOUBLE_UNIT.tpCd
                                    || unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_TRIPLE_UNIT.tpCd) {

                                    // The whole unit object, not a sub-array, is mapped onto the
                                    // banner content, so bannerList and any other unit fields come
                                    // straight from the unit JSON.
                                    val untBanner = Gson().fromJson<MUNTBannerUnitContentEntity>(
                                        unitObj.toString(),
                                        object : TypeToken<MUNTBannerUnitContentEntity>() {}.type
                                    ).apply {
                                        this.contsId = contsId
                                        this.contsNm = contsNm
                                        this.dpEndDtm = dpEndDtm
                                        this.dpSeq = dpSeq
                                        this.dpStrDtm = dpStrDtm
                                        // The content-level schedule is set first so the loop
                                        // below can spread the same instance to each banner in the
                                        // list.
                                        this.scheduleInfo = scheduleInfoEntity

                                        // scheduleInfo here resolves to the banner content's own
                                        // field assigned just above, so every banner shares the
                                        // content schedule, or null when there was none.
                                        bannerList?.forEach {
                                            it.scheduleInfo = scheduleInfo
                                        }
                                    }

                                    // The banner codes map one-to-one to entity classes. The null
                                    // case cannot be reached, because the branch condition already
                                    // limits unitType to these five codes.
                                    val unitEntity: MUNTBannerUnitEntity? =
                                        if (unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_UNIT.tpCd) { // 전폭형
                                            MUNTBannerFullUnitEntity()
                                        } else if (unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_IN_UNIT.tpCd) { // 계열사형
                                            MUNTBannerFitInUnitEntity()
                                        } else if (unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_OUT_UNIT.tpCd) { // 평행형
                                            MUNTBannerFitOutUnitEntity()
                                        } else if (unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_DOUBLE_UNIT.tpCd) { // 2분할형
                                            MUNTBannerDoubleUnitEntity()
                                        } else if (unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_TRIPLE_UNIT.tpCd) { // 3분할형
                                            MUNTBannerTripleUnitEntity()
                                        } else {
                                            null
                                        }

                                    // bnrFrontSeq is the banner's zero-based position in the
                                    // unit's list: with three banners it is 0, 1 and 2.
                                    untBanner.bannerList?.let {
                                        for ((index, value) in it.withIndex()) {
                                            value.bnrFrontSeq = index
                                        }
                                    }

                                    // A banner unit always yields exactly one entity, whatever the
                                    // length of bannerList, and it uses up one sequence number.
                                    unitEntity?.let {
                                        it.moduleBaseInfo = from
                                        it.contentList = arrayListOf(untBanner)
                                        it.contentSeq = contentIndex
                                        it.unitSeq = untitTypeSequence++
                                        it.isContentLast = isModuleContentLast
                                        moduleList.add(it)
                                    }

                                }
                                //----------------------------------------------------------------------------------------------------------------------//
                                // 텍스트
                                //----------------------------------------------------------------------------------------------------------------------//
                                else if (unitType == ModuleTypeConstants.MUNIT_TYPE_TEXT_UNIT.tpCd) {

                                    // textList is required for text units; a missing key aborts
                                    // the whole conversion.
                                    val textList = Gson().fromJson<ArrayList<MUNTTextUnitContent>>(
                                        unitObj.getJSONArray("textList").toString(),
                                        object : TypeToken<ArrayList<MUNTTextUnitContent>>() {}.type
                                    )

                                    // As with titles, each text becomes its own entity, and they
                                    // are appended in list order.
                                    textList.forEach {
                                        it.contsId = contsId
                                        it.contsNm = contsNm
                                        it.dpEndDtm = dpEndDtm
                                        it.dpSeq = dpSeq
                                        it.dpStrDtm = dpStrDtm

                                        // Unlike title units, the last-content flag here is set on
                                        // the entity, so every text entity in the final unit is
                                        // marked last.
                                        val entity = MUNTTextUnitEntity()
                                            .apply {
                                                moduleBaseInfo = from
                                                contentList = arrayListOf(it)
                                                contentSeq = contentIndex
                                                unitPosition = untitTypeSequence++
                                                isContentLast = isModuleContentLast
                                            }

                                        moduleList.add(entity)
                                    }

                                }
                                //----------------------------------------------------------------------------------------------------------------------//
                                // 버튼 Unit
                                //----------------------------------------------------------------------------------------------------------------------//
                                else if(unitType == ModuleTypeConstants.MUNIT_TYPE_BUTTON_UNIT.tpCd) {

                                    // buttonList is required for button units; a missing key
                                    // aborts the whole conversion.
                                    val buttonList = Gson().fromJson<ArrayList<MUNButtonUnitContent>>(
                                        unitObj.getJSONArray("buttonList").toString(),
                                        object : TypeToken<ArrayList<MUNButtonUnitContent>>() {}.type
                                    )

                                    // Each button becomes its own entity with a one-element
                                    // contentList and its own unitPosition.
                                    buttonList.forEach {
                                        it.contsId = contsId
                                        it.contsNm = contsNm
                                        it.dpEndDtm = dpEndDtm
                                        it.dpSeq = dpSeq
                                        it.dpStrDtm = dpStrDtm

                                        // As with text units, isContentLast goes on the entity and
                                        // is true for every button entity in the final unit.
                                        val entity = MUNTButtonUnitEntity()
                                            .apply {
                                                moduleBaseInfo = from
                                                contentList = arrayListOf(it)
                                                contentSeq = contentIndex
                                                unitPosition = untitTypeSequence++
                                                isContentLast = isModuleContentLast
                                            }

                                        moduleList.add(entity)
                                    }

                                }
                                //----------------------------------------------------------------------------------------------------------------------//
                                // 상품 정보 카드
                                //----------------------------------------------------------------------------------------------------------------------//
                                else if (unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD01_UNIT.tpCd
                                    || unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD02_UNIT.tpCd
                                    || unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD03_UNIT.tpCd
                                    || unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD04_UNIT.tpCd
                                    || unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD05_UNIT.tpCd
                                ) {

                                    // The item card content is mapped from the whole unit object.
                                    // Before anything else, its itemInfoList is reduced to the
                                    // items whose isValid() is true.
                                    val untContent = Gson().fromJson<MUNTItemUnitContentEntity>(
                                        unitObj.toString(),
                                        object : TypeToken<MUNTItemUnitContentEntity>() {}.type
                                    ).apply {

                                        // 상품 정보 유효성 처리
                                        // (*) 상품 정보가 없는 경우 유닛 컨텐츠에 대한 모듈 추가 유무도 결정됨
                                        itemInfoList = (itemInfoList?.filter { it.isValid() } as? ArrayList<ItemInfoEntity>)
                                            ?.takeIf { it.isNotEmpty() }
                                            ?: return@let

                                        // These assignments run only when at least one valid item
                                        // remains; otherwise return@let has already left the unit,
                                        // so no entity is added and the counter does not advance.
                                        this.contsId = contsId
                                        this.contsNm = contsNm
                                        this.dpEndDtm = dpEndDtm
                                        this.dpSeq = dpSeq
                                        this.dpStrDtm = dpStrDtm

                                        // The content schedule is copied onto each remaining item,
                                        // so the items share the content schedule instance, or
                                        // null.
                                        this.scheduleInfo = scheduleInfoEntity
                                        itemInfoList?.forEach {
                                            it.scheduleInfo = scheduleInfo
                                        }

                                    }

                                    // Card types 01, 04 and 02 hand entity creation to helper
                                    // functions on the content, while 03 and 05 are built inline
                                    // below.
                                    if (unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD01_UNIT.tpCd) {

                                        // The counter is read once into a local val before the
                                        // call, so every entity the factory lambda builds carries
                                        // this single number, however often the helper invokes the
                                        // lambda, and the counter advances by one for the unit.
                                        val item01UnitSeq = untitTypeSequence++
                                        untContent.addContentDataForItems(moduleList, from, isModuleContentLast) {
                                            MUNTItemCard01UnitEntity()
                                                .apply {
                                                    contentSeq = contentIndex
                                                    unitSeq = item01UnitSeq
                                                }
                                        }

                                    } else if (unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD04_UNIT.tpCd) {

                                        // Same pattern as type 01: one sequence number for the
                                        // unit, captured before the helper runs the factory.
                                        val item04UnitSeq = untitTypeSequence++
                                        untContent.addContentDataForItems(moduleList, from, isModuleContentLast) {
                                            MUNTItemCard04UnitEntity()
                                                .apply {
                                                    contentSeq = contentIndex
                                                    unitSeq = item04UnitSeq
                                                }
                                        }

                                    } else if (unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD02_UNIT.tpCd) {

                                        // Type 02 goes through the double-item helper instead of
                                        // the single-item one, but numbers the unit the same way.
                                        val item02UnitSeq = untitTypeSequence++
                                        untContent.addContentDataForDoubleItems(moduleList, from, isModuleContentLast) {
                                            MUNTItemCard02UnitEntity()
                                                .apply {
                                                    contentSeq = contentIndex
                                                    unitSeq = item02UnitSeq
                                                }
                                        }

                                    } else {
                                        // Only codes 03 and 05 reach this branch, so the null case
                                        // is never hit.
                                        val itemEntity: MUNTItemUnitEntity? = if (unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD03_UNIT.tpCd) {
                                            MUNTItemCard03UnitEntity()
                                        } else if (unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD05_UNIT.tpCd) {
                                            MUNTItemCard05UnitEntity()
                                        } else {
                                            null
                                        }


                                        // Types 03 and 05 produce one entity for the whole unit,
                                        // wrapping the single filtered content in a one-element
                                        // list.
                                        itemEntity?.let {
                                            it.moduleBaseInfo = from
                                            it.contentList = arrayListOf(untContent)
                                            it.contentSeq = contentIndex
                                            it.unitSeq = untitTypeSequence++
                                            it.isContentLast = isModuleContentLast

                                            // contentList holds only untContent, so this loop runs
                                            // once.
                                            it.contentList?.forEach { itemContent ->

                                                val lastIndex = itemContent.itemInfoList?.lastIndex

                                                // frontDpSeq is always reset to 0 for these card
                                                // types.
                                                itemContent.frontDpSeq = 0
                                                // isLast is a field of the content, not of each
                                                // item, so every pass overwrites it. After the final
                                                // index it ends true. Example: with 3 items it goes
                                                // false, false, true. The earlier filter guarantees
                                                // the list is non-empty.
                                                itemContent.itemInfoList?.forEachIndexed { index, item ->

                                                    if (lastIndex != null && lastIndex == index) {
                                                        itemContent.isLast = true
                                                    } else {
                                                        itemContent.isLast = false
                                                    }
                                                }
                                            }

                                            it.isContentLast = isModuleContentLast

                                            moduleList.add(it)
                                        }
                                    }

                                }
                                //----------------------------------------------------------------------------------------------------------------------//
                                // 이미지 배너(아이템 배너) - Unit
                                //----------------------------------------------------------------------------------------------------------------------//
                                else if(unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_ITEM_UNIT.tpCd) {

                                    // A full item banner unit maps to a content that holds
                                    // bannerItemList, where each banner carries its own item list.
                                    val untContent = Gson().fromJson<MUNTBannerItemCardUnitContentEntity>(
                                        unitObj.toString(),
                                        object : TypeToken<MUNTBannerItemCardUnitContentEntity>() {}.type
                                    ).apply {
                                        this.contsId = contsId
                                        this.contsNm = contsNm
                                        this.dpEndDtm = dpEndDtm
                                        this.dpSeq = dpSeq
                                        this.dpStrDtm = dpStrDtm
                                        // The content schedule is set on the content and then
                                        // passed down to each banner, and from each banner to its
                                        // items.
                                        this.scheduleInfo = scheduleInfoEntity

                                        // Each banner's zero-based position in bannerItemList is
                                        // stored as untContentSeq.
                                        bannerItemList?.forEachIndexed { bannerItemListIndex, banner ->
                                            banner.untContentSeq = bannerItemListIndex

                                            // this.scheduleInfo is the content's schedule assigned
                                            // just above, so every banner shares it.
                                            banner.scheduleInfo = this.scheduleInfo

                                            // 배너에 대한 유효성 처리
                                            banner.itemInfoList = banner.itemInfoList
                                                ?.filter { it.isValid() }
                                                ?.apply {
                                                    // Invalid items are dropped and each survivor gets
                                                    // the banner's schedule. Unlike the item card
                                                    // branch, a banner left with no valid items does not
                                                    // skip the unit.
                                                    forEach { item ->
                                                        item.scheduleInfo = banner.scheduleInfo
                                                    }
                                                } as? ArrayList<ItemInfoEntity>
                                        }

                                    }

                                    // A full item banner unit always adds exactly one entity and
                                    // uses up one sequence number.
                                    val entity = MUNTBannerItemCardUnitEntity()
                                        .apply {
                                            moduleBaseInfo = from
                                            contentList = arrayListOf(untContent)
                                            contentSeq = contentIndex
                                            // Uses unitSeq like the other banner and item card
                                            // entities.
                                            unitSeq = untitTypeSequence++
                                            isContentLast = isModuleContentLast
                                        }

                                    // Added even when every banner's item list was filtered to
                                    // empty.
                                    moduleList.add(entity)

                                }

                            }


                        }
                    }

                }

            }

            // 마지막 아이템 여백 추가
            if (moduleList.isNotEmpty()) CommonBlankEntity().apply {
                // The blank entity only carries the module base info. It is added only when at
                // least one entity was built, so an empty result stays empty.
                moduleBaseInfo = from
            }.let {
                // Appended after all content entities, so it is always the final element when
                // present.
                moduleList.add(it)
            }

        } catch (e: Exception) {
            // The failure is only printed. Entities added before the exception stay in the
            // returned list, and the blank entity is not added.
            e.printStackTrace()
        }

        // This return is reached on success and after a caught exception alike; null is returned
        // only by the two early checks.
        return moduleList
    }
}
