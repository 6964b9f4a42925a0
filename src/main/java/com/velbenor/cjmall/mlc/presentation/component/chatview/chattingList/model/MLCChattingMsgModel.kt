package com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.model

import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg
import com.velbenor.common.model.BaseModel

/**
 * MLC 채팅 API 응답 모델 클래스 모음입니다.
 * - 채팅 초기화, 채팅 리스트, 메시지 전송에 대한 응답 구조를 정의합니다.
 */
class MLCChattingMsgModel {

    /**
     * 라이브 초기화 응답 모델 (Websocket 연결 정보 포함)
     */
    class MLCChattingInitModel : BaseModel() {
        data class MLCChattingConnectionData(
            @JvmField val wssUrl: String?
        )

        /**
         * Callers can read result but cannot assign it, and it stays null when the response has no
         * result.
         */
        var result: MLCChattingConnectionData? = null
            private set
    }

    /**
     * 채팅 메시지 전송 응답 모델
     */
    class MLCChattingSendModel : BaseModel() {
        data class MLCChattingSendData(
            @JvmField val success: String?
        )

        /**
         * success is a String rather than a Boolean, so callers must compare its text.
         */
        var result: MLCChattingSendData? = null
            private set
    }

    /**
     * 채팅 리스트 응답 모델
     */
    class MLCChattingListModel : BaseModel() {
        data class MLCChattingListData(
            @JvmField val chimeMessages: ArrayList<MLCChattingMsg>?,
            @JvmField val pinnedMessage: MLCChattingMsg?,
            @JvmField val pk: String?,
            @JvmField val sk: String?,
            @JvmField val hasNext: Boolean = false
        )

        var result: MLCChattingListData? = null
            private set
    }
}
