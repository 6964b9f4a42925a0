/*
 * Reacts to the player's next-video countdown. On show it loads the next program's live data by
 * its code, passing whether the logged-in user is staff. When the countdown is cancelled or the
 * code is missing, it clears the next-video layout.
 */
package com.velbenor.cjmall.mobilelive.legacy

import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmModel
import com.velbenor.common.player.view.middle.VodMiddleNextVideoProgressView
import com.velbenor.common.util.OShoppingLog

class MobileLiveActivityNextLiveListener(
    private val nextPgmInfo: MobileLivePgmModel,
    private val activity: MobileLiveActivity
) : VodMiddleNextVideoProgressView.OnShowNextVideoListener {

    override fun onShow() {
        val pgmCd = nextPgmInfo.pgmDetailInfo?.itvPgmCd

        OShoppingLog.d("${MobileLiveActivity.TAG} [SHOP_TEST]", "[XY] Next Live onShow, pgmCd: $pgmCd")

        if (pgmCd != null) {
            activity.viewModel.loadMobileLiveData(pgmCd, LoginSharedPreference.isStaff(activity))
        } else {
            activity.binding?.videoView?.setEmptyNextVideoLayout(null)
        }
    }

    override fun onCancel() {
        activity.binding?.videoView?.setEmptyNextVideoLayout(null)
    }

}
