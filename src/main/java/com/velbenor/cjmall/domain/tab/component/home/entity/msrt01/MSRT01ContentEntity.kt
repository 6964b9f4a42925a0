package com.velbenor.cjmall.domain.tab.component.home.entity.msrt01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity

/**
 * Most fields have private setters, so outside code can only read them; frontSeq7 and itemInfoList
 * stay writable.
 */
class MSRT01ContentEntity : BaseContentListItem() {

    // 서브 탭 이름
    var srttbNm: String? = null
        private set

    // 서브 탭 유형 코드
    var srttbTpCd: String? = null
        private set

    // MSRT01A 모듈의 front 7depth seq
    var frontSeq7: Int? = null

    // 컨텐츠 유형 코드
    var contsTpCd: String? = null
        private set

    // 탭 이미지 URL
    var tabImgUrl: String? = null
        private set

    // 이미지 URL
    var contsImgUrl: String? = null
        private set

    // 가로 사이즈
    var imgWdhVal: String? = null
        /**
         * Sizes are held as strings and must be parsed before being used as numbers.
         */
        private set

    // 세로 사이즈
    var imgHgtVal: String? = null
        private set

    // 링크 유형 코드
    var linkTpCd: String? = null
        private set

    // 링크 값
    var linkVal: String? = null
        private set

    // 링크 URL
    var linkUrl: String? = null
        private set

    // 링크 제목
    var linkMatrNm: String? = null
        private set

    // 링크 문구
    var linkTextCnts: String? = null
        private set

    // 하나의 배너에 포함된 상품 리스트
    var itemInfoList: List<ItemInfoEntity>? = null

    /**
     * A non-null value makes MSRT01ABannerEntity report the video banner type.
     */
    var shortsInfo: ShortsInfoEntity? = null
        private set
}
