package livedata

class Resource<out T>(private val data: T?) {
    fun getData(): T? = data
}
