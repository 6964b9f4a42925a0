package app.analytics2

/**
 * 플러그인이 주고받는 이벤트의 기본형. identify는 이벤트 종류 이름이다.
 */
abstract class IdentifyBase {
    abstract fun getIdentify(): String

    abstract fun setIdentify(identify: String)
}
