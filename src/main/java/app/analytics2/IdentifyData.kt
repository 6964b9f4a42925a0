/*
 * Stores the identify string, initially "$identify", behind IdentifyBase's overridden getter and
 * setter.
 */
package app.analytics2

open class IdentifyData : IdentifyBase() {

    private var identify: String = "\$identify"

    override fun getIdentify(): String {
        return identify
    }

    override fun setIdentify(identify: String) {
        this.identify = identify
    }

}
