package com.velbenor.cjmall.mobilelive.model

import com.velbenor.common.model.BaseModel

/**
 * 닉네임 설정
 */
data class SetNickNameModel (
    var result : Any? = null,    /**처리 결과 (0 : 에러 , 숫자값 : count )*/
    var resMsg : String? = null,        /**정상처리, 오류메시지, 사용가능, 사용불가 등*/
    var resCode : String? = null         /**200 : 성공, 400 : UBF 시스템 장애, 403 : nickName 없음, 404 : 요청자 미스매치 등*/
) : BaseModel()
