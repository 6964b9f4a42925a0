/*
 * Repository that runs the mobile live screen's network calls (main load, refresh, event entry,
 * nickname read and update) with Retrofit and RxJava, and feeds the results to view-model
 * interfaces. Each request is subscribed on the io scheduler and observed on the Android main
 * thread, so every callback that touches a view model runs on the UI thread. setViewModel should
 * be called first: every hand-off uses a null-safe call, so results for a view model that was
 * never registered are dropped silently. A main response is split into program detail, event info
 * and item info patches, while a refresh merges into the program data that pgmInfoViewModel
 * already holds. Failures go either to failNetwork, which builds error data for viewModel, or to a
 * top notification banner.
 */
package com.velbenor.cjmall.mlc.repository

import android.content.Context

import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.mvvm.interfece.ResponseApiErrorData
import com.velbenor.cjmall.common.mvvm.interfece.ResponseApiErrorType
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.model.EventEntryModel
import com.velbenor.cjmall.mlc.model.EventInfo
import com.velbenor.cjmall.mlc.model.MLCDetailModel
import com.velbenor.cjmall.mlc.model.MobileLiveEventInfo
import com.velbenor.cjmall.mlc.model.MobileLiveEventModel
import com.velbenor.cjmall.mlc.model.MobileLiveInfo
import com.velbenor.cjmall.mlc.model.MobileLiveItemInfo
import com.velbenor.cjmall.mlc.model.TopNotifyMessageModel
import com.velbenor.common.util.NetworkCommonUtils
import com.velbenor.common.util.OShoppingLog

import java.util.ArrayList

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers

import rx.schedulers.Schedulers

class MLCModuleRepository {

	companion object {
		val TAG = MLCModuleRepository::class.java.simpleName
		/**
		 * statusCode value that setNickName treats as a rejection, showing the server's
		 * resultMessage instead of the default error text.
		 */
		const val NICK_NAME_ERROR = "F601"
	}

	/**
	 * All targets are nullable and every use goes through ?., so any target that is unset is
	 * skipped. For nickname calls, viewModel is also cast to ChatViewModel.
	 */
	private var viewModel: MLCConstants.ViewModel? = null
	private var pgmInfoViewModel: MLCConstants.PgmInfoViewModel? = null
	private var pipInfoViewModel: MLCConstants.PgmInfoViewModel? = null
	private var eventInfoViewModel: MLCConstants.EventInfoViewModel? = null
	private var itemListViewModel: MLCConstants.ItemListViewModel? = null

	/**
	 * Replaces all four targets at once, so any argument left out resets that target to null.
	 */
	fun setViewModel(viewModel: MLCConstants.ViewModel? = null,
					 pgmInfoViewModel: MLCConstants.PgmInfoViewModel? = null,
					 eventInfoViewModel: MLCConstants.EventInfoViewModel? = null,
					 itemListViewModel: MLCConstants.ItemListViewModel? = null) {
		this.viewModel = viewModel
		this.pgmInfoViewModel = pgmInfoViewModel
		this.eventInfoViewModel = eventInfoViewModel
		this.itemListViewModel = itemListViewModel
	}

	/**
	 * [모바일 라이브] 메인 API
	 * @param context
	 * @param bdCd 방송코드
	 * @param isEmp 배너노출여부
	 */
	fun getMobileLiveMain(context: Context?, bdCd: Int?, isEmp: String) {
		// A null context is reported as INVALID_DATA before any progress is shown.
		if (context == null) {
			failNetwork(ResponseApiErrorType.INVALID_DATA, null, Exception("context == null"))
			return
		}

		// Progress is hidden again on the disconnected path and at the start of the response
		// callback.
		viewModel?.updateShowProgress(true)

		// 네트워크 상태 체크
		if (!NetworkCommonUtils.isMobileNetworkConnected(context)) {
			viewModel?.updateShowProgress(false)
			failNetwork(ResponseApiErrorType.NETWORK_ERROR, null, Exception("network is disconnected"))
			return
		}

		// bdCd is sent as a String, and a null bdCd is sent as null.
		val apiObservable =
			ApiListService
				.api(UrlHostConstants.getMLCHost())
				.getMLCMobileLiveMain(bdCd?.toString(), isEmp)

		// onErrorReturn turns an upstream error into a null response, so the first callback runs
		// with null instead of the error callback.
		apiObservable
			.onErrorReturn { null }   // 예외처리(return null) 처리 필요
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ response ->
					viewModel?.updateShowProgress(false)
					try {
						val apiRequestManager = ApiRequestManager()
						// Transport-level failures are reported as NETWORK_ERROR. A missing body
						// or a failed API-level status is reported as INVALID_DATA below.
						if (!apiRequestManager.isRequestSuccess(response)) {
							failNetwork(ResponseApiErrorType.NETWORK_ERROR, response)
							return@subscribe
						}

						val responseModel = response?.body()
						if (responseModel == null || !apiRequestManager.isApiRequestSuccess(responseModel)) {
							failNetwork(ResponseApiErrorType.INVALID_DATA, response)
							return@subscribe
						}

						// result may be null, and pathViewModelWithMobileLiveMain then patches
						// empty models.
						pathViewModelWithMobileLiveMain(bdCd, responseModel.result)

					} catch (e: Exception) {
						// Exceptions thrown while parsing or patching are reported with the
						// response attached, but failNetwork builds its message from the
						// exception.
						failNetwork(ResponseApiErrorType.INVALID_DATA, response, e)
					}
				},
				{ e ->
					failNetwork(ResponseApiErrorType.INVALID_DATA, null, Exception(e.message))
				}
			)
	}

	/**
	 * Returns null when msg is null, so callers' ?.let shows nothing. success selects the attend
	 * icon, otherwise the noattend icon is used.
	 */
	fun getTopNotifyMessage(success: Boolean, msg: String?): TopNotifyMessageModel? {
		if (msg == null)
			return null

		// apply runs on TopNotifyMessageModel itself, so its fields are changed in place and that
		// same object is returned.
		val topNotifyMessageModel = TopNotifyMessageModel.apply {
			message = msg
			iconRes =
				if (success)
					R.drawable.cjlive_ic_notice_attend
				else
					R.drawable.cjlive_ic_notice_noattend
		}
		return topNotifyMessageModel
	}

	/**
	 * 이벤트 참여 API
	 */
	fun mlcEventEntryAPI(eventSeq: String?, eventTpCd: String?, bdCd: String?, custNickname: String?, userLastPhoneNumber: String?) {
		// Has no context check, network check or progress handling. With no onErrorReturn, stream
		// errors reach the error callback, which shows the generic data-error banner.
		val apiObservable = ApiListService
			.api(UrlHostConstants.getDisplayHost())
			.requestMLCEventEntry(eventSeq, eventTpCd, bdCd, custNickname, userLastPhoneNumber)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())

		apiObservable.subscribe(
			{ response ->
				if (!ApiRequestManager().isRequestSuccess(response)) {
					failNetworkShowTopNotifyMessage()
					return@subscribe
				}

				// A null body is ignored without any message.
				val responseModel = response?.body() as EventEntryModel?
				if (responseModel == null) {
					return@subscribe
				} else {
					// A null errorCode means success, but a banner is shown only for eventTpCd
					// "01", so other event types succeed silently. Any errorCode shows the server
					// message with the noattend icon.
					if (responseModel.errorCode == null) {
						if (eventTpCd == "01") {
							getTopNotifyMessage(true, responseModel?.message)?.let {
								viewModel?.showTopNotifyMessage(it)
							}
						}
					} else {
						getTopNotifyMessage(false, responseModel.message)?.let {
							viewModel?.showTopNotifyMessage(it)
						}
					}
				}
			},
			{ e ->
				failNetworkShowTopNotifyMessage()
			}
		)
	}

	/**
	 *  [불꽃싸움] 닉네임 조회 API
	 */
	fun getNickName() {
		val apiObservable = ApiListService
			.api(UrlHostConstants.getUserHost())
			.loadMLCNickName()

		apiObservable
			.onErrorReturn { null }   // 예외처리(return null) 처리 필요
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ response ->
					try {
						viewModel?.updateShowProgress(false)

						val apiRequestManager = ApiRequestManager()
						// Every failure path below reports a null nickname, and only when
						// viewModel implements ChatViewModel.
						if (!apiRequestManager.isRequestSuccess(response)) {
							(viewModel as? MLCConstants.ChatViewModel)?.updateNickName(null)
							return@subscribe
						}

						val responseModel = response?.body()
						if (responseModel?.result == null || responseModel?.result?.success != true) {
							(viewModel as? MLCConstants.ChatViewModel)?.updateNickName(null)
							return@subscribe
						}

						// 성공시 nickName 업데이트
						(viewModel as? MLCConstants.ChatViewModel)?.updateNickName(responseModel.result?.nickName)

					} catch (e: Exception) {
						(viewModel as? MLCConstants.ChatViewModel)?.updateNickName(null)
					}
				},
				{ e ->
					(viewModel as? MLCConstants.ChatViewModel)?.updateNickName(null)
				}
			)
	}

	/**
	 * [불꽃싸움] 닉네임 수정 API
	 */
	fun setNickName(nickName: String) {
		// An empty nickname is only logged: no request is sent and no banner is shown.
		if (nickName.isEmpty()) {
			OShoppingLog.DEBUG_LOG(TAG, "[Chat] nickname doesn't set up")
			return
		}

		val apiObservable =  ApiListService
			.api(UrlHostConstants.getUserHost())
			.updateMLCNickName(nickName)

		apiObservable
			.onErrorReturn { null }   // 예외처리(return null) 처리 필요
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ response ->
					try {
						viewModel?.updateShowProgress(false)

						val apiRequestManager = ApiRequestManager()
						if (!apiRequestManager.isRequestSuccess(response)) {
							(viewModel as? MLCConstants.ChatViewModel)?.isCallAPIForUpdateNickName(false)
							failUpdateNickNameTopNotifyMessage()
							return@subscribe
						}

						val responseModel = response?.body()
						val statusCode = responseModel?.result?.statusCode

						if (responseModel?.result == null || responseModel?.result?.success != true) {
							(viewModel as? MLCConstants.ChatViewModel)?.isCallAPIForUpdateNickName(false)
							failUpdateNickNameTopNotifyMessage()
							return@subscribe
						}

						// Even with success true, a missing statusCode or resultMessage counts as
						// failure and shows the default text.
						if (statusCode.isNullOrEmpty() || responseModel.result?.resultMessage.isNullOrEmpty()) {
							(viewModel as? MLCConstants.ChatViewModel)?.isCallAPIForUpdateNickName(false)
							failUpdateNickNameTopNotifyMessage()
							return@subscribe
						}

						// "F601" shows the server's resultMessage. Any other non-empty code is
						// treated as success, and the chat view gets the nickname that was sent,
						// not a value read from the response.
						when(statusCode) {
							NICK_NAME_ERROR -> {
								(viewModel as? MLCConstants.ChatViewModel)?.isCallAPIForUpdateNickName(false)
								failUpdateNickNameTopNotifyMessage(responseModel.result?.resultMessage)
							}
							else -> {
								(viewModel as? MLCConstants.ChatViewModel)?.isCallAPIForUpdateNickName(true)
								// 성공시 닉네임 업데이트
								(viewModel as? MLCConstants.ChatViewModel)?.updateNickName(nickName)
							}
						}

					} catch (e: Exception) {
						(viewModel as? MLCConstants.ChatViewModel)?.isCallAPIForUpdateNickName(false)
						failUpdateNickNameTopNotifyMessage()
					}
				},
				{ e ->
					(viewModel as? MLCConstants.ChatViewModel)?.isCallAPIForUpdateNickName(false)
					failUpdateNickNameTopNotifyMessage()
				}
			)
	}

	/**
	 * [모바일 라이브] 리프레시 API
	 * @param bdCd 방송코드
	 * @param isEmp 배너노출여부
	 * @param hasItem 상품정보에 대한 업데이트가 필요한지 여부
	 */
	fun getRefreshMobileLive(bdCd: Int?, isEmp: String, hasItem: Boolean) {
		// No progress is shown here, but it is hidden on both the error and response paths. Every
		// failure returns silently, so the screen keeps its current data.
		val apiObservable = ApiListService
			.api(UrlHostConstants.getMLCHost())
			.getMLCRefreshMobileLiveMain(bdCd?.toString(), isEmp, hasItem)

		apiObservable
			.onErrorReturn { e ->
				viewModel?.updateShowProgress(false)
				null   // 예외처리(return null) 처리 필요
			}
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ response ->
					viewModel?.updateShowProgress(false)
					try {
						val apiRequestManager = ApiRequestManager()
						if (!apiRequestManager.isRequestSuccess(response)) {
							return@subscribe
						}

						val responseModel = response?.body()
						val responseData = responseModel?.result

						if(responseData == null  || !apiRequestManager.isApiRequestSuccess(responseModel)) {
							return@subscribe
						}

						// hasItem is passed on and decides whether item info is patched.
						pathViewModelWithMobileLiveRefresh(bdCd, responseData, hasItem)

					} catch (e: Exception) {

					}
				},
				{ e ->
					// network error can be ignored
				}
			)
	}

	private fun convertProgramInfoToMobileLiveEventDto(eventInfo: ArrayList<EventInfo>): MobileLiveEventModel {
		val dto =
			MobileLiveEventModel().apply {
				this.eventInfo = eventInfo
			}

		return dto
	}

	/**
	 * In main mode, builds a new model from four fields of dto and stamps bdCd into dto's
	 * liveDetailInfo. In refresh mode, edits the data held by pgmInfoViewModel in place and keeps
	 * its itemInfoList and vodInfo. Returns null if there is no pgmInfoViewModel or it holds no
	 * data.
	 */
	private fun convertProgramInfoToMobileLivePgmDto(bdCd: Int?, dto: MLCDetailModel, isMainAPI: Boolean): MLCDetailModel? {
		val convertProgramInfo = if (isMainAPI) {
			MLCDetailModel().apply {
				// apply changes dto's own liveDetailInfo object, and that same reference is
				// assigned.
				liveDetailInfo = dto.liveDetailInfo.apply {
					this?.bdCd = bdCd
				}
				itemInfoList = dto.itemInfoList
				vodInfo = dto.vodInfo
				alertInfoList = dto.alertInfoList
			}
		} else {
			// Each getPgmInfoData call reads the currently held data and overwrites fields on it.
			pgmInfoViewModel?.getPgmInfoData().apply {
				this?.actionInfoList = dto.actionInfoList
			}
			pgmInfoViewModel?.getPgmInfoData().apply {
				this?.alertInfoList = dto.alertInfoList
			}
			// Only these liveDetailInfo fields are copied from the refresh. If the held
			// liveDetailInfo is null, nothing is copied.
			pgmInfoViewModel?.getPgmInfoData()?.liveDetailInfo.apply {
				this?.bdCd = bdCd
				this?.bdStat = dto.liveDetailInfo?.bdStat
				this?.bdTit = dto.liveDetailInfo?.bdTit
				this?.img = dto.liveDetailInfo?.img
				this?.pvCnt = dto.liveDetailInfo?.pvCnt
				this?.notice = dto.liveDetailInfo?.notice
				this?.faqYn = dto.liveDetailInfo?.faqYn
				this?.benefitYn = dto.liveDetailInfo?.benefitYn
				this?.purchaseAuthYn = dto.liveDetailInfo?.purchaseAuthYn
				this?.countdownYn = dto.liveDetailInfo?.countdownYn
				this?.otherBdList = dto.liveDetailInfo?.otherBdList
				this?.linkUrl = dto.liveDetailInfo?.linkUrl
				this?.linkUrlInfo = dto.liveDetailInfo?.linkUrlInfo
			}
			pgmInfoViewModel?.getPgmInfoData()
		}

		return convertProgramInfo
	}

	/**
	 * A null dto patches an empty MLCDetailModel. Event and item patches are always sent, with
	 * empty containers when their lists are absent.
	 */
	private fun pathViewModelWithMobileLiveMain(bdCd: Int?, dto: MLCDetailModel?) {
		var convertProgramInfo: MLCDetailModel? = MLCDetailModel()
		if (dto != null) {
			convertProgramInfo = convertProgramInfoToMobileLivePgmDto(bdCd, dto, true)
		}
		pgmInfoViewModel?.patchMobileLiveDetailModel(convertProgramInfo)
		// The pip target receives the same model instance.
		pipInfoViewModel?.patchMobileLiveDetailModel(convertProgramInfo)

		// 이벤트 패치
		val convertEventInfo = MobileLiveEventInfo().apply {
			dto?.eventInfoList?.let { nowEventInfo = convertProgramInfoToMobileLiveEventDto(it) }
		}
		eventInfoViewModel?.patchEventInfo(convertEventInfo)

		// 상품정보 패치
		val convertItemInfo =  MobileLiveItemInfo().apply {
			dto?.itemInfoList?.let { nowItemInfo = it }
		}
		itemListViewModel?.patchItemInfo(convertItemInfo)
	}

	private fun pathViewModelWithMobileLiveRefresh(bdCd: Int?, dto: MLCDetailModel?, hasItem: Boolean) {
		// Used only when dto is null. Example: a null dto with no held data patches a new empty
		// model with isRefresh set to true.
		val pgmInfo = pgmInfoViewModel?.getPgmInfoData() ?: run {
			OShoppingLog.e(TAG, "Main API response PGM 데이터 없음")
			MLCDetailModel()
		}
		val convertProgramInfo = if (dto != null) convertProgramInfoToMobileLivePgmDto(bdCd, dto, false) else pgmInfo
		// isRefresh marks the patched model as coming from a refresh rather than from the main
		// load.
		convertProgramInfo?.isRefresh = true
		pgmInfoViewModel?.patchMobileLiveDetailModel(convertProgramInfo)

		// 이벤트 패치
		val convertEventInfo =  MobileLiveEventInfo().apply {
			dto?.eventInfoList?.let { nowEventInfo = convertProgramInfoToMobileLiveEventDto(it) }
		}
		eventInfoViewModel?.patchEventInfo(convertEventInfo)

		// 상품정보 패치
		if (hasItem) {
			val convertItemInfo =  MobileLiveItemInfo().apply {
				dto?.itemInfoList?.let { nowItemInfo = it }
			}
			itemListViewModel?.patchItemInfo(convertItemInfo)
		}
	}

	/**
	 * 네트워크 실패 처리
	 */
	private fun failNetwork(errorType: ResponseApiErrorType, response: Response<MobileLiveInfo>?, e: Exception? = null) {
		val msg = e?.let {
			"[api] e: ${it.message}"
		} ?: run {
			ApiRequestManager().run {
				when {
					response == null -> "[api] response is null"
					!this.isSuccessHttpStatus(response.code()) -> "[api] request is failed, response code: ${response.code()}"
					!this.isValidResponseBody(response.body()) -> "[api] request is failed, body is null"
					else -> {
						response.body()?.run {
							when {
								!isApiRequestSuccess(this) -> "[api] responseModel is failed, status: ${this.status}, errorCode: ${this.errorCode}"
								this.result == null -> "[api] result is null"
								else -> "[api] others"
							}
						} ?: "[api] responseModel is null"
					}
				}
			}
		}

		val errorData = ResponseApiErrorData(errorType, Exception(msg))
		viewModel?.failResponseAPI(errorData)
	}

	/**
	 * [모바일 라이브] 이벤트, 상품정보 네트워크 실패 처리
	 */
	private fun failNetworkShowTopNotifyMessage() {
		// Uses a generic data-error string from app resources with the noattend icon.
		val topNotifyMessageModel = TopNotifyMessageModel.apply {
			message = CJmallApplication.getApp().getString(R.string.mobile_live_noti_data_error)
			iconRes = R.drawable.cjlive_ic_notice_noattend
		}
		viewModel?.showTopNotifyMessage(topNotifyMessageModel)
	}

	/**
	 * [불꽃싸움] 닉네임 변경 실패 처리
	 */
	private fun failUpdateNickNameTopNotifyMessage(errorMsg: String? = null) {
		// The server's errorMsg is used when present, otherwise the default nickname error string,
		// always with the noattend icon.
		val topNotifyMessageModel = TopNotifyMessageModel.apply {
			message = errorMsg ?: run {
				CJmallApplication.getApp().getString(R.string.error_api_nick_name)
			}
			iconRes = R.drawable.cjlive_ic_notice_noattend
		}
		viewModel?.showTopNotifyMessage(topNotifyMessageModel)
	}

}
