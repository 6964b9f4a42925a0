/*
 * Sends top-menu navigation events: each send method writes its button name into the inherited
 * depth-7 field of this instance and then fires a common event with action "페이지이동".
 */
package com.velbenor.log.purpledot.model

import com.velbenor.cjmall.common.analytics.ga.model.GABaseModel
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel

class GAModelPPDCommon : GACommonModel() {

    // 팔로잉버튼
    fun sendMoveFollowing() {
        mDepthName7 = "팔로잉버튼"
        sendCommonEventTag(null, null, "페이지이동")
    }

    // 홈버튼
    fun sendMoveHomePage() {
        mDepthName7 = "홈버튼"
        sendCommonEventTag(null, null, "페이지이동")
    }

    // 뒤로가기
    fun sendMoveBackPage() {
        mDepthName7 = "뒤로가기"
        sendCommonEventTag(null, null, "페이지이동")
    }

    /**
     * Copies the source through the parent clone, then sets module code "common" and description
     * "최상단메뉴" on the copy.
     */
    override fun clone(source: GABaseModel<GACommonModel>?): GACommonModel {
        return super.clone(source).apply {
            mModuleCode = "common"
            mModuleDesc = "최상단메뉴"
        }
    }
}
