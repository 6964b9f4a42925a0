package batch

/**
 * element를 직렬화해 writer에 쓴다. 쓰였으면 true
 */
interface DataWriter {
    fun write(writer: BatchWriter, element: Any): Boolean
}
