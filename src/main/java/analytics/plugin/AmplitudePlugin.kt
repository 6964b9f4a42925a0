package analytics.plugin

import analytics.plugin.PluginHelper.internalSetup
import app.analytics2.IdentifyBase
import app.analytics2.IdentifyData
import com.amplitude.core.Amplitude

/**
 * A destination plugin with its own timeline. Its Amplitude instance is passed on to the plugins
 * contained in the timeline.
 */
abstract class AmplitudePlugin : EventPlugin {
    override lateinit var amplitude: Amplitude

    override val type: Plugin.Type = Plugin.Type.Destination

    private val timeline = Timeline()
    private var enabled: Boolean = true

    /**
     * Sets the Amplitude instance on this plugin and on the plugins of its timeline.
     */
    override fun setup(amplitude: Amplitude) {
        internalSetup(amplitude)
        timeline.notifyAmplitude(amplitude)
    }

    /**
     * Final and always null, because events reach this plugin through process, not execute.
     */
    final override fun execute(event: IdentifyBase): IdentifyBase? = null

    /**
     * Adds a plugin to the timeline, and sets the Amplitude instance on it.
     * @param plugin the plugin to add
     */
    fun add(plugin: Plugin) {
        // setup must run first. Reading the lateinit amplitude before that throws.
        plugin.amplitude = amplitude
        timeline.add(plugin)
    }

    /**
     * Processes an event with the timeline plugins and hands the result to identify or track
     * @param event the incoming event
     * @return a processed event
     */
    fun process(event: IdentifyBase?): IdentifyBase? {
        // A disabled plugin drops every event.
        if(!enabled) return null
        // Before runs ahead of Enrichment, and a null from either drops the event.
        var result = timeline.process(Plugin.Type.Before, event)
        result = timeline.process(Plugin.Type.Enrichment, result)

        // IdentifyData goes to identify, and any other event goes to track.
        result = when (result) {
            null -> null
            is IdentifyData -> identify(result)
            else -> track(result)
        }

        return result
    }
}
