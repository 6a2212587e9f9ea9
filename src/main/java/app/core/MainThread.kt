/*
 * Gives a shared Handler for posting work to the main looper, and a check for whether the caller
 * is running on that looper's thread.
 */
package app.core

import android.os.Handler
import android.os.Looper

object MainThread {

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    fun isMainThread(): Boolean {
        return Thread.currentThread() == Looper.getMainLooper().thread
    }

}
