/*
 * Sends the two analytics events of the in-app review popup, close and progress, each under a
 * category built from the domain type and home tab ID. Both only log and send nothing when either
 * ID is null or empty. They differ only in their label and in the action text passed to the final
 * send.
 */
package ui.inapp.review

import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.common.util.OShoppingLog

class ReviewGaTracker {
    fun sendCloseEvent(domainType: String?, homeTabId: String?) {
        if (domainType.isNullOrEmpty() || homeTabId.isNullOrEmpty()) {
            OShoppingLog.i(TAG, "domainType is null or homeTabId is null")
            return
        } else {
            GACommonModel()
                .setEventCategory(domainType, homeTabId, null)
                .setEventAction(null, null, "앱평점팝업")
                .setEventLabel("앱평점팝업닫기", null)
                .sendCommonEventTag(null, null, "클릭")
        }
    }

    fun sendProgressEvent(domainType: String?, homeTabId: String?) {
        if (domainType.isNullOrEmpty() || homeTabId.isNullOrEmpty()) {
            OShoppingLog.i(TAG, "domainType is null or homeTabId is null")
            return
        } else {
            GACommonModel()
                .setEventCategory(domainType, homeTabId, null)
                .setEventAction(null, null, "앱평점팝업")
                .setEventLabel("앱평점팝업진행", null)
                .sendCommonEventTag(null, null, "페이지이동")
        }
    }

    companion object {
        /**
         * Uses InAppReviewView's class name as the log tag, so both classes log under the same
         * tag.
         */
        private val TAG: String = InAppReviewView::class.java.simpleName
    }
}
