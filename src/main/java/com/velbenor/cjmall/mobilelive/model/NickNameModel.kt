package com.velbenor.cjmall.mobilelive.model

import com.velbenor.common.model.BaseModel

/**
 * 닉네임 중복체크
 */
data class NickNameModel(
    var result : String? = null,    /**처리 결과 (success : 정상 , fail : 비정상)*/
    var resMsg : String? = null,    /**정상처리, 오류메시지, 사용가능, 사용불가 등*/
    var resCode : String? = null    /**0 : 정상, 1 : nickName 없음, 2 : 요청자 miss match 등*/
) : BaseModel()
