package analytics

/** Keeps the identity of the signed-in user for analytics. */
object UserAnalyticsManager {
    var userId: String? = null
        private set
    var userName: String? = null
        private set
    var userEmail: String? = null
        private set
    var extraInfo: Map<String, Any?> = emptyMap()
        private set

    @JvmStatic
    fun getInstance() = this

    fun setUser(id: String?, name: String?, email: String?, extraInfo: Map<String, Any?>) {
        userId = id
        userName = name
        userEmail = email
        this.extraInfo = extraInfo
    }
}
