package com.velbenor.cjmall.module.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * 피드 리스트 데이터 모델
 */
class FeedData : Serializable{

    /**
     * All status fields are nullable; any absent from the response stay null.
     */
    var resCode:String?=null
    var resMsg:String?=null
    var code:Int?=null
    var description:String?=null
    var message:String?=null
    var status:Int?=null
    var serialID:String?=null
    var errorCode:String?=null

    //피드 리스트 접수된 총 개수
    var feedTotCnt:Int?=null

    /**
     * Pins the JSON key "result", so renaming the property does not break parsing.
     */
    @SerializedName(value="result")
    var result:FeedResult?=null

    /**
     * Inner classes keep a reference to the enclosing FeedData, so serializing one also writes
     * that FeedData.
     */
    inner class FeedResult:Serializable{

        var custNo:String?=null

        //피드 정상 데이터 존재 일자
        var searchDays:Int?= 0

        //피드 미열람 개수
        var feedUnReadCnt:Int?=0

        /**
         * Maps the JSON key "list"; the property name differs from the key.
         */
        @SerializedName(value="list")
        var feedList:ArrayList<FeedItem>?=null


    }

    inner class FeedItem: Serializable{

        //피드ID
        var feedId:String?=null
        //템플릿ID
        var feedTmplId:String?=null
        //배송기간 경과 여부 (Y: 배송기간까지 경과, N: 배송기간 전)
        var domnVal:String?=null
        //메시지 요약형 텍스트 (피드 구분 필드가 2인 경우 위 Domin 값에 따라 달라짐)
        var msgShortVal:String?=null
        //읽음여부(Y,N)
        var readngYn:String?=null
        //피드 데이터 저장일자(7일 경과 체크용)
        var insertDateText:String?=null
        //템플릿 유형코드(1 혹은 2)
        //- 1: 동적(Infinity)
        //- 2 : 정적(값 고정)	M
        var feedTmplTpCd:String?=null

        @SerializedName("hltWordList")
        var hltWordList:ArrayList<String>?=null
        var hltWordColorCd:String?=null

        //피드 대구분 코드 객체
        @SerializedName("feedLgrpCd")
        var feedLgrpCd:FeedLgrpCd?=null
        @SerializedName("feedSgrpCd")
        var feedSgrpCd:FeedSgrpCd?=null
        /**
         * Six fixed template slots; any not in the response stay null.
         */
        @SerializedName("tmpl1")
        var tmpl1: TempletModel? = null
        @SerializedName("tmpl2")
        var tmpl2: TempletModel? = null
        @SerializedName("tmpl3")
        var tmpl3: TempletModel? = null
        @SerializedName("tmpl4")
        var tmpl4: TempletModel? = null
        @SerializedName("tmpl5")
        var tmpl5: TempletModel? = null
        @SerializedName("tmpl6")
        var tmpl6: TempletModel? = null
    }

    /**
     * FeedLgrpCd and FeedSgrpCd have identical fields but are separate types and cannot be
     * swapped.
     */
    inner class FeedLgrpCd : Serializable {
        var code: String? = null
        var enumValue: String? = null
        var parentCode: String? = null
    }

    inner class FeedSgrpCd : Serializable{
        var code:String? = null
        var enumValue:String? = null
        var parentCode:String? = null
    }

    inner class TempletModel:Serializable{
        /** 타이틀명 */
        var title: String? = null
        var targetDtm: String? = null
        /** 이미지 URL */
        var imgUrl: String? = null

        /** 메시지 */
        var msgVal: String? = null
        /** Value2 */
        var bdTextVal1: String? = null
        /** Value3 */
        var bdTextVal2: String? = null

        /** Feed Detail URL */
        var feedLinkUrl1: String? = null
        /** Go Site Linked URL */
        var feedLinkUrl2: String? = null
    }
}
