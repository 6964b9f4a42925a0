package batch

/**
 * 배치에 쓰는 직렬화된 이벤트와 그 메타데이터
 */
class BatchEvent(
    val data: ByteArray,
    val metadata: ByteArray = ByteArray(0)
)
