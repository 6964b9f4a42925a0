package core

import java.util.logging.Logger

/**
 * 이벤트 기록에 필요한 SDK 기능
 */
interface SdkCore {
    val internalLogger: Logger

    /**
     * 마지막으로 기록된 화면 이벤트(직렬화된 값)를 보관한다.
     */
    fun saveLastViewEvent(viewEvent: ByteArray)
}
