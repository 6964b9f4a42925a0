// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-template, not served).
package com.kakao.sdk.template.model

class FeedTemplate(val content: Content, val itemContent: Any?, val social: Any?, val buttons: List<Button>?)
