/*
 * Passes tag parameters on to the GA4 sender as its event table.
 */
package com.velbenor.cjmall.common.ga.provider

import tagprovider.GaTag
import com.velbenor.cjmall.common.analytics.ga.sender.GA4Sender
import com.velbenor.cjmall.common.analytics.ga.sender.GALogRouter

class CustomEventTag : GaTag {
    override fun execute(map: Map<String, Any?>) {
        // If the router gives back nothing or something other than a GA4Sender, the call is
        // skipped.
        val ga4Sender = GALogRouter.getLogSender(GALogRouter.SenderType.GA4) as? GA4Sender
        // Null values are dropped, e.g. {a=1, b=null} becomes {a=1}.
        ga4Sender?.setEventTable(map.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
    }
}
