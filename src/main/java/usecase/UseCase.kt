package usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class UseCase<in P, out R> {
    abstract suspend fun execute(parameters: P?): R

    /** Runs execute on the IO dispatcher; the callback runs there too when processResultBackground is set, else on the caller's. */
    suspend operator fun invoke(param: P?, processResultBackground: Boolean = false, callback: (R) -> Unit) {
        val result = withContext(Dispatchers.IO) { execute(param) }
        if (processResultBackground) withContext(Dispatchers.IO) { callback(result) } else callback(result)
    }
}
