package com.velbenor.common.lib.statistics.libsHelper

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.velbenor.cjmall.common.constants.IntentConstants
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter
import com.velbenor.cjmall.scheme.SchemeBridgeActivity
import com.velbenor.common.lib.statistics.model.AdvertiseSendModel
import com.velbenor.common.util.OShoppingLog

/**
 * AppsFlyer tracker 입니다.
 */
class AppsFlyerHelper {

    /**
     * 원링크 딥링크 수신 리스너
     */
    fun interface OnOneLinkListener {
        fun onOneLink()
    }

    companion object {
        const val TAG = "AppsFlyerHelper"

        private const val DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"

        /**
         * Page types, matched ignoring case, as in the Kakao tracker.
         */
        const val APPSFLYER_EVENT_PATH_CART = "cartList"
        const val APPSFLYER_EVENT_PATH_CONTENTVIEW = "product"
        const val APPSFLYER_EVENT_PATH_CONTENTVIEW_MO = "productMo"
        const val APPSFLYER_EVENT_PATH_SEARCH = "searchResult"
        const val APPSFLYER_EVENT_PATH_PURCHASE = "purchase"

        private const val CURRENCY = "KRW"

        private var oneLinkListener: OnOneLinkListener? = null

        /**
         * A deep link AppsFlyer resolves opens the scheme bridge with its deep_link_value as data
         * and the OneLink extra, then calls the pending one-link listener once.
         */
        fun init(context: Context) {
            val appContext = context.applicationContext
            AppsFlyerLib.getInstance().init(DEV_KEY, null, appContext)
            AppsFlyerLib.getInstance().subscribeForDeepLink { result ->
                val deepLinkValue = result.deepLink?.deepLinkValue
                if (result.status == DeepLinkResult.Status.FOUND && !deepLinkValue.isNullOrEmpty()) {
                    val intent = Intent(appContext, SchemeBridgeActivity::class.java)
                    intent.data = Uri.parse(deepLinkValue)
                    intent.putExtra(IntentConstants.INTENT_EXTRA_ONE_LINK, true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    appContext.startActivity(intent)

                    oneLinkListener?.onOneLink()
                }
                oneLinkListener = null
            }
            AppsFlyerLib.getInstance().start(appContext)
        }

        fun setOneLinkListener(listener: OnOneLinkListener?) {
            oneLinkListener = listener
        }

        /**
         * 로그인 이벤트
         */
        fun sendLoginEvent(context: Context?) {
            context ?: return
            AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.LOGIN, null)
        }

        /**
         * 방송 알림(구독) 신청/해제 이벤트
         */
        fun logPgmSubscribeEvent(
            context: Context?,
            isSubscribe: Boolean,
            pgmCode: String?,
            pgmName: String?,
            pgmAlarmType: TypeAAlarmViewAdapter.PgmAlarmType?
        ) {
            context ?: return
            val eventValues = HashMap<String, Any>()
            pgmCode?.let { eventValues["pgm_code"] = it }
            pgmName?.let { eventValues["pgm_name"] = it }
            pgmAlarmType?.let { eventValues["pgm_alarm_type"] = it.toString() }

            AppsFlyerLib.getInstance().logEvent(context, if (isSubscribe) "pgm_subscribe" else "pgm_unsubscribe", eventValues)
        }

        /**
         * 푸시 수신 설정 변경 이벤트
         */
        fun logPushAlarmEvent(context: Context?, isPushOn: Boolean) {
            context ?: return
            AppsFlyerLib.getInstance().logEvent(context, if (isPushOn) "push_on" else "push_off", null)
        }

        /**
         * Cart(장바구니), Content View(상품상세), Search(검색), Purchase(주문완료)
         */
        fun checkAppsFlyerEventSend(context: Context?, sendModel: AdvertiseSendModel) {
            context ?: return
            val data = sendModel.data
            val appsFlyer = AppsFlyerLib.getInstance()

            try {
                // A null or unmatched pageType sends nothing.
                when {
                    APPSFLYER_EVENT_PATH_CART.equals(data.pageType, ignoreCase = true) -> {
                        data.itemArray.forEach {
                            appsFlyer.logEvent(context, AFInAppEventType.ADD_TO_CART, hashMapOf<String, Any>(
                                AFInAppEventParameterName.CONTENT_ID to it.itemCode,
                                AFInAppEventParameterName.PRICE to it.unitPrice,
                                AFInAppEventParameterName.QUANTITY to it.unitQty,
                                AFInAppEventParameterName.CURRENCY to CURRENCY
                            ))
                        }
                    }

                    APPSFLYER_EVENT_PATH_CONTENTVIEW.equals(data.pageType, ignoreCase = true)
                            || APPSFLYER_EVENT_PATH_CONTENTVIEW_MO.equals(data.pageType, ignoreCase = true) -> {
                        data.itemArray.forEach {
                            appsFlyer.logEvent(context, AFInAppEventType.CONTENT_VIEW, hashMapOf<String, Any>(
                                AFInAppEventParameterName.CONTENT_ID to it.itemCode,
                                AFInAppEventParameterName.PRICE to it.unitPrice,
                                AFInAppEventParameterName.CURRENCY to CURRENCY
                            ))
                        }
                    }

                    APPSFLYER_EVENT_PATH_PURCHASE.equals(data.pageType, ignoreCase = true) -> {
                        // One purchase per order. Revenue is the sale price times quantity, summed
                        // over the items: 8000×2 and 5000×1 give 21000.
                        appsFlyer.logEvent(context, AFInAppEventType.PURCHASE, hashMapOf<String, Any>(
                            AFInAppEventParameterName.CONTENT_ID to data.itemArray.map { it.itemCode },
                            AFInAppEventParameterName.QUANTITY to data.itemArray.sumOf { it.unitQty },
                            AFInAppEventParameterName.REVENUE to data.itemArray.sumOf { it.unitDiscountPrice * it.unitQty },
                            AFInAppEventParameterName.CURRENCY to CURRENCY,
                            AFInAppEventParameterName.ORDER_ID to data.ordNo
                        ))
                    }

                    APPSFLYER_EVENT_PATH_SEARCH.equals(data.pageType, ignoreCase = true) -> {
                        appsFlyer.logEvent(context, AFInAppEventType.SEARCH, hashMapOf<String, Any>(
                            AFInAppEventParameterName.SEARCH_STRING to data.searchKeyword
                        ))
                    }
                }
            } catch (e: Exception) {
                // Failures are only logged and the event is not retried.
                OShoppingLog.e(TAG, "AppsFlyer sendEventAction exception : " + e.message)
            }
        }
    }
}
