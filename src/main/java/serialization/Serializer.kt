package serialization

/**
 * 모델을 문자열로 직렬화한다. 직렬화할 수 없으면 null
 */
interface Serializer {
    fun serialize(model: Any): String?
}
