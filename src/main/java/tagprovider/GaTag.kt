package tagprovider

/**
 * GA 커스텀 태그. 태그가 실행될 때 태그에 설정된 값 맵을 받는다.
 */
interface GaTag {
    fun execute(map: Map<String, Any?>)
}
