package com.velbenor.cjmall.data.service

/**
 * Mock Data 테스트 용으로 사용할 클래스
 */
class MockHostApiService : BaseService() {

    /**
     * The host is fixed here, so the status argument is ignored and the url never changes.
     */
    fun esterEggHostUrl(status: String? = null){ //이스터에그용
        //no action
    }

    private var url = "https://appdev.shopping.example/"

    companion object {
        const val MODULE_PROGRAM_TYPE = "M"
        const val MOBILE_PROGRAM_TYPE = "MOBILE"
    }

    override fun hostUrl(): String = url
}
