package com.velbenor.cjmall.main.fragment

import android.os.Bundle
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.uimapper.module.ModuleUiMapper

object ModuleModelDataMapper {
    /** Maps module models to UI models; the width goes to the mappers under "deviceWidth". */
    fun transformFromModel(deviceWidth: Int, models: ArrayList<ModuleModel>): ArrayList<ModuleModel> =
        ModuleUiMapper().setUIModel(models, Bundle().apply { putInt("deviceWidth", deviceWidth) })
}
