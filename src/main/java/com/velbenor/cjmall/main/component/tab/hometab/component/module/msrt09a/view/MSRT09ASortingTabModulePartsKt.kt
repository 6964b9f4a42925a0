package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.view
