/*
 * Holds nullable seq and objectiveText strings; EventInfo carries up to four of these.
 */
package com.velbenor.cjmall.mobilelive.model

class AnsCntsInfo {
   var seq : String? = null
       private set

    var objectiveText : String? = null
        private set
}
