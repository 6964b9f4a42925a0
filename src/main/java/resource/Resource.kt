package resource

class Resource<out T>(val data: T?)
