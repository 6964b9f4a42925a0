/*
 * Sends one analytics event when a button in an in-app message is pressed: a GACommonModel gets
 * the in-app category, the action, a label with every space removed and the message id, then any
 * extra dimensions. isMoveToPage picks both the action code and the label of the final tag.
 */
package com.velbenor.log.inappmessage

import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey

class LogInAppMessage {
    fun sendButtonClick(
        depth7Nm: String,
        id: String?,
        isMoveToPage: Boolean,
        addDimension: Map<String, String>?
    ) {
        GACommonModel()
            .apply {
                setEventCategory("인앱메시지", null, null)
                    .setEventAction(null, "inappmessage", "인앱메시지")
                    .setEventLabel(null, depth7Nm.replace(" ", ""), null)
                    .addDimensions(GAKey.IN_APP_MESSAGE_ID, id)
                addDimension?.let {
                    addInAppMessageDimensions(HashMap(it))
                }
            }
            .sendCommonEventTag(null, if (isMoveToPage) "move" else "click", if (isMoveToPage) "페이지이동" else "클릭");
    }
}
