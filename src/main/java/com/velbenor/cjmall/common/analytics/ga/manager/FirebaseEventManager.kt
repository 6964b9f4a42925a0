/*
 * Sends purchase and A/B-test events to Firebase Analytics, and tags Firebase Analytics and
 * Crashlytics with the logged-in customer number. One instance is created eagerly in the companion
 * object and reached through getInstance, and it keeps no state of its own. Each public method
 * first checks its Context and only logs and returns when it is null, because
 * FirebaseAnalytics.getInstance needs one. For purchase pages, item bundles are built through
 * getItemInfo, and a first_purchase event carrying the order number is logged when the order is
 * flagged as a first purchase.
 */
package com.velbenor.cjmall.common.analytics.ga.manager

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.velbenor.cjmall.common.utils.EncryptUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.common.lib.statistics.model.AdvertiseSendModel
import com.velbenor.common.util.OShoppingLog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseEventManager private constructor() {

    /**
     * Maps one item to a Firebase item bundle, where discount is the unit price minus the
     * discounted unit price: unitPrice 10000 and unitDiscountPrice 8500 give price 10000.0 and
     * discount 1500.0.
     */
    private fun getItemInfo(itemData: AdvertiseSendModel.ItemInfo): Bundle {
        val itemBundle = Bundle()
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemData.itemCode)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemData.itemName)
        val price = itemData.unitPrice.toDouble()
        val discount = (itemData.unitPrice - itemData.unitDiscountPrice).toDouble()
        itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, price)
        itemBundle.putDouble(FirebaseAnalytics.Param.DISCOUNT, discount)
        itemBundle.putInt(FirebaseAnalytics.Param.QUANTITY, itemData.unitQty)
        return itemBundle
    }

    /**
     * Revenue is the discounted unit price times quantity, so 8500 with quantity 3 gives 25500.0.
     */
    private fun getItemRevenue(itemData: AdvertiseSendModel.ItemInfo): Double {
        return (itemData.unitDiscountPrice * itemData.unitQty).toDouble()
    }

    fun checkAppsFlyerEventSend(context: Context?, dataSet: AdvertiseSendModel) {
        if (context == null) {
            OShoppingLog.DEBUG_LOG(TAG, "context is null")
            return
        }
        val size = dataSet.data.itemArray.size
        val pageType = dataSet.data.pageType

        // The page type is compared case-insensitively, so "Purchase" also takes this branch, and
        // any other page type sends nothing.
        if (pageType.equals("purchase", ignoreCase = true)) {
            val itemBundles = ArrayList<Bundle>()

            // 결제 아이템 정보 설정
            for (i in 0 until size) {
                val itemBundle = getItemInfo(dataSet.data.itemArray[i])
                getItemRevenue(dataSet.data.itemArray[i])
                itemBundles.add(itemBundle)
            }
            // TextUtils.equals handles null, so a null ordFirstPurchase skips the event instead of
            // throwing.
            if (TextUtils.equals("1", dataSet.data.ordFirstPurchase)) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val paramsBuilder = Bundle()
                paramsBuilder.putString("transaction_id", dataSet.data.ordNo)
                firebaseAnalytics.logEvent("first_purchase", paramsBuilder)
            }
        }
    }

    fun sendFirebaseABTestActiveEvent(context: Context?, key: String) {
        if (context == null) {
            OShoppingLog.DEBUG_LOG(TAG, "context is null")
            return
        }
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // The key itself is used as the event name, and it is logged with no parameters.
        firebaseAnalytics.logEvent(key, null)
    }

    /**
     * firebase 로 고객번호 set
     */
    fun setUserId(context: Context?) {
        if (context == null) {
            OShoppingLog.DEBUG_LOG(TAG, "context is null")
            return
        }
        val userCustNO = LoginSharedPreference.getUserCustNO(context)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Analytics receives the raw customer number even when it is empty. Crashlytics gets it
        // only when it is non-null and non-empty, and then only after AES encryption through
        // EncryptUtil.
        firebaseAnalytics.setUserId(userCustNO)
        if (!TextUtils.isEmpty(userCustNO)) {
            FirebaseCrashlytics.getInstance()
                .setUserId(EncryptUtil.encryptAES256(context, userCustNO))
        }
    }

    companion object {

        private const val FB_USER_PROPERTY_SERVER_STATE_NAME = "server_state"

        private val TAG = FirebaseEventManager::class.java.simpleName

        /**
         * Built when the companion object loads, so every getInstance call returns this same
         * object.
         */
        private val instance: FirebaseEventManager = FirebaseEventManager()

        @JvmStatic
        fun getInstance(): FirebaseEventManager {
            return instance
        }
    }
}
