package locator

import com.amplitude.android.internal.locators.ComposeViewTargetLocator
import logging.ErrorReporter
import platform.ComposeAvailability

/**
 * Provides, on first access, the factory that builds the view target locators for a logger.
 */
object TargetLocatorRegistry {
    /**
     * Only the factory is cached; each call builds a new list, with the Compose locator first when
     * Compose is available and ComponentBuilderFactory always last.
     */
    val locators: (ErrorReporter) -> List<TargetLocator> by lazy {
        { logger: ErrorReporter ->
            val enabledLocators = mutableListOf<TargetLocator>()
            if (ComposeAvailability.isComposeEnabled()) {
                enabledLocators.add(ComposeViewTargetLocator(logger))
            }
            enabledLocators.add(ComponentBuilderFactory())
            enabledLocators
        }
    }
}
