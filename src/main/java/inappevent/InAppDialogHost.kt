package inappevent

/**
 * 인앱 이벤트를 보여주는 다이얼로그
 */
interface InAppDialogHost
