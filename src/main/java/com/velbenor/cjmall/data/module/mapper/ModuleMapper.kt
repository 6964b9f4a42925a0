package com.velbenor.cjmall.data.module.mapper

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * Subclasses parse detail JSON into CONTENT through convert, then build ENTITY in convertModule.
 */
abstract class ModuleMapper<JSON : String?, CONTENT, ENTITY> : BaseMapper<JSON, CONTENT>() {

    /**
     * Malformed JSON makes Gson throw, and the parsed result is not checked for null.
     */
    override fun convert(from: JSON): CONTENT {
        val gson = Gson()
        val token = TypeToken.get(contentType())
        return gson.fromJson<CONTENT>(from, token.type)
    }

    private fun contentType(): Type {
        var cls: Class<*> = javaClass
        while (cls.superclass != ModuleMapper::class.java) cls = cls.superclass
        return (cls.genericSuperclass as ParameterizedType).actualTypeArguments[1]
    }

    /**
     * 모듈 기본 정보와 상세 DTO를 이용하여 Entity로 변환된 모듈 정보를 반환한다.
     *
     * Module base info and detail JSON are combined to produce a specific ModuleEntity.
     */
    abstract fun convertModule(from: ModuleBaseInfoEntity, json: String?): ENTITY?
}
