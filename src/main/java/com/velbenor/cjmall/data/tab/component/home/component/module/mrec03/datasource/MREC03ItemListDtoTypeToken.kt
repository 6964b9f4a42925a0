/*
 * Gives Gson the concrete MREC03ItemListDto type so the "result" JSON object can be deserialized
 * into it.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.datasource

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.dto.MREC03ItemListDto
import com.google.gson.reflect.TypeToken

class MREC03ItemListDtoTypeToken: TypeToken<MREC03ItemListDto>()
