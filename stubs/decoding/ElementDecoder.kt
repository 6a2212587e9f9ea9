// Stand-in for kotlinx.serialization's CompositeDecoder, with the non-generic members the copied AbstractDecoder reads through.
package decoding

import descriptor.Descriptor
import serial.Deserializer

/**
 * Unlike kotlinx.serialization's CompositeDecoder, there is no decodeElementIndex,
 * decodeSequentially, decodeCollectionSize or serializersModule here, so nothing here says which
 * element comes next.
 */
interface ElementDecoder {
    fun endStructure(descriptor: Descriptor)
    fun decodeBooleanElement(descriptor: Descriptor, index: Int): Boolean
    fun decodeByteElement(descriptor: Descriptor, index: Int): Byte
    fun decodeCharElement(descriptor: Descriptor, index: Int): Char
    fun decodeShortElement(descriptor: Descriptor, index: Int): Short
    fun decodeIntElement(descriptor: Descriptor, index: Int): Int
    fun decodeLongElement(descriptor: Descriptor, index: Int): Long
    fun decodeFloatElement(descriptor: Descriptor, index: Int): Float
    fun decodeDoubleElement(descriptor: Descriptor, index: Int): Double
    fun decodeStringElement(descriptor: Descriptor, index: Int): String
    fun decodeInlineElement(descriptor: Descriptor, index: Int): ValueDecoder
    fun decodeSerializableElement(descriptor: Descriptor, index: Int, deserializer: Deserializer, previousValue: Any?): Any?
    fun decodeNullableSerializableElement(descriptor: Descriptor, index: Int, deserializer: Deserializer, previousValue: Any?): Any?
}
