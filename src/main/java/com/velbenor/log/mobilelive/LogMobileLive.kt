/*
 * Builds and sends tracking events for the mobile live screen. Each event method starts from the
 * model made by makeGAModel, then chains an action, a label and, for items, link and dimension
 * data before sending a common event tag. makeGAModel picks one of two categories from the
 * program's broadcast class code and can attach three program dimensions. The two item methods
 * also send an ecommerce record after the event tag, and sendGAPageModel alone sends a page record
 * through GAPageModel. The class holds no state, so its methods can be called in any order.
 */
package com.velbenor.log.mobilelive

import android.text.TextUtils
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveItemListInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmModel

class LogMobileLive {

    // 공통 GA 모델 생성
    private fun makeGAModel(usePgm: Boolean, nowProgramInfo: MobileLivePgmModel?): GACommonModel {

        // A fresh model is made on every call, so dimensions or labels from one event never carry
        // over into the next.
        var gaModel = GACommonModel()

        // A null program or a null class code falls back to "L". So the category check below
        // treats a missing program as live rather than VOD.
        val bdClsCd = nowProgramInfo?.bdClsCd ?: "L"

        // Only an exact "V" selects the category ending in VOD. Any other code, including the
        // default "L", gets the one ending in LIVE.
        val category = if (TextUtils.equals(bdClsCd, "V")) {

            "\uc1fc\ud06c\ub77c\uc774\ube0cVOD"

        } else {

            "\uc1fc\ud06c\ub77c\uc774\ube0cLIVE"
        }

        // The category is the only thing set here that every event shares. The two null arguments
        // are passed through unchanged to setEventCategory.
        gaModel.setEventCategory(category, null, null)

        // Program dimensions are added only when the caller asks for them and a program is
        // present. For example, sendAlarmGAModel(false, program) sends its event without them.
        if (usePgm && null != nowProgramInfo) {

            val pgmDetailInfo = nowProgramInfo.pgmDetailInfo

            // A program without detail info still gets a category but no dimensions.
            pgmDetailInfo?.let {

                // A missing code or name becomes an empty string, so all three dimension keys are
                // still written whenever detail info exists.
                gaModel.addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, pgmDetailInfo.itvPgmCd ?: "")
                gaModel.addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, pgmDetailInfo.itvPgmNm ?: "")
                // The program type dimension is a fixed escaped label and does not depend on the
                // program.
                gaModel.addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "\uc1fc\ud06c\ub77c\uc774\ube0c")

            }

        }

        // Returned unsent, so each caller finishes the chain and decides when the tag goes out.
        return gaModel
    }

    fun sendAccumulateGAModel(nowProgramInfo: MobileLivePgmModel?) {
        makeGAModel(true, nowProgramInfo)
                .setEventAction(null, "event", "\uc774\ubca4\ud2b8")
                .setEventLabel("\uc801\ub9bd\uc2e0\uccad", null)
                .sendCommonEventTag(null, "click", "\ud074\ub9ad")
    }

    /**
     * The status flag chooses the label and also the usePgm flag. Turning the alarm on attaches
     * program dimensions; turning it off omits them.
     */
    fun sendAlarmGAModel(status: Boolean, nowProgramInfo: MobileLivePgmModel?) {
        val onOff = if (status) "\uc54c\ub9bcON" else "\uc54c\ub9bcOFF"

        makeGAModel(status, nowProgramInfo)
                .setEventAction(null, "header", "\ud5e4\ub354")
                .setEventLabel(onOff, null)
                .sendCommonEventTag(null, "click", "\ud074\ub9ad")

    }

    /**
     * Passes usePgm false, so this event never carries program dimensions, even when a program is
     * given.
     */
    fun sendClosePromotionBannerGAModel(nowProgramInfo: MobileLivePgmModel?) {

        // event
        makeGAModel(false, nowProgramInfo)
                .setEventAction(null, "event", "\uc774\ubca4\ud2b8")
                .setEventLabel("\ud504\ub85c\ubaa8\uc158\ubc30\ub108\ub2eb\uae30", null)
                .sendCommonEventTag(null, "click", "\ud074\ub9ad")

    }

    /**
     * The item code and name are read once and reused for the link info and the ecommerce record,
     * so both records describe the same item. The display sequence and the front sequence both go
     * through convertSeqFormat before being written. The ecommerce record is sent only after the
     * event tag in the same chain.
     */
    fun sendDetailProductItem(nowProgramInfo: MobileLivePgmModel?, itemInfo: MobileLiveItemListInfo?, fontSeq: String?) {

        val itemCode = itemInfo?.getItemCode()
        val itemName = itemInfo?.getItemNameForGA()
        // A new GAUtil is created for each call; only its convertSeqFormat is used here.
        val gaUtil = GAUtil()

        // list
        makeGAModel(true, nowProgramInfo)
                .setEventAction(null, "List", "\uc0c1\ud488\ub9ac\uc2a4\ud2b8")
                .setEventLabel(gaUtil.convertSeqFormat(itemInfo?.dpSeq).toString(), "\uc0c1\ud488\uc790\uc138\ud788\ubcf4\uae30", null)
                .setGALinkTpNItemInfo(itemInfo?.getLinkType(), itemCode, itemName)
                .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, gaUtil.convertSeqFormat(fontSeq).toString())
                .sendCommonEventTag(null, "move", "\ud398\uc774\uc9c0\uc774\ub3d9")
                .sendModuleEcommerce(null, itemCode, itemName, itemInfo?.getChannelCode(), itemInfo?.getItemTypeCode())

    }

    /**
     * The link type is fixed to "P", and the content code and label stand in for item code and
     * name in the link info.
     */
    fun sendExhibitionGAModel(nowProgramInfo: MobileLivePgmModel?, contentCd: String?, contentLabel: String?) {

        // event
        makeGAModel(true, nowProgramInfo)
                .setEventAction(null, "event", "\uc774\ubca4\ud2b8")
                .setEventLabel("\uc801\ub9bd\uc2e0\uccad", null)
                .setGALinkTpNItemInfo("P", contentCd, contentLabel)
                .sendCommonEventTag(null, "click", "\ud398\uc774\uc9c0\uc774\ub3d9")

    }

    fun sendFAQGAModel(nowProgramInfo: MobileLivePgmModel?) {

        // event
        makeGAModel(true, nowProgramInfo)
                .setEventAction(null, "event", "\uc774\ubca4\ud2b8")
                .setEventLabel("\uc9c8\ubb38\ubaa8\uc544\ubcf4\uae30", null)
                .sendCommonEventTag(null, "click", "\ud074\ub9ad")
    }

    /**
     * Sends a page record instead of an event. It does nothing when no program is known.
     */
    fun sendGAPageModel(nowProgramInfo: MobileLivePgmModel?) {
        // page
        if(nowProgramInfo != null) {
            var pageModel = GAPageModel()
            // The live flag is true only for an exact "L". Here a null class code gives false,
            // unlike makeGAModel, which defaults it to "L". The program code is parsed with
            // toIntOrNull: "1234" becomes 1234, while "A12" or a missing code becomes null.
            pageModel.setMLCPageInfo(nowProgramInfo.bdClsCd == "L", bdCd = nowProgramInfo.pgmDetailInfo?.itvPgmCd?.toIntOrNull())
            // The same parsed code is passed again together with the raw class code, name and
            // channels, so both calls describe the same program.
            pageModel.sendMobileLive(nowProgramInfo.bdClsCd, nowProgramInfo.pgmDetailInfo?.itvPgmCd?.toIntOrNull(), nowProgramInfo.pgmDetailInfo?.itvPgmNm, nowProgramInfo.pgmDetailInfo?.channels, null)
        }
    }

    fun sendLikeGAModel(nowProgramInfo: MobileLivePgmModel?) {
        // event
        makeGAModel(true, nowProgramInfo)
                .setEventAction(null, "event", "\uc774\ubca4\ud2b8")
                .setEventLabel("\uc88b\uc544\uc694", null)
                .sendCommonEventTag(null, "click", "\ud074\ub9ad")
    }

    fun sendLiveTalkGAModel(nowProgramInfo: MobileLivePgmModel?) {
        // event
        makeGAModel(true, nowProgramInfo)
                .setEventAction(null, "event", "\uc774\ubca4\ud2b8")
                .setEventLabel("\ub77c\uc774\ube0c\ud1a1\uc5f4\uae30", null)
                .sendCommonEventTag(null, "click", "\ud074\ub9ad")
    }

    /**
     * The edit flag picks one of two labels. This chat event never carries program dimensions.
     */
    fun sendNickNameGAModel(edit: Boolean, nowProgramInfo: MobileLivePgmModel?) {

        // chat
        makeGAModel(false, nowProgramInfo)
                .setEventAction(null, "chat", "\ucc44\ud305")
                .setEventLabel(if (edit) "\ub2c9\ub124\uc784\uc218\uc815" else "\ub2c9\ub124\uc784\uc124\uc815", null)
                .sendCommonEventTag(null, "click", "\ud074\ub9ad")

    }

    /**
     * Unlike sendShareGAModel, this header event omits program dimensions.
     */
    fun sendPIPGAModel(nowProgramInfo: MobileLivePgmModel?) {
        // header
        makeGAModel(false, nowProgramInfo)
                .setEventAction(null, "header", "\ud5e4\ub354")
                .setEventLabel("PIP", null)
                .sendCommonEventTag(null, "click", "\ud074\ub9ad")
    }

    /**
     * Uses the product action with program dimensions attached, but no item data.
     */
    fun sendProductGAModel(nowProgramInfo: MobileLivePgmModel?) {
        // product
        makeGAModel(true, nowProgramInfo)
                .setEventAction(null, "product", "\uc0c1\ud488")
                .setEventLabel("\uc0c1\ud488\ub9ac\uc2a4\ud2b8\ubcf4\uae30", null)
                .sendCommonEventTag(null, "click", "\ud074\ub9ad")
    }

    fun sendPurchaseBenefitGAModel(nowProgramInfo: MobileLivePgmModel?) {
        // event
        makeGAModel(true, nowProgramInfo)
                .setEventAction(null, "event", "\uc774\ubca4\ud2b8")
                .setEventLabel("\uad6c\ub9e4\ud61c\ud0dd", null)
                .sendCommonEventTag(null, "click", "\ud074\ub9ad")
    }

    /**
     * The counsel flag picks one of two labels. No item code or ecommerce record is sent, unlike
     * sendDetailProductItem.
     */
    fun sendPurchaseProductItem(nowProgramInfo: MobileLivePgmModel?, isCounselItem: Boolean) {
        //List
        val linkLabel = if (isCounselItem) "\uc0c1\ub2f4\uc2e0\uccad" else "\uad6c\ub9e4\ud558\uae30"

        makeGAModel(true, nowProgramInfo)
                .setEventAction(null, "List", "\uc0c1\ud488\ub9ac\uc2a4\ud2b8")
                .setEventLabel(linkLabel, null)
                .sendCommonEventTag(null, "click", "\ud074\ub9ad")

    }

    fun sendPurchaseVerificationGAModel(nowProgramInfo: MobileLivePgmModel?) {

        // event
        makeGAModel(true, nowProgramInfo)
                .setEventAction(null, "event", "\uc774\ubca4\ud2b8")
                .setEventLabel("\uad6c\ub9e4\uc778\uc99d", null)
                .sendCommonEventTag(null, "click", "\ud074\ub9ad")
    }

    fun sendPurchaseWinnerGAModel(nowProgramInfo: MobileLivePgmModel?) {

        // event
        makeGAModel(true, nowProgramInfo)
                .setEventAction(null, "event", "\uc774\ubca4\ud2b8")
                .setEventLabel("\ub2f9\ucca8\uc790\ubc1c\ud45c", null)
                .sendCommonEventTag(null, "click", "\ud074\ub9ad")
    }

    /**
     * Uses the same header action as sendPIPGAModel but attaches program dimensions.
     */
    fun sendShareGAModel(nowProgramInfo: MobileLivePgmModel?) {
        // header
        makeGAModel(true, nowProgramInfo)
                .setEventAction(null, "header", "\ud5e4\ub354")
                .setEventLabel("\uacf5\uc720\ud558\uae30", null)
                .sendCommonEventTag(null, "click", "\ud074\ub9ad")

    }

    fun sendVotingGAModel(nowProgramInfo: MobileLivePgmModel?) {

        // event
        makeGAModel(true, nowProgramInfo)
                .setEventAction(null, "event", "\uc774\ubca4\ud2b8")
                .setEventLabel("\ud22c\ud45c\uc774\ubca4\ud2b8", null)
                .sendCommonEventTag(null, "click", "\ud074\ub9ad")
    }

    /**
     * Same chain as sendDetailProductItem; only the second label text passed to setEventLabel
     * differs.
     */
    fun sendWaitMeProductItem(nowProgramInfo: MobileLivePgmModel?, itemInfo: MobileLiveItemListInfo?, fontSeq: String?) {

        val itemCode = itemInfo?.getItemCode()
        val itemName = itemInfo?.getItemNameForGA()
        val gaUtil = GAUtil()

        // list
        makeGAModel(true, nowProgramInfo)
                .setEventAction(null, "List", "\uc0c1\ud488\ub9ac\uc2a4\ud2b8")
                .setEventLabel(gaUtil.convertSeqFormat(itemInfo?.dpSeq).toString(), "\uad6c\ub9e4\ud558\uae30|\uc0c1\uc138\uc774\ub3d9", null)
                .setGALinkTpNItemInfo(itemInfo?.getLinkType(), itemCode, itemName)
                .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, gaUtil.convertSeqFormat(fontSeq).toString())
                .sendCommonEventTag(null, "move", "\ud398\uc774\uc9c0\uc774\ub3d9")
                .sendModuleEcommerce(null, itemCode, itemName, itemInfo?.getChannelCode(), itemInfo?.getItemTypeCode())


    }

    /**
     * Builds the same action, label and tag as sendPurchaseWinnerGAModel.
     */
    fun sendWinnerGAModel(nowProgramInfo: MobileLivePgmModel?) {
        makeGAModel(true, nowProgramInfo)
                .setEventAction(null, "event", "\uc774\ubca4\ud2b8")
                .setEventLabel("\ub2f9\ucca8\uc790\ubc1c\ud45c", null)
                .sendCommonEventTag(null, "click", "\ud074\ub9ad")
    }
}
