package com.velbenor.cjmall.eventbus

import android.content.Intent

/**
 * @desc Custom EventBus Data
 */
data class EventBusData(val action: String, val intent: Intent?, val extraData: Any? = null)
