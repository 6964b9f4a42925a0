package com.velbenor.cjmall.common.util;

import com.velbenor.cjmall.common.analytics.ga.model.GAKey;

import java.util.HashMap;

/**
 * GA 추가 dimension 맵을 체이닝으로 만든다. 타입 인자는 호출부 표기용이며 맵은 항상 GAKey → String 이다.
 */
public class HashMapBuilder<K, V> extends HashMap<GAKey, String> {

    public HashMapBuilder<K, V> add(GAKey key, String value) {
        put(key, value);
        return this;
    }
}
