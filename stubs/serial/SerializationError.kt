// Stand-in for kotlinx.serialization's SerializationException.
package serial

open class SerializationError(message: String?) : IllegalArgumentException(message)
