package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity

class MBNR02AContentEntity :
    BaseContentListItem() {
    var bnrTpCd: String? = null // 배너유형코드
    var bnrImgUrl: String? = null // 배너이미지url
    var bnrWdhVal: String? = null // 배너가로값
    var bnrHgtVal: String? = null // 배너세로값
    var shortsInfo: ShortsInfoEntity? = null // 숏츠정보
    var bnrNm: String? = null // 배너명
    var bnrSubTit: String? = null // 배너 서브 타이틀
    var bnrMainTit: String? = null // 배너 메인 타이틀
    var linkTextCnts : String? = null // 링크 텍스트내용
    var linkTpCd: String? = null // 링크유형코드
    var linkVal: String? = null // 링크값
    var linkUrl: String? = null // 링크 URL 정보
    var linkMatrNm: String? = null // 링크mat명
    var dispAreaGbCd: String? = null // 전시영역구분코드
    var dotMarkYn : String? = null // 버튼 닷 표기 여부 {Y:N}
    var moduleBaseInfo: ModuleBaseInfoEntity? = null // 모듈 기본 정보
    /**
     * Defaults to -1 and is compared below, so an unset sequence never matches an assigned
     * non-negative one.
     */
    var front7DepthSeq = -1 // front7 Depth 순번

    // bnrMainTit, bnrSubTit, linkUrl 은 비교하지 않음
    fun equals(target: MBNR02AContentEntity): Boolean {
        // This overloads rather than overrides equals(Any?), so == and collections never call it;
        // invoke it directly.
        if (bnrTpCd != target.bnrTpCd) return false

        if (bnrImgUrl != target.bnrImgUrl) return false

        if (bnrWdhVal != target.bnrWdhVal) return false

        if (bnrHgtVal != target.bnrHgtVal) return false

        if (shortsInfo != target.shortsInfo) return false

        if (bnrNm != target.bnrNm) return false

        if (linkTextCnts != target.linkTextCnts) return false

        if (linkTpCd != target.linkTpCd) return false

        if (linkVal != target.linkVal) return false

        if (linkMatrNm != target.linkMatrNm) return false

        if (dispAreaGbCd != target.dispAreaGbCd) return false

        if (dotMarkYn != target.dotMarkYn) return false

        if (moduleBaseInfo != target.moduleBaseInfo) return false

        if (front7DepthSeq != target.front7DepthSeq) return false


        // Reaching here means every listed field matched; bnrMainTit, bnrSubTit and linkUrl may
        // still differ.
        return true
    }
}
