/*
 * Decides how an adult-restricted product may be handled from its harm grade and the stored login,
 * age and verification state. checkAdultCertifiedResult reads the item's base info, then the login
 * preferences, and returns one value holding the outcome type, the item link and the normalized
 * grade, which callers branch on.
 */
package com.velbenor.cjmall.adult.util

import android.content.Context
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel

object AdultAuthUtil {

    data class AdultCertifiedResultData(val type: AdultCertifiedType, val linkUrl: String, val harmGrade: String)

    enum class AdultCertifiedType {
        NON_ITEM,                                   //null
        NON_ADULT_ITEM,                             //성인 아닌 상품
        ADULT_CERTIFIED,                            //성인인증 완료
        UNDERAGE_USER,                              //성인 아닌 년령 구매자
        ADULT_UNCERTIFIED_USER,                     //로그인 and 성인인증 안됨
        ADULT_UNCERTIFIED_NOT_USER                  //비로그인 유저
    }

    fun checkAdultCertifiedResult(context: Context?, itemInfoUiModel: ItemInfoUiModel?): AdultCertifiedResultData {
        // Missing base info or link gives NON_ITEM with an empty link and grade "0".
        val itemBaseInfoVo = itemInfoUiModel?.itemBaseInfo ?: return AdultCertifiedResultData(AdultCertifiedType.NON_ITEM, "", "0")
        val itemLinkUrl = itemBaseInfoVo.itemLink ?: return AdultCertifiedResultData(AdultCertifiedType.NON_ITEM, "", "0")

        val isLogin = LoginSharedPreference.isLogin(context)
        val userAge = LoginSharedPreference.getUserAge(context).toIntOrNull() ?: 0
        // An absent or non-numeric grade becomes 0, so the item is treated as non-adult before
        // login state is read.
        val harmGrade = itemBaseInfoVo.harmGrade?.toIntOrNull() ?: 0

        return when{

            harmGrade == 0 -> AdultCertifiedResultData(AdultCertifiedType.NON_ADULT_ITEM, itemLinkUrl, harmGrade.toString()) //성인 아닌 상품

            isLogin -> when{

                // An unparsable user age counts as 0, so any positive grade makes a logged-in user
                // underage. Example: grade "19" with age "17" gives UNDERAGE_USER; with age "20"
                // and the adult flag set it gives ADULT_CERTIFIED.
                harmGrade > userAge -> AdultCertifiedResultData(AdultCertifiedType.UNDERAGE_USER, itemLinkUrl, harmGrade.toString()) //성인 아닌 구매자

                else -> when{

                    LoginSharedPreference.getAdultYn(context) -> AdultCertifiedResultData(AdultCertifiedType.ADULT_CERTIFIED, itemLinkUrl, harmGrade.toString()) //본인인증 했을 경우

                    else -> AdultCertifiedResultData(AdultCertifiedType.ADULT_UNCERTIFIED_USER, itemLinkUrl, harmGrade.toString()) //본인인증 하지 않은 경우
                }
            }

            else -> AdultCertifiedResultData(AdultCertifiedType.ADULT_UNCERTIFIED_NOT_USER, itemLinkUrl, harmGrade.toString()) //비로그인 경우
        }
    }
}
