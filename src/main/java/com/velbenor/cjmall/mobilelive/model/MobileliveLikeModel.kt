package com.velbenor.cjmall.mobilelive.model

/**
 * 좋아요 수 응답
 */
class MobileliveLikeModel : MobileliveChattingBaseApiModel() {
    var data: Int = 0
}
