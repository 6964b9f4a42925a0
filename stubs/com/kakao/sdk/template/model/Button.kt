// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-template, not served).
package com.kakao.sdk.template.model

class Button(val title: String?, val link: Link)
