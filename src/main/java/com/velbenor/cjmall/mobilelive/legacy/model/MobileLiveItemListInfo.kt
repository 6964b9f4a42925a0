package com.velbenor.cjmall.mobilelive.legacy.model

import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo

class MobileLiveItemListInfo : ItemInfo() {

    /**
     * Tri-state flag: null means unset, which is distinct from false.
     */
    var isDirectDetail: Boolean? = null // 바로가기 여부(시뮬레이터 or 채팅에서 넘어온 상품)
    var dpSeq: String? = null
    var tagFlagInfo: TagFlagInfo? = null // 상태 정보

    var sloutHltYn: String? = null // 품절임박 여부

}
