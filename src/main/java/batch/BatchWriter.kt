package batch

/**
 * 현재 배치에 이벤트를 추가한다. 추가되었으면 true
 */
interface BatchWriter {
    fun write(event: BatchEvent, batchMetadata: ByteArray?): Boolean
}
