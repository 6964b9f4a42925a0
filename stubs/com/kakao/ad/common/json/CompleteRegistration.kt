// Stand-in for the Kakao ad tracker SDK (not served).
package com.kakao.ad.common.json

class CompleteRegistration : Event()
