/*
 * Describes the DM0067A show host module, typed over its own module and contents tuples in the
 * same way as the ranking model. The module tuple adds nothing to its base. The contents tuple
 * carries host and program identity, main and item images, intro texts and two numbered link
 * slots, each with a URL, a link type code and a click code.
 */
package com.velbenor.cjmall.module.model.live

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel

class ShowHostContentModel : BaseModuleModel<ShowHostContentModel.ModuleApiTuple, ShowHostContentModel.ContentsApiTuple>(), ModuleModel {
    
    override fun getModuleType(): String = "DM0067A"
    
    /**
     * Null until the base class's module tuple is set.
     */
    override fun getDpModuleId(): String? = moduleApiTuple?.dpCateModuleId
    
    class ModuleApiTuple: BaseModuleApiTupleModel()
    
    class ContentsApiTuple: BaseContApiTupleModel() {
        var contItemImgFileUrl1: String? = null
        var contItemImgFileUrl2: String? = null
        var contGubunText1: String? = null
        var contMainImgFileUrl: String? = null
        var contGubunText2: String? = null
        var contSogaeText1: String? = null
        var contSogaeText2: String? = null
        var contLinkUrl: String? = null
        var contLinkVal1: String? = null
            /**
             * The private setter stops outside code from changing this value, but Gson writes
             * fields by reflection, so deserialization still fills it.
             */
            private set
        var contLinkVal2: String? = null
            private set
        var mainImgClickCd: String? = null
        var contShLinkUrl: String? = null
        var homeTabClickCd: String? = null

        var shCd: String? = null
        var pgmCd: String? = null     // 프로그램 코드
        var mobIconImgUrl: String? = null   // 첨부이미지URL
        var pgmType: String? = null   // 프로그램 타입 코드
        var dpCateContId: Long? = null
        var pgmNm: String? = null
        var shNm: String? = null
        
        var contGrpDtlLinkMatrNm1: String? = null
            private set
        var contGrpDtlClickCd1: String? = null
            private set
        /**
         * Fields ending in 1 and 2 describe two parallel item slots; only the second slot also has
         * a display flag.
         */
        var contItemLinkUrl1: String? = null
        var contItemLinkTpCd1: ContentsLinkTypeCode? = null
        var contGrpDtlLinkMatrNm2: String? = null
            private set
        var contItemLinkUrl2: String? = null
        var contItemLinkTpCd2: ContentsLinkTypeCode? = null
        var contGrpDtlClickCd2: String? = null
            private set
        var contGrpDtlDpYn2: String? = null
            private set
    }
    
    class ItemTypeCd {
        var code: String? = null
        var enumValue: String? = null
        var parentCode: String? = null
    }
}
