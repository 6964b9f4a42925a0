package t1

interface ComponentBuilderFactory {
    fun hostUrl(): String
}
