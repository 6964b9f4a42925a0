/*
 * Describes one MSRT02A sub-tab: its name, its product list and an optional bottom call-to-action
 * link. The link fields feed a button model that is built anew on each read of commonButtonEntity,
 * and only when both link text and link URL are non-empty.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.msrt

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBottomButtonEntity

class MSRT02ATabContentEntity (
    var baseInfoEntity: ModuleBaseInfoEntity? = null,

    // 서브 탭 이름
    val srttbNm: String? = null,

    // 상품 목록
    var itemInfoList: List<ItemInfoEntity>? = null,

    // 하단 CTA
    val linkTextCnts: String? = null,
    val linkTpCd: String? = null,
    val linkVal: String? = null,
    val linkUrl: String? = null,
    val linkMatrNm: String? = null,

    // MSRT02A 모듈의 서브 탭 시퀀스
    var dpSeq: Int? = null,

    // MSRT02A 모듈에서 선택된 서브 탭 시퀀스 (front 7depth seq)
    // default : 1
    var frontDpSeq: Int = 1
) : ModuleModel {
    override fun getDpModuleId(): String?
        {
            // Returns the base info's module id as text, or null when the base info or its id is
            // missing.
            return try {
                this.baseInfoEntity?.modulId?.toString()
            } catch (exception: Exception) {
                null
            }
        }

    /**
     * 하단 CTA 여부
     */
    val commonButtonEnable: Boolean
        get() = !this.linkTextCnts.isNullOrEmpty()
                && !this.linkUrl.isNullOrEmpty()

    /**
     * 하단 CTA 정보
     */
    val commonButtonEntity: CommonBottomButtonEntity?
        get() {
            // For example, link text with an empty link URL makes commonButtonEnable false, so no
            // button is returned.
            return if (!commonButtonEnable) {
                null
            }else {
                CommonBottomButtonEntity(
                    linkTextCnts.orEmpty(),
                    linkUrl.orEmpty()
                ).apply {
                    // The link type, value and name go both into the link fields and the amplitude
                    // fields, so both carry the same values.
                    topMargin = 24
                    moduleBaseInfo = this@MSRT02ATabContentEntity.baseInfoEntity
                    name7Depth = "더보기버튼"
                    linkType = linkTpCd
                    contentsCd = linkVal
                    contentsLabel = linkMatrNm

                    amplitudeContentLinkType = linkTpCd
                    amplitudeContentLinkValue = linkVal
                    amplitudeContentLinkName = linkMatrNm

                    // 해당 하단 CTA는 front seq 번호로 가져와야 함.
                    seq7Depth = frontDpSeq.toString()
                }
            }
        }

    /**
     * Reports the product type code, not the tab type code that MSRT02AEntity uses.
     */
    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MSRT02A_PRODUCT.tpCd
}
