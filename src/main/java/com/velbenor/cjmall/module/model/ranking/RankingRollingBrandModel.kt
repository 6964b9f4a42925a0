/*
 * Wraps one ranking module for a rolling brand banner: the constructor copies the group id and
 * three click codes from the module's API tuple, while the module type comes from the list type
 * passed in.
 */
package com.velbenor.cjmall.module.model.ranking

/**
 *  상품 랭킹 롤링 배너
 */
class RankingRollingBrandModel(
    val moduleData: RankingData?,
    val listModuleType: String?,
    val maxSize: String?,
    val rankTpCd: String?
) : BaseRankingModuleModel() {
    var dpModuleTpCd: String? = ""
    var homeTabClickCd: String? = ""
    var tcmdClickCd: String? = ""
    var rankCode: String? = null
    var moduleTitle: String? = ""
    lateinit var rankList: ArrayList<RankingData.Rank>
    var renewalDate: RankingProductApiData.RenewalDate? = null
    var supplementLogicType: Int? = null

    /**
     * Each code is taken only when moduleApiTuple is a RankingData.ModuleApiTuple; otherwise, or
     * when moduleData is null, the field becomes null and loses its empty-string default.
     */
    init {
        groupId = moduleData?.groupId
        dpModuleTpCd = (moduleData?.moduleApiTuple as? RankingData.ModuleApiTuple)?.dpModuleTpCd
        homeTabClickCd = (moduleData?.moduleApiTuple as? RankingData.ModuleApiTuple)?.homeTabClickCd
        tcmdClickCd = (moduleData?.moduleApiTuple as? RankingData.ModuleApiTuple)?.tcmdClickCd

    }

    override fun getModuleType(): String? {
        return listModuleType
    }

    override fun getDpModuleId(): String? {
        return (moduleData?.moduleApiTuple as? RankingData.ModuleApiTuple)?.dpCateModuleId
    }
}
