/*
 * Wraps a MobileLiveDetailModel as the BaseModel result, which outside code can only read.
 */
package com.velbenor.cjmall.mobilelive.model

import com.velbenor.common.model.BaseModel

/**
 * 모바일 라이브 정보
 */
class MobileLiveInfo : BaseModel() {

    var result: MobileLiveDetailModel? = null
        private set
}
