package com.soltato.magicvkeypad

data class E2EInfo(
    var headerString: String,
    var majorVersion: Byte,
    var minorVersion: Byte,
    var keypadType: Byte,
    var keySalt: ByteArray
) {
    /**
     * Counts header characters, not encoded bytes, plus 4 and the salt length: header of 4 chars,
     * 16-byte salt gives 24.
     */
    fun getEncodedSize() = headerString.length + 4 + keySalt.size

    // Resets all fields and zeroes the salt bytes in place.
    fun wipe() {
        headerString = ""
        majorVersion = 0
        minorVersion = 0
        keypadType = 0
        // Zeroes the existing array in place, so anything sharing it also sees zeros.
        keySalt.fill(0)
    }
}
