/*
 * Turns each emitted triple of detail model, promotion info and host clip list into updates on the
 * owning MLCPageFragment. It holds no state of its own: emit reads and writes only fragment
 * fields, and it clears the one-shot forceSkip and emitForPromotion flags itself. emit first runs
 * early exits for missing data, a pending skip, a fragment that is not resumed and a
 * promotion-only emission. A non-refresh emission then sets up host comments, chat, side buttons,
 * highlights and the player. Both kinds then update layout, timers, products, notice and view
 * count. A refresh ends by rejoining chat, while a first load goes on to seek and start the player
 * and fill the top view, chat and alarm button.
 */
package com.velbenor.cjmall.mlc.presentation.fragment

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.velbenor.cjmall.domain.manager.promotion.PromotionInfoEntity
import com.velbenor.cjmall.mlc.common.model.MLCDetailModel
import com.velbenor.cjmall.mlc.common.model.MLCShowHostClipInfo
import com.velbenor.common.util.OShoppingLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 비디오 데이터를 처리하고 UI를 업데이트하는 클래스
 */
class MLCDataCollector(
    private val fragment: MLCPageFragment
) : FlowCollector<Triple<MLCDetailModel?, PromotionInfoEntity?, ArrayList<MLCShowHostClipInfo>?>> {
    
    override suspend fun emit(value: Triple<MLCDetailModel?, PromotionInfoEntity?, ArrayList<MLCShowHostClipInfo>?>) {
        val (mlcDetailModel, promotionInfo, hostCommentList) = value
        
        // && binds tighter than ||, so a missing detail model always stops here, while missing
        // promotion info stops only non-live content.
        if (mlcDetailModel == null || !fragment.isLive() && promotionInfo == null) return

        // Drops exactly one emission, then clears the flag so the next one is processed.
        if (fragment.forceSkip) {
            fragment.forceSkip = false
            return
        }

        // Off screen, no views are touched: the fragment is asked to notify again through
        // forceNotify and this emission ends.
        if (fragment.lifecycle.currentState != Lifecycle.State.RESUMED) {
            fragment.forceNotify()
            return
        }

        // A promotion-driven emission only restarts the event timer, and only while video plays,
        // then clears the flag without any layout work.
        if (fragment.emitForPromotion) {
            if (fragment.isPlayingVideo()) {
                fragment.registerEventTimer()
                fragment.resumeEventTimer()
            }
            fragment.emitForPromotion = false
            return
        }

        fragment.viewModel?.updateShowProgress(false)

        mlcDetailModel.liveDetailInfo.let { liveDetailInfo ->

            var isNoOffset = false

            // refresh 체크
            if (!mlcDetailModel.isRefresh) {
                fragment.listener.let {
                    it?.loadedMainData()
                }

                // True when returning from picture-in-picture. It defaults to false with no
                // listener and decides below whether offsets, highlight state and timers are reset
                // or kept.
                isNoOffset = fragment.listener?.consumeReturnFromPipFlag() ?: false
                OShoppingLog.DEBUG_LOG(MLCPageFragment.TAG, "[MLC] fragment isReturnedFromPip: $isNoOffset")
                // Falls back to "LIST" when the detail has no display type.
                fragment.viewModel.itemDispTpCd = mlcDetailModel.liveDetailInfo?.itemDispTpCd ?: "LIST"

                // 1. 초기 데이터 세팅 (방송기준)
                // 1-1. 호스트 영상일때
                var seekForwardClipMs : Long? = null // 선택된 클립의 시작 위치 (ms)

                if (!hostCommentList.isNullOrEmpty()) {
                    // Host Comment UI 초기화
                    fragment.binding.hostCommentView.initUI(hostCommentList, fragment.bdInfo?.clipSeq?.toIntOrNull(), fragment.binding.videoView.eventModel, fragment)
                    // clipSeq indexes the host clip list, and clipStrSec is in seconds. For
                    // example, clipSeq "2" with clipStrSec 15 gives a 15000 ms start offset for
                    // the player.
                    seekForwardClipMs = fragment.bdInfo?.clipSeq?.toIntOrNull()?.let { clipSeq ->
                        hostCommentList[clipSeq].clipStrSec?.times(1000L)
                    }
                    // Cleared so a later emission does not jump to the same clip again.
                    fragment.bdInfo?.clipSeq = null
                }

                // 1-2. chat view 세팅
                fragment.binding.chatView.run {
                    // Existing chat is disconnected before notices and chat data are rebuilt for
                    // the new content.
                    this.disconnectChatting()

                    initNotice(fragment.enabledChatList())
                    initAllChatData()
                }

                // 우측 버튼
                fragment.binding.rightView.run {
                    showViewerButton(fragment.isLandScape())
                    isEnabledToShowAlarmPopupView = true

                    showHighLightButton(fragment.isHighlightEnabled())

                }

                // 1-3 하이라이트 뷰 세팅
                if  (fragment.isHighlightEnabled()) {
                    fragment.binding.highlightView.run {
                        initUI(
                            fragment.vodInfo?.full?.sceneList,
                            StartCollectDataAction(fragment)
                        )
                    }
                }

                fragment.showVodNoticeView()

                // 백그라운드->PIP로 이동후 포그라운드로 이동하는 경우 하이라이트 설정값 초기화 하면 안됨
                if (!isNoOffset) {
                    // Highlight mode is on only when a highlight URL exists. It is skipped after a
                    // picture-in-picture return so the current choice survives.
                    fragment.isHighLight = !fragment.vodInfo?.highlight?.url.isNullOrEmpty()
                }

                // 1-4. 플레이어 초기화
                fragment.initSettingDefaultVideoForNormalState(mlcDetailModel, isNoOffset, seekForwardClipMs)

                // 방송 시작 안함 상태일때
                if(fragment.isBeforeStartingBroadcast(mlcDetailModel)) return
            }


            // 2. 상태에 따른 레이아웃 변경
            if (!fragment.updateLayoutByStatus(mlcDetailModel)) {
                // When the status layout rejects further updates, the current broadcast status is
                // still saved as the previous one so later emissions can compare against it.
                fragment.viewModel.prevBdStat = liveDetailInfo?.bdStat
                return
            }

            // LIVE, VOD 공용 부분
            if (isNoOffset) {
                // PIP 에서 복귀한 경우 타이머 재개
                fragment.resumeEventTimer()
                // After picture-in-picture the existing event timer is resumed rather than
                // registered anew.
                fragment.registerPromotionTimerView()
            } else {
                fragment.registerEventTimer()
            }

            // 3. 상품 정보 업데이트
            fragment.updateBdList(liveDetailInfo, !isNoOffset)

            // 4. 공지사항 업데이트 (LIVE)
            if (fragment.isLive()) fragment.binding.chatView?.updateNotice(liveDetailInfo?.notice)

            fragment.showFAQButton()

            fragment.showLikeButton()

            // 5. pv 카운트 업데이트
            fragment.binding.topView?.updatePVCount(liveDetailInfo?.pvCntMsgView)

            // Each alert item is started in list order; a null list starts none.
            mlcDetailModel.alertInfoList?.let {
                it.forEach { item ->
                    fragment.startAlertInfoAction(item)
                }
            }

            // A refresh only rejoins chat with current counts and feeds activity, and it never
            // reinitializes the player.
            if (mlcDetailModel.isRefresh) {
                fragment.binding.chatView?.run {
                    initJoinToChatView(
                        fragment.enabledChatList(),
                        liveDetailInfo?.chttInsCnts,
                        this.isVisibleKeyboardView()
                    )

                    collectUserActivityFeed(mlcDetailModel.actionInfoList)
                }

                return
            }


            // 8. player 수행
            var currentBdInfo = fragment.bdInfo
            // -1 is passed when there is no current bdInfo or it has no VOD start time.
            val seekTime = currentBdInfo?.vodStartTime ?: -1L
            fragment.setPlayerCurrentPosition(seekTime)

            // The position is set before initVideo so the player starts from it.
            fragment.initVideo(mlcDetailModel, isNoOffset)

            fragment.registerTimer()

            fragment.binding.topView?.setData(mlcDetailModel, fragment.isHighLight)

            // The alarm button is shown only while the fragment is not closed.
            fragment.binding.rightView?.showAlarmButton(!fragment.isClose())

            fragment.binding.chatView?.updateBdCd(
                mlcDetailModel,
                fragment.isLive(),
                fragment.enabledChatList(),
                hint = liveDetailInfo?.chttInsCnts,
                isVisibleKeyboardView = fragment.binding.chatView.isVisibleKeyboardView()
            )


            // The late-night flag becomes "Y" only for the exact string "true"; null or any other
            // value gives "N".
            fragment.newPGMAlarmManager.let { pgmAlarmManager ->
                pgmAlarmManager?.setAlarmButtonInitialize(
                    fragment.itvPgmGroupCd,
                    if(TextUtils.equals(fragment.liveInfo?.isLateNight, "true")) "Y" else "N",
                    fragment.liveInfo?.pgmNm,
                    fragment.liveInfo?.scheStrDtm,
                    fragment.liveInfo?.pgmBannerImg
                )
            }

            // The analytics page event is sent last, once the screen is fully set up.
            fragment.logMobileLive.sendGAPageModel(fragment.isLive(), fragment.liveInfo, mlcDetailModel.itemInfoList)
        }
    }
}
