/*
 * Holds constants for chat message types, request parameter keys, message keys and status codes,
 * along with helpers that derive the logged-in user's identity for the chat. getSHA256UserCustNo
 * hashes the CJON prefix joined with the stored customer number. compareCustNoWithMe uses that
 * hash to tell whether a given custNo belongs to the current user. getMaskingUserId hides the tail
 * of the user ID for display. Each helper checks login state first and yields false or an empty
 * string when logged out.
 */
package com.velbenor.cjmall.mlc.chatview.chattingList.model

import android.content.Context
import com.velbenor.cjmall.common.utils.EncryptUtil
import com.velbenor.cjmall.login.LoginSharedPreference

class MLCChattingConstants {
    companion object {

        const val TRUE = "true"

        //status
        const val API_STATUS_UNKNOWN: Int = 0
        /**
         * Negative, so it cannot collide with the positive status codes listed here.
         */
        const val API_STATUS_INPUT_ERROR: Int = -1
        const val API_STATUS_INVALID_KEYWORD: Int = 1002 //금칙어 1002

        const val SOCKET_ERROR_CONCURRENT_USER = 4005 //동시 접속 사용자 4005

        // 메세지 type
        const val MLC_CHAT_TYPE_CONTENT = "CONTENT"
        const val MLC_CHAT_TYPE_JOIN = "JOIN"
        const val MLC_CHAT_TYPE_TALK = "TALK"
        const val MLC_CHAT_TYPE_REPLY = "REPLY"
        const val MLC_CHAT_TYPE_ERROR = "ERROR"

        // 메세지 파라미터
        internal const val PARAM_KEY_BD_CD = "bdCd"
        internal const val PARAM_KEY_SVC_CD = "svcCd"
        internal const val PARAM_KEY_IS_LOGIN = "isLogin"
        internal const val PARAM_KEY_CUSTOMER_NUMBER = "custNo"
        internal const val PARAM_KEY_SENDER = "sender"
        internal const val PARAM_KEY_SENDER_PHONE = "senderPhone"
        internal const val PARAM_KEY_SENDER_NICK = "senderNick"
        internal const val PARAM_KEY_SENDER_NO = "senderNo"
        internal const val PARAM_KEY_CONTENT = "content"
        internal const val PARAM_KEY_TYPE = "type"


        const val MSG_KEY_META_DATA = "Metadata"
        const val MSG_KEY_PAYLOAD = "Payload"

        const val PARAM_VALUE_CJ_ON = "CJON"

        @JvmStatic
        fun compareCustNoWithMe(context: Context, custNo: String?): Boolean {
            // Logged out always means not mine, whatever custNo holds; a null custNo never equals
            // the hash string.
            if (LoginSharedPreference.isLogin(context) == false) return false
            return getSHA256UserCustNo(context) == custNo
        }

        //마스킹 문자
        private const val MASKING_CHAR = '*'

        @JvmStatic
        fun getMaskingUserId(context: Context): String {
            if (LoginSharedPreference.isLogin(context)) {
                var userId = LoginSharedPreference.getUserID(context)
                if(userId != null) {
                    try {
                        var charArr = userId.toCharArray()
                        // Example: "abcdef" masks 3 and gives "abc***", "abcd" gives "a***", "ab"
                        // gives "a*", and a single character stays unmasked.
                        var aviableMaskingCunt: Int = if(charArr.size > 4) 3 else charArr.size - 1 //최대3개, 앞 한자리는 무조건 살림
                        var replaceCharCnt: Int = charArr.size - aviableMaskingCunt
                        // Walks from the last index down to replaceCharCnt, so exactly
                        // aviableMaskingCunt trailing characters are replaced; for an empty ID the
                        // range is empty.
                        for (i in charArr.size-1 downTo replaceCharCnt) {
                            charArr[i] = MASKING_CHAR
                        }

                        return String(charArr)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return ""
        }

        //"CJON" + custNo를 sha encoding한 key
        @JvmStatic
        fun getSHA256UserCustNo(context: Context): String {
            var sha256UserCustNo: String = ""
            if (LoginSharedPreference.isLogin(context)) {

                // The same customer number always gives the same hash, which is what lets
                // compareCustNoWithMe match by plain equality.
                sha256UserCustNo = EncryptUtil.encryptSHA256(PARAM_VALUE_CJ_ON + LoginSharedPreference.getUserCustNO(context))
            }
            return sha256UserCustNo
        }
    }
}
