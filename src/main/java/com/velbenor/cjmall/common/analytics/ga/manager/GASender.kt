package com.velbenor.cjmall.common.analytics.ga.manager

import android.text.TextUtils
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import inappmessage.InAppMessageManager

/**
 * Itself the map handed to sendGA, so default data is merged into this instance.
 */
class GASender : HashMap<String, String>() {
    /**
     * GA 변수 추가
     * @param key GA key(GAKey)
     * @param value GA에 전송할 value 값
     */
    fun add(key: GAKey, value: String?): GASender {
        // Null or empty values are skipped, leaving any earlier value for the key in place.
        if (value != null && !TextUtils.isEmpty(value)) {
            this[key.key] = value
        }

        return this
    }

    /**
     * GA 변수 추가
     * @param addMap GA에 전송할 변수
     */
    fun addAll(addMap: HashMap<GAKey, String>?): GASender {
        addMap?.let {
            for ((key, value) in it) {
                if (TextUtils.isEmpty(value)) {
                    continue
                }
                this[key.key] = value
            }
        }

        return this
    }

    /**
     * Keys are used as given, without GAKey mapping; empty values are skipped.
     */
    fun addAllForInAppMessage(addMap: HashMap<String, String>?): GASender {
        addMap?.let {
            for ((key, value) in it) {
                if (TextUtils.isEmpty(value)) {
                    continue
                }
                this[key] = value
            }
        }

        return this
    }

    // GA sendClickEvent
    fun sendClickEvent(includeKeys: List<String>?, callback: InAppMessageManager.InAppCallback? = null) {
        // Overwrites any HIT_TYPE set earlier.
        this[GAKey.HIT_TYPE.key] = "event"
        GAManager().sendGA(this, includeKeys)
        // A caller's callback is answered by the in-app message check on the sent data.
        callback?.let { InAppMessageManager.trackInAppEvent(HashMap<String, Any>(this), it) }
    }

    // GA pageview
    fun sendPageView(includeKeys: List<String>?): HashMap<String, String>? {
        this[GAKey.HIT_TYPE.key] = "pageview"
        val gaSendMap = GAManager().sendGA(this, includeKeys) ?: return null

        return gaSendMap
    }
}
