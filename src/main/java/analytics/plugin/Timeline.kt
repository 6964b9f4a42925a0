package analytics.plugin

import app.analytics2.IdentifyBase
import com.amplitude.core.Amplitude

/**
 * 플러그인을 type별로 추가된 순서대로 보관한다.
 */
class Timeline {
    private val plugins = mutableMapOf<Plugin.Type, MutableList<Plugin>>()

    fun add(plugin: Plugin) {
        plugins.getOrPut(plugin.type) { mutableListOf() }.add(plugin)
    }

    /**
     * 보관 중인 모든 플러그인을 amplitude로 setup 한다.
     */
    fun notifyAmplitude(amplitude: Amplitude) {
        plugins.values.flatten().forEach { it.setup(amplitude) }
    }

    /**
     * type의 플러그인을 차례로 실행한다. 이벤트가 null이거나 어느 플러그인이 null을 돌려주면 null.
     */
    fun process(type: Plugin.Type, event: IdentifyBase?): IdentifyBase? {
        var result = event ?: return null
        plugins[type]?.forEach { plugin ->
            result = plugin.execute(result) ?: return null
        }
        return result
    }
}
