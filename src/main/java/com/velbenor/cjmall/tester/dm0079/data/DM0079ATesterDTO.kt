/*
 * Holds DM0079A tester module data: module-level "view more" settings, plus promotion, product and
 * applicant details for each item. The outer DTO reports a fixed module type and takes its module
 * ID from the module tuple. Each content tuple decides whether applying is still open by
 * subtracting the current time from its promotion end time.
 */
package com.velbenor.cjmall.tester.dm0079.data

import android.content.Context
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.google.gson.annotations.SerializedName

/**
 * DM0079A 테스터 모듈 DTO
 */
class DM0079ATesterDTO : BaseModuleModel<DM0079ATesterDTO.ModuleApiTuple, DM0079ATesterDTO.ContentsApiTuple>(), ModuleModel {

    override fun getDpModuleId(): String? {
        // Null when the module tuple is absent.
        return moduleApiTuple?.dpCateModuleId
    }

    override fun getModuleType(): String {
        return "DM0079A"
    }

    /**
     * 모듈 API 튜플 모델
     */
    class ModuleApiTuple : BaseModuleApiTupleModel() {
        var vwmoreLinkUrl: String? = null   // 연결링크 url
        var vwmoreTit: String? = null   // 전체보기 타이틀
        var vwmoreUseYn: String? = null     // 전체보기 사용여부
    }

    /**
     * 콘텐츠 API 튜플 모델
     */
    class ContentsApiTuple : BaseContApiTupleModel() {
        var ttExhiId: String? = null// 기획전 ID
        var promNm: String? = null  // 기획전명
        var itemCd: String? = null  // 상품코드
        var itemNm: String? = null  // 상품명
        var itemImgUrl: String? = null  // 상품이미지 URL
        var promStrDt: String? = null   // 프로모션 시작일시
        var promEndDt: String? = null   // 프로모션 종료일시
        var applyLinkUrl: String? = null    // 신청 링크URL

        /**
         * JSON key currInvitePrsn is read into applyingNumber, and lotObjCnt into
         * recruitingNumber, both kept as strings.
         */
        @SerializedName("currInvitePrsn")
        var applyingNumber: String? = null  // 현재 신청 인원
        @SerializedName("lotObjCnt")
        var recruitingNumber: String? = null    // 모집 인원

        /**
         * Open only while more than 1000 ms remain; e.g. end 10:00:00 and now 09:59:59.5 leaves
         * 500 ms, so false.
         */
        fun isValidToApply(context: Context): Boolean {

            val timeLong = getRemainingTimeFromServerTime(context)

            return timeLong > 1000
        }

        private fun getRemainingTimeFromServerTime(context: Context): Long {
            // promEndDt is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss, so it must arrive in
            // that shape.
            val endTimeLong = ConvertUtil.getStringDateWithTimeZoneToLongTime(
                promEndDt, "yyyy-MM-dd'T'HH:mm:ss"
            )
            // The current time comes from CommonUtil using the Context, not straight from the
            // device clock.
            val nowTimeLong = CommonUtil.getFixedTimeMillisWithServer(context)

            // Negative once the end time has passed, which isValidToApply treats as closed.
            return endTimeLong - nowTimeLong
        }
    }
}
