/*
 * Models class member signatures as a name plus a descriptor, split into field and method kinds
 * under one sealed type. Each kind compares and hashes by both strings. toString is fixed to
 * format, so the printed form differs per kind. Instances can only be constructed inside this
 * module.
 */
package metadata.names

sealed class MemberSignature {

    class FieldSignature internal constructor(
        private val name: String,
        private val desc: String
    ) : MemberSignature() {

        fun getDesc(): String {
            return desc
        }

        fun getName(): String {
            return name
        }

        override fun format(): String {
            return "$simpleName:$descriptor"
        }

        val simpleName: String
            get() = name

        val descriptor: String
            get() = desc

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A method with the same name and descriptor never equals a field.
            if (other !is FieldSignature) return false

            if (name != other.name) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }
    }

    data class MethodSignature internal constructor(
        private val name: String,
        private val desc: String
    ) : MemberSignature() {

        override fun format(): String = name + desc

        val simpleName: String
            get() = name

        val descriptor: String
            get() = desc

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MethodSignature) return false

            if (name != other.name) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }
    }

    abstract fun format(): String

    /**
     * Final here, so neither kind prints anything but format().
     */
    final override fun toString(): String = format()
}
