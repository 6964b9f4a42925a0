package com.velbenor.cjmall.mlc.common.model

import com.velbenor.common.model.BaseModel

/**
 * Mobile Live 정보를 반환하는 Model
 */
class MobileLiveInfo : BaseModel() {

    var result: MLCDetailModel? = null
        /**
         * The setter is private, so outside code can read result but never replace it.
         */
        private set

}
