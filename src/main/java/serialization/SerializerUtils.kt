package serialization

import java.util.logging.Level
import java.util.logging.Logger

object SerializerUtils {

    /**
     * UTF-8 바이트로 직렬화한다. 예외가 나면 internalLogger에 남기고 null을 반환한다.
     */
    fun serializeToByteArray(serializer: Serializer, model: Any, internalLogger: Logger): ByteArray? {
        return try {
            serializer.serialize(model)?.toByteArray(Charsets.UTF_8)
        } catch (e: Exception) {
            internalLogger.log(Level.WARNING, "Error serializing ${model.javaClass.simpleName}", e)
            null
        }
    }
}
