/*
 * Runs one of several actions on target, chosen by kind, so a single Runnable class can be posted
 * for navigation, callbacks, preference writes, pending tasks and hiding a progress bar. Target
 * must be of the type the chosen kind casts to, or run throws a ClassCastException. Any kind not
 * listed takes the last branch.
 */
package app.core

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.dorvarex.calculatorvault.gallery.MainActivity
import com.dorvarex.calculatorvault.gallery.ui.vault.ListFileFragment
import com.vungle.ads.J_2
import com.vungle.ads.s_2
import prefs.PrefsWriter
import tasks.PendingTask

class TaskRunnable(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when(kind) {
            3 -> {
                val fragment = target as ListFileFragment
                // The fragment must be attached to a MainActivity; a null or different activity
                // fails the cast.
                var activity = fragment.activity as MainActivity
                activity.onSupportNavigateUp()
            }
            0 -> {
                (target as Function0<*>).invoke()
            }
            2 -> {
                val writer = target as PrefsWriter
                // Holding the items lock keeps the list from changing while it is written out, and
                // commit writes synchronously.
                synchronized(writer.items) {
                    val editor = writer.preferences.edit()
                    val key = writer.key
                    // Stores every item followed by the delimiter as one string.
                    val builder = StringBuilder()
                    // With items a and b and a delimiter of ',', the stored string is 'a,b,',
                    // ending in a delimiter. An empty list stores an empty string.
                    for (item in writer.items) {
                        builder.append(item)
                        builder.append(writer.delimiter)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            1 -> {
                (target as PendingTask).process()
            }
            4 -> {
                val progressBar = target
                progressBar as ContentLoadingProgressBar
                // GONE hides the bar and also frees the space it took in the layout.
                progressBar.visibility = View.GONE
            }
            5 -> {
                s_2.a.d(target as s_2)
            }
            else -> {
                J_2.b.b(target as J_2)
            }
        }
    }
}
