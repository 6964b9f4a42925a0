package privacy

/**
 * 데이터 수집 동의 상태
 */
enum class Consent {
    GRANTED,
    NOT_GRANTED
}
