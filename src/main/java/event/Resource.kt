package event

class Resource(val data: Any?)
