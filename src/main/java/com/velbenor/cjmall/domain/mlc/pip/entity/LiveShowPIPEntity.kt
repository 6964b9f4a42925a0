package com.velbenor.cjmall.domain.mlc.pip.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

import java.io.Serializable

/**
 * Every field but itemImgUseYn may be null, and counts, times and sizes stay strings. Java
 * serialization fails unless a non-null itemInfo is itself serializable.
 */
data class LiveShowPIPEntity (
    val bdCd: String?, // 방송코드
    val bdStat: String?, // 방송상태
    val bdTit: String?, // 방송제목
    val pvCnt: String?, // 동시 시청자 수
    val img: String?, // 방송 이미지

    val linkUrl: String?, // 바로가기 URL
    val recvUrl: String?, // 상품응모 URL
    val benefitTag: String?, // 혜택배너 문구
    val scheStrDtm: String?, // 방송 시작 시간
    val scheEndDtm: String?, // 방송 종료 시간

    val pgmCd: String?, // 프로그램 코드
    val pgmNm: String?, // 프로그램 제목
    val bdTpCd: String?, // 방송타입
    val itemImgUseYn: Boolean, // 상품 이미지 사용여부
    val scrnTpCd: String?, // 방송행사방 화면 Type코드

    val pgmTitleImgUrl: String?, // 프로그램 이미지 URL
    val pgmTitleImgWdhVal: String?, // 프로그램 이미지 가로사이즈
    val pgmTitleImgHgtVal: String?, // 프로그램 이미지 세로사이즈

    val pipPopupDispYn: String?, // PIP 팝업 표출 여부
    val itemInfo: ItemInfoEntity?, // 상품 상세정보
): Serializable
