/*
 * Base for observer plugins: setup only stores the Amplitude instance, and subclasses must supply
 * start and stop callbacks that take an event name.
 */
package analytics.plugin

import analytics.plugin.PluginHelper.internalSetup
import app.analytics2.IdentifyBase
import com.amplitude.core.Amplitude

/**
 * Plugin of type Observe whose [execute] always returns null.
 */
abstract class ObservePlugin : Plugin {

    override val type: Plugin.Type = Plugin.Type.Observe

    override fun setup(amplitude: Amplitude) {
        internalSetup(amplitude)
    }

    abstract fun onStart(eventName: String)

    abstract fun onStop(eventName: String)

    /**
     * Final, so no subclass can make an observer pass events on.
     */
    final override fun execute(event: IdentifyBase): IdentifyBase? = null
}
