package recentview

/**
 * Last viewed item as the web page stores it (JSON read with Gson).
 */
data class RecentViewItem(
    val type: String? = null,
    val harmGrade: String? = null,
    val imgUrl: String? = null,
    val categoryId: String? = null
)
