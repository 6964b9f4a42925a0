/*
 * Gson-mapped model for the DM0077A module: a module tuple with the auto-play type code and a
 * contents tuple with the video list, both with private setters so only deserialization fills
 * them.
 */
package com.velbenor.cjmall.media.dm0077.data

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.media.common.MediaVideoInfo
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.cjmall.module.model.video.VlgimgPlayTpCd
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

// DM0077A, 미디어 영상 목록 리스트형
class DM0077ADTO : BaseModuleModel<DM0077ADTO.ModuleApiTuple, DM0077ADTO.ContentsApiTuple>(), ModuleModel {

    class ModuleApiTuple : BaseModuleApiTupleModel() {
        /**
         * Read from the JSON key vlgimgPlayTpCd and left null when that key is absent.
         */
        @SerializedName("vlgimgPlayTpCd")
        var adminAutoPlayTypeCode: VlgimgPlayTpCd? = null
            private set
    }

    class ContentsApiTuple : BaseContApiTupleModel() {
        var vodInfoList: ArrayList<MediaVideoInfo>? = null
            private set
    }

    /**
     * Null when no module tuple was parsed.
     */
    override fun getDpModuleId(): String? = moduleApiTuple?.dpCateModuleId
    override fun getModuleType(): String = "DM0077A"
}
