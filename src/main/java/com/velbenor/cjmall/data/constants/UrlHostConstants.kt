/*
 * Maps a server status name to a backend's base URL, and keeps those URLs and the status names as
 * constants. Every get*Host method takes the same path: null or empty input becomes "live", the
 * string's hashCode picks a branch, a string compare confirms the match, and anything unmatched
 * falls back to the live URL. The methods return string literals equal to the API_HOST_* constants
 * rather than referencing them, so a URL edit has to be made in both places. Matching is
 * case-sensitive and no state is kept, so call order does not matter.
 */
package com.velbenor.cjmall.data.constants

object UrlHostConstants {
  const val DATADOG_LEGACY_CJONSTYLE_HOST = "legacy-shop.example"
  const val API_HOST_API_CUST_SEARCH =
      "https://custsearch.shop.example"
  const val API_HOST_API_CUST_SEARCH_DEV =
      "https://dev-custsearch.shop.example"
  const val API_HOST_API_CUST_SEARCH_QA =
      "https://qa-custsearch.shop.example"
  const val API_HOST_API_CUST_SEARCH_STAGE =
      "https://stg-custsearch.shop.example"
  const val API_HOST_API_DISPLAY =
      "https://display-frontapi.shop.example"
  const val API_HOST_API_DISPLAY_DEV =
      "https://dev-display-frontapi.shop.example"
  const val API_HOST_API_DISPLAY_QA =
      "https://qa-display-frontapi.shop.example"
  const val API_HOST_API_DISPLAY_STAGE =
      "https://stg-display-frontapi.shop.example"
  const val API_HOST_BASE = "https://base.shop.example"
  const val API_HOST_BASE_DEV = "https://dev-base.shop.example"
  const val API_HOST_BASE_QA = "https://qa-base.shop.example"
  const val API_HOST_BASE_STAGE = "https://stg-base.shop.example"
  /**
   * A regular expression matching any host that ends in display-frontapi.shop.example, such as
   * dev-display-frontapi.shop.example; the $ anchors the end, so a host with more text after the
   * domain does not match.
   */
  const val API_HOST_DISPLAY_PATTERN =
      ".*display-frontapi.shop.example$"
  const val API_HOST_MLC = "https://mlc-api.legacy-shop.example"
  const val API_HOST_MLC_DEV = "https://dev-mlc-api.legacy-shop.example"
  const val API_HOST_MLC_STG = "https://stg-mlc-api.legacy-shop.example"
  const val API_HOST_OLD_DISPLAY = "https://display.shop.example"
  const val API_HOST_OLD_DISPLAY_DEV =
      "https://dev-display.shop.example"
  const val API_HOST_OLD_DISPLAY_QA =
      "https://qa-display.shop.example"
  const val API_HOST_OLD_DISPLAY_STAGE =
      "https://stg-display.shop.example"
  const val API_HOST_USER = "https://user.shop.example"
  const val API_HOST_USER_DEV = "https://dev-user.shop.example"
  const val API_HOST_USER_QA = "https://qa-user.shop.example"
  const val API_HOST_USER_STG = "https://stg-user.shop.example"
  const val API_MOCK_UP_FIREBASE_STORAGE =
      "https://mock-storage.example"
  const val DATADOG_CJONSTYLE_HOST = "shop.example"
  private val TAG: String =
      UrlHostConstants::class.java.simpleName
  const val DEFAULT_HOST = ".shop.example"
  const val HTTPS_CJONSTYLE_SUB_HOST =
      "https://.shop.example"
  /**
   * These four names are the only inputs the get*Host methods match, and they equal the strings
   * those methods compare against.
   */
  const val SERVER_STATUS_DEV = "dev"
  const val SERVER_STATUS_LIVE = "live"
  const val SERVER_STATUS_QA = "qa"
  const val SERVER_STATUS_STAGING = "stage"

  fun getBaseHost(serverStatus: String? = null): String {
    var serverStatus: String? = serverStatus
    // Null or empty becomes live here, so getBaseHost() with no argument and getBaseHost("") both
    // return the live URL.
    if (serverStatus == null ||
        serverStatus.length == 0) {
      serverStatus = "live"
    }
    // Each hash below is String.hashCode of a status name, e.g. "qa" gives 113*31+97 = 3600, "dev"
    // 99349, "live" 3322092 and "stage" 109757182; the string compare after a hash match rules out
    // a different string with the same hash.
    val hashCode: Int = serverStatus.hashCode()
    if (hashCode != 3600) {
      if (hashCode != 99349) {
        if (hashCode != 3322092) {
          if (hashCode == 109757182 &&
              serverStatus == "stage") {
            return "https://stg-base.shop.example"
          }
        } else {
          // This branch returns the live URL whatever the comparison gives, which is the same
          // answer as the fallback at the end.
          serverStatus == "live"
          return "https://base.shop.example"
        }
      } else if (serverStatus == "dev") {
        return "https://dev-base.shop.example"
      }
    } else if (serverStatus == "qa") {
      return "https://qa-base.shop.example"
    }
    // Any other value, such as "QA" or "prod", ends here and gets the live URL.
    return "https://base.shop.example"
  }

  /**
   * Same status dispatch as getBaseHost, resolving to the API_HOST_API_CUST_SEARCH* URLs.
   */
  fun getCustSearchHost(serverStatus: String? = null): String {
    var serverStatus: String? = serverStatus
    if (serverStatus == null ||
        serverStatus.length == 0) {
      serverStatus = "live"
    }
    val hashCode: Int = serverStatus.hashCode()
    if (hashCode != 3600) {
      if (hashCode != 99349) {
        if (hashCode != 3322092) {
          if (hashCode == 109757182 &&
              serverStatus == "stage") {
            return "https://stg-custsearch.shop.example"
          }
        } else {
          serverStatus == "live"
          return "https://custsearch.shop.example"
        }
      } else if (serverStatus == "dev") {
        return "https://dev-custsearch.shop.example"
      }
    } else if (serverStatus == "qa") {
      return "https://qa-custsearch.shop.example"
    }
    return "https://custsearch.shop.example"
  }

  /**
   * Same dispatch, resolving to the display-frontapi hosts, which API_HOST_DISPLAY_PATTERN also
   * matches.
   */
  fun getDisplayHost(serverStatus: String? = null): String {
    var serverStatus: String? = serverStatus
    if (serverStatus == null ||
        serverStatus.length == 0) {
      serverStatus = "live"
    }
    val hashCode: Int = serverStatus.hashCode()
    if (hashCode != 3600) {
      if (hashCode != 99349) {
        if (hashCode != 3322092) {
          if (hashCode == 109757182 &&
              serverStatus == "stage") {
            return "https://stg-display-frontapi.shop.example"
          }
        } else {
          serverStatus == "live"
          return "https://display-frontapi.shop.example"
        }
      } else if (serverStatus == "dev") {
        return "https://dev-display-frontapi.shop.example"
      }
    } else if (serverStatus == "qa") {
      return "https://qa-display-frontapi.shop.example"
    }
    return "https://display-frontapi.shop.example"
  }

  // QA shares the dev MLC host.
  fun getMlcHost(serverStatus: String? = null): String {
    // Same dispatch over the API_HOST_MLC* URLs, with stage mapped to API_HOST_MLC_STG.
    var serverStatus: String? = serverStatus
    if (serverStatus == null ||
        serverStatus.length == 0) {
      serverStatus = "live"
    }
    val hashCode: Int = serverStatus.hashCode()
    if (hashCode != 3600) {
      if (hashCode != 99349) {
        if (hashCode != 3322092) {
          if (hashCode == 109757182 &&
              serverStatus == "stage") {
            return "https://stg-mlc-api.legacy-shop.example"
          }
        } else {
          serverStatus == "live"
          return "https://mlc-api.legacy-shop.example"
        }
      } else if (serverStatus == "dev") {
        return "https://dev-mlc-api.legacy-shop.example"
      }
    } else if (serverStatus == "qa") {
      return "https://dev-mlc-api.legacy-shop.example"
    }
    return "https://mlc-api.legacy-shop.example"
  }

  /**
   * Same dispatch over the API_HOST_OLD_DISPLAY* URLs; these hosts do not end in display-frontapi,
   * so API_HOST_DISPLAY_PATTERN does not match them.
   */
  fun getOldDisplayHost(serverStatus: String? = null): String {
    var serverStatus: String? = serverStatus
    if (serverStatus == null ||
        serverStatus.length == 0) {
      serverStatus = "live"
    }
    val hashCode: Int = serverStatus.hashCode()
    if (hashCode != 3600) {
      if (hashCode != 99349) {
        if (hashCode != 3322092) {
          if (hashCode == 109757182 &&
              serverStatus == "stage") {
            return "https://stg-display.shop.example"
          }
        } else {
          serverStatus == "live"
          return "https://display.shop.example"
        }
      } else if (serverStatus == "dev") {
        return "https://dev-display.shop.example"
      }
    } else if (serverStatus == "qa") {
      return "https://qa-display.shop.example"
    }
    return "https://display.shop.example"
  }

  /**
   * Same dispatch over the API_HOST_USER* URLs, whose stage constant is named with _STG like the
   * MLC one.
   */
  fun getUserHost(serverStatus: String? = null): String {
    var serverStatus: String? = serverStatus
    if (serverStatus == null ||
        serverStatus.length == 0) {
      serverStatus = "live"
    }
    val hashCode: Int = serverStatus.hashCode()
    if (hashCode != 3600) {
      if (hashCode != 99349) {
        if (hashCode != 3322092) {
          if (hashCode == 109757182 &&
              serverStatus == "stage") {
            return "https://stg-user.shop.example"
          }
        } else {
          serverStatus == "live"
          return "https://user.shop.example"
        }
      } else if (serverStatus == "dev") {
        return "https://dev-user.shop.example"
      }
    } else if (serverStatus == "qa") {
      return "https://qa-user.shop.example"
    }
    return "https://user.shop.example"
  }
}
