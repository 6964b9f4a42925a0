/*
 * Calls the mobile-live REST endpoints through Retrofit and RxJava, checks each response, and
 * passes the results to the view-model callbacks registered with setViewModel. Every request is
 * subscribed on the io scheduler and observed on the Android main thread, so all view-model calls
 * run on the main thread. The main load fetches one detail model and sends parts of it to the
 * program, event, item, brand and link view models. A refresh instead merges new fields into a
 * copy of the program data the program view model already holds. Event, prize, nickname, benefit
 * and clip calls report through top notify messages, a callback, or casts of the main view model
 * to narrower interfaces, and deliveries to an unset field are dropped.
 */
package com.velbenor.cjmall.mlc.common.repository

import android.content.Context
import com.velbenor.AppResources
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.mvvm.interfece.ResponseApiErrorData
import com.velbenor.cjmall.common.mvvm.interfece.ResponseApiErrorType
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mlc.common.model.CertificationEventEntryModel
import com.velbenor.cjmall.mlc.common.model.EventEntryModel
import com.velbenor.cjmall.mlc.common.model.EventInfo
import com.velbenor.cjmall.mlc.common.model.EventModel
import com.velbenor.cjmall.mlc.common.model.EventResultInfo
import com.velbenor.cjmall.mlc.common.model.MLCDetailModel
import com.velbenor.cjmall.mlc.common.model.MobileLiveBrandInfo
import com.velbenor.cjmall.mlc.common.model.MobileLiveEventInfo
import com.velbenor.cjmall.mlc.common.model.MobileLiveEventModel
import com.velbenor.cjmall.mlc.common.model.MobileLiveInfo
import com.velbenor.cjmall.mlc.common.model.MobileLiveItemInfo
import com.velbenor.cjmall.mlc.common.model.MobileLiveLinkInfo
import com.velbenor.cjmall.mlc.common.model.NickNameModel
import com.velbenor.cjmall.mlc.common.model.TopNotifyMessageModel
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants
import com.velbenor.common.model.BaseModel
import com.velbenor.common.util.NetworkCommonUtils
import com.velbenor.common.util.OShoppingLog
import com.google.gson.Gson
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * MLCModuleRepository
 * 모바일 라이브 모듈에서 Error 체크한 뒤 ViewModel로 데이터 전달
 **/
class MLCModuleRepository {

    companion object {
        val TAG = MLCModuleRepository::class.java.simpleName
        /**
         * Compared with the statusCode of a nickname update result; on a match the server's
         * resultMessage is shown as a failure even though the result reports success.
         */
        const val NICK_NAME_ERROR = "F601"
    }

    /**
     * Receives progress, error and notify-message calls, and is also cast to ChatViewModel,
     * MLCBenefitViewModel and ShowHostCommentClipViewModel, so nickname, benefit and clip results
     * reach it only when the registered object implements that interface.
     */
    private var viewModel: MLCConstants.ViewModel? = null
    private var pgmInfoViewModel: MLCConstants.PgmInfoViewModel? = null
    private var pipInfoViewModel: MLCConstants.PgmInfoViewModel? = null
    private var eventInfoViewModel: MLCConstants.EventInfoViewModel? = null
    private var itemListViewModel: MLCConstants.ItemListViewModel? = null
    private var myFaqViewModel: MLCConstants.MyFaqViewModel? = null
    private var brandInfoViewModel: MLCConstants.BrandInfoViewModel? = null
    private var linkInfoViewModel: MLCConstants.LinkInfoListViewModel? = null

    /**
     * Overwrites all seven fields on every call, and an omitted argument defaults to null. A call
     * that passes only itemListViewModel therefore clears the six other fields, including the main
     * viewModel.
     */
    fun setViewModel(viewModel: MLCConstants.ViewModel? = null,
                     pgmInfoViewModel: MLCConstants.PgmInfoViewModel? = null,
                     eventInfoViewModel: MLCConstants.EventInfoViewModel? = null,
                     itemListViewModel: MLCConstants.ItemListViewModel? = null,
                     myFaqViewModel: MLCConstants.MyFaqViewModel? = null,
                     brandInfoViewModel: MLCConstants.BrandInfoViewModel? = null,
                     linkInfoViewModel: MLCConstants.LinkInfoListViewModel? = null) {

        this.viewModel = viewModel
        this.pgmInfoViewModel = pgmInfoViewModel
        this.eventInfoViewModel = eventInfoViewModel
        this.itemListViewModel = itemListViewModel
        this.myFaqViewModel = myFaqViewModel
        this.brandInfoViewModel = brandInfoViewModel
        this.linkInfoViewModel = linkInfoViewModel
    }

    /**
     * Loads the main screen data. Failures of any kind go to failNetwork, and success goes to
     * pathViewModelWithMobileLiveMain.
     */
    fun getMobileLiveMain(context: Context?, bdCd: Int?, isEmp: String) {
        // Checked before the progress indicator is switched on, so a null context reports
        // INVALID_DATA without ever showing progress.
        if (context == null) {
            failNetwork(ResponseApiErrorType.INVALID_DATA, null, Exception("context == null"))
            return
        }

        viewModel?.updateShowProgress(true)
        // When the helper reports no connection, no request is sent and NETWORK_ERROR is reported
        // with a fixed message.
        if (!NetworkCommonUtils.isMobileNetworkConnected(context)) {
            failNetwork(ResponseApiErrorType.NETWORK_ERROR, null, Exception("network is disconnected"))
            return
        }

        // The build code is sent as a string, and a null code stays null. The employee discount
        // rate is read from the login preferences at call time.
        ApiListService.api(UrlHostConstants.getMLCHost())
            .getMLCMobileLiveMain(
                bdCd?.toString(),
                isEmp,
                LoginSharedPreference.getEmployeeDiscountRate(context),
                "Y")
            ?.onErrorReturn {
                // Turns any upstream error into a null item, so the failure is handled by the
                // success lambda below. There, a null response reaches failNetwork, which picks
                // the "response is null" message.
                null
            }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                try {
                    val apiRequestManager = ApiRequestManager()

                    // An HTTP-level failure is reported as NETWORK_ERROR. A missing body or an
                    // API-level failure is reported as INVALID_DATA at the next check.
                    if (!apiRequestManager.isRequestSuccess(it)) {
                        failNetwork(ResponseApiErrorType.NETWORK_ERROR, it, null)
                        return@subscribe
                    }

                    val responseModel = it?.body()

                    if (responseModel == null || !apiRequestManager.isApiRequestSuccess(responseModel)) {
                        failNetwork(ResponseApiErrorType.INVALID_DATA, it, null)
                        return@subscribe
                    }

                    pathViewModelWithMobileLiveMain(bdCd, responseModel.result)

                } catch (e: Exception) {
                    // Any exception thrown while reading the body or sending it to the view models
                    // is reported as INVALID_DATA, carrying that exception's message.
                    failNetwork(ResponseApiErrorType.INVALID_DATA, it, e)
                }
            }, {
                failNetwork(ResponseApiErrorType.INVALID_DATA, null, Exception(it.message))
            })
    }

    /**
     * viewModel에 MLC 데이터 전달
     */
    private fun pathViewModelWithMobileLiveMain(liveBdCd: Int?, responseData: MLCDetailModel?) {
        // Builds the program data in main mode. When responseData is null, an empty MLCDetailModel
        // is sent instead, so the program view model never receives null from this path.
        val pgmData = if (responseData != null) {
            convertProgramInfoToMobileLivePgmDto(liveBdCd, responseData, true)

        } else {
            null
        } ?: MLCDetailModel()

        // 담당 MVVM : pgmInfoViewModel
        pgmInfoViewModel?.patchMobileLiveDetailModel(pgmData)
        pipInfoViewModel?.patchMobileLiveDetailModel(pgmData)

        // 담당 MVVM : eventInfoViewModel
        val eventInfo = MobileLiveEventInfo()
        responseData?.eventInfoList?.let {
            eventInfo.nowEventInfo = convertProgramInfoToMobileLiveEventDto(it)
        }
        eventInfoViewModel?.patchEventInfo(eventInfo)

        // 담당 MVVM : itemListViewModel
        val itemInfo = MobileLiveItemInfo()
        responseData?.itemInfoList?.let {
            itemInfo.nowItemInfo = it
        }
        itemListViewModel?.patchItemInfo(itemInfo)

        // 담당 MVVM : brandInfoViewModel
        val nowBrandInfo = MobileLiveBrandInfo()
        responseData?.brandInfo?.let {
            nowBrandInfo.nowBrandInfo = it
        }
        brandInfoViewModel?.patchBandInfo(nowBrandInfo)

        // 담당 MVVM : linkInfoViewModel
        val linkInfo = MobileLiveLinkInfo()
        responseData?.linkInfoList?.let {
            linkInfo.nowLinkInfoList = it
        }
        linkInfoViewModel?.patchLinkInfoList(linkInfo)
    }

    /**
     * Main API, Program API Data로 MVVM Data Class로 변환하는 메소드.
     */
    private fun convertProgramInfoToMobileLiveEventDto(eventInfo: ArrayList<EventInfo>): MobileLiveEventModel {
        // Wraps the event list in a MobileLiveEventModel and leaves every other field at its
        // default.
        return MobileLiveEventModel().also{ data ->
            data.eventInfo = eventInfo
        }
    }

    /**
     * Main API, Program API Data로 MVVM Data Class로 변환하는 메소드.
     */
    private fun convertProgramInfoToMobileLivePgmDto(liveBdCd: Int?, responseData: MLCDetailModel, isMainAPI: Boolean): MLCDetailModel? {
        // Runs in two modes. Main mode builds a fresh model from selected response fields, leaving
        // out actionInfoList and eventInfoList. Refresh mode starts from a copy of the program
        // view model's current data and overlays fields from the refresh response. In refresh
        // mode, itemInfoList and vodInfo keep their held values.
        var modifiedModel: MLCDetailModel?
        if (isMainAPI) {
            modifiedModel = MLCDetailModel()

            modifiedModel.liveDetailInfo = responseData.liveDetailInfo
            // The requested build code replaces whatever bdCd the server returned. This only
            // happens when liveDetailInfo is present.
            modifiedModel.liveDetailInfo?.bdCd = liveBdCd

            modifiedModel.itemInfoList = responseData.itemInfoList
            modifiedModel.vodInfo = responseData.vodInfo
            modifiedModel.alertInfoList = responseData.alertInfoList
            modifiedModel.linkInfoList = responseData.linkInfoList
            modifiedModel.brandInfo = responseData.brandInfo

        } else {
            try {
                modifiedModel = Gson().run {
                    // The JSON round trip produces a separate copy, so the overlay below does not
                    // change the object the view model holds. When there is no view model or no
                    // data, toJson gives "null", fromJson returns null, and every overlay step is
                    // skipped.
                    fromJson(toJson(pgmInfoViewModel?.getPgmInfoData()), MLCDetailModel::class.java)
                }
            } catch (e: Exception) {
                // A serialization failure yields null, which the refresh path then passes on to
                // patchMobileLiveDetailModel.
                modifiedModel = null
            }

            modifiedModel?.actionInfoList = responseData.actionInfoList
            modifiedModel?.alertInfoList = responseData.alertInfoList
            modifiedModel?.linkInfoList = responseData.linkInfoList

            // Applied only when the copy already has liveDetailInfo. If the refresh response lacks
            // liveDetailInfo, every listed field is set to null while unlisted fields keep their
            // old values.
            modifiedModel?.liveDetailInfo?.apply {
                this.bdCd = liveBdCd
                bdTpCd = responseData.liveDetailInfo?.bdTpCd
                rebdTpCd = responseData.liveDetailInfo?.rebdTpCd
                bdStat = responseData.liveDetailInfo?.bdStat
                bdTit = responseData.liveDetailInfo?.bdTit
                img = responseData.liveDetailInfo?.img
                pvCnt = responseData.liveDetailInfo?.pvCnt
                pvCntMsgView = responseData.liveDetailInfo?.pvCntMsgView
                notice = responseData.liveDetailInfo?.notice
                isFaq = responseData.liveDetailInfo?.isFaq
                isBenefit = responseData.liveDetailInfo?.isBenefit
                isPurchaseAuth = responseData.liveDetailInfo?.isPurchaseAuth
                isCountdown = responseData.liveDetailInfo?.isCountdown
                otherBdList = responseData.liveDetailInfo?.otherBdList
                previewBdList = responseData.liveDetailInfo?.previewBdList
                linkUrlInfo = responseData.liveDetailInfo?.linkUrlInfo
                itemDispTpCd = responseData.liveDetailInfo?.itemDispTpCd
                chttInsCnts = responseData.liveDetailInfo?.chttInsCnts
                isLikeCntDisp = responseData.liveDetailInfo?.isLikeCntDisp
                likeCnt = responseData.liveDetailInfo?.likeCnt
            }

            modifiedModel?.brandInfo = responseData.brandInfo
        }
        return modifiedModel
    }

    /**
     * failNetwork
     * 네트워크 이슈가 발생했을 때 ViewModel로 전달
     */
    private fun failNetwork(responseApiErrorType: ResponseApiErrorType, response: Response<MobileLiveInfo>?, e: Exception? = null) {

        // An exception's message takes priority. Otherwise the response is checked in order and
        // the first failing check names the message. For example, an HTTP 500 gives "[api] request
        // is failed, response code: 500", even if the body would also be invalid.
        val errorMessage = if (e != null) {
            "[api] e: ${e.message}"
        } else {

            val apiRequestManager = ApiRequestManager()

            when {
                response == null -> "[api] response is null"
                !apiRequestManager.isSuccessHttpStatus(response.code()) -> "[api] request is failed, response code: ${response.code()}"
                !apiRequestManager.isValidResponseBody(response.body()) -> "[api] request is failed, body is null"
                else -> {

                    val responseModel = response.body()

                    when {
                        responseModel == null -> "[api] responseModel is null"
                        !apiRequestManager.isApiRequestSuccess(responseModel) ->
                            "[api] responseModel is failed, status: ${responseModel.status}, errorCode: ${responseModel.errorCode}"
                        // Reached only when the body passed the API success check, so this path
                        // normally appears when the caller rejected the response for another
                        // reason.
                        responseModel.result == null -> "[api] result is null"
                        else -> "[api] others"
                    }
                }
            }
        }

        // Only the built message survives. The original exception's type and stack trace are not
        // passed on.
        val errorData = ResponseApiErrorData(responseApiErrorType, Exception(errorMessage))
        viewModel?.failResponseAPI(errorData)
    }

    /**
     * failNetworkShowTopNotifyMessage
     * 네트워크 이슈 발생 시 상단 웹 토스트 메시지 노출
     */
    private fun failNetworkShowTopNotifyMessage() {
        // TopNotifyMessageModel is a single object, so this overwrites the message and icon on the
        // same instance every other notify call uses.
        val message = TopNotifyMessageModel.apply {
            this.message = CJmallApplication.getInstance().getString(AppResources.string.mobile_live_noti_data_error)
            iconRes = AppResources.drawable.cjlive_ic_notice_noattend
        }

        // Used for every HTTP failure, stream error and prize failure, with a fixed text from
        // resources.
        viewModel?.showTopNotifyMessage(message)
    }

    /**
     * failUpdateNickNameTopNotifyMessage
     * 닉네임 이슈 발생 시 상단 웹 토스트 메시지 노출
     */
    private fun failUpdateNickNameTopNotifyMessage(errorMsg: String? = null) {
        val message = TopNotifyMessageModel.apply {
            // A server-supplied message replaces the default nickname error text.
            this.message = errorMsg ?: CJmallApplication.getInstance().getString(AppResources.string.error_api_nick_name)
            iconRes = AppResources.drawable.cjlive_ic_notice_noattend
        }

        viewModel?.showTopNotifyMessage(message)
    }

    /**
     * 상단 Notify 메시지 업데이트 필요한 메소드는 해당 함수 사용해서 modify
     */
    fun getTopNotifyMessage(success: Boolean, msg: String?): TopNotifyMessageModel? {
        // A null message gives null, and callers then show nothing because they guard with ?.let.
        if (msg == null) {
            return null
        }

        // Mutates the shared singleton rather than creating a message. The icon shows success only
        // when success is true.
        TopNotifyMessageModel.let {
            it.message = msg
            it.iconRes =
                when {
                    success -> AppResources.drawable.cjlive_ic_notice_attend
                    else -> AppResources.drawable.cjlive_ic_notice_noattend
                }
            return it
        }
    }

    /**
     * 모바일 라이브 인증 이벤트 응모
     * @param eventSeq 이벤트 시퀀스(API 요청 데이터)
     * @param eventTpCd 이벤트 유형 코드(API 요청 데이터)
     * @param bdCd 모바일 라이브 방송 번호(API 요청 데이터)
     * @param custNickname 고객 닉네임(API 요청 데이터)
     * @param userLastPhoneNumber 전화번호 뒷자리(API 요청 데이터)
     */
    fun mlcCertificationEventAPI(eventSeq: String?,
                                 eventTpCd: String?,
                                 bdCd: String?,
                                 custNickname: String?,
                                 userLastPhoneNumber: String?) {

        // Uses the display host, unlike the other event calls, which use the chatting host.
        ApiListService.api(UrlHostConstants.getDisplayHost())
                .requestMlcCertificationEventEntry(eventSeq, eventTpCd, bdCd, custNickname, userLastPhoneNumber)
                .subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    if (!ApiRequestManager().isRequestSuccess(response)) {
                        failNetworkShowTopNotifyMessage()
                        return@subscribe
                    }

                    // A null body ends the call silently, with no message shown.
                    val responseModel = response.body() as CertificationEventEntryModel? ?: return@subscribe

                    // CertificationEventEntryModel의 errorCode가 존재하면 응모 실패 및 오류 , 아니면 응모 성공
                    if (responseModel.errorCode == null) {
                        // A missing errorCode counts as a successful entry. In either branch, the
                        // text shown is the server's message, and nothing is shown when it is
                        // null.
                        getTopNotifyMessage(true, responseModel.message)?.let { message -> viewModel?.showTopNotifyMessage(message) }
                    } else {
                        getTopNotifyMessage(false, responseModel.message)?.let { message -> viewModel?.showTopNotifyMessage(message) }
                    }
                }, {
                    failNetworkShowTopNotifyMessage()
                })
    }

    /**
     * 모바일 라이브 이벤트 응모 API
     * @param type 응모 유형(API 요청 데이터)
     * @param eventSeq 이벤트 시퀀스(API 요청 데이터)
     * @param eventTpCd 이벤트 유형 코드(API 요청 데이터)
     * @param eventTitle 이벤트 타이틀(API 요청 데이터)
     * @param bdCd 모바일 라이브 방송 번호(API 요청 데이터)
     * @param svcCd 서비스 코드(API 요청 데이터)
     */
    fun mlcEventEntryAPI(type: String?, eventSeq: String?, eventTpCd: String?, eventTitle: String?,
                         bdCd: String?, svcCd: String?, sender: String?, senderNo: String?, senderNick: String?,
                         senderPhone: String?) {

        // All ten arguments go into the map under their parameter names, and null values are kept
        // as entries.
        val headerMap: HashMap<String, Any?> = hashMapOf(
                "type" to type,
                "svcCd" to svcCd,
                "bdCd" to bdCd,
                "eventTpCd" to eventTpCd,
                "eventTitle" to eventTitle,
                "eventSeq" to eventSeq,
                "sender" to sender,
                "senderNo" to senderNo,
                "senderNick" to senderNick,
                "senderPhone" to senderPhone
        )

        ApiListService.api(UrlHostConstants.getMLCChattingHost())
                .requestMLCEventEntry(headerMap)
                .subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    if (!ApiRequestManager().isRequestSuccess(response)) {
                        failNetworkShowTopNotifyMessage()
                        return@subscribe
                    }

                    val responseModel = response.body() as EventModel? ?: return@subscribe

                    // Status 200 shows the result field as the success text. Any other status
                    // shows the message field with the failure icon.
                    if (responseModel.status == 200) {
                        getTopNotifyMessage(true, responseModel.result)?.let { viewModel?.showTopNotifyMessage(it) }
                    } else {
                        getTopNotifyMessage(false, responseModel.message)?.let { viewModel?.showTopNotifyMessage(it) }
                    }
                }, {
                    failNetworkShowTopNotifyMessage()
                })
    }

    /**
     * mlcPrizeAPI
     * 이벤트 경품 획득 API
     */
    fun mlcPrizeAPI(bdCd: String?, svcCd: String?, eventSeq: String?, prizeSeq: String?,
                    callback: (ArrayList<EventResultInfo>?) -> Unit) {

        // Requests a prize and passes the result list to callback. The callback runs only on
        // status 200, possibly with a null list.
        ApiListService.api(UrlHostConstants.getMLCChattingHost())
                .requestMLCEventPrizeEntry(bdCd, svcCd, eventSeq, prizeSeq)
                .subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    if (!ApiRequestManager().isRequestSuccess(response)) {
                        failNetworkShowTopNotifyMessage()
                        return@subscribe
                    }

                    // A null body returns without calling the callback or showing a message, so
                    // callers cannot rely on the callback firing.
                    val responseModel = response.body() as EventEntryModel? ?: return@subscribe

                    if (responseModel.status == 200) {
                        callback(responseModel.result)
                    } else {
                        // A non-200 status shows the generic data error instead of the server's
                        // message.
                        failNetworkShowTopNotifyMessage()
                    }
                }, {
                    failNetworkShowTopNotifyMessage()
                })
    }

    /**
     * 모바일 라이브 Main Program API 호출해서 ViewModel Data Update 처리하는 메소드
     */
    fun getRefreshMobileLive(bdCd: Int?, isEmp: String, hasItem: Boolean) {
        // Uses the application instance instead of a caller context. hasItem is sent to the server
        // and also decides whether the item list is patched.
        ApiListService.api(UrlHostConstants.getMLCHost())
            .getMLCRefreshMobileLiveMain(
                bdCd?.toString(),
                isEmp,
                LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.getInstance()),
                hasItem,
                "Y")
            ?.onErrorReturn {
                // Stream errors hide the progress indicator and then continue as a null item,
                // which the check below drops silently.
                viewModel?.updateShowProgress(false)
                null
            }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // Every failure in this refresh is silent. Unlike the main load, nothing is
                // reported through failResponseAPI.
                viewModel?.updateShowProgress(false)
                try {
                    val apiRequestManager = ApiRequestManager()

                    if(!apiRequestManager.isRequestSuccess(it)) {
                        return@subscribe
                    }

                    val responseModel = it?.body()

                    if(responseModel == null || !apiRequestManager.isApiRequestSuccess(responseModel)) {
                        return@subscribe
                    }

                    // A missing result leaves every view model untouched.
                    responseModel.result?.let { dto ->
                        pathViewModelWithMobileLiveRefresh(bdCd, dto, hasItem)
                    }
                } catch (e: Exception) {

                }
            }, {
            })
    }

    /**
     * viewModel에 MLC 데이터 전달
     */
    private fun pathViewModelWithMobileLiveRefresh(liveBdCd: Int?, responseData: MLCDetailModel, hasItem: Boolean) {

        var pgmData = pgmInfoViewModel?.getPgmInfoData()

        if(pgmData == null) {
            OShoppingLog.e(TAG, "Main API response PGM 데이터 없음")
            pgmData = MLCDetailModel()
        }
        // The conversion reads the program data from pgmInfoViewModel again and returns null when
        // none is available. In that case null is passed to patchMobileLiveDetailModel, unlike the
        // main path, which falls back to an empty model.
        pgmData = convertProgramInfoToMobileLivePgmDto(liveBdCd, responseData, false)
        // Marks the data as coming from a refresh.
        pgmData?.let { it.isRefresh = true }

        // 담당 MVVM : pgmInfoViewModel
        pgmInfoViewModel?.patchMobileLiveDetailModel(pgmData)

        // 담당 MVVM : eventInfoViewModel
        val eventInfo = MobileLiveEventInfo()
        responseData.eventInfoList?.let {
            eventInfo.nowEventInfo = convertProgramInfoToMobileLiveEventDto(it)
        }
        eventInfoViewModel?.patchEventInfo(eventInfo)

        val itemInfo = MobileLiveItemInfo()
        // When hasItem is false, the item view model is not notified at all. The event, brand and
        // link view models are always sent a holder, which may be empty.
        if(hasItem) {
            responseData.itemInfoList?.let{ itemInfo.nowItemInfo = it }
            itemListViewModel?.patchItemInfo(itemInfo)
        }

        val nowBrandInfo = MobileLiveBrandInfo()
        responseData.brandInfo?.let { nowBrandInfo.nowBrandInfo = it }
        brandInfoViewModel?.patchBandInfo(nowBrandInfo)


        val linkInfo = MobileLiveLinkInfo()
        responseData.linkInfoList?.let {
            linkInfo.nowLinkInfoList = it
        }
        linkInfoViewModel?.patchLinkInfoList(linkInfo)
    }

    /**
     * No request is made and no view model is called when the user is not logged in.
     */
    fun getMyFaqCheck(bdCd: Int?, custNo: String) {
        if (LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext))
            ApiListService.api(UrlHostConstants.getMLCChattingHost()).getMLCQnACheck(
                    bdCd?.toString(), custNo)
                    ?.onErrorReturn {
                        // Hides progress and passes a null item, which the request check below
                        // then drops.
                        viewModel?.updateShowProgress(false)
                        null
                    }
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ it ->
                        viewModel?.updateShowProgress(false)
                        try {
                            val apiRequestManager = ApiRequestManager()

                            if(!apiRequestManager.isRequestSuccess(it)) {
                                return@subscribe
                            }

                            // The body is turned into a string and parsed as a generic map, with
                            // only the "result" key read.
                            val json = apiRequestManager.getResponseString(it.body())

                            val faqMm: Map<*, *> = Gson().fromJson(json.toString(), Map::class.java)

                            // Only a JSON boolean counts. For example, {"result":true} gives true,
                            // while {"result":"Y"} or a missing key gives false.
                            val result = faqMm["result"] as? Boolean ?: false

                            myFaqViewModel?.patchMyFaqInfo(result)
                        } catch (e: Exception) {

                        }
                    }, {
                    })
    }

    /**
     * 닉네임 조회 후 뷰모델 업데이트
     */
    fun getNickName() {

        // Every failure path, including stream errors and exceptions, calls updateNickName(null),
        // so the chat view model always gets an answer.
        ApiListService.api(UrlHostConstants.getUserHost())
                .loadMLCNickName()
                .onErrorReturn {
                    null
                }
                .subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    try {
                        viewModel?.updateShowProgress(false)
                        if (!ApiRequestManager().isRequestSuccess(response)) {
                            (viewModel as? MLCConstants.ChatViewModel)?.updateNickName(null)
                            return@subscribe
                        }

                        val responseModel = response.body() as NickNameModel?

                        if (responseModel != null && responseModel.result?.success == true) {
                            (viewModel as? MLCConstants.ChatViewModel)?.updateNickName(responseModel.result?.nickName)
                        } else {
                            (viewModel as? MLCConstants.ChatViewModel)?.updateNickName(null)
                        }
                    } catch (e: Exception) {
                        (viewModel as? MLCConstants.ChatViewModel)?.updateNickName(null)
                    }
                }, {
                    (viewModel as? MLCConstants.ChatViewModel)?.updateNickName(null)
                })
    }

    /**
     * 닉네임 변경 요청, 실패 시 toast 출력
     */
    fun setNickName(nickName: String) {
        // An empty nickname is only logged. No request is sent and no view model is notified.
        if (nickName.isEmpty()) {
            OShoppingLog.DEBUG_LOG(TAG, "[Chat] nickname doesn't set up")
            return
        }

        ApiListService.api(UrlHostConstants.getUserHost())
                .updateMLCNickName(nickName)
                .onErrorReturn {
                    null
                }
                .subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    try {
                        viewModel?.updateShowProgress(false)
                        if (!ApiRequestManager().isRequestSuccess(response)) {
                            (viewModel as? MLCConstants.ChatViewModel)?.isCallAPIForUpdateNickName(false)
                            failUpdateNickNameTopNotifyMessage()
                            return@subscribe
                        }

                        val responseModel = response.body() as NickNameModel?
                        val resultCode = responseModel?.result?.statusCode

                        // Success needs success == true plus a non-empty statusCode and
                        // resultMessage. If either string is empty, the update is treated as
                        // failed with the default text.
                        if (responseModel != null && responseModel.result?.success == true && !resultCode.isNullOrEmpty() && !responseModel.result?.resultMessage.isNullOrEmpty()) {
                            // For example, statusCode "F601" with a resultMessage shows that
                            // message and reports false, even though success was true.
                            if (resultCode == NICK_NAME_ERROR) {
                                (viewModel as? MLCConstants.ChatViewModel)?.isCallAPIForUpdateNickName(false)
                                failUpdateNickNameTopNotifyMessage(responseModel.result?.resultMessage)
                                return@subscribe
                            }

                            (viewModel as? MLCConstants.ChatViewModel)?.isCallAPIForUpdateNickName(true)
                            (viewModel as? MLCConstants.ChatViewModel)?.updateNickName(nickName)
                            return@subscribe
                        }

                        (viewModel as? MLCConstants.ChatViewModel)?.isCallAPIForUpdateNickName(false)
                        failUpdateNickNameTopNotifyMessage()

                    } catch (e: Exception) {
                        (viewModel as? MLCConstants.ChatViewModel)?.isCallAPIForUpdateNickName(false)
                        failUpdateNickNameTopNotifyMessage()
                    }
                }, {
                    (viewModel as? MLCConstants.ChatViewModel)?.isCallAPIForUpdateNickName(false)
                    failUpdateNickNameTopNotifyMessage()
                })
    }

    /**
     * 모바일 라이브
     * 해당 회차 혜택정보 조회
     * */
    fun getMlcBenefit(bdCd: Int?) {
        // Delivers the broadcast's benefit data to the main view model, but only when it
        // implements MLCBenefitViewModel.
        ApiListService.api(UrlHostConstants.getMLCHost())
            .getMLCBenefit(bdCd?.toString())
            ?.onErrorReturn {
                viewModel?.updateShowProgress(false)
                null
            }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                viewModel?.updateShowProgress(false)
                try {
                    val apiRequestManager = ApiRequestManager()

                    // HTTP failure or a missing result patches null, while exceptions and stream
                    // errors only hide progress.
                    if(!apiRequestManager.isRequestSuccess(it)) {
                        (viewModel as? MLCConstants.MLCBenefitViewModel)?.patchMLCBenefit(null)
                        return@subscribe
                    }

                    val responseModel = it?.body()

                    if(responseModel == null || responseModel.result == null) {
                        (viewModel as? MLCConstants.MLCBenefitViewModel)?.patchMLCBenefit(null)
                        return@subscribe
                    }

                    responseModel.result?.let{ benefit ->
                        (viewModel as? MLCConstants.MLCBenefitViewModel)?.patchMLCBenefit(benefit)
                    }

                } catch (e: Exception) {

                }
            }, {

            })
    }

    /**
     * 모바일 라이브
     * 쇼호스트 코멘트 클립 조회
     * */
    fun getShowHostCommentClip(bdCd: Int?, itemCd: String?) {
        // A null or empty item code patches null at once without any request.
        if (itemCd.isNullOrEmpty()) {
            (viewModel as? MLCConstants.ShowHostCommentClipViewModel)?.patchShowHostCommentClip(null)
            return
        }

        ApiListService.api(UrlHostConstants.getMLCHost())
            .getShowHostCommentClip(bdCd?.toString(), itemCd)
            ?.onErrorReturn {
                viewModel?.updateShowProgress(false)
                null
            }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                viewModel?.updateShowProgress(false)
                try {
                    val apiRequestManager = ApiRequestManager()

                    if(!apiRequestManager.isRequestSuccess(it)) {
                        (viewModel as? MLCConstants.ShowHostCommentClipViewModel)?.patchShowHostCommentClip(null)
                        return@subscribe
                    }

                    val responseModel = it?.body()

                    // An empty result is sent as null, so the view model never receives an empty
                    // value from this method.
                    if(responseModel == null || responseModel.result.isNullOrEmpty()) {
                        (viewModel as? MLCConstants.ShowHostCommentClipViewModel)?.patchShowHostCommentClip(null)
                        return@subscribe
                    }

                    responseModel.result?.let{ commentClip ->
                        (viewModel as? MLCConstants.ShowHostCommentClipViewModel)?.patchShowHostCommentClip(commentClip)
                    }
                } catch (e: Exception) {

                }
            }, {

            })
    }

    /**
     * 모바일 라이브 상단 좋아요 갯수 증가
     */
    fun requestLikeAPI(bdCd: String) {
        // Requests a like-count increase and only logs the outcome, with no view model updated.
        // Without onErrorReturn, stream errors reach the error lambda directly.
        ApiListService.api(UrlHostConstants.getMLCHost())
            .requestMLCDetailLikeCount(bdCd)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (!ApiRequestManager().isRequestSuccess(response)) {
                    OShoppingLog.DEBUG_LOG("${TAG}", "Like Button Action Failed, isRequestSuccess is false")
                    return@subscribe
                }

                val responseModel = response.body() as BaseModel? ?: return@subscribe

                // Only status 200 counts as success, and any other status is just logged.
                if (responseModel.status == 200) {
                    OShoppingLog.DEBUG_LOG("${TAG}", "Like Button Action Success")
                } else {
                    OShoppingLog.DEBUG_LOG("${TAG}", "Like Button Action Failed, status != 200")
                }
            }, { t ->
                OShoppingLog.DEBUG_LOG("${TAG}", "Like Button Action Failed, ${t.message}")
            })
    }

}
