package com.velbenor.cjmall.search.main.model

import com.velbenor.common.model.BaseModel

/**
 * 검색 베이스 모델
 */
open class SearchMainBaseModel : BaseModel() {

}
