/*
 * Turns a parsed list of server modules into the flat list of UI models the screen shows, keeping
 * input order. setUIModel compares each module's moduleType with codes from ModuleTypeConstants
 * and hands the module to the matching per-type mapper. One module may become no entries, one
 * entry or several. Banner and item-card unit types also need a device width read from the
 * caller's Bundle. Any type with no branch here is passed through as it came in.
 */
package com.velbenor.cjmall.uimapper.module

import android.os.Bundle

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.UniversalEntity
import com.velbenor.cjmall.uimapper.module.mbrd.MBRD10AUiMapper
import com.velbenor.cjmall.uimapper.module.mcom.MCOM05AUiMapper
import com.velbenor.cjmall.uimapper.module.mevt.MEVT08AUiMapper
import com.velbenor.cjmall.uimapper.module.mevt.MEVT09AUiMapper
import com.velbenor.cjmall.uimapper.module.mevt.MEVT10AUiMapper
import com.velbenor.cjmall.uimapper.module.mitm.MITM02AUiMapper
import com.velbenor.cjmall.uimapper.module.mrec.MREC05AUiMapper
import com.velbenor.cjmall.uimapper.module.mrec.MREC06AUiMapper
import com.velbenor.cjmall.uimapper.module.mrnk.MRNK08AUiMapper
import com.velbenor.cjmall.uimapper.module.mrnk.MRNK11AUiMapper
import com.velbenor.cjmall.uimapper.module.msrt.MSRT04AUiMapper
import com.velbenor.cjmall.uimapper.module.msrt.MSRT09AUiMapper
import com.velbenor.cjmall.uimapper.module.munt.MUNT01BusinessUIMapper
import com.velbenor.cjmall.uimapper.module.mvod.MVOD10AUiMapper

/**
 * 응답값을 받아서 해당 클래스로 변환하고 UI모델을 분리시키는 역할
 */
    class ModuleUiMapper() {
    /**
     *
     * 파싱된 Model에 Platform에서 필요한 데이터가 있다면 UI처리 가능하도록 변환해주는 메서드
     * 파싱된 Model에 클래스 캐스팅을 하여 원하는 값을 get하여 사용가능!!
     * 값을 사용하여 UI에 필요한 데이터 형태로 변환하여 UI Model로서 저장 가능!!
     * 변환된 ModuleEntity를 Return 하여
     * Adapter에서 해당 Class를 상속하고 있는 UI Model에 따라 ViewType을 구분하여
     * Holder에서 데이터 연결
     */
    fun setUIModel(models: ArrayList<ModuleModel>, bundle: Bundle): ArrayList<ModuleModel> {

        // Built fresh on each call, so the input list is never changed. Entries are appended in
        // visiting order. For example, take a banner unit, then an MVOD10A whose mapper returns 3
        // models, then an unmatched type, with deviceWidth 1080: that gives 1 + 3 + 1 = 5 entries.
        val responseList = arrayListOf<ModuleModel>()
        models.forEach { entity ->

            /** 배너 유니트 모듈 */
            if (entity.moduleType == ModuleTypeConstants.MUNIT_TYPE_BANNER_TRIPLE_UNIT.tpCd ||
                entity.moduleType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_UNIT.tpCd ||
                entity.moduleType == ModuleTypeConstants.MUNIT_TYPE_BANNER_DOUBLE_UNIT.tpCd ||
                entity.moduleType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_OUT_UNIT.tpCd ||
                entity.moduleType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_IN_UNIT.tpCd ||
                entity.moduleType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD03_UNIT.tpCd ||
                entity.moduleType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD05_UNIT.tpCd ||
                entity.moduleType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_ITEM_UNIT.tpCd ) {
                // A missing "deviceWidth" key reads as 0 here, the same as an explicit 0.
                val deviceWidth: Int = bundle.getInt("deviceWidth", 0)
                if(deviceWidth == 0){
                    // Leaves only this lambda call and acts like continue. The unit module is
                    // dropped from the output, unlike unmatched types, which are kept.
                    return@forEach
                } else {
                    // The width goes to the mapper's constructor. This mapper yields a single
                    // model, so it is added instead of expanded.
                    val responseEntity = MUNT01BusinessUIMapper(deviceWidth).convert(entity)
                    responseList.add(responseEntity)
                }
            } else if (entity.moduleType == ModuleTypeConstants.MODULE_TYPE_MVOD10A.tpCd) {
                val responseEntity = MVOD10AUiMapper().convert(entity)
                // This mapper's result can be null as well as empty, hence isNullOrEmpty instead
                // of isNotEmpty.
                if (!responseEntity.isNullOrEmpty()) {
                    responseList.addAll(responseEntity)
                }

            }else if (entity.moduleType == ModuleTypeConstants.MODULE_TYPE_MRNK11A.tpCd) {
                val responseEntity = MRNK11AUiMapper().convert(entity)
                if (responseEntity.isNotEmpty()) {
                    responseList.addAll(responseEntity)
                }
            }else if (entity.moduleType == ModuleTypeConstants.MODULE_TYPE_MCOM05A.tpCd) {
                val responseEntity = MCOM05AUiMapper().convert(entity)
                // No emptiness check here, but adding an empty list changes nothing, so the result
                // matches the guarded branches.
                responseList.addAll(responseEntity)
            }else if (entity.moduleType == ModuleTypeConstants.MODULE_TYPE_MBRD10A.tpCd) {
                val responseEntity = MBRD10AUiMapper().convert(entity)
                responseList.addAll(responseEntity)
            }
            else if (entity.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC05A.tpCd) {
                val responseEntity = MREC05AUiMapper().convert(entity)
                if (responseEntity.isNotEmpty()){
                    responseList.addAll(responseEntity)
                }
            }
            else if (entity.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC06A.tpCd) {
                val responseEntity = MREC06AUiMapper().convert(entity)
                if (responseEntity.isNotEmpty()){
                    responseList.addAll(responseEntity)
                }
            }
            else if (entity.moduleType == ModuleTypeConstants.MODULE_TYPE_MITM02A.tpCd) {
                val responseEntity = MITM02AUiMapper().convert(entity)
                if (responseEntity.isNotEmpty()){
                    responseList.addAll(responseEntity)
                }
            } else if (entity.moduleType == ModuleTypeConstants.MODULE_TYPE_MEVT08A.tpCd) {
                val responseEntity = MEVT08AUiMapper().convert(entity)

                if (responseEntity.isNotEmpty())
                responseList.addAll(responseEntity)
            } else if (entity.moduleType == ModuleTypeConstants.MODULE_TYPE_MEVT09A.tpCd ){
                val responseEntity = MEVT09AUiMapper().convert(entity)

                if (responseEntity.isNotEmpty())
                    responseList.addAll(responseEntity)
            }
            else if (entity.moduleType == ModuleTypeConstants.MODULE_TYPE_MSRT09A.tpCd){
                // Safe cast: a module that is not a UniversalEntity reaches convertModuleList as
                // null instead of throwing ClassCastException here.
                val responseEntity = MSRT09AUiMapper().convertModuleList(entity as? UniversalEntity)

                if(responseEntity.isNotEmpty())
                    responseList.addAll(responseEntity)
            }
            else if (entity.moduleType == ModuleTypeConstants.MODULE_TYPE_MRNK08A.tpCd){
                val responseEntity = MRNK08AUiMapper().convertModuleList(entity as? UniversalEntity)

                if(responseEntity.isNotEmpty())
                    responseList.addAll(responseEntity)
            }
            else if (entity.moduleType == ModuleTypeConstants.MODULE_TYPE_MSRT04A.tpCd){
                val responseEntity = MSRT04AUiMapper().convertModuleList(entity as? UniversalEntity)

                if(responseEntity.isNotEmpty())
                    responseList.addAll(responseEntity)
            }
            else if (entity.moduleType == ModuleTypeConstants.MODULE_TYPE_MEVT10A.tpCd){
                val responseEntity = MEVT10AUiMapper().convertModuleList(entity as? UniversalEntity)

                if(responseEntity.isNotEmpty())
                    responseList.addAll(responseEntity)
            }
            else {
                // Unmatched module types reach the adapter unchanged, so a type that needs no UI
                // conversion needs no branch.
                responseList.add(entity)
            }
        }

        // May be shorter or longer than models, because unit modules without a width are dropped
        // and list mappers can expand one module into many.
        return responseList

    }

}
