/*
 * Gives Gson the ScheduleDateEntity type through a TypeToken subclass for deserializing entities.
 */
package com.velbenor.cjmall.data.tab.component.schedule.date.mapper

import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateEntity
import com.google.gson.reflect.TypeToken

class ScheduleDateEntityTypeToken: TypeToken<ScheduleDateEntity>()
