package com.kakao.ad.common.json

class AppLaunch : Event()
