package network

class ApiResponse<out T>(
    val errorCode: String? = null,
    val message: String? = null,
    val code: String? = null,
    val data: T? = null
) {
    val error get() = errorCode
    val errorMessage get() = message
    val body get() = data
    val result get() = data

    fun errorCode() = errorCode
    fun errorMessage() = message
    fun message() = message
    fun data() = data
    fun result() = data
}
