package com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.model

import android.content.Context
import com.velbenor.cjmall.common.utils.EncryptUtil
import com.velbenor.cjmall.login.LoginSharedPreference

/**
 * MLCChattingConstants
 *
 * 라이브 실시간 채팅에서 사용되는 전역 상수 모음 클래스입니다.
 * - 메시지 타입(MLC_CHAT_TYPE_*)
 * - 액션 타입(MLC_CHAT_SYSTEM_ACTION_*)
 * - API 파라미터/헤더 키
 * - 사용자 식별 및 마스킹 유틸
 */
class MLCChattingConstants {
    companion object {

        /**
         * 채팅 메시지 타입 상수
         * - TALK: 일반 채팅
         * - TALK_FEED: 톡피드
         * - SYSTEM: 시스템 메시지
         * - ERROR: 에러 메시지
         */
        const val MLC_CHAT_TYPE_TALK: String = "TALK"
        /**
         * The adapter compares model.type against these values exactly, so they must match the
         * incoming type strings character for character.
         */
        const val MLC_CHAT_TYPE_TALK_FEED: String = "TALK_FEED"
        const val MLC_CHAT_TYPE_CONTENT: String = "CONTENT"
        const val MLC_CHAT_TYPE_REPLY: String = "REPLY"
        const val MLC_CHAT_TYPE_JOIN: String = "JOIN"
        const val MLC_CHAT_TYPE_SYSTEM: String = "SYSTEM"
        const val MLC_CHAT_TYPE_ERROR: String = "ERROR"
        const val MLC_CHAT_TYPE_EVENT_FEED : String = "EVENT_FEED"

        /**
         * 시스템 액션 타입 상수
         * - REFRESH: 새로고침
         * - RUNWAY: 런웨이
         * - STREAM_CHANGE: 방송 스트림 변경
         * - EVENT_PRIZE: 이벤트 경품
         * - SOLDOUT: 매진
         */
        const val MLC_CHAT_SYSTEM_ACTION_REFRESH: String = "REFRESH"
        const val MLC_CHAT_SYSTEM_ACTION_RUNWAY: String = "RUNAWAY"
        const val MLC_CHAT_SYSTEM_ACTION_STREAM_CHANGE: String = "STREAM_CHANGE"
        const val MLC_CHAT_SYSTEM_ACTION_EVENT_PRIZE: String = "EVENT_PRIZE"
        const val MLC_CHAT_SYSTEM_ACTION_SOLDOUT: String = "SOLDOUT"


        /**
         * 채팅 발신 구분 키
         */
        const val MLC_CHAT_NONE: String = "NONE"
        const val MLC_CHAT_AI_CHATBOT: String = "AICHATBOT"
        const val MLC_CHAT_AI_PD: String = "AIPD"
        const val MLC_CHAT_AI_CONTENT: String = "AICONTENT"

        /**
         * 사버 메세지 수신 관련 키.
         */
        const val MSG_KEY_META_DATA: String = "Metadata"
        const val MSG_KEY_PAYLOAD: String = "Payload"


        /**
         * 채팅 전송 시 사용되는 파라미터 키 상수
         * - TYPE, SENDER_NO, CONTENT 등
         */
        const val TRUE: String = "true"
        const val PARAM_KEY_TYPE: String = "type"
        const val PARAM_KEY_SENDER_PHONE: String = "senderPhone"
        const val PARAM_KEY_SENDER_NO: String = "senderNo"
        const val PARAM_KEY_SENDER_NICK: String = "senderNick"
        const val PARAM_KEY_CONTENT: String = "content"
        const val PARAM_KEY_SVC_CD: String = "svcCd"
        const val PARAM_KEY_BD_CD: String = "bdCd"
        const val PARAM_KEY_SENDER: String = "sender"
        const val PARAM_KEY_CUSTOMER_NUMBER : String = "custNo"
        const val PARAM_KEY_IS_LOGIN: String = "isLogin"

        /**
         * 기타 상수
         */
        private const val MASKING_CHAR: Char = '*'
        const val SOCKET_ERROR_CONCURRENT_USER: Int = 4005

        /**
         * API 응답 코드 정의
         */
        const val API_STATUS_INPUT_ERROR: Int = -1
         const val API_STATUS_UNKNOWN: Int = 0
         const val API_STATUS_INVALID_KEYWORD: Int = 1002

        /**
         * 기타 채팅 관련 상수값
         */
        const val PARAM_VALUE_CJ_ON: String = "CJON"
        const val PARAM_VALUE_EVENT: String = "EVENT"

        /**
         * 입력된 문자열 일부 마스킹 처리
         */
        @JvmStatic
        fun getMaskingString(str : String): String{
            var maskingStr = ""
            try {
                val result = str.toCharArray()
                // 뒤에서부터 최대 3자리 마스킹
                var maskingLengthCount = 0
                // Up to the last 3 characters are masked, and the first character is always kept.
                // For example, "abcdefg" becomes "abcd***", "abcd" becomes "a***", "ab" becomes
                // "a*", and a one-character string is unchanged. For an empty string the count is
                // -1, the loop never runs and the result is "".
                maskingLengthCount = if(result.size > 4) 3 else result.size - 1
                var i = result.size - 1
                while (i >= result.size - maskingLengthCount) {
                    result[i] = MASKING_CHAR
                    i--
                }
                maskingStr = String(result)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return maskingStr
        }

        /**
         * 사용자 ID 마스킹
         */
        @JvmStatic
        fun getMaskingUserId(context : Context): String{
            // This returns "" when the user is logged out or has no user ID.
            var maskingStr = ""
            if(LoginSharedPreference.isLogin(context)){
                val userId = LoginSharedPreference.getUserID(context)
                if (userId != null) {
                    return getMaskingString(userId)
                }
            }
            return maskingStr
        }

        /**
         * 사용자 CustNo를 SHA256 해시로 변환
         */
        @JvmStatic
        fun getSHA256UserCustNo(context : Context?): String{
            // This returns "" when the context is null or the user is logged out.
            if(context == null) return ""

            var shaUserNo = ""
            if(LoginSharedPreference.isLogin(context)){
                // compareCustNoWithMe compares against this value, so incoming custNo values must
                // be hashed with the same PARAM_VALUE_CJ_ON prefix.
                shaUserNo = EncryptUtil.encryptSHA256(PARAM_VALUE_CJ_ON+ LoginSharedPreference.getUserCustNO(context))
            }
            return shaUserNo
        }

        /**
         * 주어진 CustNo가 현재 로그인한 사용자의 고객번호와 일치하는지 비교
         */
        @JvmStatic
        fun compareCustNoWithMe(context : Context, custNo : String?): Boolean{

            // Without this check, a logged-out user's "" hash would match an empty custNo.
            if(!LoginSharedPreference.isLogin(context)){
                return false
            }
            val sameCustNo = getSHA256UserCustNo(context)

            // This is an exact string match, so a null custNo never matches.
            return sameCustNo == custNo
        }
    }
}
