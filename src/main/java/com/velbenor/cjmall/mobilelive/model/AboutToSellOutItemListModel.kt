/*
 * Holds nullable sloutHltYn and itemCode strings that outside code can only read.
 */
package com.velbenor.cjmall.mobilelive.model

class AboutToSellOutItemListModel {

    var sloutHltYn: String? = null
        private set

    var itemCode: String? = null
        private set
}
