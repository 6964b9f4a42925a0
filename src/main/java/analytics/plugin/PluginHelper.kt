package analytics.plugin

import app.analytics2.IdentifyBase
import com.amplitude.core.Amplitude

/**
 * Shared defaults that Plugin implementations call from their own overrides.
 */
object PluginHelper {
    // Default plugin behaviour: the event passes through unchanged
    fun Plugin.internalPassThrough(event: IdentifyBase): IdentifyBase? {
        return event
    }

    // Default plugin setup: keep the Amplitude instance
    fun Plugin.internalSetup(amplitude: Amplitude) {
        this.amplitude = amplitude
    }
}
