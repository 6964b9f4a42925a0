/*
 * Extends a binary version with a strict flag and decides whether metadata of this version can be
 * read by a given runtime version. isCompatibleWith first adjusts the runtime version through
 * coerceAtMost, using this instance's flag. It then rejects 0.* and 1.0.*, and any version newer
 * than the adjusted one.
 */
package metadata.names

import metadata.version.BinaryVersion

class MetadataVersion(versionArray: IntArray, private val strict: Boolean) : BinaryVersion(*versionArray) {
    constructor(vararg numbers: Int) : this(numbers, false)


    companion object {
        @JvmField
        val VERSION_2_0 = MetadataVersion(2, 0, 0)
        @JvmField
        val VERSION_2_1 = VERSION_2_0.nextVersion()
        @JvmField
        val INVALID = MetadataVersion()
    }

    private fun isCompatibleWithRuntime(runtimeMetadataVersion: MetadataVersion): Boolean {
        // 1.0.* 과 0.* 버전은 호환되지 않는 것으로 본다
        if (major() == 1 && minor() == 0) return false
        if (major() == 0) return false
        return !isNewerThan(runtimeMetadataVersion)
    }

    private fun isNewerThan(metadataVersionFromLanguageVersion: MetadataVersion): Boolean {
        // Only major and minor are compared and patch numbers are ignored, so 2.1.5 is not newer
        // than 2.1.0.
        return major() > metadataVersionFromLanguageVersion.major() || major() >= metadataVersionFromLanguageVersion.major() && minor() > metadataVersionFromLanguageVersion.minor()
    }

    fun isCompatibleWith(metadataVersionFromLanguageVersion: MetadataVersion): Boolean {
        if (major() == 2 && minor() == 0 && VERSION_2_0.major() == 1 && VERSION_2_0.minor() == 8) return true
        return isCompatibleWithRuntime(metadataVersionFromLanguageVersion.coerceAtMost(strict))
    }

    val isStrict: Boolean get() = strict
    fun coerceAtMost(strict: Boolean): MetadataVersion {
        val version = if (strict) VERSION_2_0 else VERSION_2_1
        // Returns the cap only when it is newer than this: non-strict 1.5 becomes 2.1.0, while 3.0
        // stays itself.
        return if (!version.isNewerThan(this)) this else version
    }

    fun nextVersion(): MetadataVersion {
        return when {
            // 1.9 rolls over to 2.0.0; otherwise minor rises and patch resets, so 2.0.3 becomes
            // 2.1.0.
            major() == 1 && minor() == 9 -> MetadataVersion(2, 0, 0)
            else -> MetadataVersion(major(), minor() + 1, 0)
        }
    }
}
