/*
 * Base for ranking modules, holding shared product data and a group id, both nullable.
 */
package com.velbenor.cjmall.module.model.ranking

import com.velbenor.cjmall.domain.module.ModuleModel
import java.io.Serializable

abstract class BaseRankingModuleModel : ModuleModel, Serializable{
    var productDatas: RankingProductApiData? = null

    var groupId: Int? = null
}
