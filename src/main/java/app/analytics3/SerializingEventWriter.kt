/*
 * Serializes each element and writes it to a batch as one entry, adding meta built from the view
 * id and version for view events. The write and the saving of the last written view event share
 * one lock on this writer.
 */
package app.analytics3

import batch.BatchEvent
import batch.BatchWriter
import batch.DataWriter
import com.datadog.android.api.SdkCore
import event.ViewEvent
import meta.EventMeta
import serialization.Serializer
import serialization.SerializerUtils

class SerializingEventWriter(
    private val eventSerializer: Serializer,
    private val eventMetaSerializer: Serializer,
    private val sdkCore: SdkCore,
) : DataWriter {

    override fun write(writer: BatchWriter, element: Any): Boolean {
        // A null result means nothing is written and false is returned.
        val bytes = SerializerUtils.serializeToByteArray(eventSerializer, element, sdkCore.internalLogger) ?: return false
        // View events carry serialized meta alongside the event data
        val entry = if (element is ViewEvent) {
            val context = EventMeta.View(element.view.id, element.info.version)
            val metaBytes = SerializerUtils.serializeToByteArray(eventMetaSerializer, context, sdkCore.internalLogger)
                ?: emptyBytes
            BatchEvent(bytes, metaBytes)
        } else {
            BatchEvent(bytes)
        }

        // Holding the lock across both steps keeps the saved last view event in step with the
        // order of successful writes.
        val isWritten = synchronized(this) {
            val isWritten = writer.write(entry, null)
            if (isWritten) {
                onEventWritten(element, bytes)
            }
            isWritten
        }
        return isWritten
    }

    fun onEventWritten(data: Any, rawData: ByteArray) {
        if (data is ViewEvent) {
            sdkCore.saveLastViewEvent(rawData)
        }
    }

    companion object {
        private val emptyBytes = ByteArray(0)
    }
}
