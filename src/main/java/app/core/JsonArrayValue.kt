/*
 * Wraps a JSONArray and renders it as compact JSON text.
 */
package app.core

import org.json.JSONArray

class JsonArrayValue(val array: JSONArray) {
    fun toText(): String {
        return array.toString()
    }
}
