package result

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>() {
        val value get() = data
    }

    open class Failure(val message: String?) : ApiResult<Nothing>() {
        val error get() = message
        val errorMessage get() = message
        val exception get() = message
        val value get() = message
    }

    class Error(message: String?) : Failure(message)

    class Fail(message: String?) : Failure(message)
}
