package usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ApiResult

abstract class UseCase<in P, out R> {
    abstract suspend fun execute(parameters: P?): R

    /** Runs execute on the IO dispatcher (a thrown exception gives a NETWORK failure); the callback runs there too when processResultBackground is set, else on the caller's. */
    suspend operator fun invoke(param: P?, processResultBackground: Boolean = false, callback: (R) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val result = try { withContext(Dispatchers.IO) { execute(param) } } catch (e: Exception) {
            if (e is CancellationException) throw e else ApiResult.Failure(ApiServiceErrorType.NETWORK.toString()) as R
        }
        if (processResultBackground) withContext(Dispatchers.IO) { callback(result) } else callback(result)
    }
}
