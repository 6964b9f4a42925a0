/*
 * Shows one program alarm row with a single button, binding.c, that registers or cancels a
 * broadcast alarm for the program in contTextCont1. setData stores the module and content and runs
 * initView, which sets the status to OFF, hides the button group and either asks the server for
 * the real status (logged in) or shows the OFF state right away (logged out). A click runs
 * sendAlarmClickCode and then checkAndAlarm, which either opens a login dialog or calls
 * PgmAlarmRegister to register or unregister. After a successful request, animationAfterRequest
 * swaps the ON and OFF views and flips ALARM_STATUS, so that field, onlyRegist and isRequest are
 * shared state that every path reads.
 */
package com.velbenor.cjmall.module.rowview.pgmnotification

import okhttp3.ResponseBody
import alarm.AlarmStatus
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.velbenor.AppResources
import com.velbenor.cjmall.alarm.register.BaseAlarmRegister
import com.velbenor.cjmall.alarm.register.PgmAlarmRegister
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.AlertDialogUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.LoginCheckDialog
import com.velbenor.cjmall.module.model.pgmnotification.PGMNotificationModel
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter
import com.velbenor.common.utils.ToastUtil
import com.velbenor.common.util.OShoppingLog
import com.velbenor.push.factory.PushPolicyDialogManager
import com.velbenor.push.util.PushUtil
import app.databinding.PgmNotificationRowBinding2
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import org.json.JSONObject
import rx.Subscriber
import rx.schedulers.Schedulers

/**
 * 방송알림 :: 단일 방송알림 모듈
 */
class PGMNotificationModuleDUnitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val TAG = PGMNotificationModuleDUnitView::class.java.simpleName

    /**
     * Inflated with attachToRoot true, so the row layout becomes this LinearLayout's child as soon
     * as the view is built.
     */
    private val binding: PgmNotificationRowBinding2 = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.view_pgmnotification_module_d_row, this, true)

    private var homeTabId: String? = null

    private var module: PGMNotificationModel.ModuleApiTuple? = null
    private var content: PGMNotificationModel.ContentsApiTuple? = null

    /**
     * Start and end angles of the current swing; animateRotate reads them and its end listener
     * rewrites them before each next swing.
     */
    private var mFromDegree: Float = 0.toFloat()
    private var mToDegree: Float = 0.toFloat()

    private var animationScaleUp: Animation? = null
    private var animationScale0: Animation? = null
    private var fadeIn: Animation? = null
    private var rotateAnimation: Animation? = null

    /**
     * Set while a getPGMStatus call is in flight, so a second setData before the reply does not
     * start a parallel request.
     */
    private var isRequest: Boolean = false
    /**
     * Set after a login event so that checkAndAlarm registers no matter what status it holds; the
     * requestRegist callback clears it whatever the result.
     */
    private var onlyRegist: Boolean = false
    /**
     * Null until initView sets OFF; checkAndAlarm, sendAlarmClickCode and applyStatus all branch
     * on it.
     */
    private var ALARM_STATUS: AlarmStatus? = null

    private val INTENT_FILTER_PGM_LOGIN = "intentFilterPgmLogin"   //  로그인 완료 이벤트 액션
    private var mClickCodeRequestRegist: String? = null
    private var mClickCodeRequestDelete: String? = null

    private var mGaModuleModel: GAModuleModel? = null

    /**
     * Unregisters itself on the first message of any action, so it acts once per registration, and
     * only a matching login action with a logged-in user goes on to register the alarm.
     */
    private val mPGMReceiver = object : EventBusManager.OnEventBusListener {
        override fun onMessage(eventBusData: EventBusData) {
            EventBusManager.getInstance().unregister(this)
            if (INTENT_FILTER_PGM_LOGIN == eventBusData.action) {
                if (checkLogin()) {
                    onlyRegist = true
                    checkAndAlarm()
                }
            }
        }
    }

    private fun checkDeviceAlarmEnabled(): Boolean {
        return PushUtil.isDevicePushEnabled(context)
    }

    /**
     * Must be called before the row does anything: until then content and module are null and no
     * click listeners are set.
     */
    fun setData(module: PGMNotificationModel.ModuleApiTuple, content: PGMNotificationModel.ContentsApiTuple, homeTabId: String) {
        this.homeTabId = homeTabId
        this.module = module
        this.content = content
        initView()
    }

    /**
     * If content or module is null it returns before loading animations or setting listeners, so
     * the row stays inert.
     */
    private fun initView() {
        val content = this.content ?: return
        val module = this.module ?: return
        // A null result becomes "", and the thumbnail click then skips navigation but still sends
        // its analytics event.
        val linkUrl = CommonUtil.appendRpic(content.contLinkUrl, content.homeTabClickCd) ?: ""
        var categoryName = ""
        val clickCd = content.clickCd

        animationScaleUp = AnimationUtils.loadAnimation(context, AppResources.anim.anim_icon_scale_up)
        animationScale0 = AnimationUtils.loadAnimation(context, AppResources.anim.anim_icon_scale_0)
        fadeIn = AnimationUtils.loadAnimation(context, AppResources.anim.anim_fade_in)

        // Sets OFF before any server reply so a logged-out user, or a failed status call, sees the
        // register state.
        setStatus(AlarmStatus.OFF)

        categoryName = getGaPgmType(content.contTextBgColorCd1)
        // This model has no display sequences or link info; sendAlarmClickCode uses it for the
        // register and cancel events.
        mGaModuleModel = GAModuleModel().setModuleEventTagData(module, homeTabId, null, null, null)
                .setGALinkTpNItemInfo(null, null, null)
                .setPgmData(content.contTextCont1, content.contTextCont2, categoryName)
        alarmSetData()

        // 방송 썸네일 클릭
        binding.h.setOnClickListener { v ->
            val menuName = String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId)
            if (!TextUtils.isEmpty(linkUrl)) NavigationUtil.gotoWebViewActivity(context, linkUrl, menuName)

            //LiveLog
            val dpSequence = content.contDpSeq
            val moduleSequence = content.dpSeq
            val gaLinkTpCode = content.contLinkTpCd
            val gaItemId = content.contLinkVal
            val gaItemName = content.contVal
            categoryName = getGaPgmType(content.contTextBgColorCd1)
            var linkTypeCode: String? = null
            if (gaLinkTpCode != null) {
                linkTypeCode = gaLinkTpCode.code
            }

            // A fresh model is built per click so each event carries the content's display
            // sequences and link type, id and name.
            GAModuleModel()
                    .setModuleEventTagData(module, this@PGMNotificationModuleDUnitView.homeTabId, dpSequence, moduleSequence, null)
                    .setGALinkTpNItemInfo(linkTypeCode, gaItemId, gaItemName)
                    .setPgmData(content.contTextCont1, content.contTextCont2, categoryName)
                    .sendModuleEventTag("프로그램배너", null, "페이지이동", "click", clickCd)
        }


        // 신청/신청취소 (btnRegist or btnCancel)
        binding.c.setOnClickListener {
            // Runs before checkAndAlarm because the label is chosen from ALARM_STATUS, which only
            // flips after the asynchronous request succeeds.
            sendAlarmClickCode()
            checkAndAlarm()
        }
    }

    private fun alarmSetData() {
        // Both click codes come from the same clickCd parts, so they differ only in the format
        // string.
        mClickCodeRequestRegist = String.format(LiveLogConstants.WPGM_MODULE_REQUEST_REGIST,
                LiveLogUtil.getTemplateCode(content?.clickCd),
                LiveLogUtil.getModuleAdminSequence(content?.clickCd),
                LiveLogUtil.getModuleFrontSequence(content?.clickCd),
                LiveLogUtil.getModuleTypeCode(content?.clickCd))

        mClickCodeRequestDelete = String.format(LiveLogConstants.WPGM_MODULE_REQUEST_DELETE,
                LiveLogUtil.getTemplateCode(content?.clickCd),
                LiveLogUtil.getModuleAdminSequence(content?.clickCd),
                LiveLogUtil.getModuleFrontSequence(content?.clickCd),
                LiveLogUtil.getModuleTypeCode(content?.clickCd))

        // The button stays hidden until the status is known: setButtionInitialize shows it at once
        // when logged out, and getRestStatus shows it after its reply or error.
        setVisibleButtonGroup(View.GONE)
        setButtionInitialize()
    }

    private fun setButtionInitialize() {
        if (checkLogin()) {       //  로그인 되 있으면
            if (content != null) {
                getRestStatus()     //  방송상태 가져오기
            }
        } else {
            // ALARM_STATUS is still OFF here, so the OFF views show.
            applyStatus()
            setVisibleButtonGroup(View.VISIBLE)
        }
    }

    // 알림신청 : 사용자 디바이스 알림설정 팝업
    private fun showDevicePermissionDialog() {
        PushPolicyDialogManager.showCheckDevicePermissionDialog(context,
                { }, {
            if (checkDeviceAlarmEnabled()) checkAndAlarm()
        })
    }

    // Alarm 체크
    private fun checkAndAlarm() {
        // Decision for a logged-in user: ON always deletes; otherwise onlyRegist or OFF registers,
        // and any other status deletes.
        if (!checkLogin()) {
            // 로그인 안된 경우
            val intentFilter = listOf(INTENT_FILTER_PGM_LOGIN)
            // The listener is registered before the dialog opens so that the login completion
            // event reaches mPGMReceiver.
            EventBusManager.getInstance().register(mPGMReceiver, intentFilter)
            val loginCheckDialog = LoginCheckDialog.newInstance() //  생성
            loginCheckDialog.setPgmLogin(true, 5006)     //  요청 코드
            val activity = context as? FragmentActivity
            activity?.let {
                // The dialog is not shown when the fragment manager is already destroyed.
                if (!it.supportFragmentManager.isDestroyed) {
                    loginCheckDialog.show(it.supportFragmentManager)
                }
            }
        } else {
            // 로그인 된 경우
            if (ALARM_STATUS == AlarmStatus.ON) {
                requestDelete()
            } else {
                if (onlyRegist) {
                    requestRegist()
                } else if (ALARM_STATUS == AlarmStatus.OFF) {
                    requestRegist()
                } else {
                    requestDelete()
                }
            }
        }
    }

    private fun requestRegist() {
        val content = this.content ?: return

        // Only the exact value "Y" counts; null or any other value sends nightYn false.
        val isAllPgm = "Y" == content.contAllYn

        // registerMethod is "06" when contTextBgColorCd1 is "S" and "07" for any other value, null
        // included; the result callback runs animationAfterRequest only on SUCCESS.
        PgmAlarmRegister().executeRegisterAlarm(
                PgmAlarmRegister.AlarmInfo(
                        context = context,
                        alarmTargetCode = content.contTextCont1,
                        registerMethod = if ("S" == content.contTextBgColorCd1) "06" else "07",
                        nightYn = isAllPgm,
                        logoImageUrl = content.myzoneImgFileUrl,
                        skipLoginAlert = false,
                        pgmName = content.contTextCont2,
                        aAlarmType = TypeAAlarmViewAdapter.convertBroadCastTypeToTypeAType(content.contTextBgColorCd1),
                        pgmNextTime = TypeAAlarmViewAdapter.convertNextBroadCastTime(context, content.bdStrDtm),
                        successCallback = {}
                )) { result, _ ->
            onlyRegist = false
            if (result == BaseAlarmRegister.Result.SUCCESS) {
                this@PGMNotificationModuleDUnitView.animationAfterRequest()
            }
        }
    }

    private fun requestDelete() {
        // Without a program code no unregister request is made and the row is left unchanged.
        val programCode = content?.contTextCont1 ?: return
        val alarmInfo = PgmAlarmRegister.AlarmInfo(
                context = context,
                alarmTargetCode = programCode,
                registerMethod = "07",
                successCallback = {
                    this@PGMNotificationModuleDUnitView.animationAfterRequest()
                })
        val alarmRegister = PgmAlarmRegister()
        // The unregister request is sent from inside the callback given to executeUnRegisterAlarm;
        // SUCCESS runs successCallback, which flips the row through animationAfterRequest, and
        // shows a cancel toast, and any other result shows an error toast.
        alarmRegister.executeUnRegisterAlarm(context, {
            alarmRegister.requestUnregisterAlarm(context, alarmInfo, { alarmRegisterResult, alarmCode ->
                if (alarmRegisterResult == BaseAlarmRegister.Result.SUCCESS) {
                    alarmInfo.successCallback?.invoke()
                    ToastUtil.getInstance().makePushCancelToast(context as? Activity)?.show()
                } else {
                    ToastUtil.getInstance().makeAlarmRegisterError(context as? Activity)?.show()
                }
            })
        })
    }

    /**
     * OFF sends the register event; ON or null sends the cancel event, matching how checkAndAlarm
     * treats those states when onlyRegist is false.
     */
    private fun sendAlarmClickCode() {
        if (ALARM_STATUS == AlarmStatus.OFF) {
            // 신청버튼
            if (content != null) {
                mGaModuleModel?.sendModuleEventTag("콘텐츠", "방송알림신청", "클릭", "click", mClickCodeRequestRegist)
            }
        } else {
            // 신청 취소버튼
            if (content != null) {
                mGaModuleModel?.sendModuleEventTag("콘텐츠", "방송알림취소", "클릭", "click", mClickCodeRequestDelete)
            }
        }
    }

    /**
     * Maps "L", "S" and "P" to category names; null or any other code gives "".
     */
    private fun getGaPgmType(pgmTypeCd: String?): String {
        var categoryName = ""
        pgmTypeCd?.let {
            when (it) {
                "L" -> categoryName = "오쇼핑라이브"
                "S" -> categoryName = "쇼크라이브"
                "P" -> categoryName = "오쇼핑플러스"
            }
        }

        return categoryName
    }


    /**
     * Runs only after a successful register or delete and decides by the status before the
     * request, then flips it; from OFF it shows g and e, hides d and f, scales up binding.c,
     * starts the shake and sets ON, and from any other status it does the reverse and sets OFF.
     */
    private fun animationAfterRequest() {
        clearAllAnimation()

        if (ALARM_STATUS == AlarmStatus.OFF) {
            binding.d.visibility = View.GONE
            binding.f.visibility = View.GONE
            binding.g.visibility = View.VISIBLE
            binding.e.visibility = View.VISIBLE
            binding.c.startAnimation(animationScaleUp)

            //  -3 단위로 좌우로 흔들리게 빨리 돌아가는 처리
            mFromDegree = -40f
            mToDegree = 40f
            animateRotate()

            setStatus(AlarmStatus.ON)   //  온으로 설정

        } else {
            binding.d.visibility = View.VISIBLE
            binding.f.visibility = View.VISIBLE
            binding.g.visibility = View.GONE
            binding.e.visibility = View.GONE

            setStatus(AlarmStatus.OFF)
        }
    }

    private fun setVisibleButtonGroup(visible: Int) {
        // The fade-in only plays when showing; hiding is immediate.
        if (visible == View.VISIBLE) binding.c.startAnimation(fadeIn)
        binding.c.visibility = visible
    }

    /**
     * The rotation listener is removed before cancel, so the cancel cannot trigger onAnimationEnd
     * and restart the shake or the scale-down; any exception is logged and the rest of the
     * clearing is skipped.
     */
    private fun clearAllAnimation() {
        try {
            binding.b.clearAnimation()

            if (rotateAnimation != null) {
                rotateAnimation!!.setAnimationListener(null)
                rotateAnimation!!.cancel()
            }

            binding.e.clearAnimation()
            binding.c.clearAnimation()
            binding.d.clearAnimation()

            if (animationScaleUp != null) {
                animationScaleUp!!.cancel()
                animationScaleUp!!.setAnimationListener(null)
            }
            if (animationScale0 != null) {
                animationScale0!!.cancel()
                animationScale0!!.setAnimationListener(null)
            }
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "clearAllAnimation() Exception", e)
        }
    }

    /**
     * 알림 상태(ON/OFF)에 따라 버튼 표시 적용
     */
    private fun applyStatus() {
        // Clears animations first so a running shake does not continue over the new state; ON
        // shows g and e, OFF shows f and d, and a null status hides all four.
        clearAllAnimation()

        binding.g.visibility = if (ALARM_STATUS == AlarmStatus.ON) View.VISIBLE else View.GONE
        binding.e.visibility = if (ALARM_STATUS == AlarmStatus.ON) View.VISIBLE else View.GONE
        binding.f.visibility = if (ALARM_STATUS == AlarmStatus.OFF) View.VISIBLE else View.GONE
        binding.d.visibility = if (ALARM_STATUS == AlarmStatus.OFF) View.VISIBLE else View.GONE
    }

    private fun setStatus(alarmStatus: AlarmStatus) {
        ALARM_STATUS = alarmStatus
    }

    private fun checkLogin(): Boolean {
        return LoginSharedPreference.isLogin(context)
    }

    private fun getRestStatus() {
        // A call already in flight makes this a no-op; each path that ends the request resets the
        // flag.
        if (isRequest) return
        isRequest = true
        val programCd = content?.contTextCont1

        ApiListService.api(UrlHostConstants.getBaseHost())
                .getPGMStatus(object : HashMap<String, String?>() {
                    init {
                        put("programCode", programCd)
                    }
                }).onErrorReturn { ex ->
                    OShoppingLog.e(TAG, "getPGMStatus onErrorReturn", ex)
                    post { setVisibleButtonGroup(View.VISIBLE) }
                    isRequest = false
                    null
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Response<ResponseBody>>() {
                    override fun onCompleted() {
                        isRequest = false
                        OShoppingLog.DEBUG_LOG(TAG, "getPGMStatus() onComplete()")
                    }

                    // Reached only if something fails after onErrorReturn, since that operator
                    // swallows upstream errors.
                    override fun onError(e: Throwable) {
                        OShoppingLog.e(TAG, "getPGMStatus() onError()", e)
                        isRequest = false
                        setVisibleButtonGroup(View.VISIBLE)
                    }

                    override fun onStart() {
                        OShoppingLog.DEBUG_LOG(TAG, "getPGMStatus() onStart()")
                    }

                    override fun onNext(bodyApiResponse: Response<ResponseBody>?) {
                        OShoppingLog.DEBUG_LOG(TAG, "getPGMStatus() onNext()")

                        // A null item comes from onErrorReturn, which has already posted the
                        // button reveal.
                        if (bodyApiResponse == null) {
                            return
                        }

                        try {

                            val apiRequestManager = ApiRequestManager()
                            val response = apiRequestManager.getResponseString(bodyApiResponse.body())// 출력
                            OShoppingLog.DEBUG_LOG(TAG, "getPGMStatus() response : $response")
                            // 파스
                            val jsonObject = JSONObject(response.toString())
                            // A non-200 status jumps to the catch block, skipping applyStatus, so
                            // the four status views keep their layout visibility while
                            // ALARM_STATUS stays OFF.
                            val status = jsonObject.getInt("status")
                            if (status != 200) {
                                throw Exception()
                            }
                            val result = jsonObject.getJSONObject("result")
                            val resultCode = result.getString("resultCode")
                            OShoppingLog.DEBUG_LOG(TAG, "getPGMStatus() resultCode : " + resultCode)

                            // "00" means ON and "99" means OFF; any other code keeps the current
                            // status, which is OFF from initView, and applyStatus still runs.
                            if (resultCode == "00") {
                                setStatus(AlarmStatus.ON)
                            } else if (resultCode == "99") {
                                setStatus(AlarmStatus.OFF)
                            }
                            applyStatus()
                            apiRequestManager.initailizeBuffer(response)

                        } catch (e: Exception) {
                            OShoppingLog.e(TAG, "getPGMStatus() Exception", e)
                        }

                        // Runs after a successful parse and after a parse failure alike, so the
                        // button always appears once a non-null reply arrives.
                        setVisibleButtonGroup(View.VISIBLE)
                    }
                })
    }

    private fun showAlertDialogOnError(msg: String) {
        AlertDialogUtil.openConfirmAlertDialog(context, msg, null)
    }

    /**
     * Pivots at half the width and a third of the height of binding.e; if the view has not been
     * measured yet, both are 0 and it pivots at the top-left corner.
     */
    private fun animateRotate() {
        rotateAnimation = RotateAnimation(mFromDegree, mToDegree, (binding.e.measuredWidth / 2).toFloat(), (binding.e.measuredHeight / 3).toFloat())
        rotateAnimation!!.duration = 50
        rotateAnimation!!.startOffset = 0

        rotateAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {

                // The next swing reverses direction with a smaller amplitude: from -40 to 40 gives
                // 40 to -37, then -37 to 34, then 34 to -31, until at ±1 the value is -2 and the
                // chain stops.
                val degree = Math.abs(mToDegree) - 3  //  움직일 각도가 남았는지, 3씩 차감
                if (degree > 0f) {
                    if (mFromDegree < 0f) {
                        mFromDegree = mToDegree
                        mToDegree = -degree

                    } else {
                        mFromDegree = mToDegree
                        mToDegree = degree
                    }
                    animateRotate()

                } else { //  알림신청 이미지 축소 효과
                    // The scale-down on binding.c starts only after the last swing ends, so it
                    // follows the earlier scale-up.
                    val animScaleDowm = AnimationUtils.loadAnimation(context, AppResources.anim.anim_icon_scale_down)
                    binding.c.startAnimation(animScaleDowm)

                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.e.startAnimation(rotateAnimation)
    }
}
