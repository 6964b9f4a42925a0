/*
 * Lists the process kinds ModuleProcessManager can create; each code string is only a constructor
 * parameter, not a readable property.
 */
package com.velbenor.cjmall.module.manager

enum class ModuleProcessType(moduleCode : String) {
    RECENT_PRODUCT("DM0061"),
    INTEREST_PRODUCT("DM0062"),
    ALARM("ALARM"),
    PUSH_ALARM("PUSH_ALARM"),
    RECOMMENDED_BRAND("DMBR02"),
    BRAND_FLAG("BrandFlag"),
    BRAND_ZZIM("BrandZzim"),
    RECENT_RELATED_PRODUCT("MREC01"),
    RECENT_CATEGORY_PRODUCT("MREC02"),
    MLC_LIVE_CHAT_LIST("MlcLiveChat"),
}
