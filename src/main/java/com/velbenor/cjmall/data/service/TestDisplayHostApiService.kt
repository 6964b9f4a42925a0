package com.velbenor.cjmall.data.service

/**
 * Mock Data 테스트 용으로 사용할 클래스
 */
class TestDisplayHostApiService : BaseService() {

    /**
     * The address is fixed, so status is ignored and hostUrl always returns it.
     */
    fun esterEggHostUrl(status: String? = null){ //이스터에그용
        //no action
    }

    private var url = "http://10.88.21.241"

    companion object {
        const val MODULE_PROGRAM_TYPE = "M"
        const val MOBILE_PROGRAM_TYPE = "MOBILE"
    }

    override fun hostUrl(): String = url
}
