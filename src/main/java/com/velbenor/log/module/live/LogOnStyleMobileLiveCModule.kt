/*
 * Sends Google Analytics events when a user leaves a live-show module for another page. Each
 * method builds a GAModuleModel from the home tab id and the module tuple fields of data. A null
 * data sends those fields as null. The live-show method adds dimensions for the broadcast state,
 * show id and show title, while the calendar method sends the module fields alone.
 */
package com.velbenor.log.module.live

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel

class LogOnStyleMobileLiveCModule {
    fun sendMovePageLiveShow(data: BaseModuleApiTupleModel?,
                             homeTabId: String?,
                             stateCode: String?,
                             liveShowId: String?,
                             liveShowTitle: String?) {

        // The type is "L" only when stateCode is exactly "L". Any other code, null included, sends
        // a null dimension.
        val shockBroadType: String?
        if(stateCode == "L")
            shockBroadType = "L"
        else
            shockBroadType = null
        // The sixth, seventh and ninth module fields are always sent as null here.
        GAModuleModel()
            .setModuleEventTagData(
                homeTabId,
                data?.dpTmplNo,
                data?.dpModuleTpCd,
                data?.dpDesc,
                data?.dpSeq,
                null,
                null,
                data?.moduleDpSeq,
                null
            )
            .addDimensions(GAKey.SHOCK_BROAD_TYPE_97, shockBroadType)
            .addDimensions(GAKey.SHOCK_BROAD_CD_98, liveShowId)  //방송코드
            .addDimensions(GAKey.SHOCK_PGM_NM_100, liveShowTitle)  //프로그램명
            .sendModuleEventTag("라이브쇼", null, "페이지이동", null, null)
    }

    fun sendMovePageLiveShowAllCalendar(
        data: BaseModuleApiTupleModel?, homeTabId: String?
    ) {
        // This uses the same module fields as the live-show event, with no extra dimensions and a
        // different event label.
        GAModuleModel()
            .setModuleEventTagData(
                homeTabId,
                data?.dpTmplNo,
                data?.dpModuleTpCd,
                data?.dpDesc,
                data?.dpSeq,
                null,
                null,
                data?.moduleDpSeq,
                null
            )
            .sendModuleEventTag("캘린더전체보기", null, "페이지이동", null, null)
    }
}
