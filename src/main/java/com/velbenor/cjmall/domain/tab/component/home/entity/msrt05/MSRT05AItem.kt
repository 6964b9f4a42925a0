package com.velbenor.cjmall.domain.tab.component.home.entity.msrt05

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.LiveShowBdInfoEntity
import com.velbenor.cjmall.domain.module.entity.ProgramInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShowHostInfoEntity

/**
 * MSRT05__A
 * 컨텐츠별 데이터 모델
 */
class MSRT05AItem : BaseContentListItem() {
    /**
     * srttbTpCd is the code MSRT05AContentEntity reads from the first item to choose the module
     * type.
     */
    var srttbTpCd: String? = null           // 선정타입코드
        private set
    var srttbNm: String? = null             // 선정명
        private set
    var srttbMainTit: String? = null        // 선정주제목
        private set
    var srttbSubTit: String? = null         // 선정부제목
        private set
    var srttbImgUrl: String? = null         // 선정이미지URL주소
        private set
    var linkTpCd: String? = null            // 링크타입코드
        private set
    var linkUrl: String? = null             // 링크URL
        private set
    var linkVal: String? = null             // 링크값
        private set
    var linkTextCnts: String? = null        // 링크텍스트내용
        private set
    var linkMatrNm: String? = null          // 링크행사명
        private set
    /**
     * The value "V" switches item-list, exhibition and program content to their video layouts.
     */
    var subContsTpCd: String? = null        // 하위컨텐츠타입코드
        private set
    var itemDispTpCd: String? = null        // 상품전시타입코드
        private set
    var videoContentList: List<MSRT05AVideoInfo>? = null // 비디오 컨텐츠 리스트
        private set
    var programInfo: ProgramInfoEntity? = null      // 프로그램 정보
        private set
    var showHostInfo: ShowHostInfoEntity? = null    // 쇼 호스트 정보
        private set
    var liveshowBdInfo: LiveShowBdInfoEntity? = null // 라이브쇼 정보
        private set
    var srttbShortsInfo: ShortsInfoEntity? = null    // 쇼츠 정보
        private set
    /**
     * Unlike most fields here, contentIndex and itemInfoList have public setters. Every other
     * field has a private setter, so code outside this class can only read it.
     */
    var contentIndex: Int = 0               // 컨텐츠 인덱스
    var pgmVideoAutoPlayngYn: String? = null // PGM 비디오 자동재생여부
        private set
    var tabList: List<MSRT05ATabInfo>? = null  // 탭(or 비디오) 리스트
        private set
    var itemInfoList: List<ItemInfoEntity>? = null // 아이템 정보 리스트
    var itemCnt: Int? = null                // 아이템 수
        private set
    var manualFlagCnts: String? = null      // 수동화 구분값 내용
        private set
}
