/*
 * Logs actions on a home-tab banner module that has a view-all layer: banner clicks in the main
 * list and in the layer, the view-all button, closing the layer, swipes, and play or pause of auto
 * swipe. Banner clicks go to GA, then to a GA ecommerce event only for product links, then to
 * Amplitude. The button sends a GA event and an Amplitude common click, while close and swipe send
 * GA only. Each method returns with nothing logged when a required argument is null. The class has
 * no fields, so no state carries between calls.
 */
package com.velbenor.log.module.hometab.mbnr05

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeCommonClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ModuleProperty
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05CContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.log.common.barpagination.LogBarPagination

class LogMBNR05C {

    /**
     * 링크타입이 상품상세인지 검색
     */
    private fun isProductItem(linkTpCd: String?): Boolean {
        // Only the link codes "I" and "B" return true; null falls through to false.
        return when (linkTpCd) {
            "I", "B" -> {
                true
            }
            else -> {
                false
            }
        }
    }

    fun clickPaginationButton(homeTabId: String?, moduleBaseInfoEntity: ModuleBaseInfoEntity?, isPlaying: Boolean) {
        if (homeTabId == null) return
        if (moduleBaseInfoEntity == null) return

        // true logs the start of auto swipe and false its stop, each through a new
        // LogBarPagination.
        if (isPlaying) {
            LogBarPagination().startAutoSwipe(homeTabId, moduleBaseInfoEntity)
        } else {
            LogBarPagination().stopAutoSwipe(homeTabId, moduleBaseInfoEntity)
        }
    }

    /**
     * 클릭 로그
     */
    fun sendAllBannerClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        content: MBNR05CContentEntity?,
        homeTabId: String?
    ) {
        // For banners inside the view-all layer, the VOD keys are always sent and are null when
        // shortsInfo is null. Ecommerce is sent only for "I" and "B" link codes, with linkTpCd. The
        // Amplitude event takes positional arguments and marks more_layer_yn as the string "true".
        if (moduleBaseInfoEntity == null) return
        if (content == null) return
        // This view-all path attaches no schedule info, and it labels the GA event "전체보기|배너" where
        // sendClickGA uses "배너".
        if (homeTabId == null) return

        /**
         * GA
         */

        val gaModuleModel = GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId,
            "전체보기|배너",
            content.frontDpSeq.toString(),
            content.dpSeq,
            dimensionMap = mapOf(
                GAKey.VOD_ID to content.shortsInfo?.shortsId,
                GAKey.VOD_NAME to content.shortsInfo?.shortsTit
            ),
            actionType = "페이지이동"
        )
            .setGALinkTpNItemInfo(
                content.linkTpCd,
                content.linkVal,
                content.linkMatrNm
            )
            .sendModuleEventTag()

        if (isProductItem(content.linkTpCd)) {
            gaModuleModel.sendModuleEcommerce(
                homeTabId,
                content.linkVal,
                content.linkMatrNm,
                null,
                itemTypeCode = content.linkTpCd
            )
        }

        /**
         * Amplitude
         */
        AmplitudeBannerClickEventModel(
            mapOf("more_layer_yn" to "true"),
            moduleBaseInfoEntity.amplitudePageUrl,
            moduleBaseInfoEntity.amplitudePageName,
            moduleBaseInfoEntity.toUiModel(),
            listOf(content.frontDpSeq.toString()),
            linkTpCd = content.linkTpCd,
            linkValue = content.linkVal,
            linkMatrNm = content.linkMatrNm
        ).sendEvent()
    }

    /**
     * The view-all button has no content, so GA gets only the "전체보기|버튼" label with a click action.
     * Amplitude gets a MORE_BUTTON click carrying one ModuleProperty built from the module name,
     * type code and dpFrontSeq.
     */
    fun sendAllButtonClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        homeTabId: String?
    ) {
        if (moduleBaseInfoEntity == null) return
        if (homeTabId == null) return

        /**
         * GA
         */

        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId,
            "전체보기|버튼",
            actionType = "클릭"
        )
            .sendModuleEventTag()

        /**
         * Amplitude
         */
        AmplitudeCommonClickEventModel(
            clickEventType = AmplitudeConstants.ClickEvent.ClickEventType.MORE_BUTTON,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            propertyDelegates = listOf(
                ModuleProperty(
                    moduleBaseInfoEntity.modulNm,
                    moduleBaseInfoEntity.modulTpCd,
                    moduleBaseInfoEntity.dpFrontSeq
                )
            )
        ).sendEvent()
    }

    /**
     * Closing the layer is logged to GA only, with the "전체보기|닫기" label and a click action; no
     * Amplitude event is sent.
     */
    fun sendAllCloseGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        homeTabId: String?
    ) {
        if (moduleBaseInfoEntity == null) return
        if (homeTabId == null) return

        /**
         * GA
         */

        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId,
            "전체보기|닫기",
            actionType = "클릭"
        )
            .sendModuleEventTag()
    }

    /**
     * 클릭 로그
     */
    fun sendClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        content: MBNR05CContentEntity?,
        homeTabId: String?,
        scheduleInfo: ScheduleInfoEntity?
    ) {
        // The arguments come module first and tab id third; a null among the first three ends the
        // call, while scheduleInfo may be null and is handed to setScheduleInfo as given.
        if (moduleBaseInfoEntity == null) return
        if (content == null) return
        // Unlike the MBNR05A and MBNR05B loggers, this click always sends the VOD id and title
        // dimensions, not only for video banners. It also sets schedule info before the link data.
        if (homeTabId == null) return

        /**
         * GA
         */

        val gaModuleModel = GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId,
            "배너",
            content.frontDpSeq.toString(),
            content.dpSeq,
            dimensionMap = mapOf(
                GAKey.VOD_ID to content.shortsInfo?.shortsId,
                GAKey.VOD_NAME to content.shortsInfo?.shortsTit
            ),
            actionType = "페이지이동"
        )
            .setScheduleInfo(scheduleInfo)
            .setGALinkTpNItemInfo(
                content.linkTpCd,
                content.linkVal,
                content.linkMatrNm
            )
            .sendModuleEventTag()

        // Ecommerce reuses the model returned by the tag chain and is sent only for product links,
        // with the link code passed as itemTypeCode, for example "B".
        if (isProductItem(content.linkTpCd)) {
            gaModuleModel.sendModuleEcommerce(
                homeTabId,
                content.linkVal,
                content.linkMatrNm,
                null,
                itemTypeCode = content.linkTpCd
            )
        }

        /**
         * Amplitude
         */
        AmplitudeBannerClickEventModel(
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(content.frontDpSeq.toString()),
            linkTpCd = content.linkTpCd,
            linkValue = content.linkVal,
            linkMatrNm = content.linkMatrNm,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName
        ).sendEvent()
    }

    /**
     * Swipe takes module info before the tab id, the reverse of sendSwipeGA in LogMBNR05B, and it
     * logs to GA only.
     */
    fun sendSwipe(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        homeTabId: String?
    ) {
        if (moduleBaseInfoEntity == null) return
        if (homeTabId == null) return

        /**
         * GA
         */

        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId,
            "스와이프",
            actionType = "스와이프"
        )
            .sendModuleEventTag()
    }
}
