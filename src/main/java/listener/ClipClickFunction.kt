package listener

typealias ClipClickFunction = callback.ClipClickFunction
