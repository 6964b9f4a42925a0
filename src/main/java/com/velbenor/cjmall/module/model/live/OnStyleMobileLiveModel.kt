/*
 * Gson data model for one live module: a module tuple and a list of content tuples are filled from
 * JSON, and each content tuple can carry a list of past VOD entries. The row view reads those
 * entries, along with the module tuple fields, to draw a card and to send an analytics event.
 */
package com.velbenor.cjmall.module.model.live

import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.ModuleModel
import com.velbenor.cjmall.module.model.shocklive.ShockLiveBroadcastModel
import com.velbenor.common.model.BaseModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class OnStyleMobileLiveModel : BaseModel(), ModuleModel {

    /**
     * The JSON key differs from the property name, so Gson fills this from the key given in the
     * annotation.
     */
    @SerializedName("cateModuleApiTuple")
    var moduleApiTuple: ModuleApiTuple? = null

    @SerializedName("cateContApiTupleList")
    var contApiTupleList: ArrayList<ContentsApiTuple>? = null

    /**
     * Transient fields are skipped by Gson in both directions, so this stays 0 after parsing until
     * code sets it.
     */
    @Transient
    var timeStamp: Long = 0

    /**
     * A fixed code is returned for every instance, so all modules of this class report the same
     * type.
     */
    override fun getModuleType(): String = "DM0045B"

    /**
     * Adds no members of its own; it reuses the inherited fields (dpTmplNo, dpModuleTpCd, dpDesc,
     * dpSeq, moduleDpSeq) that the row view sends with its analytics event.
     */
    class ModuleApiTuple : ShockLiveBroadcastModel.ModuleApiTuple()

    class ContentsApiTuple {
        var dpCateContId: Int = 0
        var dpSeq: Int = 0
        var contVal: String? = null
        var contImgFileUrl2: String? = null
        var contLinkUrl: String? = null
        var clickCd: String? = null
        var lastVodDispYn: String? = null
        var homeTabClickCd: String? = null
        var lastVodList: ArrayList<LastVodDTO>? = null
    }

    /**
     * Times and durations arrive as strings; the row view parses insDtm and vmTotalMs with toLong
     * as milliseconds.
     */
    open class LastVodDTO {
        var screenSizeXLow: String? = null
        var screenSizeYLow: String? = null
        var encVodUrlLow: String? = null
        var screenSizeXHigh: String? = null
        var screenSizeYHigh: String? = null
        var encVodUrlHigh: String? = null
        var thumbImgUrl: String? = null
        var vmTitle: String? = null
        var itvPgmNm: String? = null
        var linkUrl: String? = null
        var vmTotalMs: String? = null
        var vmRatio: String? = null
        var vmId: String? = null
        var vmChnCd: String? = null
        var insDtm: String? = null
        var itemInfo: ItemInfo? = null
    }
}
