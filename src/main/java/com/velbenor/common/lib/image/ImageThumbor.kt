/*
 * Rewrites an image URL so that it is served through a thumbor proxy, which returns it as webp at
 * quality 60. The production or QA prefix is chosen by the app's server status. When applyThumbor
 * is false, the URL comes back exactly as given.
 */
package com.velbenor.common.lib.image

import android.net.Uri

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.DebugUtil

class ImageThumbor {
    companion object {
        private const val THUMBOR_HOST = "thumb.store.example"
        private const val THUMBOR_QA_URL =
            "https://qa-thumb.store.example/unsafe/0x0/filters:format(webp):quality(60)/"
        private const val THUMBOR_URL =
            "https://thumb.store.example/unsafe/0x0/filters:format(webp):quality(60)/"

        /**
         * 썸보적용
         * 이미지 소스에 썸보규칙 적용되어있을경우 바이패스
         */
        fun applyTumbor(originUrl: String, applyThumbor: Boolean): String {
            var tumborUrl = originUrl

            if (applyThumbor) {
                val uri = Uri.parse(originUrl)
                val host = uri.host

                // A URL already on the thumbor host is returned unchanged, so it is never wrapped
                // twice. The QA host also matches, because its name contains THUMBOR_HOST. A URL
                // without a scheme parses with no host and is not bypassed.
                if (host?.contains(THUMBOR_HOST) == true) {
                    return tumborUrl
                }

                val trimUrl = originUrl.replace("https://", "")
                // Only "live" and "stage" select the production prefix; any other status uses the
                // QA prefix.
                val isThumborEnv = when (DebugUtil.getServerStatus(CJmallApplication.application())) {
                    "live", "stage" -> true
                    else -> false
                }

                tumborUrl = if (isThumborEnv) {
                    THUMBOR_URL + trimUrl
                } else {
                    THUMBOR_QA_URL + trimUrl
                }
            }

            return tumborUrl
        }
    }
}
