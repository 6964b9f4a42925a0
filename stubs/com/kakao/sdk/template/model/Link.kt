// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-template, not served).
package com.kakao.sdk.template.model

class Link(val webUrl: String?, val mobileWebUrl: String?)
