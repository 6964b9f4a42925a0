package usecase

import android.os.Looper
import com.velbenor.cjmall.data.common.datasource.TimeStampRemoteDataSourceImpl
import com.velbenor.cjmall.data.common.manager.broadcast.datasource.BroadcastOtherItemListDataSourceImpl
import com.velbenor.cjmall.data.common.manager.broadcast.repository.BroadcastOtherItemListRepositoryImpl
import com.velbenor.cjmall.data.common.repository.TimeStampRepositoryImpl
import com.velbenor.cjmall.data.di.DataStoreModule
import com.velbenor.cjmall.data.purpledot.manager.groupbuy.datasource.PPDGroupBuyAlarmListDataSourceImpl
import com.velbenor.cjmall.data.purpledot.manager.groupbuy.repository.PPDGroupBuyAlarmListRepositoryImpl
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.MEVT09RemoteDataSourceImpl
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.repository.MEVT09RepositoryImpl
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.datasource.MRNK02AItemRemoveDataSourceImpl
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.repository.MRNK02AListRepositoryImpl
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.datasource.MRNK05RemoteDataSourceImpl
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.repository.MRNK05RepositoryImpl
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.manager.broadcast.param.BroadcastOtherItemListParam
import com.velbenor.cjmall.domain.manager.broadcast.usecase.GetBroadcastOtherItemListUseCase
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.entity.PPDGroupBuyAlarmListEntity
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.param.PPDGroupBuyAlarmListParam
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.usecase.PPDGetGroupBuyAlarmListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.MEVT09Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.usecase.MEVT09UseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.entitiy.MRNK02ARankListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.model.MRNK02AItemParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.usecase.MRNK02AItemListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.param.MRNK05Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.usecase.MRNK05UseCase
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05ContentEntity
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import localserver.LocalServer
import localserver.Response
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
 * UseCase.invoke instead of reaching the caller. The same path for lists: a host's 404 (no body)
 * is the data source's RESPONSE_EMPTY failure, and a good answer a Success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class UseCaseTest {

    private val store by lazy {
        val module = DataStoreModule()
        module.provideDataStore(module.providePreferencesDataStoreFlowUtil(RuntimeEnvironment.getApplication()))
    }

    private fun serverTime(): ApiResult<*>? {
        val parameter = object : RequiredParameter {
            override val userAgent = "test-agent"
        }
        return run(TimeStampUseCase(TimeStampRepositoryImpl(TimeStampRemoteDataSourceImpl(store))), parameter)
    }

    /** Runs the use case off the main thread, idling the main looper that Retrofit answers on. */
    private fun <P> run(useCase: UseCase<P, ApiResult<*>>, parameter: P): ApiResult<*>? {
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

    @Test
    fun aNotFoundAnswerIsAResponseEmptyFailure() {
        LocalServer.start() // the host answers 404 for a path it doesn't serve
        val useCase = GetBroadcastOtherItemListUseCase(BroadcastOtherItemListRepositoryImpl(BroadcastOtherItemListDataSourceImpl(store)))
        val parameter = BroadcastOtherItemListParam("test-agent", "live", null, null, null, null, false, null)
        assertEquals(ApiServiceErrorType.API_ERROR_MSG.toString() + "_" + ApiServiceErrorType.RESPONSE_EMPTY,
            (run(useCase, parameter) as ApiResult.Failure).message)
    }

    @Test
    fun aGoodListAnswerIsSuccess() {
        LocalServer.start()
        val host = "display-frontapi\\.shop\\.example"
        LocalServer.route("GET", host, "/appPush/pushAplcList") { Response.json("""{"status":200,"result":{"pushAplcList":["A1"]}}""") }
        LocalServer.route("GET", host, "/rank/list") { Response.json("""{"status":200,"result":{"rankList":[{}]}}""") }
        LocalServer.route("GET", host, "/promotion/brandCouponList") { Response.json("""{"status":200,"result":{}}""") }
        LocalServer.route("GET", host, "/rank/mrnk05/list") { Response.json("""{"status":200,"result":{"rankList":[{}]}}""") }

        val alarms = PPDGetGroupBuyAlarmListUseCase(PPDGroupBuyAlarmListRepositoryImpl(PPDGroupBuyAlarmListDataSourceImpl(store)))
        assertEquals(PPDGroupBuyAlarmListEntity(setOf("A1")),
            (run(alarms, PPDGroupBuyAlarmListParam("test-agent")) as ApiResult.Success).data)
        val ranks = MRNK02AItemListUseCase(MRNK02AListRepositoryImpl(MRNK02AItemRemoveDataSourceImpl(store)))
        val parameter = MRNK02AItemParam("test-agent", "C1", false, "", "R", "10")
        assertEquals(1, ((run(ranks, parameter) as ApiResult.Success).data as MRNK02ARankListEntity).rankList?.size)
        val coupons = MEVT09UseCase(MEVT09RepositoryImpl(MEVT09RemoteDataSourceImpl(store)))
        assertTrue(run(coupons, MEVT09Parameter("test-agent", "M1", false, "", "M", "", "", "D1")) is ApiResult.Success)
        val mrnk05 = MRNK05UseCase(MRNK05RepositoryImpl(MRNK05RemoteDataSourceImpl(store)))
        val mrnk05Parameter = MRNK05Parameter("test-agent", null, false, "", null, "", "", "S1", "", "", "C1", "")
        assertEquals(1, ((run(mrnk05, mrnk05Parameter) as ApiResult.Success).data as MRNK05ContentEntity).rankList?.size)
    }
}
