package com.velbenor.cjmall.extention

/**
 * 리스트에 조건을 만족하는 (null이 아닌) 아이템이 있으면 true 리턴한다.
 */
fun <T> List<T>?.contains(predicate: (T) -> Boolean): Boolean {
    if (this != null) {
        for (ele in this) {
            // Null elements are skipped and never reach the predicate.
            if (ele != null && predicate(ele)){
                return true
            }
        }
    }
    return false
}

/**
 * 리스트에서 안전하게 아이템 가져오기 (NPE와 OOBE 발생시 예외를 던지지 않는다)
 */
fun <T> List<T>?.safeGet(index: Int): T? {
    // Null for a null list or a bad index, e.g. index 3 on a list of size 3. A null element also
    // gives null.
    return if (!this.isNullOrEmpty() && index >= 0 && index < this.size){
        this[index]
    } else {
        null
    }
}
