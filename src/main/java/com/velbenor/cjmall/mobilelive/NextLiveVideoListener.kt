/*
 * Handles the player's next-video progress callbacks for the live screen. When the next video is
 * shown, it loads that broadcast into the same activity. When it is cancelled, it clears the
 * next-video area. It reads the program code from the model given at construction and acts through
 * the activity's view model and binding.
 */
package com.velbenor.cjmall.mobilelive

import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.model.MobileLivePgmModel
import com.velbenor.common.player.view.middle.VodMiddleNextVideoProgressView
import com.velbenor.common.util.OShoppingLog

class NextLiveVideoListener(private val nextPgmInfo: MobileLivePgmModel, private val activity: MobileLiveActivity) : VodMiddleNextVideoProgressView.OnShowNextVideoListener {

    /**
     * 다음 방송의 프로그램 코드가 있으면 해당 방송 데이터를 불러오고, 없으면 다음 비디오 영역을 비운다.
     */
    override fun onShow() {
        OShoppingLog.d(
                "${MobileLiveActivity.TAG} [SHOP_TEST]",
                "[DEV] Next Live onShow, pgmCd: ${nextPgmInfo.pgmDetailInfo?.itvPgmCd}"
        )

        // Loading needs a program code and passes along the staff flag from login preferences. If
        // pgmDetailInfo or itvPgmCd is null, the run branch empties the layout instead.
        nextPgmInfo.pgmDetailInfo?.itvPgmCd?.also { pgmCode ->
            activity.viewModel.loadMobileLiveData(pgmCode, LoginSharedPreference.isStaff(activity))
        } ?: run {
            activity.binding?.mobileLiveVideoPlayerView?.setEmptyNextVideoLayout()
        }
    }


    /**
     * 다음 비디오 영역을 비운다.
     */
    override fun onCancel() {
        // If binding is null, nothing happens.
        activity.binding?.mobileLiveVideoPlayerView?.setEmptyNextVideoLayout()
    }
}
