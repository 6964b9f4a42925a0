/*
 * Logs and reports clicks in Braze HTML in-app messages, then leaves Braze's own handling in
 * place. Every callback calls the interface's default implementation. Only onOtherUrlAction does
 * extra work first: it logs the URI and reports the message's "campaign_name" extra as a page-link
 * move.
 */
package app.braze

import android.os.Bundle
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.listeners.IHtmlInAppMessageActionListener
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.braze.LogBrazeInAppMessage

class BrazeHtmlActionListener: IHtmlInAppMessageActionListener {

    override fun onCloseClicked(message: IInAppMessage, uri: String?, extras: Bundle?) {
        super.onCloseClicked(message, uri, extras)

    } // onCloseClicked

    override fun onCustomEventFired(message: IInAppMessage, eventName: String?, eventProperties: Bundle?): Boolean {
        return super.onCustomEventFired(message, eventName, eventProperties)

    } // onCustomEventFired

    override fun onNewsfeedClicked(inAppMessage: IInAppMessage, url: String?, queryBundle: Bundle?): Boolean {
        return super.onNewsfeedClicked(inAppMessage, url, queryBundle)

    } // onNewsfeedClicked

    override fun onOtherUrlAction(inAppMessage: IInAppMessage, uri: String, queryBundle: Bundle): Boolean {

        OShoppingLog.d(TAG, "[onOtherUrlAction] URL >> $uri")

        // The extras lookup gives null when the message has no campaign_name entry, and that null
        // goes to onMovePageLink unchanged.
        val campaignName = inAppMessage.extras["campaign_name"]
        LogBrazeInAppMessage().onMovePageLink(campaignName)

        // The return value comes only from the default implementation, so the logging above never
        // changes how the URL is handled.
        return super.onOtherUrlAction(inAppMessage, uri, queryBundle)

    } // onOtherUrlAction

    companion object {
        private val TAG = CustomInAppMessageListener::class.java.simpleName
    }
}
