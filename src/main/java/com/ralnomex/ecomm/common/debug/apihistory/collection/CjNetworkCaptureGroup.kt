/*
 * Pairs one captured request with its matching response.
 */
package com.ralnomex.ecomm.common.debug.apihistory.collection

class CjNetworkCaptureGroup(
        var requestData: CjNetworkCaptureData,
        var responseData: CjNetworkCaptureData
)
