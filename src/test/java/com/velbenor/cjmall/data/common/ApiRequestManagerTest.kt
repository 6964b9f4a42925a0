package com.velbenor.cjmall.data.common

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The success rule the remote data sources apply to a response: the body is read to text, its
 * "status" parsed, and the call passes only when the HTTP code and that status are both 200 (and,
 * where checked, the body's errorCode is empty, "null" or "0").
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ApiRequestManagerTest {

    private val manager = ApiRequestManager()

    private fun status(body: String?) =
        manager.parseApiStatus(manager.getResponseString(body?.toResponseBody()).toString())

    @Test
    fun passesOnlyWhenHttpCodeAndBodyStatusAre200() {
        assertTrue(manager.isRequestSuccess(200, status("""{"status":200,"result":{"isNewDot":"Y"}}""")))
        assertFalse(manager.isRequestSuccess(200, status("""{"status":500}""")))
        assertFalse(manager.isRequestSuccess(503, status("""{"status":200}""")))
    }

    @Test
    fun missingBodyGivesStatusMinusOne() {
        assertEquals(-1, status(null))
    }

    @Test
    fun bodyErrorCodeMustBeEmptyNullOrZero() {
        assertTrue(manager.isApiRequestSuccess("""{"status":200,"errorCode":"0"}"""))
        assertFalse(manager.isApiRequestSuccess("""{"status":200,"errorCode":"E100"}"""))
        assertFalse(manager.isApiRequestSuccess("""{"status":500,"errorCode":""}"""))
    }
}
