package alarm

/**
 * 웹 인터페이스가 요청한 알림 방송 유형
 */
enum class ViewComponentImpl { DAY, NIGHT }
