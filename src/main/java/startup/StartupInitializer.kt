package startup

/**
 * First step of CJmallApplication.onCreate. The app's start-up work that runs before everything
 * else is not in the sources; nothing calls for more than this entry point.
 */
object StartupInitializer {
    @JvmStatic
    fun initialize() {
    }
}
