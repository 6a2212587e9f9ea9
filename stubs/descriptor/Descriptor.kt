// Stand-in for kotlinx.serialization's SerialDescriptor (the members the copied AbstractDecoder reads).
package descriptor

interface Descriptor {
    fun isNullable(): Boolean
    fun getElementDescriptor(index: Int): Descriptor
}
