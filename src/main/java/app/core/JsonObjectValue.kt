/*
 * Wraps a JSONObject and renders it as compact JSON text.
 */
package app.core

import org.json.JSONObject

class JsonObjectValue(val json: JSONObject) {
    fun toText(): String {
        return json.toString()
    }
}
