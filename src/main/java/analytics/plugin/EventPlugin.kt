package analytics.plugin

import app.analytics2.IdentifyBase
import app.analytics2.IdentifyData

/**
 * identify 이벤트와 그 밖의 이벤트를 따로 받는 플러그인
 */
interface EventPlugin : Plugin {
    fun track(event: IdentifyBase): IdentifyBase?

    fun identify(event: IdentifyData): IdentifyBase?
}
