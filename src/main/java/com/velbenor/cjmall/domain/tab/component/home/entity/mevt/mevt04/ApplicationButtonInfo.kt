package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04

/**
 * Active and deactivated variants each carry text, background color and image, and every field may
 * be null.
 */
data class ApplicationButtonInfo(
    val deactvBtnUseYn: String?,    //비활성 버튼 사용 여부
    val btnKindCd: String?,         //버튼 종류 코드
    val actvTextNm: String?,        //활성 버튼 문구
    val actvBgColorCd: String?,     //활성 버튼 배경색 코드
    val actvImgUrl: String?,        //활성 버튼 이미지 URL
    val deactvTextNm: String?,      //비활성 버튼 문구
    val deactvBgColorCd: String?,   //비활성 버튼 배경색 코드
    val deactvImgUrl: String?,      //비활성 버튼 이미지 URL
    val appDownImgUrl: String?      //앱 다운로드 이미지 URL
)
