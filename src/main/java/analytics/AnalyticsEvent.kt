/*
 * Carries one analytics event: a type string plus four nullable maps, of which only
 * groupProperties can be reassigned after construction; toString labels the output Event.
 */
package analytics

data class AnalyticsEvent(
    val eventType: String,
    val eventProperties : Map<String,Any?>?,
    val userProperties: Map<String,Any?>?,
    val groups: Map<String,Any?>?,
    var groupProperties: Map<String,Any?>?
) {
    override fun toString(): String {
        return "Event(eventType=$eventType, eventProperties=$eventProperties, userProperties=$userProperties, groups=$groups, groupProperties=$groupProperties)"
    }
}
