/*
 * Wraps a mutable list of MlcLinkInfo entries, null until assigned.
 */
package com.velbenor.cjmall.mlc.common.model

import java.util.ArrayList

class MobileLiveLinkInfo {
    var nowLinkInfoList: ArrayList<MlcLinkInfo>? = null
}
