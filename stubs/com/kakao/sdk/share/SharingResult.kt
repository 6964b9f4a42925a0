// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-share, not served).
package com.kakao.sdk.share

import android.content.Intent

class SharingResult(val intent: Intent, val warningMsg: Map<String, String>?, val argumentMsg: Map<String, String>?)
