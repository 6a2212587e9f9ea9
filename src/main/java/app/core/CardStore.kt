/*
 * Holds one untyped store whose kind the constructor fixes, and each method casts it to the type
 * it expects. putCardField expects a nested map of card fields, onChanged a BiometricFragment, and
 * provide an h_2. Calling a method on a holder built with a different store fails with a
 * ClassCastException.
 */
package app.core

import android.content.Context
import android.util.Log
import androidx.biometric.BiometricFragment
import androidx.lifecycle.Observer
import binding.Binding
import com.google.android.play.core.appupdate.h_2
import com.google.android.play.core.appupdate.l_2
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool

class CardStore : Observer<Any?>, Binding {

    var store: Any? = null

    constructor()

    constructor(mode: Int) {
        // Mode 4 keeps a ConnectionPool timed in minutes; every other mode keeps a map from
        // card id to its field map.
        when(mode) {
            4 -> {
                val unit = TimeUnit.MINUTES
                // Keeps up to 5 idle connections, each for up to 5 minutes.
                this.store = ConnectionPool(5, 5, unit)
            }
            else -> this.store = LinkedHashMap<String, MutableMap<String?, String?>>()
        }
    }

    constructor(value: Any?) {
        this.store = value
    }

    fun putCardField(cardId: String, name: String?, value: String?) {
        // Locks on the map itself, so concurrent writers run one at a time even when they target
        // different cards.
        synchronized(store as LinkedHashMap<*, *>) {
            var cards = store as LinkedHashMap<String, MutableMap<String?, String?>>
            var fields = cards[cardId]
            // The first field for a card creates its field map. A later value for the same name
            // replaces the earlier one, and null names or values are stored as given.
            if(fields == null) {
                fields = LinkedHashMap()
                cards[cardId] = fields
            }

            fields[name] = value
        }
    }

    override fun onChanged(value: Any?) {
        // A null value fails the cast to Boolean.
        if(value as Boolean) {
            // The fragment's failure handling is internal to androidx.biometric, which runs it itself.
            store as BiometricFragment
        }
    }

    override fun provide(): Any {
        // A null context ends in a NullPointerException with the message below instead of being
        // passed on.
        val context = (store as h_2).c.c as Context?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return l_2(context)
    }
}
