// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-share, not served): a share needs KakaoTalk and Kakao's service.
package com.kakao.sdk.share

import android.content.Context
import com.kakao.sdk.template.model.FeedTemplate

class ShareClient private constructor() {
    fun isKakaoTalkSharingAvailable(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage("com.kakao.talk") != null

    fun shareDefault(
        context: Context,
        defaultTemplate: FeedTemplate,
        serverCallbackArgs: Map<String, String>?,
        callback: (SharingResult?, Throwable?) -> Unit,
    ) {
        callback(null, IllegalStateException("Kakao sharing service is not available"))
    }

    companion object {
        @JvmStatic
        val instance = ShareClient()
    }
}
