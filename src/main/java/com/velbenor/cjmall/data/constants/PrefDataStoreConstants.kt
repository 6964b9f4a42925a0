/*
 * Collects preference key names as companion constants, reached through the class name, several of
 * which DataStore reads and writes. Each string must stay unique, because two constants with the
 * same text would share one stored value.
 */
package com.velbenor.cjmall.data.constants

class PrefDataStoreConstants {
  companion object {
    const val PREF_KEY_DISABLE_BYPASS_SAVE_COOKIE =
        "pref_disable_bypass_save_cookie"
    const val PREF_KEY_EMPLOYEE_DISCOUNT_RATE =
        "pref_employee_discount_rate"
    const val PREF_KEY_IS_STAFF = "pref_is_staff"
    const val PREF_KEY_SERVER_TIME_GAP = "pref_server_type_gap"
    const val PREF_KEY_SERVER_TYPE = "pref_server_type"
    const val PREF_KEY_USE_API_HISTORY = "pref_api_history"
    const val PREF_LOGOUT_REMOVE_COOKIE_LIST =
        "pref_logout_remove_cookie_list"
    const val PREF_VALUE_DEBUG_MODE = "pref_value_debug_mode"
  }
}
