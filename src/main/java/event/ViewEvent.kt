package event

/**
 * 화면 이벤트. info.version은 같은 화면 이벤트가 갱신될 때마다 올라간다.
 */
class ViewEvent(
    val view: View,
    val info: Info
) {
    class View(val id: String)

    class Info(val version: Long)
}
