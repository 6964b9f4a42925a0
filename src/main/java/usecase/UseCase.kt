package usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class UseCase<in P, out R> {
    abstract suspend fun execute(parameters: P?): R

    suspend operator fun invoke(param: P?, callback: (R) -> Unit) {
        callback(withContext(Dispatchers.IO) { execute(param) })
    }
}
