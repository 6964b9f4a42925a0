package com.kakao.ad.common.json

class AppInstall : Event()
