package analytics.plugin

import app.analytics2.IdentifyBase
import com.amplitude.core.Amplitude

/**
 * Timeline에서 type 단계에 실행되는 플러그인
 */
interface Plugin {
    val type: Type
    var amplitude: Amplitude

    fun setup(amplitude: Amplitude)

    /**
     * 처리한 이벤트를 반환한다. null이면 이벤트를 버린다.
     */
    fun execute(event: IdentifyBase): IdentifyBase?

    enum class Type {
        Before,
        Enrichment,
        Destination,
        Observe
    }
}
