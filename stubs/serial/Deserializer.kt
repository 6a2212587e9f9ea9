// Stand-in for kotlinx.serialization's DeserializationStrategy, non-generic as the copied AbstractDecoder uses it.
package serial

import decoding.ValueDecoder
import descriptor.Descriptor

interface Deserializer {
    val descriptor: Descriptor
    fun deserialize(decoder: ValueDecoder): Any?
}
