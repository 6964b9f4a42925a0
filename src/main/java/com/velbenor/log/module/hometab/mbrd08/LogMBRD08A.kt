/*
 * Builds and sends analytics module events for the MBRD08A module. Each public method turns one
 * user action into a fresh GAModuleModel: a video thumbnail tap, a swipe, a program gate tap or a
 * product tap. That model gets a depth label, an action type and, for taps, extra dimensions, and
 * is then sent. The class keeps no state, so calls can come in any order. Every method returns
 * early and sends nothing when the module base info it needs is null.
 */
package com.velbenor.log.module.hometab.mbrd08

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd08.MBRD08AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd08.MBRD08ContentEntity

class LogMBRD08A {

    //썸네일영상
    fun sendVideoClick(homeTabId: String?, frontSeq7: Int, content: MBRD08ContentEntity?, entity: MBRD08AEntity?) {
        // Without module base info no event is built; a null entity and a null moduleBaseInfo both
        // end the call here.
        val moduleBaseInfo = entity?.moduleBaseInfo ?: return

        GAModuleModel().apply {
            // frontSeq7 is sent as text, e.g. 3 becomes "3". Each dimension value is read through
            // ?. chains, so a null content, liveShowBdInfo or programInfo puts a null value in the
            // map instead of throwing. The program type dimension is always the literal "쇼크라이브".
            generateGAModuleModel(
                moduleBaseInfo,
                homeTabId = homeTabId,
                depthName7 = "VOD",
                frontSeq7 = frontSeq7.toString(),
                actionType = "페이지이동",
                dimensionMap = mapOf(
                    Pair(
                        GAKey.SHOCK_BROAD_CD_98,
                        content?.liveShowBdInfo?.bdCd?.toString()
                    )
                    , Pair(GAKey.SHOCK_PGM_NAME_CD_100, content?.liveShowBdInfo?.bdTit)
                    , Pair(GAKey.EVENT_PRODUCT_PGMCD_103, content?.programInfo?.pgmCd )
                    , Pair(GAKey.EVENT_PRODUCT_PGMNM_104, content?.programInfo?.pgmNm )
                    , Pair(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "쇼크라이브")
                )
            ).sendModuleEventTag()
        }
    }

    //스와이프 썸네일영상
    fun sendSwipeContent(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity?) {
        // Here a null homeTabId is replaced by an empty string, while the tap methods pass it
        // through unchanged; swipes carry no frontSeq7 and no dimensions.
        if (baseInfoEntity == null) return

        GAModuleModel().apply {
            generateGAModuleModel(
                baseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = "스와이프",
                actionType = "스와이프"
            ).sendModuleEventTag()
        }
    }

    fun sendPGMGateClick(homeTabId: String?, frontSeq7: Int, content: MBRD08ContentEntity?, entity: MBRD08AEntity?) {
        val moduleBaseInfo = entity?.moduleBaseInfo ?: return

        GAModuleModel().apply {
            // Only the broadcast code and title dimensions are sent here, not the program code,
            // name and type that the video and product taps add.
            generateGAModuleModel(
                moduleBaseInfo,
                homeTabId = homeTabId,
                depthName7 = "PGM게이트",
                frontSeq7 = frontSeq7.toString(),
                actionType = "페이지이동",
                dimensionMap = mapOf(
                    Pair(
                        GAKey.SHOCK_BROAD_CD_98,
                        content?.liveShowBdInfo?.bdCd?.toString()
                    ),
                    Pair(GAKey.SHOCK_PGM_NAME_CD_100, content?.liveShowBdInfo?.bdTit)
                )
            ).sendModuleEventTag()
        }

    }

    fun sendItemClick(homeTabId: String?, frontSeq7: Int, content: MBRD08ContentEntity?, entity: MBRD08AEntity?) {
        val moduleBaseInfo = entity?.moduleBaseInfo ?: return

        GAModuleModel().apply {
            // content?.itemInfo goes both into the event model and into sendModuleEcommerce. That
            // call is chained on the result of sendModuleEventTag, so the event tag goes out
            // first. A null content passes null to both.
            generateGAModuleModel(
                moduleBaseInfo,
                homeTabId = homeTabId,
                depthName7 = "상품",
                frontSeq7 = frontSeq7.toString(),
                actionType = "페이지이동",
                itemInfoEntity = content?.itemInfo,
                dimensionMap = mapOf(
                    Pair(GAKey.SHOCK_BROAD_CD_98, content?.liveShowBdInfo?.bdCd?.toString()),
                    Pair(GAKey.SHOCK_PGM_NAME_CD_100, content?.liveShowBdInfo?.bdTit ),// 이름
                    Pair(GAKey.EVENT_PRODUCT_PGMCD_103, content?.programInfo?.pgmCd ),
                    Pair(GAKey.EVENT_PRODUCT_PGMNM_104, content?.programInfo?.pgmNm ),
                    Pair(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "쇼크라이브" )
                )
            )
            .sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, content?.itemInfo)
        }


    }
}
