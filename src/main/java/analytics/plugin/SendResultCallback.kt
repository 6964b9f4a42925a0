/*
 * Turns an upload outcome into a control message sent through the queue's sender: upload on
 * success, max-retry-reached otherwise.
 */
package analytics.plugin

class SendResultCallback(private val eventQueue: EventQueue) : (Boolean) -> Unit {
    override fun invoke(sent: Boolean) {
        val message = if (sent) {
            "#!upload"
        } else {
            "#!maxRetryAttemptReached"
        }
        eventQueue.getSender().send(message)
    }
}
