/*
 * Builds and sends analytics events for a picture-in-picture video player, using a new
 * GACommonModel for each event. Each public sender sets the category and action from the PIPType
 * and adds a label naming the event. It then adds video and program dimensions through the append
 * extensions, which pick GA keys by PIPType and add no program data for Shorts. Every chain ends
 * in the private sendEvent, which records the source page path, swaps the shared
 * GACommonData.pageUrl to a PIP-specific path, sends, and puts the old value back. Program data
 * comes either from method arguments or from the entity returned by the provider given to
 * setDataProvider.
 */
package com.velbenor.log.pip

import android.net.Uri
import com.velbenor.cjmall.common.analytics.ga.model.GACommonData
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.domain.mlc.pip.entity.LiveShowPIPEntity
import com.velbenor.common.video.log.LogPlayerView
import java.io.File

/**
 * pipSourcePage defaults to GACommonData.pageUrl as it is when the instance is constructed, so
 * later page changes don't alter the PIP_SOURCE this logger reports.
 */
class LogPIP(
    private val pipType: PIPType,
    private val videoCode: String?,
    // PIP 노출 페이지
    private val pipSourcePage: String? = GACommonData.pageUrl
): LogPlayerView {

    /**
     * Each variant supplies the event category (domain) and the third part of the event action.
     * MlcLive and MlcLiveFrontPIP share a domain and differ only in that description. The three
     * Mlc variants carry program dimensions, while Shorts uses VOD keys and no program data.
     */
    sealed interface PIPType {
        val domain: String
        val eventActionDescription: String

        data object MlcLive: PIPType {
            override val domain: String = "쇼크라이브LIVE"
            override val eventActionDescription: String = "pip"
        }

        data object MlcLiveFrontPIP: PIPType {
            override val domain: String = "쇼크라이브LIVE"
            override val eventActionDescription: String = "전면pip"
        }

        data object MlcVod: PIPType {
            override val domain: String = "쇼크라이브VOD"
            override val eventActionDescription: String = "pip"
        }

        data object Shorts: PIPType {
            override val domain: String = "숏츠피드"
            override val eventActionDescription: String = "pip"
        }
    }

    private fun GACommonModel.appendPgmInfo(pgmCd: String?, pgmNm: String?): GACommonModel {
        // For Shorts the model is returned unchanged; null codes or names are passed on to
        // addDimensions as they are.
        if (pipType is PIPType.MlcLive || pipType is PIPType.MlcLiveFrontPIP || pipType is PIPType.MlcVod) {
            this.addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, pgmCd)
            this.addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, pgmNm)
        }
        return this
    }

    private fun GACommonModel.appendPgmType(bdState: String?): GACommonModel {
        if (pipType is PIPType.MlcLive || pipType is PIPType.MlcLiveFrontPIP || pipType is PIPType.MlcVod) {
            // Only the exact state "L" stays "L"; any other value, null included, is sent as "V",
            // e.g. "R" gives "V".
            this.addDimensions(
                GAKey.SHOCK_BROAD_TYPE_97,
                when(bdState) {
                    "L" -> "L"
                    else -> "V"
                }
            )
            this.addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "쇼크라이브")
        }
        return this
    }

    private fun GACommonModel.appendVideoInfo(videoCode: String?, videoTitle: String?): GACommonModel {
        // The same video code and title go to different keys by type: the Mlc variants use
        // broadcast keys 98 and 100, and Shorts uses VOD_ID and VOD_NAME. A new PIPType needs a
        // branch here, in setPipPageUrl and in both sendMoveDetailPageEvent overloads.
        when (pipType) {
            is PIPType.MlcLive, is PIPType.MlcLiveFrontPIP, is PIPType.MlcVod  -> {
                this.addDimensions(GAKey.SHOCK_BROAD_CD_98, videoCode)
                this.addDimensions(GAKey.SHOCK_PGM_NAME_CD_100, videoTitle)
            }
            is PIPType.Shorts -> {
                this.addDimensions(GAKey.VOD_ID, videoCode)
                this.addDimensions(GAKey.VOD_NAME, videoTitle)
            }
        }
        return this
    }

    private fun GACommonModel.sendEvent(gaAction: String?): GACommonModel {
        // Keeps only the path of the source page URL, e.g. a URL ending in /a/b?x=1 gives /a/b; a
        // null source page gives a null dimension.
        val pagePath = pipSourcePage?.let { Uri.parse(it).path.toString() }
        this.addDimensions(GAKey.PIP_SOURCE, pagePath)
        // GACommonData.pageUrl is shared state. It is saved before setPipPageUrl overwrites it, so
        // the send carries the PIP page, and restored right after, so the rest of the app keeps
        // its own page URL.
        val originPageUrl = GACommonData.pageUrl
        setPipPageUrl()
        val result = this.sendCommonEventTag(null, null, gaAction)
        GACommonData.pageUrl = originPageUrl
        return result
    }

    /**
     * Builds the page URL from the constructor's videoCode, not from codes passed to the send
     * methods. The live variants and MlcVod append "/" plus the code to their base path, since
     * File.separator is "/" on Android. Shorts formats the code into its template instead.
     */
    private fun setPipPageUrl() {
        when (pipType) {
            is PIPType.MlcLive, is PIPType.MlcLiveFrontPIP -> {
                GACommonData.pageUrl = LiveLogConstants.APP_PATH_MOBILE_LIVE + File.separator + videoCode
            }
            is PIPType.MlcVod -> {
                GACommonData.pageUrl = LiveLogConstants.APP_PATH_MOBILE_LIVE_VOD + File.separator + videoCode
            }
            is PIPType.Shorts -> {
                GACommonData.pageUrl = String.format(LiveLogConstants.APP_PATH_FEED_SHORTS, videoCode)
            }
        }
    }

    /**
     * 자동 플레이 로그
     */
    fun sendAutoPlayEvent(videoCode: String?, videoTitle: String?, pgmCd: String?, pgmNm: String?, bdState: String?) {
        val model = GACommonModel()
        model
            .setEventCategory(pipType.domain, null, null)
            .setEventAction(null, "pip", pipType.eventActionDescription)
            .appendVideoInfo(videoCode = videoCode, videoTitle = videoTitle)
            .appendPgmType(bdState = bdState)
            .appendPgmInfo(pgmCd = pgmCd, pgmNm = pgmNm)
            .setEventLabel("자동플레이", null)
        // Takes every field from the arguments rather than the data provider, and sends with the
        // automatic-action GA action.
        model.sendEvent(gaAction = "자동액션")
    }

    /**
     * 닫기 로그
     */
    fun sendCloseEvent(videoCode: String?, videoTitle: String?, pgmCd: String?, pgmNm: String?, bdState: String?) {
        // Carries the same dimensions as sendAutoPlayEvent, with the close label and a click
        // action.
        GACommonModel()
            .setEventCategory(pipType.domain, null, null)
            .setEventAction(null, "pip", pipType.eventActionDescription)
            .setEventLabel("닫기", null)
            .appendVideoInfo(videoCode = videoCode, videoTitle = videoTitle)
            .appendPgmInfo(pgmCd = pgmCd, pgmNm = pgmNm)
            .appendPgmType(bdState = bdState)
            .sendEvent(gaAction = "클릭")
    }

    /**
     * 구좌 로그
     */
    fun sendPIPExposeLog() {
        // The provider is invoked at send time, so the entity reflects the current broadcast.
        // Before setDataProvider is called the entity is null, so title, state and program fields
        // are all null and Mlc types report broadcast type "V".
        val liveShowPipEntity = dataProvider?.invoke()
        GACommonModel()
            .setEventCategory(pipType.domain, null, null)
            .setEventAction(null, "pip", pipType.eventActionDescription)
            .setEventLabel("구좌노출", null)
            .appendVideoInfo(videoCode = videoCode, videoTitle = liveShowPipEntity?.bdTit)
            .appendPgmType(bdState = liveShowPipEntity?.bdStat)
            .appendPgmInfo(pgmCd = liveShowPipEntity?.pgmCd, pgmNm = liveShowPipEntity?.pgmNm)
            .sendEvent(gaAction = "노출")
    }

    /**
     * 미니 PiP 전환(최소화) 자동 로그
     */
    fun sendMiniPipAutoLog() {
        // Differs from sendPIPExposeLog only in its label and its automatic GA action.
        val liveShowPipEntity = dataProvider?.invoke()
        GACommonModel()
            .setEventCategory(pipType.domain, null, null)
            .setEventAction(null, "pip", pipType.eventActionDescription)
            .setEventLabel("자동축소", null)
            .appendVideoInfo(videoCode = videoCode, videoTitle = liveShowPipEntity?.bdTit)
            .appendPgmType(bdState = liveShowPipEntity?.bdStat)
            .appendPgmInfo(pgmCd = liveShowPipEntity?.pgmCd, pgmNm = liveShowPipEntity?.pgmNm)
            .sendEvent(gaAction = "자동액션")
    }

    /**
     * 미니 PiP 전환(최소화) 버튼 클릭 로그
     */
    fun sendMiniPipButtonClickLog() {
        // Differs from sendMiniPipAutoLog only in its label and its click action.
        val liveShowPipEntity = dataProvider?.invoke()
        GACommonModel()
            .setEventCategory(pipType.domain, null, null)
            .setEventAction(null, "pip", pipType.eventActionDescription)
            .setEventLabel("축소버튼", null)
            .appendVideoInfo(videoCode = videoCode, videoTitle = liveShowPipEntity?.bdTit)
            .appendPgmType(bdState = liveShowPipEntity?.bdStat)
            .appendPgmInfo(pgmCd = liveShowPipEntity?.pgmCd, pgmNm = liveShowPipEntity?.pgmNm)
            .sendEvent(gaAction = "클릭")
    }

    /**
     * 상세 페이지 이동 로그
     */
    fun sendMoveDetailPageEvent(videoCode: String?, videoTitle: String?) {
        val model = GACommonModel()
        // The title comes from the arguments, but broadcast state and program fields come from the
        // provider, so without a provider the program dimensions are null.
        val liveShowPipEntity = dataProvider?.invoke()
        model
            .setEventCategory(pipType.domain, null, null)
            .setEventAction(null, "pip", pipType.eventActionDescription)
            .setEventLabel("상세이동", null)
            .appendVideoInfo(videoCode = videoCode, videoTitle = videoTitle)
            .appendPgmType(bdState = liveShowPipEntity?.bdStat)
            .appendPgmInfo(pgmCd = liveShowPipEntity?.pgmCd, pgmNm = liveShowPipEntity?.pgmNm)
        // The link type is "M" for the Mlc variants and "V" for Shorts; this overload passes the
        // video code and title as the linked item.
        when (pipType) {
            is PIPType.MlcLive, is PIPType.MlcLiveFrontPIP, is PIPType.MlcVod -> {
                model.setGALinkTpNItemInfo("M", videoCode, videoTitle)
            }
            is PIPType.Shorts -> {
                model.setGALinkTpNItemInfo("V", videoCode, videoTitle)
            }
        }
        model.sendEvent(gaAction = "페이지이동")
    }

    /**
     * 상세 페이지 이동 로그
     */
    fun sendMoveDetailPageEvent(videoCode: String?, videoTitle: String?, bdState: String?, pgmCd: String?, pgmNm: String?) {
        // Takes every field from the arguments and never calls the data provider.
        val model = GACommonModel()
        model
            .setEventCategory(pipType.domain, null, null)
            .setEventAction(null, "pip", pipType.eventActionDescription)
            .setEventLabel("상세이동", null)
            .appendVideoInfo(videoCode = videoCode, videoTitle = videoTitle)
            .appendPgmType(bdState = bdState)
            .appendPgmInfo(pgmCd = pgmCd, pgmNm = pgmNm)
        // Unlike the two-argument overload, the linked item here is the program code and name, not
        // the video.
        when (pipType) {
            is PIPType.MlcLive, is PIPType.MlcLiveFrontPIP, is PIPType.MlcVod -> {
                model.setGALinkTpNItemInfo("M", pgmCd, pgmNm)
            }
            is PIPType.Shorts -> {
                model.setGALinkTpNItemInfo("V", pgmCd, pgmNm)
            }
        }
        model.sendEvent(gaAction = "페이지이동")
    }

    /**
     * 플레이버튼 클릭 로그
     */
    fun sendPlayEvent(videoCode: String?, videoTitle: String?, pgmCd: String?, pgmNm: String?, bdState: String?) {
        // The action description is the literal "pip" for every type, so MlcLiveFrontPIP is
        // reported the same as MlcLive in this event.
        GACommonModel()
            .setEventCategory(pipType.domain, null, null)
            .setEventAction(null, "pip", "pip")
            .setEventLabel("플레이버튼", null)
            .appendVideoInfo(videoCode = videoCode, videoTitle = videoTitle)
            .appendPgmInfo(pgmCd = pgmCd, pgmNm = pgmNm)
            .appendPgmType(bdState = bdState)
            .sendEvent(gaAction = "클릭")
    }

    /**
     * Null until setDataProvider is called; every reader uses ?.invoke(), so a missing provider
     * yields a null entity instead of a call.
     */
    private var dataProvider: (() -> LiveShowPIPEntity)? = null

    fun setDataProvider(provider: () -> LiveShowPIPEntity) {
        this.dataProvider = provider
    }

    /**
     * The entity is fetched even for manual plays, but only automatic plays send an event.
     */
    override fun sendPlayLog(isManualPlay: Boolean) {
        val liveShowPipEntity = dataProvider?.invoke()
        // 자동 재생일 때만 로그를 남김
        if (!isManualPlay) {
            val model = GACommonModel()
            model
                .setEventCategory(pipType.domain, null, null)
                .setEventAction(null, "pip", pipType.eventActionDescription)
                .appendVideoInfo(videoCode = videoCode, videoTitle = liveShowPipEntity?.bdTit)
                .setEventLabel("자동플레이", null)
            // Program type and info are added only for the two live variants; MlcVod and Shorts
            // get video dimensions only. The branches match the data objects by equality rather
            // than with is.
            when (pipType) {
                PIPType.MlcLive, PIPType.MlcLiveFrontPIP -> {
                    model.appendPgmType(bdState = liveShowPipEntity?.bdStat)
                        .appendPgmInfo(pgmCd = liveShowPipEntity?.pgmCd, pgmNm = liveShowPipEntity?.pgmNm)
                }
                else -> {

                }
            }
            model.sendEvent(gaAction = "자동액션")
        }
    }

    /**
     * These player callbacks send no event.
     */
    override fun sendErrorLog(errorMsg: String) {}

    override fun sendPauseLog() {}

    override fun sendStopLog() {}

    override fun sendCompleteLog() {}
}
