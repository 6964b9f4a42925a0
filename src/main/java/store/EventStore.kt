package store

/**
 * 전송 전 이벤트를 보관하는 저장소
 */
interface EventStore
