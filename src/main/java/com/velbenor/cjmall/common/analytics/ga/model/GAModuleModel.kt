/*
 * Builds analytics payloads for display modules, items and schedules on top of GABaseModel, whose
 * setM… setters and addDimensions hold the shared state. Callers chain setters (module sequences,
 * link type, item, program, schedule), and each returns this, then finish with one of the send
 * methods, which hand off to the inherited sendEventTag or sendEcommerce. Entity overloads convert
 * to UI models with toUiModel and delegate, so each flow has one real implementation. Link type
 * and content fields always pass through convertLinkTypeWithRole, which decides which of the three
 * fields survive.
 */
package com.velbenor.cjmall.common.analytics.ga.model

import android.text.TextUtils
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.util.HashMapBuilder
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.cjmall.module.model.ItemInfo
import inappmessage.InAppMessageManager
import java.io.Serializable

/**
 * A fluent builder: every setter returns this, so values set earlier stay on the instance and are
 * sent by whichever send call comes later.
 */
class GAModuleModel : GABaseModel<GAModuleModel>(), Serializable {

    fun setScheduleInfo(scheduleInfo: ScheduleInfoEntity?): GAModuleModel {
        // A null schedule leaves the dimensions untouched. Otherwise all three schedule keys are
        // added, with an empty string in place of any missing part.
        if (scheduleInfo == null) return this
        addDimensions(
            HashMapBuilder<GAKey, String>()
                .add(GAKey.SCHEDULE_SLOT_CD, scheduleInfo.scheBlkId ?: "")
                .add(GAKey.SCHEDULE_SLOT_SEQ, convertSeqFormat(scheduleInfo.scheBlkSseq?.toString()) ?: "")
                .add(GAKey.SCHEDULE_ID, scheduleInfo.scheId?.toString() ?: "")
        )
        return this
    }

    /**
     * 상품 weblog 데이터 세팅
     */
    fun sendModuleEcommerce(homeTabId: String?, url: String?): GAModuleModel {
        val gaUtil = GAUtil()
        // Only product URLs, as judged by GAUtil, produce a hit. Any other URL returns this
        // without sending anything.
        if (gaUtil.isProduct(url)) {
            setMHomeTabId(homeTabId)
            setMItemCd(gaUtil.parseItemCode(url))
            // Name, channel and type are reset to null so item values from an earlier call on this
            // instance do not leak into a hit that only knows the item code.
            setMItemNm(null)
            setMItemChnCd(null)
            setMItemTypeCode(null)

            return sendEcommerce()
        }
        return this
    }

    /**
     * GAKey.HOME_MENUID_89 추가
     */
    fun sendModuleEventTag(
            depthName7: String?,
            depthName9: String?,
            actionType: String?,
            actCode: String?,
            clickCd: String?
    ): GAModuleModel {
        setMDomain("홈")
        setMDepthName7(depthName7)
        setMDepthName9(depthName9)
        setMActionType(actionType)
        setMActCode(actCode)
        setMClickCode(clickCd)
        // GAKey.HOME_MENUID_89 Add
        addDimensions(GAKey.HOME_MENUID_89, mHomeTabId)

        // The event is sent with no in-app message callback.
        return super.sendEventTag(null)
    }

    fun sendModuleEventTag(onNext: InAppMessageManager.InAppCallback? = null): GAModuleModel {
        return sendEventTag(onNext)
    }

    // Set Link Type and Item Info

    fun setGALinkTpNItemInfo(moduleApiTuple: BaseModuleApiTupleModel?): GAModuleModel {
        // A missing tuple clears the link type and contents fields instead of keeping stale
        // values.
        if (moduleApiTuple == null) {
            setMLinkType(null)
            setMContentsCd(null)
            setMContentsLabel(null)
            return this
        }
        // Uses the module's main title link code, value and name as link type, contents code and
        // label.
        convertLinkTypeWithRole(moduleApiTuple.getMainTitLinkTpCd(), moduleApiTuple.mainTitLinkVal, moduleApiTuple.mainTitLinkMatrNm)
        return this
    }

    fun setGALinkTpNItemInfo(linkType: String?, contentsCd: String?, contentsLabel: String?): GAModuleModel {
        convertLinkTypeWithRole(linkType, contentsCd, contentsLabel)
        return this
    }

    fun setGALinkTpNItemInfo(itemInfo: ItemInfo?): GAModuleModel {
        if (itemInfo != null) {
            convertLinkTypeWithRole(itemInfo.getLinkType(), itemInfo.getItemCode(), itemInfo.getItemNameForGA())
        }
        return this
    }

    fun setGALinkTpNItemInfoEntity(itemInfo: ItemInfoEntity?): GAModuleModel {
        setGALinkTpNItemInfoUiModel(itemInfo?.toUiModel())
        return this
    }

    fun setGALinkTpNItemInfoUiModel(itemInfo: ItemInfoUiModel?): GAModuleModel {
        if (itemInfo == null) return this

        // Bundle items report link type "B" with their mo code and name. All other items report
        // "I" with the base item code and name. For example, a non-bundle item gives linkType "I"
        // and contentsCd equal to itemBaseInfo.itemCd.
        val linkType = if (itemInfo.isBundleItem()) "B" else "I"
        val moCd = if (itemInfo.isBundleItem()) itemInfo.moCodeInfo?.moCd else itemInfo.itemBaseInfo?.itemCd
        val moCdNm = if (itemInfo.isBundleItem())  itemInfo.moCodeInfo?.moCdNm else itemInfo.itemBaseInfo?.itemNm
        convertLinkTypeWithRole(linkType, moCd, moCdNm)

        return this
    }

    fun setGALinkTpNItemInfo(moduleApiTuple: BaseModuleApiTupleModel?, contentsApiTuple: BaseContApiTupleModel?): GAModuleModel {
        // Both tuples must be present, although only the contents tuple's link fields are read.
        if (moduleApiTuple != null && contentsApiTuple != null) {
            convertLinkTypeWithRole(contentsApiTuple.contLinkTpCd?.code, contentsApiTuple.contLinkVal, contentsApiTuple.contLinkMatrNm)
        }
        return this
    }

    fun setGALinkTpNItemInfo(model: BaseModuleModel<*, *>?) : GAModuleModel {
        model?.apply {
            // Only the first content tuple is used, and it is cast to BaseContApiTupleModel before
            // delegating.
            if (contApiTupleList != null && contApiTupleList.getOrNull(0) != null && moduleApiTuple != null) {
                setGALinkTpNItemInfo(moduleApiTuple, contApiTupleList[0] as BaseContApiTupleModel)
            }
        }
        return this
    }

    fun setModuleEventTagData(
            moduleApiTuple: BaseModuleApiTupleModel?,
            homeTabId: String?,
            frontSeq7: String?,
            adminSeq7: String?,
            adminSeq9: String?
    ): GAModuleModel {

        // A null tuple returns early, so sequences and home tab values from earlier calls remain
        // in place.
        if (moduleApiTuple == null) return this

        setMAdminSeq9(convertSeqFormat(adminSeq9))
        setMFrontSeq7(convertSeqFormat(frontSeq7))
        setMAdminSeq7(convertSeqFormat(adminSeq7))
        setMHomeTabId(homeTabId)

        // The parent tuple wins when present, so a child module reports its parent's template,
        // admin sequence, module code, description and front sequence.
        val apiTuple: BaseModuleApiTupleModel = moduleApiTuple.parentModuleApiTupleModel ?: moduleApiTuple

        setMTemplateNo(apiTuple.dpTmplNo)
        setMAdminSeq(convertSeqFormat(apiTuple.dpSeq))
        setMModuleCode(apiTuple.dpModuleTpCd)
        setMModuleDesc(apiTuple.dpDesc)
        setMFrontSeq4(convertSeqFormat(apiTuple.moduleDpSeq))
        return this
    }

    fun setModuleEventTagData(
            moduleApiTuple: BaseModuleApiTupleModel?,
            contentsApiTuple: BaseContApiTupleModel?,
            homeTabId: String?,
            adminSeq9: String?
    ): GAModuleModel {

        if (moduleApiTuple == null) return this

        // With a null contents tuple, convertSeqFormat receives null for both seq7 values.
        setMAdminSeq7(convertSeqFormat(contentsApiTuple?.dpSeq))
        setMAdminSeq9(convertSeqFormat(adminSeq9))
        setMFrontSeq7(convertSeqFormat(contentsApiTuple?.contDpSeq))
        setMHomeTabId(homeTabId)

        val apiTuple: BaseModuleApiTupleModel = moduleApiTuple.parentModuleApiTupleModel ?: moduleApiTuple

        setMTemplateNo(apiTuple.dpTmplNo)
        setMAdminSeq(convertSeqFormat(apiTuple.dpSeq))
        setMModuleCode(apiTuple.dpModuleTpCd)
        setMModuleDesc(apiTuple.dpDesc)
        setMFrontSeq4(convertSeqFormat(apiTuple.moduleDpSeq))
        return this
    }

    /** 각 모듈에서 만들어서 관리 할만한 값들을 적용 및 model 만들기
     * */
    fun generateGAModuleModel(
            moduleBaseInfoEntity: ModuleBaseInfoEntity,
            homeTabId: String?,
            depthName7: String? = null,
            frontSeq7: String? = null,
            adminSeq7: String? = null,
            depthName9: String? = null,
            adminSeq9: String? = null,
            actionType: String? = null,
            itemInfoEntity: ItemInfoEntity? = null,
            dimensionMap: Map<GAKey, String?>? = null
    ): GAModuleModel {
        // Converts both entities to UI models and delegates, so the two overloads always set the
        // same fields.
        return generateGAModuleModel(
            moduleBaseInfoEntity.toUiModel(),
            homeTabId,
            depthName7,
            frontSeq7,
            adminSeq7,
            depthName9,
            adminSeq9,
            actionType,
            itemInfoEntity?.toUiModel(),
            dimensionMap
        )
    }

    /** 각 모듈에서 만들어서 관리 할만한 값들을 적용 및 model 만들기
     * */
    fun generateGAModuleModel(
            moduleBaseInfoUiModel: ModuleBaseInfoUiModel,
            homeTabId: String?,
            depthName7: String? = null,
            frontSeq7: String? = null,
            adminSeq7: String? = null,
            depthName9: String? = null,
            adminSeq9: String? = null,
            actionType: String? = null,
            itemInfoUiModel: ItemInfoUiModel? = null,
            dimensionMap: Map<GAKey, String?>? = null
    ): GAModuleModel {
        // 모듈 default data
        setMDomain("홈")
        // Every argument is written even when it is null, so this call overwrites any value an
        // earlier setter left for these fields.
        setMHomeTabId(homeTabId)
        setMDepthName7(depthName7)
        setMFrontSeq7(convertSeqFormat(frontSeq7))
        setMAdminSeq7(convertSeqFormat(adminSeq7))
        setMAdminSeq9(convertSeqFormat(adminSeq9))
        setMDepthName9(depthName9)
        setMActionType(actionType)
        // moduleInfo
        setMAdminSeq(convertSeqFormat(moduleBaseInfoUiModel.dpSeq))
        setMFrontSeq4(convertSeqFormat(moduleBaseInfoUiModel.dpFrontSeq))
        setMTemplateNo(moduleBaseInfoUiModel.tmplNo)
        setMModuleCode(moduleBaseInfoUiModel.modulTpCd)
        setMModuleDesc(moduleBaseInfoUiModel.modulNm)
        // extra data
        dimensionMap?.keys?.forEach {
            val value = dimensionMap[it]
            if (value != null) {
                addDimensions(it, value)
            }
        }
        // item Info
        itemInfoUiModel?.let {
            // Item link info is applied last, after the module fields, and only when an item is
            // given.
            setGALinkTpNItemInfoUiModel(it)
        }

        return this
    }

    /**
     * 상품 weblog 데이터 세팅
     */
    fun sendModuleEcommerce(url: String?): GAModuleModel {
        val gaUtil = GAUtil()
        // Unlike the overload that takes a home tab, this one sets only the item code and does not
        // clear name, channel or type. Values from earlier calls therefore ride along.
        if (gaUtil.isProduct(url)) {
            setMItemCd(gaUtil.parseItemCode(url))
            return sendEcommerce()
        }
        return this
    }

    /**
     * 상품 weblog 데이터 세팅
     */
    fun sendModuleEcommerce(
            homeTabId: String?,
            itemCd: String?,
            name: String?,
            chncd: String?,
            itemTypeCode: String?
    ): GAModuleModel {
        // Overwrites all five item fields, with null wherever an argument is null, and then sends
        // immediately.
        setMHomeTabId(homeTabId)
        setMItemCd(itemCd)
        setMItemNm(name)
        setMItemChnCd(chncd)
        setMItemTypeCode(itemTypeCode)

        return sendEcommerce()
    }

    /**
     * 상품 weblog 데이터 세팅
     */
    fun sendModuleEcommerce(homeTabId: String?, itemInfo: ItemInfo?): GAModuleModel {
        setMHomeTabId(homeTabId)
        // A null itemInfo sets all four item fields to null before sending.
        setMItemCd(itemInfo?.getItemCode())
        setMItemNm(itemInfo?.getItemNameForGA())
        setMItemChnCd(itemInfo?.getChannelCode())
        setMItemTypeCode(itemInfo?.getItemTypeCode())

        return sendEcommerce()
    }

    fun sendModuleEcommerce(homeTabId: String?, itemInfo: ItemInfoEntity?): GAModuleModel {
        return sendModuleEcommerce(homeTabId, itemInfo?.toUiModel())
    }

    fun sendModuleEcommerce(homeTabId: String?, itemInfo: ItemInfoUiModel?): GAModuleModel {
        // Stores the home tab and then runs the UI model path below, which sends even when
        // itemInfo is null.
        setMHomeTabId(homeTabId)
        return sendModuleEcommerce(itemInfo)
    }

    fun sendModuleEcommerce(itemInfo: ItemInfoEntity?): GAModuleModel {
        return sendModuleEcommerce(itemInfo?.toUiModel())
    }

    fun sendModuleEcommerce(itemInfo: ItemInfoUiModel?): GAModuleModel {
        // A null item still sends an ecommerce hit, carrying whatever item fields are already on
        // the instance.
        if (itemInfo == null) {
            return sendEcommerce()
        }

        // For bundle items the code and name come from moCodeInfo, and channel and type are set to
        // null. Other items take all four values from itemBaseInfo.
        setMItemCd(
            if (itemInfo.isBundleItem()) itemInfo.moCodeInfo!!.moCd
            else itemInfo.itemBaseInfo?.itemCd
        )
        setMItemNm(if (itemInfo.isBundleItem()) itemInfo.moCodeInfo!!.moCdNm else itemInfo.itemBaseInfo?.itemNm)
        setMItemChnCd(if (itemInfo.isBundleItem()) null else itemInfo.itemBaseInfo?.chnCd)
        setMItemTypeCode(if (itemInfo.isBundleItem()) null else itemInfo.itemBaseInfo?.itemTypeCode)

        return sendEcommerce()
    }

    /**
     * Sends with the current state and no further setup.
     */
    fun sendModuleEcommerce(): GAModuleModel {
        return sendEcommerce()
    }

    /**
     *  공통 처리
     *  linkType이 빈값이면 contents 값들을 비우고
     *  K이면 contentsCd, Label만 비우고
     *  아래 경우 모두 세팅
     */
    private fun convertLinkTypeWithRole(linkType: String?, contentsCd: String?, label: String?) {
        // TextUtils.isEmpty treats both null and "" as empty. For example, null clears all three
        // fields, "K" keeps the type but clears code and label, and "I" with a code sets all
        // three.
        if (TextUtils.isEmpty(linkType)) {
            setMLinkType(null)
            setMContentsCd(null)
            setMContentsLabel(null)
        } else if (linkType == "K") {
            setMLinkType("K")
            setMContentsCd(null)
            setMContentsLabel(null)
        } else {
            setMLinkType(linkType)
            setMContentsCd(contentsCd)
            setMContentsLabel(label)
        }
    }

    /**
     * pgm 정보 세팅
     */
    fun setPgmData(pgmCd: String?, pgmNm: String?, pgmType: String?): GAModuleModel {
        // Each value is written as given, so null clears a program field that was set before.
        setMPgmCd(pgmCd)
        setMPgmNm(pgmNm)
        setMPgmType(pgmType)

        return this
    }

    fun setModuleEventTagData(
            homeTabId: String?,
            tmplNo: String?,
            moduleTpCd: String?,
            moduleDesc: String?,
            adminDpSeq: String?,
            adminSeq7: String?,
            adminSeq9: String?,
            frontSeq4: String?,
            frontSeq7: String?
    ): GAModuleModel {
        // All nine fields are overwritten unconditionally, and the sequence values go through
        // convertSeqFormat as the other module setters do.
        setMHomeTabId(homeTabId)
        setMTemplateNo(tmplNo)
        setMModuleCode(moduleTpCd)
        setMModuleDesc(moduleDesc)
        setMAdminSeq(convertSeqFormat(adminDpSeq))
        setMAdminSeq7(convertSeqFormat(adminSeq7))
        setMAdminSeq9(convertSeqFormat(adminSeq9))
        setMFrontSeq4(convertSeqFormat(frontSeq4))
        setMFrontSeq7(convertSeqFormat(frontSeq7))

        return this
    }

    fun setModuleEcommerceProductData(
            homeTabId: String?,
            itemCd: String?,
            name: String?,
            chncd: String?,
            itemTypeCode: String?
    ): GAModuleModel {
        // Sets the same five fields as the five-argument sendModuleEcommerce but does not send,
        // leaving the send to a later call.
        setMHomeTabId(homeTabId)
        setMItemCd(itemCd)
        setMItemNm(name)
        setMItemChnCd(chncd)
        setMItemTypeCode(itemTypeCode)
        return this
    }

    fun setModuleEcommerceProductName(homeTabId: String?, itemName: String?): GAModuleModel {
        // Only the home tab and item name change. The item code, channel and type keep their
        // earlier values.
        setMHomeTabId(homeTabId)
        setMItemNm(itemName)
        return this
    }

}
