package creator

import com.velbenor.cjmall.data.service.BaseService
import okhttp3.OkHttpClient
import retrofit2.Retrofit

internal class ServiceCreator<T>(private val service: BaseService, private val clazz: Class<T>) {

    fun create(client: OkHttpClient): T =
        Retrofit.Builder().baseUrl(service.hostUrl()).client(client).build().create(clazz)

    fun createService(client: OkHttpClient): T = create(client)
}
