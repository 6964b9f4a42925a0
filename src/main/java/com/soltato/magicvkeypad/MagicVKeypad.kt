/*
 * Wraps several keypad controllers behind one entry point. initializeMagicVKeypad binds a shared
 * MagicVKeypadViewModel to the caller's context and sets up its cipher from the license. Only when
 * that returns 0 does it build the five controllers, the BluetoothHeadsetReceiver and the
 * accessibility listener. The start methods store a listener or lambda and an optional anchor,
 * then showRegularKeypad or showExtendedKeypad sets keypadType and either hands the model to one
 * controller or launches DSFullModeActivity. clearInputData, configurationChanged, getKeypadHeight
 * and setKeypadAccessibilityMode later route by keypadType and model.numKeypadType to that same
 * controller, and closeKeypad and finalizeMagicVKeypad undo the registrations.
 */
package com.soltato.magicvkeypad

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The model passed here is kept for the object's whole life, and isFullMode, numKeypadType and the
 * other settings are read from it on each call rather than copied.
 */
class MagicVKeypad(magic : MagicVKeypadModel) {

    var version: String = "1.8.0"

    private val model: MagicVKeypadModel

    // 200: 일반키보드, 100: 숫자키보드
    private var keypadType: Int = 0

    /**
     * Set by initializeMagicVKeypad; while it is null, receiver registration, unregistration and
     * the accessibility listener calls are all skipped.
     */
    private var context: Context? = null
    /**
     * Set only by the anchor overloads of the start methods and never reset, so a later start call
     * without an anchor still attaches to the previous anchor.
     */
    private var anchorView: View? = null
    /**
     * Stays -1 until initialization; the show methods open a keypad only when it equals 0 and
     * otherwise just deliver the current view model result.
     */
    private var verifiedLicenseResult: Int = -1
    /**
     * Obtained from the context's ViewModelStore, so initializing again on the same owner returns
     * the same instance; null means not initialized, which checkInitialized turns into an
     * exception.
     */
    internal var keypadViewModel: MagicVKeypadViewModel? = null

    /**
     * Created on successful initialization, added to the AccessibilityManager on each show outside
     * full mode and removed in closeKeypad.
     */
    private var accessibilityStateChangeListener: AccessibilityStateChangeListener? = null

    /**
     * All five are built together on successful initialization; keypadType 200 drives this one,
     * while keypadType 100 picks by model.numKeypadType: 101 charKeypadView, 102 numKeypadView,
     * 103 easyInputKeypadView, 104 secureKeypadView.
     */
    private var defaultKeypadView: KeypadController2? = null
    private var charKeypadView: KeypadController? = null
    private var numKeypadView: KeypadController3? = null
    private var easyInputKeypadView: MagicVKeypadLayout? = null
    private var secureKeypadView: MagicVKeypad2? = null

    /**
     * Registered on each show outside full mode and unregistered in closeKeypad.
     */
    private var accessibilityEventReceiver: BluetoothHeadsetReceiver? = null

    init {
        model = magic
    }

    /**
     * 키입력 데이터 삭제
     */
    fun clearInputData() {
            // Full mode has no controller here, so the clear goes through the callback
            // DSFullModeActivity exposes, and is skipped when that callback is null.
            if(model.isFullMode) {
                DSFullModeActivity.getClearCallback()?.invoke()
            }
            else {
                // Routes to whichever controller the last show call selected; keypadType 0
                // (nothing shown yet) or an unlisted numKeypadType does nothing.
                when(keypadType) {
                    200 -> defaultKeypadView?.submitKey()
                    100 -> {
                        when (model.numKeypadType) {
                            101 -> charKeypadView?.clearKeypad()
                            102 -> numKeypadView?.reset()
                            103 -> easyInputKeypadView?.onDone()
                            104 -> secureKeypadView?.clearInput()
                        }
                    }
                }
            }
    }

    /**
     * 키보드 종료
     */
    fun closeKeypad() {
        // The checks run in a fixed order and only the first controller reporting itself open is
        // acted on.
        if (defaultKeypadView?.isAccessibilityEnabled() == true) {
            defaultKeypadView?.start()
        } else if (charKeypadView?.isKeyboardShowing()  == true) {
            charKeypadView?.release()
        } else if (numKeypadView?.isKeypadShown()  == true) {
            numKeypadView?.dispose()
        } else if (easyInputKeypadView?.isActive()  == true) {
            easyInputKeypadView?.dismiss()
        } else if (secureKeypadView?.shown  == true) {
            secureKeypadView?.release()
        }

        // Runs even when no controller was open, removing the receiver and accessibility listener
        // that the show methods registered.
        context?.let {
            accessibilityEventReceiver?.unregister(it)
            val accessibilityManagerAccessibility = it.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            accessibilityStateChangeListener?.let { listener ->
                accessibilityManagerAccessibility.removeAccessibilityStateChangeListener(listener)
            }
        }
    }

    /**
     * Configuration 변경 동작
     */
    fun configurationChanged(configuration: Configuration) {
        // Uses the same routing as clearInputData, but without a full-mode check, so in full mode
        // it still forwards to the in-process controller for keypadType.
        when (keypadType) {
            200 -> defaultKeypadView?.onConfigurationChanged(configuration)
            100 -> {
                when (model.numKeypadType) {
                    101 -> charKeypadView?.onConfigurationChanged(configuration)
                    102 -> numKeypadView?.relayoutIfShown()
                    103 -> easyInputKeypadView?.refresh()
                    104 -> secureKeypadView?.onConfigurationChanged(configuration)
                }
            }
        }
    }

    /**
     * 임의의 버튼에 커스텀 이벤트 할당
     *
     * @param btnClickListener 사용자가 정의한 버튼 이벤트
     */
    fun setCustomBtnEvent(btnClickListener: View.OnClickListener) {
        if(model.isFullMode) {
            DSFullModeActivity.setCustomBtnEvent(btnClickListener)
        }
        else {
            // Only charKeypadView gets the listener, whatever keypadType or numKeypadType is in
            // use.
            charKeypadView?.setCustomClickListener(btnClickListener)
        }
    }

    /**
     * MagicVKeypad 종료
     */
    fun finalizeMagicVKeypad() {
        // Must run before the fields below are nulled, since it needs the controllers, receiver
        // and listener to close and unregister them.
        closeKeypad()
        keypadViewModel?.reset(true)
        // Drops the KeypadResultCallback that initialization gave DSFullModeActivity, so that
        // activity no longer holds this instance.
        DSFullModeActivity.setFullModeResultCallback(null)

        // After this, controller calls become no-ops through the safe calls until
        // initializeMagicVKeypad runs again; context, keypadViewModel and verifiedLicenseResult
        // are kept, so checkInitialized still passes.
        defaultKeypadView = null;
        charKeypadView = null;
        numKeypadView = null;
        easyInputKeypadView = null;
        secureKeypadView = null;
        accessibilityEventReceiver = null
        accessibilityStateChangeListener = null
    }


    /**
     * 데이터를 반환한다.
     *
     */
    fun getDecryptData(key: ByteArray): ByteArray? {
        // Throws MagicVKeypadUnInitializedException before initialization; afterwards it returns
        // whatever decryptBytes yields for the given key.
        checkInitialized()
        val encryptedDataBytes = keypadViewModel?.decryptBytes(key)
        return encryptedDataBytes
    }

    fun getEncryptData(): ByteArray? {
        // Same precondition as getDecryptData; the bytes come directly from getEncryptedBytes.
        checkInitialized()
        val decryptedDataBytes: ByteArray? = keypadViewModel?.getEncryptedBytes()
        return decryptedDataBytes
    }

    fun getKeypadHeight(heightListener: MagicVKeypadHeightListener) {
        // In full mode nothing is registered, so the listener is never called.
        if (!model.isFullMode) {
            when (keypadType) {
                200 -> defaultKeypadView?.observeHeight(
                    heightListener
                )

                100 -> {
                    when (model.numKeypadType) {
                        101 -> charKeypadView?.setOnHeightListener(
                            heightListener
                        )

                        102 -> numKeypadView?.observeHeight(
                            heightListener
                        )

                        103 -> easyInputKeypadView?.addHeightListener(
                            heightListener
                        )

                        104 -> secureKeypadView?.awaitHeight(
                            heightListener
                        )

                        else -> {
                            // The error is delivered only for keypadType 100 with an unlisted
                            // numKeypadType; keypadType 0 falls through both whens and does
                            // nothing.
                            keypadViewModel?.let { viewModel ->
                                // 지원하지 않는 키패드 타입: 오류 결과를 전달
                                val resultKey = 2004
                                // Mutates viewModel.result in place, the same object the failure
                                // branches of the show methods deliver.
                                viewModel.result.setErrorCode(resultKey)

                                val resultHandler = viewModel.clickListener
                                // Both the listener and the lambda are notified because either
                                // start overload may have set them; each is skipped when null.
                                resultHandler?.onMagicVKeypadClick(viewModel.result)
                                // 새로운 콜백 호출
                                viewModel.resultCallback?.invoke(viewModel.result)
                            }

                        }

                    }
                }
            }
        }

    }

    /**
     * 키보드 초기화 및 복호화 초기 세팅을 위한 작업
     *
     * @param context MagicVKeypad를 호출하는 app의 context
     * @param license 라이센스 값
     * @return 라이센스 결과 리턴값
     */
    fun initializeMagicVKeypad(context: Context, license: String): Int {

        // The cast requires context to be a ViewModelStoreOwner such as a ComponentActivity; any
        // other context fails and is rethrown as MagicClassCastException below.
        try {
            // Stored before the cast, so it remains set even when initialization throws.
            this.context = context
            keypadViewModel = ViewModelProvider(
                context as ViewModelStoreOwner,
                ViewModelProvider.NewInstanceFactory()
            )[MagicVKeypadViewModel::class.java]

            // The lookup above never yields null, so the value is setupCipher's result, with 4
            // used only when the safe-call chain produces null.
            verifiedLicenseResult = when {
                keypadViewModel != null -> keypadViewModel?.setupCipher(context,license) ?:  4

                else -> 4
            }

        } catch (e: Throwable) {
            // Throwable is caught, so Errors too are rethrown as one of the library exceptions,
            // which carry only the original message.
            when (e) {
                is NullPointerException -> {
                    throw MagicNullPointerException(e.message)
                }
                is ClassCastException -> {
                    throw MagicClassCastException(e.message)
                }
                else -> {
                    throw MagicException(e.message)
                }
            }
        }

        // Any nonzero result leaves the controllers null, so the show methods take their failure
        // branch and the routing calls do nothing.
        if (verifiedLicenseResult == 0) {

            // Each successful call builds fresh instances of all five controllers.
            defaultKeypadView = KeypadController2(context)
            charKeypadView = KeypadController(context)
            easyInputKeypadView = MagicVKeypadLayout(context)
            numKeypadView = KeypadController3(context)
            secureKeypadView = MagicVKeypad2(context)

            accessibilityEventReceiver = BluetoothHeadsetReceiver()

            // Forwards system accessibility on/off changes to setKeypadAccessibilityMode, which
            // routes by the keypadType current at the moment of the change.
            accessibilityStateChangeListener = AccessibilityStateChangeListener { enabled ->
                setKeypadAccessibilityMode(enabled)
            }

            // Gives DSFullModeActivity a KeypadResultCallback wrapping this instance;
            // finalizeMagicVKeypad clears it again.
            DSFullModeActivity.setFullModeResultCallback(KeypadResultCallback(this))
        }

        return verifiedLicenseResult
    }


    /**
     * 설정된 e2e Public key가 존재하는지 확인
     *
     * @return 값이 저장 되었는지 여부
     */
    fun isE2EPublicKeyExist(): Boolean {
        checkInitialized()
        // checkInitialized has already ruled out a null view model, so the false fallback applies
        // only if isPublicKeySet itself is null.
        return keypadViewModel?.isPublicKeySet?: false

    }

    /**
     * 키보드가 현재 활성화되어 있는지 확인
     *
     * @return 키보드 활성화 여부
     */
    fun isKeypadOpen(): Boolean {
        // Applies the same five checks as closeKeypad, so true here means closeKeypad will act on
        // one of the controllers.
        return defaultKeypadView?.isAccessibilityEnabled()  == true
                || charKeypadView?.isKeyboardShowing()  == true
                || numKeypadView?.isKeypadShown()  == true
                || easyInputKeypadView?.isActive()  == true
                || secureKeypadView?.shown  == true
    }

    /**
     * 현재 사용할 Public key를 설정
     *
     * @param publicKey 설정할 Public key 값
     * @param encryptionFlag Public key 암호 결과 반환 여부
     */
    fun setE2EPublicKey(publicKey: String, encryptionFlag: Boolean) {
        checkInitialized()
        // The key and flag go straight to encryptInput; only initialization is checked first.
        keypadViewModel?.encryptInput(publicKey, encryptionFlag)
    }

    /**
     * 일반키보드 실행
     *
     * @param magicVKeypadClickListener 사용자 동작 결과를 리턴할 class
     */
    fun startCharKeypad(magicVKeypadClickListener: MagicVKeypadClickListener) {

        // Closing first also removes the receiver and accessibility listener from the previous
        // show before showRegularKeypad adds them again.
        if (isKeypadOpen())
            closeKeypad()
        // Only the listener is replaced; a resultCallback left by an earlier lambda overload stays
        // in the view model and is also invoked on failure paths.
        keypadViewModel?.clickListener = magicVKeypadClickListener
        showRegularKeypad()

    }

    /**
     * 숫자키보드 실행
     *
     * @param magicVKeypadClickListener 사용자 동작 결과를 리턴할 class
     */
    fun startNumKeypad(magicVKeypadClickListener: MagicVKeypadClickListener) {

        if (isKeypadOpen())
            closeKeypad()
        // Same listener-only replacement as startCharKeypad, then the number keypad path.
        keypadViewModel?.clickListener = magicVKeypadClickListener
        showExtendedKeypad()
    }

    /**
     * 일반키보드 실행
     *
     * @param anchorPoint 일반키보드를 표시할 View
     * @param magicVKeypadClickListener 사용자 동작 결과를 리턴할 class
     */
    fun startCharKeypad(anchorPoint: View, magicVKeypadClickListener: MagicVKeypadClickListener) {
        anchorView = anchorPoint
        startCharKeypad(magicVKeypadClickListener)
    }

    /**
     * 숫자키보드 실행
     *
     * @param anchorPoint 숫자키보드를 표시할 View
     * @param magicVKeypadClickListener 사용자 동작 결과를 리턴할 class
     */
    fun startNumKeypad(anchorPoint: View, magicVKeypadClickListener: MagicVKeypadClickListener) {
        anchorView = anchorPoint
        startNumKeypad(magicVKeypadClickListener)
    }

    /**
     * 일반 키패드를 런타임에 호출하기 위한 메서드(SAM 레퍼런스, 함수형 인터페이스 사용)
     */
    fun startCharKeypad(resultCallback: (MagicVKeypadResult?) -> Unit) {
        if (isKeypadOpen()) {
            closeKeypad()
        }
        // Mirrors the listener overload: the lambda is stored next to any earlier clickListener
        // rather than replacing it.
        keypadViewModel?.resultCallback = resultCallback
        showRegularKeypad()
    }

    /**
     * 숫자 키패드를 런타임에 호출하기 위한 메서드(SAM 레퍼런스, 함수형 인터페이스 사용)
     */
    fun startNumKeypad(resultCallback: (MagicVKeypadResult?) -> Unit) {
        if (isKeypadOpen()) {
            closeKeypad()
        }
        keypadViewModel?.resultCallback = resultCallback
        showExtendedKeypad()
    }

    /**
     * 일반 키패드를 런타임에 호출하기 위한 메서드(SAM 레퍼런스, 함수형 인터페이스 사용)
     */
    fun startCharKeypad(anchorPoint: View, resultCallback: (MagicVKeypadResult?) -> Unit) {

        anchorView = anchorPoint
        startCharKeypad(resultCallback)

    }

    /**
     * 숫자 키패드를 런타임에 호출하기 위한 메서드(SAM 레퍼런스, 함수형 인터페이스 사용)
     */
    fun startNumKeypad(anchorPoint: View, resultCallback: (MagicVKeypadResult?) -> Unit) {
        anchorView = anchorPoint
        startNumKeypad(resultCallback)
    }

    /**
     * 일반키보드 호출
     */
    private fun showRegularKeypad() {
        MagicVKeypadLogger.debug(
            "[MagicVKeypad] verifiedLicenseResult = $verifiedLicenseResult\n"
        )
        // No keypad opens when the license result is not 0 or the view model already has a
        // selectedId; the current result object is delivered unchanged to whichever listener or
        // lambda is set.
        if (verifiedLicenseResult != 0 || keypadViewModel?.selectedId != null) {
            keypadViewModel?.let { viewModel ->
                // 초기화되지 않았음을 사용자에게 알림
                val resultHandler = viewModel.clickListener
                resultHandler?.onMagicVKeypadClick(viewModel.result)
                // 새로운 콜백 호출
                viewModel.resultCallback?.invoke(viewModel.result)
            }
        } else {
            // Set before anything else, because the routing methods and the full-mode intent extra
            // read it.
            keypadType = 200
            // These are static on BluetoothHeadsetReceiver, so they apply to every
            // MagicVKeypadButton, which reads isDialog before passing on accessibility events.
            BluetoothHeadsetReceiver.isDialog = model.useSpeaker
            BluetoothHeadsetReceiver.setEnabled(model.useBluetooth)
            keypadViewModel?.fieldName = model.fieldName
            keypadViewModel?.maskingMode = model.maskingType

            if (!model.isFullMode) {
                // hover event 사용을 위해서 accessibility manager를 사용
                // 블루투스 연결 상태, 헤드셋 감지를 위해서 BroadcastReceiver를 사용
                context?.let {
                    accessibilityEventReceiver?.register(it)
                    val accessibilityManagerAccessibility = it.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    accessibilityStateChangeListener?.let { listener ->
                        accessibilityManagerAccessibility.addAccessibilityStateChangeListener(listener)
                    }
                }
                val localAnchor = anchorView
                // Without an anchor only the model is bound; with one the keypad is attached to
                // that view.
                if (localAnchor == null) {
                    defaultKeypadView?.bindModel(model)
                } else {
                    defaultKeypadView?.attachToView(localAnchor, model)
                }
            } else {
                // Full mode skips the receiver and accessibility listener and passes keypadType
                // and the model as intent extras, which requires the model to be Parcelable or
                // Serializable.
                val intent = Intent(context, DSFullModeActivity::class.java).apply {
                    putExtra("keypadType", keypadType)
                    putExtra("MagicVKeypadModel", model)
                }
                context?.startActivity(intent)
            }
        }
    }

    /**
     * 숫자키보드 호출
     */
    private fun showExtendedKeypad() {
        // Same failure check and delivery as in showRegularKeypad.
        if (verifiedLicenseResult != 0 || keypadViewModel?.selectedId != null) {
            keypadViewModel?.let { viewModel ->
                // 초기화되지 않았음을 사용자에게 알림
                val resultHandler = viewModel.clickListener
                resultHandler?.onMagicVKeypadClick(viewModel.result)
                // 새로운 콜백 호출
                viewModel.resultCallback?.invoke(viewModel.result)
            }
        } else {
            // Set before numKeypadType is validated, so an unlisted type still leaves keypadType
            // at 100 and the receiver and listener registered.
            keypadType = 100
            BluetoothHeadsetReceiver.isDialog = model.useSpeaker
            BluetoothHeadsetReceiver.setEnabled(model.useBluetooth)
            keypadViewModel?.fieldName = model.fieldName
            keypadViewModel?.maskingMode = model.maskingType

            if (!model.isFullMode) {
                // hover event 사용을 위해서 accessibility manager를 사용
                // 블루투스 연결 상태, 헤드셋 감지를 위해서 BroadcastReceiver를 사용
                context?.let {
                    accessibilityEventReceiver?.register(it)
                    val accessibilityManagerAccessibility = it.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    accessibilityStateChangeListener?.let { listener ->
                        accessibilityManagerAccessibility.addAccessibilityStateChangeListener(listener)
                    }
                }
                val localAnchor = anchorView
                // Each supported type uses its own controller and method names, but in every case
                // a null anchor binds the model and a non-null one attaches to the anchor.
                when (model.numKeypadType) {
                    101 ->
                        if (localAnchor == null) {
                            charKeypadView?.bindModel(model)
                        } else {
                            charKeypadView?.attachTo(localAnchor, model)
                        }

                    102 ->
                        if (localAnchor == null) {
                            numKeypadView?.setModel(model)
                        } else {
                            numKeypadView?.attach(localAnchor, model)
                        }

                    103 ->
                        if (localAnchor == null) {
                            easyInputKeypadView?.bindModel(model)
                        } else {
                            easyInputKeypadView?.attachTo(localAnchor, model)
                        }

                    104 ->
                        if (localAnchor == null) {
                            secureKeypadView?.bindModel(model)
                        } else {
                            secureKeypadView?.attach(localAnchor, model)
                        }

                    else -> {
                        // Reached only outside full mode; in full mode an unlisted numKeypadType
                        // is passed to DSFullModeActivity inside the model.
                        keypadViewModel?.let { viewModel ->
                            // 지원하지 않는 키패드 타입: 오류 결과를 전달
                            val resultKey = 2004
                            viewModel.result.setErrorCode(resultKey)

                            val resultHandler = viewModel.clickListener
                            resultHandler?.onMagicVKeypadClick(viewModel.result)
                            // 새로운 콜백 호출
                            viewModel.resultCallback?.invoke(viewModel.result)
                        }

                    }
                }
            } else {
                val intent = Intent(context, DSFullModeActivity::class.java).apply {
                    putExtra("keypadType", keypadType)
                    putExtra("MagicVKeypadModel", model)
                }
                context?.startActivity(intent)
            }
        }
    }

    /**
     * 접근성 설정 활성화/비활성화 및 모드에 따라 동작하는 키보드를 표시
     */
    private fun setKeypadAccessibilityMode(enabled: Boolean) {
        MagicVKeypadLogger.debug("접근성 설정 : $enabled")

        // Unlike the other routing methods, any keypadType other than 200, including 0 before any
        // show, goes to the numKeypadType branch.
        when (keypadType) {
            200 -> {
                defaultKeypadView?.setAccessibilityMode(enabled)
            }
            else -> {
                when (model.numKeypadType) {
                    101 -> {
                        charKeypadView?.setKeyClickMode(enabled)
                    }
                    102 -> {
                        numKeypadView?.bindListeners(enabled)
                    }
                    103 -> {
                        easyInputKeypadView?.setAccessibilityEnabled(enabled)
                    }
                    104 -> {
                        secureKeypadView?.attachListeners(enabled)
                    }
                }
            }
        }
    }

    /**
     * 호출 전 조건 확인
     */
    private fun checkInitialized() {
        // Only the view model is checked, not verifiedLicenseResult, so the data methods still
        // work after an initialization whose license result was nonzero.
        if (keypadViewModel == null) {
            throw MagicVKeypadUnInitializedException("MagicVKeypad is Uninitialized")
        }
    }
}
