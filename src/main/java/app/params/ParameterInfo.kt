package app.params

class ParameterInfo (
    val type: ParameterTypeInfo?,
    val parametersInfo: List<ParameterTypeInfo?>,
    val name: String?
) {
    // name이 있을 때만 각 타입을 baseType으로 바꾼 사본을 만든다
    val parent = if (name != null) {
        // The null name gives the copy a null parent, so nesting stops at one level.
        ParameterInfo(type = type?.baseType(), parametersInfo = parametersInfo.map { it?.baseType() }, name = null)
    } else {
        null
    }
}
