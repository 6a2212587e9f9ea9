// Stand-in for kotlinx.serialization's SerializationStrategy: only named as a type.
package serial

interface Serializer
