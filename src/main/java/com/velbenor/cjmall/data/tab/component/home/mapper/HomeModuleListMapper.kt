/*
 * Turns a home-tab module list from JSON into a flat list of ModuleModel objects for the domain
 * layer. convert takes the DTO's raw moduleList and, if it is a JSONArray, hands it to
 * parseModule, then wraps the result in a HomeModuleListEntity with the DTO's tab header fields.
 * parseModule reads each element's moduleBaseInfo and optional contentList. It can drop a module
 * whose min/max Android version range excludes the app version, then picks a per-type mapper by
 * the module type code. Surviving modules are stamped with display order, tab id and amplitude
 * page data before that mapper converts them. The version checks and the constructor's
 * ModuleListParameter are the only state the parsing consults.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import app.date.AppUtils
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper
import com.velbenor.cjmall.data.common.util.DebugLog
import com.velbenor.cjmall.data.tab.component.home.dto.HomeModuleListDto
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleListParameter
import com.velbenor.cjmall.domain.module.entity.UniversalContentItem
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MREC05AEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.VideoRecommendModuleContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.entity.MREC06AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.HomeModuleListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.UniversalEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd10.MBRD10AContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd10.MBRD10AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mcom05.MCOM05AContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mcom05.MCOM05AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt08.MEVT08AContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt08.MEVT08AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt09.MEVT09AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm02.MITM02AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm02.MITM02ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk.mrnk11.MRNK11AContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk.mrnk11.MRNK11AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod.MVOD10AContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod.MVOD10AEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import org.json.JSONArray

/**
 * The optional parameter supplies app version, login state, home tab id and an amplitude bundle;
 * when it is null, no version filtering happens and the stamped tab id and amplitude fields stay
 * null.
 */
class HomeModuleListMapper(val parameter: ModuleListParameter?) : BaseMapper<HomeModuleListDto, HomeModuleListEntity>() {

    companion object {
        private var TAG = HomeModuleListMapper::class.java.simpleName
    }

    /**
     * 상위 버전 체크
     * appVersion >= currentVersion
     */
    private fun checkHeightAppVersion(currentVersion: String?, thAppVersion: String?): Boolean {

        // A null or empty minimum version puts no lower bound on the module, so it passes.
        if( currentVersion.isNullOrEmpty() ) {
            return true;
        }

        // The module's minimum version is the first argument and the app version the second, so
        // the module passes when compareVersions returns zero or a negative value; a null app
        // version is compared as an empty string.
        return AppUtils.compareVersions(currentVersion, thAppVersion ?: "") <= 0
    }

    /**
     * 하위 버전 체크
     * appVersion <= currentVersion
     */
    private fun checkLowAppVersion(currentVersion: String?, thAppVersion: String?): Boolean {

        // A null or empty maximum version puts no upper bound on the module, so it passes.
        if( currentVersion.isNullOrEmpty() ) {
            return true;
        }

        // The argument order is reversed from the minimum check: the app version comes first and
        // the module's maximum second, so a result of zero or less keeps the module.
        return AppUtils.compareVersions(thAppVersion ?: "", currentVersion) <= 0
    }

    /**
     * 모듈 파싱
     * @param moduleArray
     */
    fun parseModule(moduleArray: JSONArray): ArrayList<ModuleModel> {
        // Only modules that pass the version filter and match a known type are added here, so the
        // result can be shorter than moduleArray.
        val moduleModelList = ArrayList<ModuleModel>()
        // Numbering starts at 1 and advances only when a module reaches a mapper, so skipped
        // modules leave no gaps. For example, with modules of a known, an unknown and a known
        // type, the first gets "1" and the third gets "2".
        var seq = 1

        // A single try wraps the whole loop, so the first exception stops parsing and the modules
        // already collected are returned.
        try {
            val moduleSize = moduleArray.length()
            for (i in 0 until moduleSize) {

                // getJSONObject throws JSONException if an element lacks "moduleBaseInfo", which
                // ends the loop through the outer catch.
                val item = moduleArray.getJSONObject(i).getJSONObject("moduleBaseInfo")
                // The anonymous TypeToken subclass captures ModuleBaseInfoEntity as the target
                // type, and Gson fills it from the moduleBaseInfo JSON text.
                val moduleBaseInfoEntity: ModuleBaseInfoEntity = Gson().fromJson(
                    item.toString(),
                    object : TypeToken<ModuleBaseInfoEntity>() {}.type
                )

                // 컨텐츠 영역 설정
                val contentListArray: JSONArray? = moduleArray.getJSONObject(i).optJSONArray("contentList")
                // getString throws if "modulTpCd" is absent, even though this value is only
                // logged; the dispatch below reads the code from the parsed entity instead.
                val moduleType = item.getString("modulTpCd")
                DebugLog.e(TAG, "moduleType : $moduleType")

                // The parameter values are the same for every module, but they are read again on
                // each pass.
                val appVersion: String? = parameter?.appVersion
                val isLogin: Boolean? = parameter?.isLogin
                // Both amplitude values come from the optional bundle; a missing bundle or key
                // leaves them null.
                val amplitudePageName: String? = parameter?.amplitudeBundle?.getString("amplitude_page_name")
                val amplitudePageUrl: String? = parameter?.amplitudeBundle?.getString("amplitude_page_url")

                // Filtering runs only when an app version is known; without one every module is
                // kept regardless of its androidMinVer and androidMaxVer.
                if( appVersion != null ) {
                    // 지원 버전 범위를 벗어난 모듈은 제외
                    if (!(checkHeightAppVersion(moduleBaseInfoEntity.androidMinVer, appVersion)
                            && checkLowAppVersion(moduleBaseInfoEntity.androidMaxVer, appVersion))) {
                        // Skipping here happens before numbering, so the filtered module consumes
                        // no sequence value.
                        continue
                    }
                }

                // The module type code selects a mapper; any code not listed falls to else and
                // yields null, so that module is silently left out.
                val moduleMapper = when (moduleBaseInfoEntity.modulTpCd) {
                    // Only this mapper receives the login state, and it may be null when parameter
                    // is null.
                    ModuleTypeConstants.MODULE_TYPE_MMEM01A.tpCd -> MMEM01AMapper(isLogin)
                    ModuleTypeConstants.MODULE_TYPE_MSRT07A.tpCd -> MSRT07AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MEVT01A.tpCd -> MEVT01Mapper()
                    ModuleTypeConstants.MODULE_TYPE_MEVT02A.tpCd -> MEVT02Mapper()
                    ModuleTypeConstants.MODULE_TYPE_MEVT05A.tpCd -> MEVT05AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MEVT06A.tpCd -> MEVT06AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MBNR05C.tpCd -> MBNR05CMapper()
                    ModuleTypeConstants.MODULE_TYPE_MBNR01A.tpCd -> MBNR01Mapper()
                    ModuleTypeConstants.MODULE_TYPE_MVOD01A.tpCd -> MVOD01Mapper()
                    ModuleTypeConstants.MODULE_TYPE_MITM01A.tpCd -> MITM01AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MITM01C.tpCd -> MITM01CMapper()
                    ModuleTypeConstants.MODULE_TYPE_MDPL01A.tpCd -> MDPL01AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MDPL01B.tpCd -> MDPL01BMapper()
                    ModuleTypeConstants.MODULE_TYPE_MBNR05A.tpCd -> MBNR05AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MBNR05B.tpCd -> MBNR05BMapper()
                    ModuleTypeConstants.MODULE_TYPE_MSRT01A.tpCd -> MSRT01Mapper()
                    ModuleTypeConstants.MODULE_TYPE_MBNR04A.tpCd -> MBNR04AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MDPL04A.tpCd -> MDPL04AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MBRD03A.tpCd -> MBRD03Mapper()
                    ModuleTypeConstants.MODULE_TYPE_MBNR03A.tpCd -> MBNR03AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MBNR03B.tpCd -> MBNR03BMapper()
                    ModuleTypeConstants.MODULE_TYPE_MVOD02A.tpCd -> MVOD02Mapper()
                    ModuleTypeConstants.MODULE_TYPE_MBNR02A.tpCd -> MBNR02AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MBNR02B.tpCd -> MBNR02BMapper()
                    ModuleTypeConstants.MODULE_TYPE_MBRD02A.tpCd -> MBRD02AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MVOD03A.tpCd -> MVOD03AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MBNI01.tpCd -> MBNI01Mapper()
                    ModuleTypeConstants.MODULE_TYPE_MBNI02.tpCd -> MBNI02Mapper()
                    ModuleTypeConstants.MODULE_TYPE_MBRD01A.tpCd -> MBRD01Mapper()
                    ModuleTypeConstants.MODULE_TYPE_MRNK01.tpCd -> MRNK01Mapper()
                    ModuleTypeConstants.MODULE_TYPE_MRNK02A.tpCd -> MRNK02AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MRNK03A.tpCd -> MRNK03AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MRNK04A.tpCd -> MRNK04Mapper()
                    ModuleTypeConstants.MODULE_TYPE_MRNK05A.tpCd -> MRNK05Mapper()
                    ModuleTypeConstants.MODULE_TYPE_MRNK06A.tpCd -> MRNK06Mapper()
                    ModuleTypeConstants.MODULE_TYPE_MRNK07A.tpCd -> MRNK07AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MRNK10B.tpCd -> MRNK10BMapper()
                    ModuleTypeConstants.MODULE_TYPE_MSRT02A.tpCd -> MSRT02AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MSRT05A.tpCd -> MSRT05AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MREC01.tpCd -> MREC01Mapper()
                    ModuleTypeConstants.MODULE_TYPE_MREC02.tpCd -> MREC02Mapper()
                    ModuleTypeConstants.MODULE_TYPE_MVOD04A.tpCd -> MVOD04AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MVOD05A.tpCd -> MVOD05AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MVOD06A.tpCd -> MVOD06AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MVOD07A.tpCd -> MVOD07AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MBRD07A.tpCd -> MBRD07AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MJSP01A.tpCd -> MJSP01AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MBNR05D.tpCd -> MBNR05DMapper()
                    ModuleTypeConstants.MODULE_TYPE_MVOD09A.tpCd -> MVOD09Mapper()
                    // Both codes in each of these two lines share one mapper class.
                    ModuleTypeConstants.MODULE_TYPE_MBRD05A.tpCd, ModuleTypeConstants.MODULE_TYPE_MBRD05B.tpCd -> MBRD05AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MBRD06A.tpCd, ModuleTypeConstants.MODULE_TYPE_MBRD06B.tpCd -> MBRD06AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MBNR05E.tpCd -> MBNR05EMapper()
                    ModuleTypeConstants.MODULE_TYPE_MITM01B.tpCd -> MITM01BMapper()
                    ModuleTypeConstants.MODULE_TYPE_MITM01D.tpCd -> MITM01DMapper()
                    ModuleTypeConstants.MODULE_TYPE_MDPL01C.tpCd -> MDPL01CMapper()
                    // This mapper receives the whole ModuleListParameter rather than single values
                    // from it.
                    ModuleTypeConstants.MODULE_TYPE_MDPL02A.tpCd -> MDPL02AMapper(this.parameter)
                    ModuleTypeConstants.MODULE_TYPE_MCOM04A.tpCd -> MCOM04AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MREC03A.tpCd -> MREC03Mapper()
                    ModuleTypeConstants.MODULE_TYPE_MBNR05G.tpCd -> MBNR05GMapper()
                    ModuleTypeConstants.MODULE_TYPE_MBNR07A.tpCd -> MBNR07AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MEVT04A.tpCd -> MEVT04AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MBNR05F.tpCd -> MBNR05FMapper()
                    ModuleTypeConstants.MODULE_TYPE_MTXT01A.tpCd -> MTXT01AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MEVT07A.tpCd -> MEVT07AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MBNI03A.tpCd -> MBNI03AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MSRT08A.tpCd -> MSRT08AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MRNK10A.tpCd -> MRNK10AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MRNK10C.tpCd -> MRNK10CMapper()
                    ModuleTypeConstants.MODULE_TYPE_MBRD08A.tpCd -> MBRD08AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MADS01A.tpCd -> MADS01AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MUNT01A.tpCd -> MUNT01AMapper()
                    ModuleTypeConstants.MODULE_TYPE_MADS02A.tpCd -> MADS02Mapper()
                    // Each BasicModuleMapper branch pairs a fresh entity instance with a runtime
                    // Type for ArrayList of that module's content class; getParameterized is
                    // needed because a plain class literal cannot carry the generic element type.
                    ModuleTypeConstants.MODULE_TYPE_MVOD10A.tpCd ->
                        BasicModuleMapper(
                            MVOD10AEntity(),
                            TypeToken.getParameterized(ArrayList::class.java, MVOD10AContentsEntity::class.java).type
                        )
                    ModuleTypeConstants.MODULE_TYPE_MRNK11A.tpCd ->
                        BasicModuleMapper(
                            MRNK11AEntity(),
                            TypeToken.getParameterized(ArrayList::class.java, MRNK11AContentsEntity::class.java).type
                        )
                    ModuleTypeConstants.MODULE_TYPE_MCOM05A.tpCd ->
                        BasicModuleMapper(
                            MCOM05AEntity(),
                            TypeToken.getParameterized(ArrayList::class.java, MCOM05AContentsEntity::class.java).type
                        )
                    ModuleTypeConstants.MODULE_TYPE_MBRD10A.tpCd ->
                        BasicModuleMapper(
                            MBRD10AEntity(),
                            TypeToken.getParameterized(ArrayList::class.java, MBRD10AContentsEntity::class.java).type
                        )
                    // The two video recommendation types use the same
                    // VideoRecommendModuleContentsEntity as their content class but different
                    // entity classes.
                    ModuleTypeConstants.MODULE_TYPE_MREC05A.tpCd ->
                        BasicModuleMapper(
                            MREC05AEntity(),
                            TypeToken.getParameterized(ArrayList::class.java, VideoRecommendModuleContentsEntity::class.java).type
                        )
                    ModuleTypeConstants.MODULE_TYPE_MREC06A.tpCd ->
                        BasicModuleMapper(
                            MREC06AEntity(),
                            TypeToken.getParameterized(ArrayList::class.java, VideoRecommendModuleContentsEntity::class.java).type
                        )
                    ModuleTypeConstants.MODULE_TYPE_MITM02A.tpCd ->
                        BasicModuleMapper(
                            MITM02AEntity(),
                            TypeToken.getParameterized(ArrayList::class.java, MITM02ContentEntity::class.java).type
                        )
                    ModuleTypeConstants.MODULE_TYPE_MREC06A.tpCd ->
                        BasicModuleMapper(
                            MREC06AEntity(),
                            TypeToken.getParameterized(ArrayList::class.java, VideoRecommendModuleContentsEntity::class.java).type
                        )
                    ModuleTypeConstants.MODULE_TYPE_MEVT08A.tpCd ->
                        BasicModuleMapper(
                            MEVT08AEntity(),
                            TypeToken.getParameterized(ArrayList::class.java, MEVT08AContentsEntity::class.java).type
                        )
                    // The content class is written with its full package name because it is the
                    // mevt09 class, not the imported mevt08 class of the same simple name.
                    ModuleTypeConstants.MODULE_TYPE_MEVT09A.tpCd ->
                        BasicModuleMapper(
                            MEVT09AEntity(),
                            TypeToken.getParameterized(
                                ArrayList::class.java,
                                com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt09.MEVT08AContentsEntity::class.java
                            ).type
                        )
                    // For the UniversalEntity branches the entity is built with the module's own
                    // type code, so one entity class and UniversalContentItem content list serve
                    // several module types.
                    ModuleTypeConstants.MODULE_TYPE_MSRT04A.tpCd ->
                        BasicModuleMapper(
                            UniversalEntity(moduleBaseInfoEntity.modulTpCd),
                            TypeToken.getParameterized(ArrayList::class.java, UniversalContentItem::class.java).type
                        )
                    ModuleTypeConstants.MODULE_TYPE_MSRT09A.tpCd ->
                        BasicModuleMapper(
                            UniversalEntity(moduleBaseInfoEntity.modulTpCd),
                            TypeToken.getParameterized(ArrayList::class.java, UniversalContentItem::class.java).type
                        )
                    ModuleTypeConstants.MODULE_TYPE_MRNK08A.tpCd ->
                        BasicModuleMapper(
                            UniversalEntity(moduleBaseInfoEntity.modulTpCd),
                            TypeToken.getParameterized(ArrayList::class.java, UniversalContentItem::class.java).type
                        )
                    ModuleTypeConstants.MODULE_TYPE_MEVT10A.tpCd ->
                        BasicModuleMapper(
                            UniversalEntity(moduleBaseInfoEntity.modulTpCd),
                            TypeToken.getParameterized(ArrayList::class.java, UniversalContentItem::class.java).type
                        )
                    else -> null
                }

                // A null mapper means the type was not recognised, and nothing is added for this
                // module.
                moduleMapper?.let {
                    // An entity whose type code is null or empty is skipped after a mapper was
                    // chosen, and it does not advance seq.
                    if (!moduleBaseInfoEntity.modulTpCd.isNullOrEmpty()) {
                        // seq is read and then incremented, so this module gets the current number
                        // as a string and the next accepted module gets one more. The number is
                        // used even if convertModule later returns null.
                        moduleBaseInfoEntity.dpFrontSeq = seq++.toString()
                        // Every module from one parse is tagged with the same home tab id taken
                        // from the parameter.
                        moduleBaseInfoEntity.dispHomeTabId = parameter?.hmtabMenuId
                        moduleBaseInfoEntity.amplitudePageUrl = amplitudePageUrl
                        moduleBaseInfoEntity.amplitudePageName = amplitudePageName
                        // The content list is passed as JSON text, or null when the element has no
                        // contentList array. The mapper's result is cast to a nullable ArrayList,
                        // and one module may expand into several models.
                        val entityList = it.convertModule(moduleBaseInfoEntity, contentListArray?.toString()) as ArrayList<ModuleModel>?
                        entityList?.let { models ->
                            moduleModelList.addAll(models)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // The exception is only printed; callers get no error signal beyond a possibly
            // shortened list.
            e.printStackTrace()
        }

        // Models keep the order of moduleArray, with each module's expanded models kept together.
        return moduleModelList
    }

    /**
     * The DTO's list fields are mapped into the entity here, while its header fields are copied
     * across unchanged.
     */
    override fun convert(from: HomeModuleListDto): HomeModuleListEntity {
        // If moduleList is missing or is not a JSONArray, the safe cast yields null and the entity
        // is built with this empty list.
        val moduleModelList = ArrayList<ModuleModel>()

        (from.moduleList as? JSONArray)?.let { moduleList ->
            moduleModelList.addAll(parseModule(moduleList))
        }

        // The tab id, tab name, bucket and date are passed through from the DTO unchanged, with
        // the parsed modules between them.
        return HomeModuleListEntity(
            from.hmtabMenuId, from.hmtabNm, from.bucket,
            moduleModelList, from.date
        )
    }

}
