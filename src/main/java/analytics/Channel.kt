package analytics

/**
 * 이벤트 전송 채널. EventRouter는 채널마다 EventQueue를 하나씩 둔다.
 */
interface Channel
