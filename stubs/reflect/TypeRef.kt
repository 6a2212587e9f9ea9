// Stand-in for the raw kotlin.reflect.KClass the copied AbstractDecoder names: only named as a type.
package reflect

interface TypeRef
