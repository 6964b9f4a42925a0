package com.velbenor.cjmall.data.service

// 이스터에그 firebase network
class PurpleDotFirebaseNetworkService(
    /**
     * 테스트 페이지 사용을 위한 프로퍼티
     * true이면 shared-mockup 경로의 url을 사용하도록 한다.
     */
    isUsedSharedMockup: Boolean = true
) : BaseService() {

    /**
     * Defaults to the shared-mockup path. Passing false points at the database root, which, unlike
     * the mockup url, has no trailing slash.
     */
    private var url = if (isUsedSharedMockup) "https://your-project-default-rtdb.firebaseio.com/shared-mockup/" else "https://your-project-default-rtdb.firebaseio.com"

    //firebase는 이스터에그가 없다.
    fun esterEggHostUrl(status: String? = null){
        //no action
    }

    companion object {
        const val MODULE_PROGRAM_TYPE = "M"
        const val MOBILE_PROGRAM_TYPE = "MOBILE"
    }

    override fun hostUrl(): String {
        return url
    }
}
