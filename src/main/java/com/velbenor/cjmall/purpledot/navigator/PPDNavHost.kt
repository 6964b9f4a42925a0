/*
 * Contract for a host that shows screens and overlay layers chosen by enum and handles back
 * presses; each enum value carries a tag string.
 */
package com.velbenor.cjmall.purpledot.navigator

import android.os.Bundle

interface PPDNavHost {

    fun navFragment(nav: NavHost, bundle: Bundle? = null, extraData: Any? = null)
    /**
     * Bundle has no default here, unlike navFragment.
     */
    fun showLayer(nav: NavLayerType, bundle: Bundle?, extraData: Any? = null)
    fun onBackPressed()

    enum class NavHost(val tag: String) {
        ON_PICK("OnPick"),
        FOLLOWING("Following"),
        PLAYER("Player"),
        PROFILE("Profile"),
        RELATED_CONTENT("RelatedContent")
    }

    enum class NavLayerType(val tag: String) {
        RELATED_CONTENT_LAYER("RelatedContentLayer"),
        ITEM_LAYER("ItemLayer")
    }
}
