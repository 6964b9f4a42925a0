/*
 * Fetches mobile live broadcast data, event entries, nicknames and like counts through Rx-wrapped
 * Retrofit calls, and pushes the results into whichever view model interfaces were registered
 * through setViewModel. Each public method runs its request on the IO scheduler and handles the
 * response on the Android main thread. It checks transport success with ApiRequestManager and
 * then, for most calls, the body before it calls a view model. The view models are held as
 * nullable fields and called with ?., so any result that arrives while the target is null is
 * dropped. The main call builds fresh program, event, penalty and item models. The refresh call
 * changes the program details already held by the program-info view model and replaces only the
 * fields that change during a broadcast. Notices go through the shared TopNotifyMessageModel
 * object, whose message and icon are overwritten before every showTopNotifyMessage.
 */
package com.velbenor.cjmall.mobilelive.legacy.repository

import android.content.Context
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.legacy.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.legacy.model.AdTextList
import com.velbenor.cjmall.mobilelive.legacy.model.EventEntryModel
import com.velbenor.cjmall.mobilelive.legacy.model.EventInfo
import com.velbenor.cjmall.mobilelive.legacy.model.GetUserEventEntryModel
import com.velbenor.cjmall.mobilelive.legacy.model.GetUserEventPrizeListModel
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveDetailModel
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveEventInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveEventModel
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveItemInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmModel
import com.velbenor.cjmall.mobilelive.legacy.model.NickNameModel
import com.velbenor.cjmall.mobilelive.legacy.model.PenaltyUser
import com.velbenor.cjmall.mobilelive.legacy.model.ProgramInfo
import com.velbenor.cjmall.mobilelive.legacy.model.SetNickNameModel
import com.velbenor.cjmall.mobilelive.legacy.model.TopNotifyMessageModel
import com.velbenor.cjmall.mobilelive.model.MobileliveLikeModel
import com.velbenor.common.util.OShoppingLog
import okhttp3.ResponseBody
import retrofit2.Response
import rx.functions.Action1
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Keeps no request state of its own: each call builds a new ApiRequestManager and a new
 * subscription, and no subscription is stored. The view model references are the only thing that
 * decides where a response lands.
 */
class MobileLiveModuleRepository {
    /**
     * Receives progress, failure, nickname, like-count, chat-ban and top-notice callbacks. Most
     * handlers in this class talk to it, so while it is null those results are silently dropped.
     */
    private var viewModel: MobileLiveConstants.ViewModel? = null
    private var pgmInfoViewModel: MobileLiveConstants.PgmInfoViewModel? = null  // 라이브방송 정보
    private var pipInfoViewModel: MobileLiveConstants.PgmInfoViewModel? = null  // PIP 정보
    /**
     * Gets rebuilt event data from both the main and the refresh calls, and gets the kick-out
     * request from the penalty check.
     */
    private var eventInfoViewModel: MobileLiveConstants.EventInfoViewModel? = null
    /**
     * Gets the item lists from the main call. On refresh it gets either the new current item list
     * or a table that maps item codes to sell-out flags.
     */
    private var itemListViewModel: MobileLiveConstants.ItemListViewModel? = null

    /**
     * Loads the full screen state for a program. The progress indicator is shown before the
     * request and hidden as soon as any response reaches the handler. Every kind of failure ends
     * in failNetwork.
     */
    fun getMobileLiveMain(itvPgmCd: String?, mType: String, isEmp: String) {
        viewModel?.updateShowProgress(true)

        // onErrorReturn turns a stream error into a null response, so the handler below runs with
        // null. The request check then either rejects it or throws into the catch, and both paths
        // call failNetwork.
        ApiListService.api(UrlHostConstants.getDisplayHost()).getLegacyMobileLiveMain(itvPgmCd, mType, isEmp)
                .onErrorReturn { null }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Action1<Response<MobileLiveInfo>> { response ->
                            viewModel?.updateShowProgress(false)
                            try {
                                val requestManager = ApiRequestManager()
                                // The HTTP level is checked first, because the body-level
                                // isApiRequestSuccess check needs a body to inspect.
                                if (!requestManager.isRequestSuccess(response)) {
                                    failNetwork()
                                    return@Action1
                                }

                                val responseModel = response.body()
                                val responseDetailModel = responseModel?.result
                                // Three separate conditions share one failure path: a missing
                                // body, a body the API marks as failed, and a successful body
                                // whose result is null.
                                if (responseModel == null || !requestManager.isApiRequestSuccess(responseModel) || responseDetailModel == null) {
                                    failNetwork()
                                    return@Action1
                                }

                                // Only a fully valid result reaches the mapping, which overwrites
                                // program, event, penalty and item state.
                                pathViewModelWithMobileLiveMain(responseDetailModel)
                            } catch (exception: Exception) {
                                // Exceptions thrown while mapping, including those from view model
                                // callbacks, are also reported as a network failure.
                                failNetwork()
                            }
                        },
                        Action1 { failNetwork() }
                )
    }

    /**
     * Checks whether the user already entered an event. The two branches test different type
     * codes: with no result it tests the eventTpCd argument, and with a result it tests the type
     * stored in that result. No onErrorReturn is applied here, so stream errors reach the second
     * Action1.
     */
    fun getUserEventEntryAPI(itvPgmCd: String?, eventSeq: String?, eventTpCd: String?) {
        ApiListService.api(UrlHostConstants.getDisplayHost()).getLegacyUserEventEntry(itvPgmCd, eventSeq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Action1<Response<GetUserEventEntryModel>> { it ->
                            val requestManager = ApiRequestManager()
                            if (!requestManager.isRequestSuccess(it)) {
                                // Failures here show a top notice instead of calling
                                // failResponseAPI, so the current screen stays in place.
                                failNetworkShowTopNotifyMessage()
                                return@Action1
                            }

                            val responseModel = it.body()
                            // A successful response with no body ends the handler with no callback
                            // and no notice.
                            responseModel ?: return@Action1

                            // A null result is treated as no earlier entry. Type "01" opens
                            // certification for the event sequence, and any other type hands the
                            // model to userEventEntry.
                            if (responseModel.result == null) {
                                if (eventTpCd == "01") {
                                    viewModel?.clickCertification(eventSeq)
                                } else {
                                    viewModel?.userEventEntry(responseModel)
                                }

                            } else {
                                // With an earlier entry, type "01" shows the alert from resources
                                // and does not reach userEventEntry.
                                if (responseModel.result?.eventTpCd == "01") {
                                    viewModel?.showAlertMessage(
                                            CJmallApplication.getInstance().getString(R.string.mobile_live_noti_purchase_end))
                                } else {
                                    viewModel?.userEventEntry(responseModel)
                                }
                            }
                        },
                        Action1 {
                            failNetworkShowTopNotifyMessage()
                        }
                )
    }

    /**
     * Fetches the prize list for an event and passes its result on unchanged, even when it is
     * null. Only request failures show the top notice; a missing body ends silently.
     */
    fun getUserEventPrizeListAPI(itvPgmCd: String?, eventSeq: String?) {
        ApiListService.api(UrlHostConstants.getDisplayHost()).getLegacyUserEventPrizeList(itvPgmCd, eventSeq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Action1<Response<GetUserEventPrizeListModel>> {
                            val requestManager = ApiRequestManager()
                            if (!requestManager.isRequestSuccess(it)) {
                                failNetworkShowTopNotifyMessage()
                                return@Action1
                            }

                            val responseModel = it.body()
                            responseModel ?: return@Action1

                            viewModel?.userEventPrizeList(responseModel.result)
                        },
                        Action1 { failNetworkShowTopNotifyMessage() }
                )
    }

    /**
     * Submits an event entry with the user's answer and nickname, and reports the outcome as a top
     * notice.
     */
    fun eventEntryAPI(eventSeq: String?, eventTpCd: String?, itvPgmCd: String?, ansCnts: String?, custNickname: String?) {
        ApiListService.api(UrlHostConstants.getDisplayHost()).legacyEventEntry(eventSeq, eventTpCd, itvPgmCd, ansCnts, custNickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Action1<Response<EventEntryModel>> { response ->
                            val requestManager = ApiRequestManager()
                            if (!requestManager.isRequestSuccess(response)) {
                                failNetworkShowTopNotifyMessage()
                                return@Action1
                            }

                            val responseModel = response.body()
                            responseModel ?: return@Action1

                            val result = responseModel.result
                            // A null result counts as -1, so only a result of 1 or more is a
                            // success. For example, 1 shows the success notice, while 0 or null
                            // falls through to the error-code check.
                            if ((result ?: -1) >= 1) {

                                // Type "01" only sets the message. Other types also close the
                                // popup before the notice is shown.
                                if (eventTpCd == "01") {
                                    TopNotifyMessageModel.message = CJmallApplication.getInstance().getString(R.string.mobile_live_noti_purchase)
                                } else {
                                    viewModel?.popupViewVisibilityChanged(false)
                                    TopNotifyMessageModel.message = CJmallApplication.getInstance().getString(R.string.mobile_live_noti_apply_event)
                                }
                                // The icon is set after both branches, so both success messages
                                // share it.
                                TopNotifyMessageModel.iconRes = R.drawable.cjlive_ic_notice_attend
                                viewModel?.showTopNotifyMessage(TopNotifyMessageModel)
                            } else {
                                // Only error code "700" produces a notice; any other failed result
                                // ends silently.
                                if (responseModel.errorCode == "700") {
                                    TopNotifyMessageModel.message = CJmallApplication.getInstance().getString(R.string.mobile_live_noti_empty_purchase)
                                    TopNotifyMessageModel.iconRes = R.drawable.cjlive_ic_notice_noattend
                                    viewModel?.showTopNotifyMessage(TopNotifyMessageModel)
                                }
                            }
                        },
                        Action1 {
                            failNetworkShowTopNotifyMessage()
                        }
                )
    }

    /**
     * Loads the stored nickname. Every failure path, including exceptions and stream errors mapped
     * to null, calls updateNickName(null), so a registered view model is always told the outcome,
     * with null meaning no name.
     */
    fun getNickName() {
        ApiListService.api(UrlHostConstants.getBaseHost()).loadLegacyNickName()
                .onErrorReturn { null }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Action1<Response<NickNameModel>> {
                            try {
                                viewModel?.updateShowProgress(false)
                                val requestManager = ApiRequestManager()
                                if (!requestManager.isRequestSuccess(it)) {
                                    viewModel?.updateNickName(null)
                                    return@Action1
                                }

                                val responseData = it.body()
                                if (responseData == null || !requestManager.isApiRequestSuccess(responseData)) {
                                    viewModel?.updateNickName(null)
                                    return@Action1
                                }

                                viewModel?.updateNickName(responseData.result)
                            } catch (exception: Exception) {
                                viewModel?.updateNickName(null)
                            }
                        },
                        Action1 {
                            viewModel?.updateNickName(null)
                        }
                )
    }

    /**
     * Sends a new nickname. A transport failure shows a fixed error toast. A valid body with both
     * resCode and resMsg present either shows the server message (code F601) or confirms the
     * update. Anything else reports isCallAPIForUpdateNickName(false).
     */
    fun setNickName(nickName: String) {
        ApiListService.api(UrlHostConstants.getBaseHost()).updateLegacyNickName(nickName)
                .onErrorReturn { null }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Action1<Response<SetNickNameModel>> {
                            try {
                                viewModel?.updateShowProgress(false)
                                val requestManager = ApiRequestManager()
                                if (!requestManager.isRequestSuccess(it)) {
                                    viewModel?.showToastMessage(
                                            CJmallApplication.getInstance()
                                                    .getString(R.string.error_api_nick_name)
                                    )
                                    return@Action1
                                }

                                val responseData = it.body()

                                // Both fields are read through ?., so a null body leaves them null
                                // and the combined check below rejects it without throwing.
                                val resCode: String? = responseData?.resCode
                                val resMsg: String? = responseData?.resMsg

                                // An accepted body that lacks either resCode or resMsg is treated
                                // as a failed update, not as a success.
                                if (responseData != null && requestManager.isApiRequestSuccess(responseData) && !resCode.isNullOrEmpty() && !resMsg.isNullOrEmpty()) {

                                    // For F601 the server's message is shown as it is, and neither
                                    // the flag nor the nickname is updated.
                                    if (resCode.equals(NICK_NAME_ERROR)) {
                                        viewModel?.showToastMessage(responseData.resMsg)
                                        return@Action1
                                    }

                                    // The flag is raised before the name is pushed. The pushed
                                    // value is the nickname this call sent, not one read back from
                                    // the response.
                                    viewModel?.isCallAPIForUpdateNickName(true)
                                    viewModel?.updateNickName(nickName)
                                } else {
                                    viewModel?.isCallAPIForUpdateNickName(false)
                                }
                            } catch (exception: Exception) {
                                viewModel?.isCallAPIForUpdateNickName(false)
                            }
                        },
                        Action1 {
                            viewModel?.isCallAPIForUpdateNickName(false)
                        }
                )
    }


    /**
     * Posts cnt likes. On a successful request the same cnt is added to the local like count, and
     * the body is never read. Failures of every kind are ignored, so the count stays as it was.
     */
    fun sendLikeAPI(params: HashMap<String, String>, cnt: Int) {
        ApiListService.api(UrlHostConstants.getShockLiveChattingAPIHost()).sendMobileLiveLike(cnt, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Action1<Response<*>> {
                            try {
                                viewModel?.updateShowProgress(false)
                                val requestManager = ApiRequestManager()
                                if (!requestManager.isRequestSuccess(it)) {
                                    return@Action1
                                }
                                viewModel?.addVodLikeCount(cnt)
                            } catch (exception: Exception) {
                            }
                        },
                        Action1 { }
                )
    }

    /**
     * Reads the current like count for a program and passes body.data on. Request failures,
     * missing bodies and stream errors leave the view model untouched.
     */
    fun loadLikeAPI(params: HashMap<String, String>, itvPgmCd: String?) {
        ApiListService.api(UrlHostConstants.getShockLiveChattingAPIHost()).getLikeCnt(itvPgmCd, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Action1<Response<MobileliveLikeModel>> {
                            val requestManager = ApiRequestManager()
                            if (!requestManager.isRequestSuccess(it)) {
                                return@Action1
                            }

                            val responseModel = it.body()
                            responseModel ?: return@Action1

                            viewModel?.loadLikeCount(responseModel.data)
                        },
                        Action1 { }
                )
    }

    /**
     * Polls for changed program data. Unlike getMobileLiveMain, every failure here is silent: the
     * progress indicator is hidden and the current screen state is kept.
     */
    fun getRefreshMobileLive(itvPgmCd: String, mType: String, isEmp: String, hasItem: Boolean) {
        ApiListService.api(UrlHostConstants.getDisplayHost()).getLegacyRefreshMobileLiveMain(itvPgmCd, mType, isEmp, hasItem)
                .onErrorReturn {
                    // A stream error hides progress at this point and becomes a null response,
                    // which the handler then rejects or drops in its catch.
                    viewModel?.updateShowProgress(false)
                    null
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Action1<Response<MobileLiveInfo>> { response ->
                            viewModel?.updateShowProgress(false)

                            try {
                                val requestManager = ApiRequestManager()
                                if (!requestManager.isRequestSuccess(response)) {
                                    return@Action1
                                }

                                val responseModel = response.body()
                                val responseDetailModel = responseModel?.result

                                if (responseModel == null || !requestManager.isApiRequestSuccess(responseModel) || responseDetailModel == null) {
                                    return@Action1
                                }

                                // hasItem is passed through here as well. It selects the request,
                                // and it also decides whether items are replaced or only their
                                // sold-out flags are patched.
                                pathViewModelWithMobileLiveRefresh(responseDetailModel, hasItem)
                            } catch (exception: Exception) {
                            }
                        },
                        Action1 {

                        }
                )
    }

    /**
     * Builds fresh models from the main response. Any now/next program, event or item data missing
     * from the response ends up null in the pushed models instead of keeping old values.
     */
    private fun pathViewModelWithMobileLiveMain(mobileLampLiveMain: MobileLiveDetailModel) {
        val mobileLivePgm = MobileLivePgmInfo()

        mobileLampLiveMain.nowProgramInfo?.pgmInfo?.let {
            // true selects the path that builds a new program model from the response.
            mobileLivePgm.nowProgramInfo = convertProgramInfoToMobileLivePgmDto(it, true)
        }

        mobileLampLiveMain.nextProgramInfo?.pgmInfo?.let {
            mobileLivePgm.nextProgramInfo = convertProgramInfoToMobileLivePgmDto(it, true)
        }

        pgmInfoViewModel?.patchMobileLivePgmInfo(mobileLivePgm)
        pipInfoViewModel?.patchMobileLivePgmInfo(mobileLivePgm)

        // 이벤트
        val mobileLiveEvent = MobileLiveEventInfo()
        mobileLampLiveMain.nowProgramInfo?.let {
            // The event model is built whenever the program block exists, even if pgmInfo,
            // adTextList or eventInfo inside it are null.
            mobileLiveEvent.nowEventInfo = convertProgramInfoToMobileLiveEventDto(it.pgmInfo, it.adTextList, it.eventInfo)
        }
        mobileLampLiveMain.nextProgramInfo?.let {
            mobileLiveEvent.nextEventInfo = convertProgramInfoToMobileLiveEventDto(it.pgmInfo, it.adTextList, it.eventInfo)
        }
        eventInfoViewModel?.patchEventInfo(mobileLiveEvent)

        // 이용정지 사용자 처리
        mobileLampLiveMain.nowProgramInfo?.custPnltyList?.let {
            // let returns Unit here, never null, so the elvis branch runs only when the penalty
            // list itself is missing; in that case the chat ban is cleared.
            checkPenaltyUser(false, it)
        } ?: viewModel?.setBannedChatting(false)

        // 방송 상품
        val mobileLiveItemInfo = MobileLiveItemInfo()
        mobileLampLiveMain.nowProgramInfo?.pgmInfo?.let {
            mobileLiveItemInfo.nowItemInfo = it.itemList
        }
        mobileLampLiveMain.nextProgramInfo?.pgmInfo?.let {
            mobileLiveItemInfo.nextItemInfo = it.itemList
        }

        itemListViewModel?.patchItemInfo(mobileLiveItemInfo)
    }

    /**
     * Merges a refresh response into the state already held by pgmInfoViewModel. Only the current
     * program is updated, and isRefresh is set so the receiver can tell it apart from a full load.
     * Event data is rebuilt from the response, and items are either replaced or only patched with
     * sold-out flags.
     */
    private fun pathViewModelWithMobileLiveRefresh(mobileLampLiveRefresh: MobileLiveDetailModel, isAddItem: Boolean) {
        // PGM INFO
        val mobileLivePgmInfo: MobileLivePgmInfo = pgmInfoViewModel?.getPgmInfoData() ?: run {
            OShoppingLog.e(TAG, "Main API response PGM 데이터 없음")
            MobileLivePgmInfo()
        }

        mobileLampLiveRefresh.nowProgramInfo?.pgmInfo?.let {
            // false selects the in-place update of the current program that is already held. The
            // returned object is the one pgmInfoViewModel holds.
            mobileLivePgmInfo.nowProgramInfo = convertProgramInfoToMobileLivePgmDto(it, false)
        }
        mobileLivePgmInfo.isRefresh = true
        pgmInfoViewModel?.patchMobileLivePgmInfo(mobileLivePgmInfo)

        // EventInfo
        val mobileLiveEvent = MobileLiveEventInfo()
        // Only the current program's event data is rebuilt; nextEventInfo stays unset in this
        // refresh model.
        mobileLampLiveRefresh.nowProgramInfo?.let {
            mobileLiveEvent.nowEventInfo = convertProgramInfoToMobileLiveEventDto(it.pgmInfo, it.adTextList, it.eventInfo)
        }
        eventInfoViewModel?.patchEventInfo(mobileLiveEvent)

        // 이용정지 사용자 처리
        mobileLampLiveRefresh.nowProgramInfo?.custPnltyList?.let {
            checkPenaltyUser(true, it)
        } ?: viewModel?.setBannedChatting(false)//설정되어있지 않을때 초기화


        // Item Info
        val mobileLiveItemInfo = MobileLiveItemInfo()
        val pgmDetailInfo: MobileLivePgmDetailInfo?

        if (isAddItem) { // 상품 추가
            mobileLampLiveRefresh.nowProgramInfo?.pgmInfo?.let {
                mobileLiveItemInfo.nowItemInfo = it.itemList
            }

            itemListViewModel?.patchItemInfo(mobileLiveItemInfo)

        } else {
            // Maps each item code to its sell-out flag for the items reported as about to sell
            // out.
            val tableData = HashMap<String, String>()

            mobileLampLiveRefresh.nowProgramInfo?.pgmInfo?.let {
                it.aboutToSellOutItemList?.let { aboutToSellOutItemList ->
                    for (itemInfo in aboutToSellOutItemList) {
                        // Items that lack either the code or the flag are skipped. A repeated code
                        // keeps the flag from its last entry.
                        if (itemInfo.itemCode != null && itemInfo.sloutHltYn != null) {
                            tableData[itemInfo.itemCode!!] = itemInfo.sloutHltYn!!
                        }
                    }

                    // An empty table is not sent, so the view model keeps its earlier sold-out
                    // flags.
                    if (tableData.size > 0) {
                        itemListViewModel?.patchSoonSoldOutTable(tableData)
                    }
                }
            }
        }

        // 주문수량 변화의 구간
        pgmDetailInfo = mobileLampLiveRefresh.nowProgramInfo?.pgmInfo?.pgmDetailInfo

        // Missing counts default to "0", so if both are null the call is
        // hotActionItemStatusNotice(0, 0). A non-numeric string makes parseInt throw, and the
        // catch in getRefreshMobileLive swallows that silently.
        viewModel?.hotActionItemStatusNotice(
                Integer.parseInt(pgmDetailInfo?.ordqtyHltCnt ?: "0"),
                Integer.parseInt(pgmDetailInfo?.sloutHltCnt ?: "0")
        )
    }

    /**
     * With isMainAPI it copies five fields into a new model. Otherwise it updates, in place, the
     * current program already held by pgmInfoViewModel, copying the live fields from the
     * response's pgmDetailInfo. It then returns that held object, or null when nothing is held;
     * fields not listed below keep their earlier values.
     */
    private fun convertProgramInfoToMobileLivePgmDto(mobileLivePgm: ProgramInfo.PgmInfo, isMainAPI: Boolean): MobileLivePgmModel? {
        if (isMainAPI) {
            val mainPgmModel = MobileLivePgmModel()
            mainPgmModel.bdClsCd = mobileLivePgm.bdClsCd
            mainPgmModel.pgmDetailInfo = mobileLivePgm.pgmDetailInfo
            mainPgmModel.thumbImgLogoUrl = mobileLivePgm.thumbImgLogoUrl
            mainPgmModel.thumbImgBackGroundUrl = mobileLivePgm.thumbImgBackGroundUrl
            mainPgmModel.vodInfo = mobileLivePgm.vodInfo
            return mainPgmModel
        }
        val pgmDetailInfo = pgmInfoViewModel?.getPgmInfoData()?.nowProgramInfo

        pgmDetailInfo?.let {
            // If the held program has no pgmDetailInfo, nothing is copied and the held program is
            // returned unchanged.
            it.pgmDetailInfo?.let { detailInfo ->
                detailInfo.liveUrl = mobileLivePgm.pgmDetailInfo?.liveUrl
                detailInfo.bdStatus = mobileLivePgm.pgmDetailInfo?.bdStatus  //방송 타입
                detailInfo.pgmGroupNm = mobileLivePgm.pgmDetailInfo?.pgmGroupNm
                detailInfo.pvCnt = mobileLivePgm.pgmDetailInfo?.pvCnt  //방송 시청자 수
                detailInfo.commentNoticeUseYn = mobileLivePgm.pgmDetailInfo?.commentNoticeUseYn  //일반공지
                detailInfo.itvPgmCd = mobileLivePgm.pgmDetailInfo?.itvPgmCd  //pgmCode
                detailInfo.bdAccdYn = mobileLivePgm.pgmDetailInfo?.bdAccdYn
                detailInfo.favrDispYn = mobileLivePgm.pgmDetailInfo?.favrDispYn  //한정특가 노출여부
                detailInfo.promBnrUseYn = mobileLivePgm.pgmDetailInfo?.promBnrUseYn
                detailInfo.promBnrDispYn = mobileLivePgm.pgmDetailInfo?.promBnrDispYn  //혜택배너 노출여부
                detailInfo.promBnrColorCd = mobileLivePgm.pgmDetailInfo?.promBnrColorCd  //혜택배너 색상
                detailInfo.promBnrCnts = mobileLivePgm.pgmDetailInfo?.promBnrCnts  //혜택배너 컨텐츠
                detailInfo.ordqtyHltCnt = mobileLivePgm.pgmDetailInfo?.ordqtyHltCnt
                detailInfo.sloutHltCnt = mobileLivePgm.pgmDetailInfo?.sloutHltCnt
                detailInfo.plnExhbDispYn = mobileLivePgm.pgmDetailInfo?.plnExhbDispYn
                detailInfo.faqUseYn = mobileLivePgm.pgmDetailInfo?.faqUseYn
            }
        }

        return pgmDetailInfo
    }

    /**
     * Wraps the three inputs in a new model; null inputs are stored as null.
     */
    private fun convertProgramInfoToMobileLiveEventDto(mobileLiveEventInfo: ProgramInfo.PgmInfo?, adTextList: ArrayList<AdTextList>?, eventInfo: ArrayList<EventInfo>?): MobileLiveEventModel {
        val mobileLiveEvent = MobileLiveEventModel()
        mobileLiveEvent.adTextList = adTextList
        mobileLiveEvent.exhbInfo = mobileLiveEventInfo?.exhbInfo
        mobileLiveEvent.eventInfo = eventInfo
        return mobileLiveEvent
    }

    /**
     * Decides the chat ban for the logged-in customer from the penalty list. When no user is
     * logged in it returns without calling setBannedChatting, so the earlier ban state stays.
     */
    private fun checkPenaltyUser(isRefresh: Boolean, list: List<PenaltyUser>) {
        val applicationContext: Context? = CJmallApplication.getInstance().applicationContext
        if (applicationContext == null || !LoginSharedPreference.isLogin(applicationContext)) return

        // Entries are matched by comparing custNo with this stored customer number.
        val custNo = LoginSharedPreference.getUserCustNO(CJmallApplication.getInstance().applicationContext)

        var chatBannedCheck = false      //채팅 차단 유저 여부

        // Every matching entry is processed. For example, entries "V" and "C" for the same
        // customer both kick the user out and set the chat ban. A match with any other code has no
        // effect.
        for (penaltyUser in list) {
            if (penaltyUser.custNo == custNo) {
                if (penaltyUser.pnltyCd == "V") { //퇴장
                    eventInfoViewModel?.kickOutUser()
                    continue
                }

                if (penaltyUser.pnltyCd == "C") {
                    chatBannedCheck = true
                }
            }
        }

        // Called once after the loop, so the ban reflects all matching entries; when nothing
        // matches it clears the ban.
        viewModel?.setBannedChatting(chatBannedCheck)
    }

    /**
     * Reports failResponseAPI to the main view model; only getMobileLiveMain routes failures here.
     */
    private fun failNetwork() {
        viewModel?.failResponseAPI()
    }

    /**
     * Writes into the shared TopNotifyMessageModel object rather than a copy, so it overwrites any
     * message set before it.
     */
    private fun failNetworkShowTopNotifyMessage() {
        val topNotifyMessageModel = TopNotifyMessageModel
        topNotifyMessageModel.message = CJmallApplication.getInstance().getString(R.string.mobile_live_noti_data_error)
        topNotifyMessageModel.iconRes = R.drawable.cjlive_ic_notice_noattend
        viewModel?.showTopNotifyMessage(topNotifyMessageModel)
    }

    /**
     * Replaces all four references at once. Each parameter defaults to null, so an argument left
     * out clears the reference set before, and a call with no arguments detaches every one of
     * them.
     */
    fun setViewModel(
            viewModel: MobileLiveConstants.ViewModel? = null, pgmInfoViewModel: MobileLiveConstants.PgmInfoViewModel? = null,
            eventInfoViewModel: MobileLiveConstants.EventInfoViewModel? = null, itemListViewModel: MobileLiveConstants.ItemListViewModel? = null
    ) {
        this.viewModel = viewModel
        this.pgmInfoViewModel = pgmInfoViewModel
        this.eventInfoViewModel = eventInfoViewModel
        this.itemListViewModel = itemListViewModel
    }

    companion object {
        /**
         * Log tag used when a refresh finds no program data loaded.
         */
        val TAG: String = MobileLiveModuleRepository::class.java.simpleName

        /**
         * Result code compared with resCode in setNickName to decide whether to show the server's
         * message.
         */
        const val NICK_NAME_ERROR = "F601"
    }


}
