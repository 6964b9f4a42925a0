/*
 * Sends analytics events for this module: each method builds a new GAModuleModel, fills its module
 * tag data from the module tuple, home tab id and sequence values, then sends it labeled with
 * name7depth.
 */
package com.velbenor.cjmall.media.dm0077.log

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.media.common.MediaVideoInfo
import com.velbenor.cjmall.media.dm0077.data.DM0077ADTO
import com.velbenor.cjmall.module.model.BaseContApiTupleModel

class LogDM0077AVideo {

    /**
     * 탭 클릭
     */
    fun sendCategoryTab(moduleApiTuple: DM0077ADTO.ModuleApiTuple?, contentsApiTuple: BaseContApiTupleModel?, homeTabId: String?, name7depth: String?) {
        // The tab event passes null for the ninth-depth sequence and uses only the contents
        // tuple's contDpSeq and dpSeq.
        GAModuleModel()
            .setModuleEventTagData(moduleApiTuple, homeTabId, contentsApiTuple?.contDpSeq, contentsApiTuple?.dpSeq, null)
            .sendModuleEventTag(name7depth, null, "\ud074\ub9ad", "click", null)
    }


    /**
     * 영상 클릭
     */
    fun sendVideoItem(moduleApiTuple: DM0077ADTO.ModuleApiTuple?, front7depthSeq: String?, admin7depthSeq: String?, name7depth: String?,  front9depthSeq: String?, admin9depthSeq: String?, mediaVideoInfo: MediaVideoInfo?, homeTabId: String?) {
        GAModuleModel().apply {
            setModuleEventTagData(moduleApiTuple, homeTabId, front7depthSeq, admin7depthSeq, admin9depthSeq)
            setGALinkTpNItemInfo("\ub3d9\uc601\uc0c1", mediaVideoInfo?.vodId, mediaVideoInfo?.vodTitle)
            // The front ninth-depth dimension is added only when given, and before sending so the
            // event includes it.
            if(front9depthSeq != null) addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, convertSeqFormat(front9depthSeq))
            sendModuleEventTag(name7depth, "\uc601\uc0c1", "\ud398\uc774\uc9c0\uc774\ub3d9", "move", null)
        }
    }
}
