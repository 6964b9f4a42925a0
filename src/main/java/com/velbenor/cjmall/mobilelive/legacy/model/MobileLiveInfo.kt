/*
 * Response wrapper that adds the live detail result to BaseModel; result defaults to null.
 */
package com.velbenor.cjmall.mobilelive.legacy.model

import com.velbenor.common.model.BaseModel

class MobileLiveInfo : BaseModel() {

    // 라이브 상세 정보
    val result: MobileLiveDetailModel? = null
}
