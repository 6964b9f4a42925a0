package com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.model

import com.velbenor.cjmall.domain.common.entity.DiskCacheParam
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

import java.util.HashMap

/**
 *
 *  모듈ID : MSRT07A 기획전 상품리스트
 */
class MSRT07AParam (
        override val userAgent: String
        , override var apiGroupId: String?
        , val queryMap: HashMap<String, Any?>
        , val moduleBaseInfoEntity: ModuleBaseInfoEntity?
) : RequiredParameter, DiskCacheParam
