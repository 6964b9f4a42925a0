// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-template, not served).
package com.kakao.sdk.template.model

class Content(
    val title: String?,
    val imageUrl: String?,
    val link: Link,
    val description: String?,
    val imageWidth: Int?,
    val imageHeight: Int?,
)
