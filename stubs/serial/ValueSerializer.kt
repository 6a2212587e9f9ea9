// Stand-in for kotlinx.serialization's KSerializer: only named as a type.
package serial

interface ValueSerializer : Serializer, Deserializer
