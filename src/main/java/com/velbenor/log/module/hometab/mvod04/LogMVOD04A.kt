/*
 * Logs clicks on the four kinds of video cards in one home-tab module: broadcast, commercial, MLC
 * and short-form page items. Each method takes its module info from the clicked entity and returns
 * without logging when the entity or that info is null. A null tab id is replaced with an empty
 * string, and front7DepthSeq is passed through as given, without formatting. Every method sends a
 * GA event tag with the "페이지이동" action and a label set per card kind. The broadcast click always
 * adds ecommerce data, and the commercial click adds it only for product links.
 */
package com.velbenor.log.module.hometab.mvod04

import android.text.TextUtils
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04ABroadCastItemEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04ACommercialItemEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04AMLCItemEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04APageEntity

class LogMVOD04A() {

    /**
     * 방송 동영상  클릭
     */
    fun clickBroadcastVideo(broadcastItemEntity: MVOD04ABroadCastItemEntity?, front7DepthSeq: String?, homeTabId: String?,) {
        val moduleBaseInfoEntity = broadcastItemEntity?.moduleBaseInfo ?: return

        // Uses the first attached item, or null when the list is null or empty; the same value
        // feeds both the event and the ecommerce hit below.
        val itemInfoEntity = run {
            when {
                broadcastItemEntity.itemInfoList != null && broadcastItemEntity.itemInfoList!!.isNotEmpty() -> {
                    broadcastItemEntity.itemInfoList!![0]
                }
                else -> null
            }
        }

        // When contsTpCd is "PLUS", the label is "TV+" and the program type is "오쇼핑플러스". Any other
        // value, including null, gives "TV" and "오쇼핑라이브".
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity, homeTabId ?: "",
                if(TextUtils.equals(broadcastItemEntity.contsTpCd, "PLUS")) "TV+" else "TV", front7DepthSeq, null, null,
                null, "페이지이동", itemInfoEntity,
                mapOf(
                    GAKey.EVENT_PRODUCT_PGMCD_103 to broadcastItemEntity.broadcastInfo?.pgmCd,
                    GAKey.EVENT_PRODUCT_PGMNM_104 to broadcastItemEntity.broadcastInfo?.pgmNm,
                    GAKey.EVENT_PRODUCT_PGM_TYPE_105 to if(TextUtils.equals(broadcastItemEntity.contsTpCd, "PLUS")) "오쇼핑플러스" else "오쇼핑라이브"
                )
            )
            .sendModuleEventTag()
            .sendModuleEcommerce(itemInfoEntity)

    }

    /**
     * 상업 동영상 클릭
     */
    fun clickCommercialVideo(commercialItemEntity: MVOD04ACommercialItemEntity?, front7DepthSeq: String?, homeTabId: String?, ) {
        val moduleBaseInfoEntity = commercialItemEntity?.moduleBaseInfo ?: return
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId ?: "",
                "영상",
                front7DepthSeq,
                null,
                null,
                null,
                "페이지이동",
                null,
                mapOf(
                    GAKey.SHOCK_BROAD_CD_98 to commercialItemEntity.shortsInfo?.shortsId,
                    GAKey.SHOCK_PGM_NM_100 to commercialItemEntity.shortsInfo?.shortsTit,
                )
            )
            .setGALinkTpNItemInfo(commercialItemEntity.linkTpCd, commercialItemEntity.linkVal, commercialItemEntity.linkMatrNm)
            .sendModuleEventTag()
            .run {
                // GAUtil decides from linkTpCd whether the link is a product; only then is an
                // ecommerce hit sent, built from the link value and name with no item entity.
                if(GAUtil().isProductLinkType(commercialItemEntity.linkTpCd)) {
                    this.sendModuleEcommerce(homeTabId, commercialItemEntity.linkVal, commercialItemEntity.linkMatrNm, null, commercialItemEntity.linkTpCd)
                }
            }
    }

    /**
     * MLC 동영상 클릭
     */
    fun clickMLCVideo(mlcItemEntity: MVOD04AMLCItemEntity?, front7DepthSeq: String?, homeTabId: String?, ) {
        val moduleBaseInfoEntity = mlcItemEntity?.moduleBaseInfo ?: return
        // An MLC click sends only the event tag, with no link info and no ecommerce data.
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId ?: "",
                "라이브쇼",
                front7DepthSeq,
                null,
                null,
                null,
                "페이지이동",
                null,
                mapOf(
                    GAKey.SHOCK_BROAD_CD_98 to mlcItemEntity.mlcInfo?.bdCd,
                    GAKey.SHOCK_PGM_NM_100 to mlcItemEntity.mlcInfo?.bdTit,
                )
            )
            .sendModuleEventTag()
    }

    /**
     * 숏클 영상 클릭
     */
    fun clickPageVideo(pageEntity: MVOD04APageEntity?, front7DepthSeq: String?, homeTabId: String?) {
        val moduleBaseInfoEntity = pageEntity?.moduleBaseInfo ?: return

        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId ?: "",
                "숏츠영상",
                front7DepthSeq,
                null,
                null,
                null,
                "페이지이동",
                null,
                mapOf(
                    GAKey.VOD_ID to pageEntity.shortsId,
                    GAKey.VOD_NAME to pageEntity.shortsTit,
                )
            )
            .setGALinkTpNItemInfo("동영상", pageEntity.shortsId, pageEntity.shortsTit)
            .sendModuleEventTag()
    }


}
