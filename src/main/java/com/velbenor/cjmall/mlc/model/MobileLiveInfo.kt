/*
 * BaseModel response whose MLCDetailModel result can only be set inside this class.
 */
package com.velbenor.cjmall.mlc.model

import com.velbenor.common.model.BaseModel

/**
 * 상단 정보
 */
class MobileLiveInfo : BaseModel() {

    var result: MLCDetailModel? = null
        private set

}
