// Stand-in for kotlinx.serialization's Decoder, with the non-generic members the copied AbstractDecoder reads through.
package decoding

import descriptor.Descriptor
import serial.Deserializer

/**
 * Unlike kotlinx.serialization's Decoder, this lacks decodeNull and serializersModule.
 */
interface ValueDecoder {
    fun decodeNotNullMark(): Boolean
    fun decodeBoolean(): Boolean
    fun decodeByte(): Byte
    fun decodeShort(): Short
    fun decodeChar(): Char
    fun decodeInt(): Int
    fun decodeLong(): Long
    fun decodeFloat(): Float
    fun decodeDouble(): Double
    fun decodeString(): String
    fun decodeEnum(enumDescriptor: Descriptor): Int
    fun decodeInline(descriptor: Descriptor): ValueDecoder
    fun beginStructure(descriptor: Descriptor): ElementDecoder
    fun decodeSerializableValue(deserializer: Deserializer): Any?
}
