/*
 * Builds the strings and maps that Amplitude analytics calls attach to events and to user
 * identity. Event names join a fixed prefix to an enum constant. User properties are read from
 * LoginSharedPreference through the application context, and campaign fields come from the
 * campaign bundle held by AmplitudeManager. The product, timeline, unit and link helpers turn raw
 * item data and codes into property values. Every member is a stateless function on a singleton
 * object, so call order does not matter, and the @JvmStatic ones can also be called from Java as
 * static methods.
 */
package com.velbenor.cjmall.common.analytics.amplitude.util

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.analytics.amplitude.AmplitudeManager
import com.velbenor.cjmall.common.constants.CustomerLevel
import com.velbenor.cjmall.common.util.TimeUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.extention.putIfNotNull
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel

/**
 * 앰플리튜드 유틸
 */
object AmplitudeUtil {

    /**
     * 클릭 이벤트명(click_*) 정의
     *
     * click_*, view_*는 미리 정의된 데이터를 사용함(고정값)
     */
    @JvmStatic
    fun getEventName(type: AmplitudeConstants.ClickEvent.ClickEventType): String {
        // The prefix is fixed and only the suffix comes from the enum constant, so a type whose
        // getEventName() returns "x" gives "click_x".
        return "click_" + type.getEventName()
    }

    /**
     * Same scheme as getEventName, but with the "view_" prefix for page-view events.
     */
    @JvmStatic
    fun getPageViewEventName(pageViewType: AmplitudeConstants.PageViewEvent.PageViewType): String {
        return "view_" + pageViewType.getEventName()
    }

    /**
     * Get identify data map
     */
    @JvmStatic
    fun getUserIdentifyMap(): Map<String, Any> {
        // Each property is added only when a usable value is found, so the returned map may lack
        // any key except cjone_member_yn, which is always set.
        val context = CJmallApplication.getInstance().applicationContext
        val userIdentifyMap = mutableMapOf<String, Any>()

        // 성별
        val gender = LoginSharedPreference.getUserGender(context)
        if (!gender.isNullOrEmpty()) {
            // Only the first character of the stored gender string is sent, as a one-character
            // String.
            userIdentifyMap["gender"] = gender[0].toString()
        }

        // 앱회원가입일자
        val signupDate = TimeUtil.reformatDateString(
            originDateStr = LoginSharedPreference.getAccountCreatedAt(context),
            originFormat = "yyyy-MM-dd HH:mm:ss",
            newDateFormat = "yyyyMM"
        ).toIntOrNull() ?: -1

        // -1 marks a yyyyMM result that is not a valid Int, and in that case signup_date is left
        // out instead of being sent as -1.
        if (signupDate != -1) {
            userIdentifyMap["signup_date"] = signupDate
        }

        // 멤버십 회원여부
        val membershipTier: String? = when (LoginSharedPreference.getUserLevel(context)) {
            CustomerLevel.VVIP.code -> CustomerLevel.VVIP.toString()
            CustomerLevel.VIP.code -> CustomerLevel.VIP.toString()
            CustomerLevel.FAMILY.code -> CustomerLevel.FAMILY.toString()
            CustomerLevel.FRIENDS.code -> CustomerLevel.FRIENDS.toString()
            CustomerLevel.WELCOME.code -> CustomerLevel.WELCOME.toString()
            else -> null
        }
        if (membershipTier != null) {
            userIdentifyMap["membership_tier"] = membershipTier
        }

        // 연령대(나이로 판단해야 함)
        var ageKey: String? = null
        // Any exception while reading or bucketing the age is swallowed, which leaves ageKey null
        // so no age key is sent.
        try {
            LoginSharedPreference.getUserAge(context)?.toIntOrNull()?.let {
                // Ages from 30 to 64 fall into five-year ranges, with open ranges below 30 and
                // from 65 up. For example, 29 gives "30대 미만", 37 gives "35~39" and 70 gives "65+".
                // A non-numeric age skips this block entirely.
                ageKey = when {
                    it < 30 -> "30대 미만"
                    it in 30..34 -> "30~34"
                    it in 35..39 -> "35~39"
                    it in 40..44 -> "40~44"
                    it in 45..49 -> "45~49"
                    it in 50..54 -> "50~54"
                    it in 55..59 -> "55~59"
                    it in 60..64 -> "60~64"
                    it >= 65 -> "65+"
                    else -> null
                }
            }
        } catch (e: Exception) { }

        if (ageKey != null)  {
            userIdentifyMap["age"] = ageKey!!
        }

        // CJOne멤버쉽여부(CJONE회원여부)
        val cjOnemembership = LoginSharedPreference.getIsCJOneMember(context).toString()
        // Always added, as the string form of the stored value rather than as a boolean.
        userIdentifyMap["cjone_member_yn"] = cjOnemembership

        return userIdentifyMap
    }

    /**
     * 캠페인 이벤트 데이터 셋팅
     */
    fun getCampaignEventMap(): Map<String, Any>  {

        // campaign may be null, and then every field below falls back to an empty string.
        val rtMrktInfoBundle = AmplitudeManager.getInstance().campaign
        val campaignMap = mutableMapOf<String, Any>()

        val name : String = rtMrktInfoBundle?.getString(AmplitudeConstants.Campaign.CAMPAIGN_NAME.getBundleKey()) ?: ""
        val source : String = rtMrktInfoBundle?.getString(AmplitudeConstants.Campaign.CAMPAIGN_SOURCE.getBundleKey()) ?: ""
        val medium : String = rtMrktInfoBundle?.getString(AmplitudeConstants.Campaign.CAMPAIGN_MEDIUM.getBundleKey()) ?: ""
        val keyword : String = rtMrktInfoBundle?.getString(AmplitudeConstants.Campaign.CAMPAIGN_KEYWORD.getBundleKey()) ?: ""
        val content : String = rtMrktInfoBundle?.getString(AmplitudeConstants.Campaign.CAMPAIGN_CONTENT.getBundleKey()) ?: ""

        // With no campaign data at all an empty map is returned, so the caller adds no campaign
        // keys.
        if (name.isEmpty() && source.isEmpty() && medium.isEmpty() && keyword.isEmpty() && content.isEmpty()) {
            return campaignMap
        }

        // Once any one field is present, all five keys are written, with missing ones as empty
        // strings. For example, a bundle holding only a source gives five entries, four of them
        // empty.
        campaignMap[AmplitudeConstants.Campaign.CAMPAIGN_NAME.getEventPropertyName()] = name
        campaignMap[AmplitudeConstants.Campaign.CAMPAIGN_SOURCE.getEventPropertyName()] = source
        campaignMap[AmplitudeConstants.Campaign.CAMPAIGN_MEDIUM.getEventPropertyName()] = medium
        campaignMap[AmplitudeConstants.Campaign.CAMPAIGN_KEYWORD.getEventPropertyName()] = keyword
        campaignMap[AmplitudeConstants.Campaign.CAMPAIGN_CONTENT.getEventPropertyName()] = content

        return campaignMap
    }

    /**
     * 상품 정보 데이터 셋
     */
    fun getProductInfoMap(itemInfo: ItemInfoUiModel,
                          pgmType: String? = null,
                          pgmName: String? = null,
                          pgmCode: String? = null,
                          pgmTimeLine: String? = null,
                          mlcBdName: String? = null,
                          mlcBdCd: String? = null) : Map<String, Any> {

        val itemBaseInfo = itemInfo.itemBaseInfo
        val moCodeInfo = itemInfo.moCodeInfo

        val itemInfoMap = mutableMapOf<String, Any>()

        // item_mocode_yn 판단
        if (!itemInfo.isBundleItem()) {
            // A single item reports its own item code as both item_code and item_rep_code.
            itemInfoMap.putIfNotNull("item_name", itemBaseInfo?.itemNm)
            itemInfoMap.putIfNotNull("item_code", itemBaseInfo?.itemCd)  // 상품코드
            itemInfoMap.putIfNotNull("item_rep_code", itemBaseInfo?.itemCd)
            itemInfoMap.putIfNotNull("item_mocode_yn", "false")  // 묶음상품 여부 T/F
        } else {
            // A bundle item takes its name and representative code from moCodeInfo and sends no
            // item_code key.
            itemInfoMap.putIfNotNull("item_name", moCodeInfo?.moCdNm)
            itemInfoMap.putIfNotNull("item_rep_code", moCodeInfo?.moCd)    // MO 코드명
            itemInfoMap.putIfNotNull("item_mocode_yn", "true")  // 묶음상품 여부 T/F
        }

        // Brand and the optional program and MLC arguments are handled the same way for both item
        // kinds, each under its own key.
        itemInfoMap.putIfNotNull("item_brand", itemBaseInfo?.repBrandNm)
        itemInfoMap.putIfNotNull("item_brand_code", itemBaseInfo?.repBrandCd)

        itemInfoMap.putIfNotNull("pgm_type", pgmType)
        itemInfoMap.putIfNotNull("pgm_name", pgmName)
        itemInfoMap.putIfNotNull("pgm_code", pgmCode)
        itemInfoMap.putIfNotNull("pgm_timeline", pgmTimeLine)
        itemInfoMap.putIfNotNull("mlc_name", mlcBdName)
        itemInfoMap.putIfNotNull("mlc_code", mlcBdCd)

        return itemInfoMap
    }

    /**
     *  pgm_timeline 값 계산 (미리주문, 지난방송, 생방송)
     */
    fun getTimeLineValue(startTime: String?, endTime: String?, pattern:String?) : String? {
        // All three inputs must be non-empty, otherwise the result is null and the caller gets no
        // timeline value.
        if (!startTime.isNullOrEmpty()
            && !endTime.isNullOrEmpty()
            && !pattern.isNullOrEmpty()) {
            val context = CJmallApplication.getInstance().applicationContext
            // Both flags compare a TimeUtil offset against zero. Which side of zero means past or
            // future is decided by TimeUtil.getTimeSinceInMs.
            val isLivecastTimeOver = TimeUtil.getTimeSinceInMs(context, endTime, pattern) < 0
            val isLivecastTimeLeft = TimeUtil.getTimeSinceInMs(context, startTime, pattern) < 0
            // Branch order matters. A non-negative start offset wins first with "미리주문", then a
            // negative end offset gives "지난방송", and only a negative start with a non-negative end
            // reaches "생방송".
            if (!isLivecastTimeLeft) {
                return "미리주문"
            } else if (isLivecastTimeOver) {
                return "지난방송"
            } else if (isLivecastTimeLeft && !isLivecastTimeOver) {
                return "생방송"
            }
        }
        return null
    }

    /**
     * 유닛 타입 코드에 해당하는 유닛 구분명
     */
    fun getUnitTypeValue(unitType: String?) : String? {

        // Each branch groups several module unit-type codes under one label. null or an unlisted
        // code falls through to null.
        return when {
            unitType == ModuleTypeConstants.MUNIT_TYPE_TITLE_IMAGE_UNIT.getTpCd() -> "타이틀"
            unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_UNIT.getTpCd()
                    || unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_IN_UNIT.getTpCd()
                    || unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_OUT_UNIT.getTpCd()
                    || unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_DOUBLE_UNIT.getTpCd()
                    || unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_TRIPLE_UNIT.getTpCd() -> "배너"
            unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD01_UNIT.getTpCd()
                    || unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD01_VIDEO_UNIT.getTpCd()
                    || unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD02_UNIT.getTpCd()
                    || unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD02_UNIT_LEFT.getTpCd()
                    || unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD02_UNIT_RIGHT.getTpCd()
                    || unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD03_UNIT.getTpCd()
                    || unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD04_UNIT.getTpCd()
                    || unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD05_UNIT.getTpCd()
                    || unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD05_UNIT_CONTENT.getTpCd()
                    || unitType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD05_UNIT_VIDEO_CONTENT.getTpCd() -> "상품"
            unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_ITEM_UNIT.getTpCd()
                    || unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_ITEM_UNIT_BANNER_CONTENT.getTpCd()
                    || unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_ITEM_UNIT_ITEM_CONTENT.getTpCd() -> "배너+상품"
            unitType == ModuleTypeConstants.MUNIT_TYPE_TEXT_UNIT.getTpCd() -> "텍스트"
            unitType == ModuleTypeConstants.MUNIT_TYPE_BUTTON_UNIT.getTpCd() -> "하단버튼"
            else -> null
        }
    }

    @JvmStatic
    fun getFullUrl(pageViewType: AmplitudeConstants.PageViewEvent.PageViewType) : String {

        val context = CJmallApplication.getInstance().getApplicationContext()

        // The debug server setting becomes a host prefix: "qa" gives "qa-", "dev" gives "dev-",
        // "stage" gives "stg-", and any other value gives no prefix.
        val serverType = when (DebugUtil.getServerStatus(context)) {
            "qa" -> "qa-"
            "dev" -> "dev-"
            "stage" -> "stg-"
            else -> ""
        }

        return "https://$serverType${pageViewType.getUrl()}"
    }

    @JvmStatic
    fun getLinkTypeName(linkType: String?) : String? {
        // Turns a one-letter link-type code into the LinkType constant's name. Lowercase letters,
        // unknown codes and null all give null.
        return when (linkType) {
            "G" -> AmplitudeConstants.LinkType.PGM_GATE.getTypeName()
            "K" -> AmplitudeConstants.LinkType.DIRECT_INPUT_URL.getTypeName()
            "P" -> AmplitudeConstants.LinkType.EXHIBITION.getTypeName()
            "R" -> AmplitudeConstants.LinkType.LINK_BRAND.getTypeName()
            "V" -> AmplitudeConstants.LinkType.LINK_VIDEO.getTypeName()
            "I" -> AmplitudeConstants.LinkType.GENERAL_ITEM.getTypeName()
            "M" -> AmplitudeConstants.LinkType.MLC_LIVE.getTypeName()
            "W" -> AmplitudeConstants.LinkType.MLC_PREVIEW.getTypeName()
            "H" -> AmplitudeConstants.LinkType.HOME_TAB.getTypeName()
            "S" -> AmplitudeConstants.LinkType.SPECIAL_SHOP.getTypeName()
            "B" -> AmplitudeConstants.LinkType.BUNDLE_ITEM.getTypeName()
            else -> null
        }
    }
}
