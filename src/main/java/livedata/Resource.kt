package livedata

class Resource<out T>(val data: T?) {
    fun peekContent(): T? = data
}
