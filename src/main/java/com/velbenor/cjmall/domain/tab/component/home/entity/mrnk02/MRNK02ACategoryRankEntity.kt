package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.entitiy.MRNK02ARankListEntity

import java.io.Serializable

/**
 * 랭킹 카테고리별 상품 랭킹 리스트
 */
data class MRNK02ACategoryRankEntity(
        /**
         * 카테고리 아이디
         * */
        val ctgId: String? = null,

        /**
         * 카테고리 명
         */
        val ctgNm: String? = null,

        /**
         * 카테고리 랭킹
         */
        val ctgRank: Int? = null,

        /**
         * 기본 디자인 타입 이미지
         */
        val basImgUrlAddr: String? = null,

        /**
         * 클릭 디자인 타입 이미지
         */
        val clickImgUrlAddr: String? = null,

        /**
         * 상품 리스트
         */
        var rankList: ArrayList<MRNK02AProductEntity>? = null,

        /**
         * 모듈 기본 정보
         */
        var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null,

        /**
         * 카테고리별 표시건수
         */
        var dispCnt: Int? = null,

        /**
         * 카테고리별 타입코드
         */
        var rankTpCd: String? = null,


        /**
         * 카테고리별 서버 응답값
         */
        var rankApiResponse: MRNK02ARankListEntity? = null,

        /**
         * 프론트 노출 순번 (초기 1)
         */
        var frontDpSeq: Int = 1,

        /**
         * 관리자 노출 순번 (초기 1)
         */
        var adminDpSeq: Int = 1

): Serializable
