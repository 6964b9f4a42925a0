/*
 * Pairs a captured request with its response, and the list adapter reads both sides.
 */
package com.velbenor.common.debug.apihistory.collection

class CjNetworkCaptureGroup(
        var requestData: CjNetworkCaptureData,
        var responseData: CjNetworkCaptureData
)
