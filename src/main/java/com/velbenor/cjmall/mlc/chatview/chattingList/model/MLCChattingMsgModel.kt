/*
 * Groups response wrappers for the chat API. Each one extends BaseModel and exposes one nullable
 * result, which holds the socket URL, a send success value, or a page of MLCChattingMsg items.
 */
package com.velbenor.cjmall.mlc.chatview.chattingList.model

import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg
import com.velbenor.common.model.BaseModel
import java.util.ArrayList

class MLCChattingMsgModel {

    class MLCChattingInitModel : BaseModel() {
        /**
         * The private setter means code outside this class can only read result.
         */
        var result: MLCChattingConnectionData? = null
        private set

        data class MLCChattingConnectionData (
            @JvmField val wssUrl: String?
        )
    }

    class MLCChattingSendModel : BaseModel() {
        var result: MLCChattingSendData? = null
        private set

        data class MLCChattingSendData (
            @JvmField val success: String?
        )
    }

    class MLCChattingListModel : BaseModel() {
        var result: MLCChattingListData? = null
        private set

        /**
         * Every field is nullable except hasNext, which is false when not given.
         */
        data class MLCChattingListData (
            @JvmField val chimeMessages: ArrayList<MLCChattingMsg>?,
            @JvmField val pk: String?,
            @JvmField val sk: String?,
            @JvmField val hasNext : Boolean = false
        )
    }
}
