/*
 * One customer penalty entry; ProgramInfo keeps a list of these in custPnltyList.
 */
package com.velbenor.cjmall.mobilelive.model

class PenaltyUser {
    var custNo : String? = null
    var modDtm : String? = null
    var pnltyCd : String? = null
}
