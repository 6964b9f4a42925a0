package usecase

import android.os.Looper
import com.velbenor.cjmall.data.common.datasource.TimeStampRemoteDataSourceImpl
import com.velbenor.cjmall.data.common.repository.TimeStampRepositoryImpl
import com.velbenor.cjmall.data.di.DataStoreModule
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.ApiResult

/**
 * The server clock as the app fetches it (use case -> repository -> data source -> host): an answer
 * comes back as ApiResult.Success, and a request that throws becomes ApiResult.Failure(NETWORK) in
 * UseCase.invoke instead of reaching the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class UseCaseTest {

    /** Runs the use case off the main thread, idling the main looper that Retrofit answers on. */
    private fun serverTime(): ApiResult<*>? {
        val module = DataStoreModule()
        val store = module.provideDataStore(module.providePreferencesDataStoreFlowUtil(RuntimeEnvironment.getApplication()))
        val useCase = TimeStampUseCase(TimeStampRepositoryImpl(TimeStampRemoteDataSourceImpl(store)))
        val parameter = object : RequiredParameter {
            override val userAgent = "test-agent"
        }
        val received = AtomicReference<ApiResult<*>>()
        CoroutineScope(Dispatchers.Default).launch { useCase(parameter) { received.set(it) } }
        val end = System.currentTimeMillis() + 20_000
        while (received.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return received.get()
    }

    @Test
    fun answerIsSuccessAndAFailedRequestIsANetworkFailure() {
        LocalServer.start()
        val before = System.currentTimeMillis()
        val time = (serverTime() as ApiResult.Success).data as Long
        assertTrue(Math.abs(time - before) < 10_000)

        LocalServer.stop()
        assertEquals(ApiServiceErrorType.NETWORK.toString(), (serverTime() as ApiResult.Failure).message)
    }
}
