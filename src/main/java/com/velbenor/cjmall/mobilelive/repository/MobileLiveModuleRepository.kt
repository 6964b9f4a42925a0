/*
 * Fetches mobile live broadcast, nickname, like and event data over Rx network calls and hands the
 * results to up to four view model callbacks registered through setViewModel. Each request runs on
 * the io scheduler and delivers on the Android main thread, where the response passes an
 * HTTP-level check and then an API-level check before it is mapped. The main call builds fresh
 * now-and-next program, event and item models. The refresh call updates only current-program
 * fields in the program model that the program view model already holds, so it depends on a main
 * call having filled that view model first. Failures go to failResponseAPI, to a top notify
 * message built on the shared TopNotifyMessageModel object, or are dropped silently.
 */
package com.velbenor.cjmall.mobilelive.repository

import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.model.AdTextList
import com.velbenor.cjmall.mobilelive.model.EventEntryModel
import com.velbenor.cjmall.mobilelive.model.EventInfo
import com.velbenor.cjmall.mobilelive.model.GetUserEventEntryModel
import com.velbenor.cjmall.mobilelive.model.GetUserEventPrizeListModel
import com.velbenor.cjmall.mobilelive.model.MobileLiveDetailModel
import com.velbenor.cjmall.mobilelive.model.MobileLiveEventInfo
import com.velbenor.cjmall.mobilelive.model.MobileLiveEventModel
import com.velbenor.cjmall.mobilelive.model.MobileLiveInfo
import com.velbenor.cjmall.mobilelive.model.MobileLiveItemInfo
import com.velbenor.cjmall.mobilelive.model.MobileLivePgmInfo
import com.velbenor.cjmall.mobilelive.model.MobileLivePgmModel
import com.velbenor.cjmall.mobilelive.model.MobileliveLikeModel
import com.velbenor.cjmall.mobilelive.model.NickNameModel
import com.velbenor.cjmall.mobilelive.model.PenaltyUser
import com.velbenor.cjmall.mobilelive.model.ProgramInfo
import com.velbenor.cjmall.mobilelive.model.SetNickNameModel
import com.velbenor.cjmall.mobilelive.model.TopNotifyMessageModel
import com.velbenor.common.util.OShoppingLog

import java.util.ArrayList
import java.util.HashMap

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Holds no data of its own beyond the registered callbacks. Each public method starts one request
 * and reports back only through those callbacks, so a call made before setViewModel, or with the
 * needed callback left null, has no visible effect.
 */
class MobileLiveModuleRepository() {

    /**
     * Receives progress, nickname, like, chat-ban, alert, notify and failure callbacks; most
     * results end here.
     */
    private var viewModel: MobileLiveConstants.ViewModel? = null
    /**
     * Receives program patches and also serves as the store that the refresh path reads back
     * through getPgmInfoData.
     */
    private var pgmInfoViewModel: MobileLiveConstants.PgmInfoViewModel? = null
    /**
     * Receives event patches and the kickOutUser call from the penalty check.
     */
    private var eventInfoViewModel: MobileLiveConstants.EventInfoViewModel? = null
    /**
     * Receives full item lists, or only the soon-sold-out table on refresh.
     */
    private var itemListViewModel: MobileLiveConstants.ItemListViewModel? = null

    // PIP 영역에 대한 PgmInfoViewModel
    private var pipInfoViewModel: MobileLiveConstants.PgmInfoViewModel? = null

    companion object {
        /**
         * Used as the log tag when a refresh finds no earlier program data.
         */
        val TAG = MobileLiveModuleRepository::class.java.simpleName

        /**
         * Compared with resCode in setNickName; on a match the server's resMsg is shown as a toast
         * and no success is reported.
         */
        const val NICK_NAME_ERROR = "F601"
    }

    /**
     * Every parameter defaults to null and every field is overwritten, so a call that passes only
     * some callbacks clears the others; register all needed callbacks in one call.
     */
    fun setViewModel(viewModel: MobileLiveConstants.ViewModel? = null
                     , pgmInfoViewModel: MobileLiveConstants.PgmInfoViewModel? = null
                     , eventInfoViewModel: MobileLiveConstants.EventInfoViewModel? = null
                     , itemListViewModel: MobileLiveConstants.ItemListViewModel? = null) {
        this.viewModel = viewModel
        this.pgmInfoViewModel = pgmInfoViewModel
        this.eventInfoViewModel = eventInfoViewModel
        this.itemListViewModel = itemListViewModel
    }

    // 모바일라이브 메인 API 통신
    fun getMobileLiveMain(itvPgmCd: String?, mType: String, isEmp: String) {
        this.viewModel?.updateShowProgress(true)
        // onErrorReturn turns a failed request into a null emission, so request errors reach the
        // first lambda rather than the error lambda; that is why progress is hidden before any
        // check there.
        ApiListService.api(UrlHostConstants.getDisplayHost())
            .getMobileLiveMain(itvPgmCd, mType, isEmp)
            .onErrorReturn { null }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                this.viewModel?.updateShowProgress(false)

                // Any exception thrown while checking or mapping, including one thrown by a view
                // model patch call, also ends as failResponseAPI.
                try {
                    val requestManager = ApiRequestManager()
                    if (!requestManager.isRequestSuccess(response)) {
                        failNetwork()
                        return@subscribe
                    }
                    // A null body, an API-level failure or a null result each count as failure;
                    // only a fully checked result reaches the mapping below.
                    val apiResponse = response.body() as MobileLiveInfo?
                    val responseModel = apiResponse?.result
                    if (apiResponse == null || !requestManager.isApiRequestSuccess(apiResponse)
                        || responseModel == null) {
                        failNetwork()
                        return@subscribe
                    }
                    pathViewModelWithMobileLiveMain(responseModel)

                } catch (e: Exception) {
                    failNetwork()
                }

            }, { _ ->
                failNetwork()
            })
    }

    // 모바일라이브 refresh API 통신
    fun getRefreshMobileLive(itvPgmCd: String, mType: String, isEmp: String, hasItem: Boolean) {
        // Every failure here ends silently, with no failResponseAPI, so the data from the last
        // successful call stays on screen. hasItem is sent to the server and also picks the
        // item-mapping branch later on.
        ApiListService.api(UrlHostConstants.getDisplayHost())
            .getRefreshMobileLiveMain(itvPgmCd, mType, isEmp, hasItem)
            .onErrorReturn { this.viewModel?.updateShowProgress(false)
                null }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                this.viewModel?.updateShowProgress(false)

                try {
                    val requestManager = ApiRequestManager()
                    if (!requestManager.isRequestSuccess(response)) {
                        return@subscribe
                    }
                    val apiResponse = response.body() as MobileLiveInfo?
                    val responseModel = apiResponse?.result
                    if (apiResponse == null || !requestManager.isApiRequestSuccess(apiResponse)
                        || responseModel == null) {

                        return@subscribe
                    }
                    pathViewModelWithMobileLiveRefresh(responseModel, hasItem)

                } catch (e: Exception) {
                    return@subscribe
                }

            }, { _ ->
                return@subscribe
            })
    }

    // 닉네임 조회
    fun getNickName() {
        // Every failure path reports updateNickName(null), so the view model gets exactly one
        // callback per call: the checked model or null.
        ApiListService.api(UrlHostConstants.getBaseHost())
            .loadNickName()
            .onErrorReturn { null }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                try {
                    // Hides a progress indicator that the caller is expected to have shown before
                    // calling.
                    this.viewModel?.updateShowProgress(false)

                    val requestManager = ApiRequestManager()
                    if (!requestManager.isRequestSuccess(response)) {
                        this.viewModel?.updateNickName(null)
                        return@subscribe
                    }
                    val apiResponse = response.body() as NickNameModel?
                    if (apiResponse == null || !requestManager.isApiRequestSuccess(apiResponse)) {
                        this.viewModel?.updateNickName(null)
                        return@subscribe
                    }

                    this.viewModel?.updateNickName(apiResponse)

                } catch (e: Exception) {
                    this.viewModel?.updateNickName(null)
                }

            }, { _ ->
                this.viewModel?.updateNickName(null)
            })
    }

    // 닉네임 설정
    fun setNickName(nickName: String) {
        // Ends in one of four outcomes: a generic toast, isCallAPIForUpdateNickName(false), a
        // server-message toast, or isCallAPIForUpdateNickName(true).
        ApiListService.api(UrlHostConstants.getBaseHost())
            .updateNickName(nickName)
            .onErrorReturn { null }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                try {
                    this.viewModel?.updateShowProgress(false)

                    val requestManager = ApiRequestManager()
                    if (!requestManager.isRequestSuccess(response)) {
                        // A transport failure shows the generic nickname error toast and does not
                        // call isCallAPIForUpdateNickName, so a view model waiting on that
                        // callback receives nothing.
                        this.viewModel?.showToastMessage(CJmallApplication.getInstance().getString(R.string.error_api_nick_name))
                        return@subscribe
                    }

                    // A missing body, an API failure, or a blank resCode or resMsg reports false.
                    val apiResponse = response.body() as SetNickNameModel?
                    if (apiResponse == null || !requestManager.isApiRequestSuccess(apiResponse)
                        || apiResponse.resCode.isNullOrEmpty() || apiResponse.resMsg.isNullOrEmpty()) {
                        this.viewModel?.isCallAPIForUpdateNickName(false)
                        return@subscribe
                    }

                    // The server message is shown as-is, and again isCallAPIForUpdateNickName is
                    // not called.
                    if (apiResponse.resCode == NICK_NAME_ERROR) {
                        this.viewModel?.showToastMessage(apiResponse.resMsg)
                        return@subscribe
                    }

                    // Any other code counts as success, provided both code and message are
                    // present.
                    this.viewModel?.isCallAPIForUpdateNickName(true)

                } catch (e: Exception) {
                    this.viewModel?.isCallAPIForUpdateNickName(false)
                }

            }, { _ ->
                this.viewModel?.isCallAPIForUpdateNickName(false)
            })
    }

    // 모바일라이브 메인 응답 데이터를 각 viewModel 에 맞게 할당
    private fun pathViewModelWithMobileLiveMain(dto: MobileLiveDetailModel) {
        // PGM 구독 패치
        val nowAndNextPgmInfo = MobileLivePgmInfo()
        // 현재 방송 정보
        val nowDto = dto.nowProgramInfo
        // With isMainAPI true, each slot gets a new model holding only the copied fields. A
        // missing pgmInfo leaves that slot at the default of the new MobileLivePgmInfo.
        nowDto?.pgmInfo?.let {
            nowAndNextPgmInfo.nowProgramInfo = convertProgramInfoToMobileLivePgmDto(it, true)
        }
        // 다음 방송 정보
        val nextDto = dto.nextProgramInfo
        nextDto?.pgmInfo?.let {
            nowAndNextPgmInfo.nextProgramInfo = convertProgramInfoToMobileLivePgmDto(it, true)
        }

        // The refresh path later reads program data back from this view model through
        // getPgmInfoData and updates it.
        pgmInfoViewModel?.patchMobileLivePgmInfo(nowAndNextPgmInfo)

        // PIP 구독 패치
        pipInfoViewModel?.apply {
            patchMobileLivePgmInfo(nowAndNextPgmInfo)
        }

        // Event 구독 패치
        val exhibitionInfo = MobileLiveEventInfo()
        // 현재 방송 정보
        dto.nowProgramInfo?.let {
            // An event model is built even when pgmInfo is null; exhbInfo is then null, while
            // adTextList and eventInfo still come from the program info.
            exhibitionInfo.nowEventInfo = convertProgramInfoToMobileLiveEventDto(it.pgmInfo, it.adTextList, it.eventInfo)
        }

        // 다음 방송 정보
        dto.nextProgramInfo?.let {
            exhibitionInfo.nextEventInfo = convertProgramInfoToMobileLiveEventDto(it.pgmInfo, it.adTextList, it.eventInfo)
        }
        eventInfoViewModel?.patchEventInfo(exhibitionInfo)

        // Penalty 패치
        // 현재 할당되있는 penalty data 가 있다면, penalty list 만 업데이트
        dto.nowProgramInfo?.custPnltyList?.let {
            // A present list, even an empty one, is judged by checkPenaltyUser; a null list lifts
            // the chat ban outright.
            checkPenaltyUser(false, it)
        } ?: run {
            // 현재 할당된 penalty data 가 없다면, 채팅 차단을 해제한다.
            viewModel?.setBannedChatting(false)
        }

        // 아이템 구독 패치
        val itemInfo = MobileLiveItemInfo()
        // Item slots stay at their defaults when the matching pgmInfo is missing; both slots are
        // patched in one call.
        dto.nowProgramInfo?.pgmInfo?.let {
            itemInfo.nowItemInfo = it.itemList
        }

        dto.nextProgramInfo?.pgmInfo?.let {
            itemInfo.nextItemInfo = it.itemList
        }
        itemListViewModel?.patchItemInfo(itemInfo)
    }

    // refresh API 응답 데이터를 각 viewModel 에 맞게 할당
    private fun pathViewModelWithMobileLiveRefresh(dto: MobileLiveDetailModel, hasItem: Boolean) {
        // 현재 할당되있는 이전 data 가 있는지 체크
        var oldNowAndNextPgmInfo = pgmInfoViewModel?.getPgmInfoData()
        // This is null when the main call has not run yet or has failed. The fresh model then
        // carries no next-program info, so this patch has only the current program.
        if (oldNowAndNextPgmInfo == null) {
            // 이전 data 가 없다면 메인 API 가 아직 호출이 안됬거나 실패한 상태이므로 새로 생성한다.
            OShoppingLog.e(TAG, "Main API response PGM 데이터 없음")
            oldNowAndNextPgmInfo = MobileLivePgmInfo()
        }

        // 현재 할당되있는 방송정보 업데이트
        dto.nowProgramInfo?.pgmInfo?.let {
            // With isMainAPI false, the view model's existing now-program model is updated in
            // place rather than replaced.
            oldNowAndNextPgmInfo.nowProgramInfo = convertProgramInfoToMobileLivePgmDto(it, false)
        }
        // 방송 refresh API 에서 현재 방송 정보만 내려옴.
        oldNowAndNextPgmInfo.isRefresh = true
        // Sent with isRefresh set to true, so the receiver can tell a now-only refresh apart from
        // a full main patch.
        pgmInfoViewModel?.patchMobileLivePgmInfo(oldNowAndNextPgmInfo)

        // Event 구독 패치
        val newEventInfo = MobileLiveEventInfo()
        // A new event model with only the current slot filled; nextEventInfo is left unset in this
        // patch, unlike in the main mapping.
        dto.nowProgramInfo?.let {
            newEventInfo.nowEventInfo = convertProgramInfoToMobileLiveEventDto(it.pgmInfo, it.adTextList, it.eventInfo)
        }
        eventInfoViewModel?.patchEventInfo(newEventInfo)

        // Penalty 패치
        dto.nowProgramInfo?.custPnltyList?.let {
            checkPenaltyUser(true, it)
        } ?: run {
            viewModel?.setBannedChatting(false)
        }

        // 아이템 구독 패치
        val newItemInfo = MobileLiveItemInfo()
        // refresh API 응답에 아이템 정보 리스트가 있을 경우 아이템 전체 UI 리프레시
        val saleInfoList = HashMap<String, String>()
        // With hasItem true the whole current item list is patched; the next-item slot is left
        // unset.
        if (hasItem) {
            dto.nowProgramInfo?.pgmInfo?.let {
                newItemInfo.nowItemInfo = it.itemList
            }
            itemListViewModel?.patchItemInfo(newItemInfo)
        } else {
            // refresh API 응답에 아이템 정보 리스트가 없을 경우 곧 매진 테이블만 업데이트
            dto.nowProgramInfo?.pgmInfo?.let {
                // Builds an item-code to flag map. For example, items {A,"Y"}, {B,null} and
                // {C,"N"} give {A:"Y", C:"N"}; B is skipped, and when a code appears twice the
                // later flag wins.
                val resultList = it.aboutToSellOutItemList
                resultList?.let { list ->
                    for (item in list) {
                        item.itemCode?.let { code ->
                            item.sloutHltYn?.let { yn ->
                                saleInfoList[code] = yn
                            }
                        }
                    }
                    // An empty map sends no patch, so the existing sold-out table stays unchanged.
                    if (saleInfoList.size > 0) {
                        itemListViewModel?.patchSoonSoldOutTable(saleInfoList)
                    }
                }
            }
        }

        val detailInfo = dto.nowProgramInfo?.pgmInfo?.pgmDetailInfo
        // Missing counts default to "0". For example, ordqtyHltCnt "12" with sloutHltCnt null
        // gives (12, 0). A non-numeric count throws, and the try block in getRefreshMobileLive
        // catches it after the earlier patches were already applied.
        viewModel?.hotActionItemStatusNotice((detailInfo?.ordqtyHltCnt ?: "0").toInt(), (detailInfo?.sloutHltCnt ?: "0").toInt())
    }

    // Error 데이터를 각 viewModel 에 전달
    private fun failNetwork() {
        // Only forwards to failResponseAPI; no error detail is passed on.
        this.viewModel?.failResponseAPI()
    }

    // 실패 Error Message 를 상단 알럿 영역에 셋업한다.
    private fun failNetworkShowTopNotifyMessage() {
        // TopNotifyMessageModel is a single shared object, so each notice overwrites the message
        // and icon left by the previous one before it is shown.
        TopNotifyMessageModel.message = CJmallApplication.getInstance().getString(R.string.mobile_live_noti_data_error)
        TopNotifyMessageModel.iconRes = R.drawable.cjlive_ic_notice_noattend

        viewModel?.showTopNotifyMessage(TopNotifyMessageModel)
    }

    // ProgramInfo 데이터를 받아서 MobileLivePgmModel 로 매핑하여 제공
    private fun convertProgramInfoToMobileLivePgmDto(dto: ProgramInfo.PgmInfo, isMainAPI: Boolean): MobileLivePgmModel? {
        // The main branch copies only bdClsCd, detail info, the two thumbnails and vodInfo into a
        // new model.
        if (isMainAPI) {
            return MobileLivePgmModel().apply {
                bdClsCd = dto.bdClsCd
                pgmDetailInfo = dto.pgmDetailInfo
                thumbImgLogoUrl = dto.thumbImgLogoUrl
                thumbImgBackGroundUrl = dto.thumbImgBackGroundUrl
                vodInfo = dto.vodInfo
            }

        } else {
            // The refresh branch returns the view model's current now-program model after
            // overwriting the listed detail fields. Thumbnails, vodInfo, bdClsCd and any unlisted
            // detail fields keep their main-API values. When no such model or detail object
            // exists, nothing is written, and the result is null or the unchanged model.
            val refreshData = pgmInfoViewModel?.getPgmInfoData()?.nowProgramInfo
            refreshData?.pgmDetailInfo?.apply {
                liveUrl = dto.pgmDetailInfo?.liveUrl
                bdStatus = dto.pgmDetailInfo?.bdStatus
                pgmGroupNm = dto.pgmDetailInfo?.pgmGroupNm
                pvCnt = dto.pgmDetailInfo?.pvCnt
                commentNoticeUseYn = dto.pgmDetailInfo?.commentNoticeUseYn
                itvPgmCd = dto.pgmDetailInfo?.itvPgmCd
                bdAccdYn = dto.pgmDetailInfo?.bdAccdYn
                favrDispYn = dto.pgmDetailInfo?.favrDispYn
                promBnrUseYn = dto.pgmDetailInfo?.promBnrUseYn
                promBnrDispYn = dto.pgmDetailInfo?.promBnrDispYn
                promBnrColorCd = dto.pgmDetailInfo?.promBnrColorCd
                promBnrCnts = dto.pgmDetailInfo?.promBnrCnts

                ordqtyHltCnt = dto.pgmDetailInfo?.ordqtyHltCnt
                sloutHltCnt = dto.pgmDetailInfo?.sloutHltCnt
                plnExhbDispYn = dto.pgmDetailInfo?.plnExhbDispYn

                faqUseYn = dto.pgmDetailInfo?.faqUseYn
            }
            return refreshData
        }
    }

    // ProgramInfo 데이터를 받아서 MobileLiveEventModel 로 매핑하여 제공
    private fun convertProgramInfoToMobileLiveEventDto(dto: ProgramInfo.PgmInfo?, adTextList: ArrayList<AdTextList>?, eventInfo: ArrayList<EventInfo>?): MobileLiveEventModel {
        // Null inputs pass straight through as null fields; the method itself never returns null.
        return MobileLiveEventModel().apply {
            this.adTextList = adTextList
            this.exhbInfo = dto?.exhbInfo
            this.eventInfo = eventInfo
        }
    }

    // 좋아요 조회 API
    fun loadLikeAPI(params: HashMap<String, String>, itvPgmCd: String?) {
        // There is no onErrorReturn or try here. Errors reach the second lambda and are ignored,
        // and only a successful response with a non-null body reaches loadLikeCount.
        ApiListService.api(UrlHostConstants.getShockLiveChattingAPIHost())
            .getLikeCnt(itvPgmCd, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ response ->
                val requestManager = ApiRequestManager()
                if (!requestManager.isRequestSuccess(response)) {
                    return@subscribe
                }

                // data is forwarded as-is, even when it is null.
                val apiResponse = response.body() as MobileliveLikeModel?
                if (apiResponse == null) {
                    return@subscribe
                }

                // 좋아요 정보 갱신
                this@MobileLiveModuleRepository.viewModel?.loadLikeCount(apiResponse.data)

            },{
                return@subscribe
            })
    }

    // 좋아요 입력 API
    fun sendLikeAPI(params: HashMap<String, String>, cnt: Int) {
        // Sends cnt likes in one request; the response body is never examined.
        ApiListService.api(UrlHostConstants.getShockLiveChattingAPIHost())
            .sendMobileLiveLike(cnt, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ response ->
                try {
                    this@MobileLiveModuleRepository.viewModel?.updateShowProgress(false)

                    val requestManager = ApiRequestManager()
                    if (!requestManager.isRequestSuccess(response)) {
                        return@subscribe
                    }

                    // VOD 좋아요 정보 갱신
                    this@MobileLiveModuleRepository.viewModel?.addVodLikeCount(cnt)
                }catch (e: Exception) {
                    return@subscribe
                }

            },{
                return@subscribe
            })
    }

    // 이벤트 응모조회 API
    fun getUserEventEntryAPI(itvPgmCd: String?, eventSeq: String?, eventTpCd: String?) {
        // A transport failure shows the shared data-error notice, while a null body is dropped
        // silently.
        ApiListService.api(UrlHostConstants.getDisplayHost())
            .getUserEventEntry(itvPgmCd, eventSeq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ response ->
                val requestManager = ApiRequestManager()
                if (!requestManager.isRequestSuccess(response)) {
                    failNetworkShowTopNotifyMessage()
                    return@subscribe
                }

                val apiResponse = response.body() as GetUserEventEntryModel?
                if (apiResponse == null) {
                    return@subscribe
                }

                // 최초응모
                if (apiResponse.result == null) {
                    // A null result is treated as a first entry. When the eventTpCd argument is
                    // "01" the flow goes to clickCertification with the event sequence; otherwise
                    // the whole response goes to userEventEntry.
                    if (eventTpCd == "01") {
                        viewModel?.clickCertification(eventSeq)
                    } else {
                        viewModel?.userEventEntry(apiResponse)
                    }
                    return@subscribe
                }

                // 이벤트 구매유형 종료시 종료 메시지
                if (apiResponse.result?.eventTpCd == "01") {
                    viewModel?.showAlertMessage(CJmallApplication.getInstance().getString(R.string.mobile_live_noti_purchase_end))
                    return@subscribe
                }

                // 그외에는 응모조회 결과 보여줌
                viewModel?.userEventEntry(apiResponse)

            },{
                failNetworkShowTopNotifyMessage()
                return@subscribe
            })
    }

    // 이벤트 응모 API
    fun eventEntryAPI(eventSeq: String?, eventTpCd: String?, itvPgmCd: String?, ansCnts: String?, custNickname: String?) {
        // The success notice depends on the eventTpCd argument; a failure notice is shown only for
        // one error code.
        ApiListService.api(UrlHostConstants.getDisplayHost())
            .eventEntry(eventSeq, eventTpCd, itvPgmCd, ansCnts, custNickname)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ response ->
                val requestManager = ApiRequestManager()
                if (!requestManager.isRequestSuccess(response)) {
                    failNetworkShowTopNotifyMessage()
                    return@subscribe
                }

                val apiResponse = response.body() as EventEntryModel?
                if (apiResponse == null) {
                    return@subscribe
                }

                // Any result of 1 or more counts as success; 0 fails, and a null result becomes -1
                // and also fails.
                if ((apiResponse.result ?: -1) >= 1) {
                    if (eventTpCd == "01") {
                        TopNotifyMessageModel.message = CJmallApplication.getInstance().getString(R.string.mobile_live_noti_purchase)
                    } else {
                        // For types other than "01", the popup is hidden before the notice
                        // appears.
                        this@MobileLiveModuleRepository.viewModel?.popupViewVisibilityChanged(false)
                        TopNotifyMessageModel.message = CJmallApplication.getInstance().getString(R.string.mobile_live_noti_apply_event)
                    }

                    // Both success messages share the attend icon.
                    TopNotifyMessageModel.iconRes = R.drawable.cjlive_ic_notice_attend
                    this@MobileLiveModuleRepository.viewModel?.showTopNotifyMessage(TopNotifyMessageModel)
                } else {
                    // Only errorCode "700" produces a notice; any other failure code ends with
                    // nothing shown.
                    if (apiResponse.errorCode == "700") {
                        TopNotifyMessageModel.message = CJmallApplication.getInstance().getString(R.string.mobile_live_noti_empty_purchase)
                        TopNotifyMessageModel.iconRes = R.drawable.cjlive_ic_notice_noattend
                        this@MobileLiveModuleRepository.viewModel?.showTopNotifyMessage(TopNotifyMessageModel)
                    }
                }

            },{
                failNetworkShowTopNotifyMessage()
            })
    }

    // 이벤트 경품조회 API
    fun getUserEventPrizeListAPI(itvPgmCd: String?, eventSeq: String?) {
        // A transport failure shows the shared data-error notice, while a null body is dropped
        // silently.
        ApiListService.api(UrlHostConstants.getDisplayHost())
            .getUserEventPrizeList(itvPgmCd, eventSeq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ response ->

                val requestManager = ApiRequestManager()
                if (!requestManager.isRequestSuccess(response)) {
                    failNetworkShowTopNotifyMessage()
                    return@subscribe
                }

                val apiResponse = response.body() as GetUserEventPrizeListModel?
                if (apiResponse == null) {
                    return@subscribe
                }

                // result is passed on even when it is null.
                viewModel?.userEventPrizeList(apiResponse.result)

            },{
                failNetworkShowTopNotifyMessage()
                return@subscribe
            })
    }

    /**
     * 모바일라이브 메인 API 통신 후 응답받은 방송정보 안에
     * 금지상태 회원리스트를 View 로 매핑처리하는 체크함수
     *
     * @param isRefresh - Refresh API 호출 여부
     * @param penaltyList - 회원리스트
     */
    private fun checkPenaltyUser(isRefresh: Boolean, penaltyList: List<PenaltyUser>) {
        // Runs only for a logged-in user. When no one is logged in, setBannedChatting is not
        // called at all, so the current ban state is left as it was.
        CJmallApplication.getInstance().applicationContext?.let {
            if (LoginSharedPreference.isLogin(it)) {
                val myCustId = LoginSharedPreference.getUserCustNO(CJmallApplication.getInstance().applicationContext)
                // 회원 리스트가 있는경우 - 현재 로그인한사람과 시청제한 회원을 비교한다.
                var bannedChatting = false
                // Scans the whole list for the current customer number. For example, [{me,"C"},
                // {other,"V"}] bans chat and kicks no one. An entry {me,"V"} kicks the user
                // without banning chat, other codes are ignored, and each matching "V" entry calls
                // kickOutUser again.
                penaltyList.forEach {
                    if (it.custNo == myCustId) {
                        when (it.pnltyCd) {
                            // 로그인회원이 제한회원일경우 채팅창 차단 메시지를 켠다.
                            "C" -> bannedChatting = true
                            // 시청제한 회원일경우 방송화면에서 퇴장시킨다.
                            "V" -> eventInfoViewModel?.kickOutUser()
                        }
                    }
                }
                // Called after every scan, so a list with no "C" entry for this user lifts an
                // earlier ban.
                viewModel?.setBannedChatting(bannedChatting)
            }
        }
    }
}
