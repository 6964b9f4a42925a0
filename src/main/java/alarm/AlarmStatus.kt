package alarm

enum class AlarmStatus { ON, OFF }
