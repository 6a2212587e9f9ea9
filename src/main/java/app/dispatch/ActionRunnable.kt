/*
 * Runs one of several queued actions, chosen by kind, with first and second holding that action's
 * two operands cast to the types the branch expects. Kind 0 completes a task with the messaging
 * token, kinds 7 and 8 hand an event to a handler and end a scheduled job, and the default branch
 * forces a transport upload and then releases a waiting latch. If kind and operand types do not
 * match, run fails with a ClassCastException.
 */
package app.dispatch

import android.app.job.JobParameters
import android.util.Log
import android.webkit.WebView
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import datatransport.Priority
import events.Event
import events.EventHandler
import com.google.common.util.concurrent.ListenableFuture
import logging.Logging
import report.ReportSender
import transportruntime.TransportImpl
import transportruntime.TransportRuntime
import java.util.concurrent.CountDownLatch

class ActionRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any,
    @JvmField val second: Any
) : Runnable {
    override fun run() {
        // Any kind outside 0 to 8, negative values included, reaches the else branch, so it must
        // be paired with a ReportSender and a CountDownLatch.
        when (kind) {
            0 -> {
                run {
                    val taskCompletionSource = second as TaskCompletionSource<Any?>
                    val firebaseMessaging = first as FirebaseMessaging
                    // Any Exception from getting the token becomes the task's failure and does not escape run.
                    try {
                        // Tasks.await blocks until the token task finishes and throws
                        // IllegalStateException on the main thread, so this kind needs a
                        // background executor.
                        taskCompletionSource.setResult(Tasks.await(firebaseMessaging.token))
                    } catch (exc: Exception) {
                        taskCompletionSource.setException(exc)
                    }
                    return
                }
            }
            1 -> {
                val constraintTrackingWorker =
                    first as ConstraintTrackingWorker
                val innerFuture = second as ListenableFuture<*>
            }
            2 -> {
                com.applovin.exoplayer2.b.g_2.a_2.i(
                    first as com.applovin.exoplayer2.b.g_2.a_2,
                    second as com.applovin.exoplayer2.c.e_2
                )
            }
            3 -> {
                com.applovin.exoplayer2.d.g_2.a_2.f(
                    first as com.applovin.exoplayer2.d.g_2.a_2,
                    second as com.applovin.exoplayer2.d.g_2
                )
            }
            4 -> {
                com.applovin.exoplayer2.m.n_2.a_2.f(
                    first as com.applovin.exoplayer2.m.n_2.a_2,
                    second as com.applovin.exoplayer2.m.o_2
                )
            }
            5 -> {
                com.vungle.ads.internal.load.c_2.c.b(
                    first as com.vungle.ads.internal.load.c_2,
                    second as com.vungle.ads.internal.downloader.c_2
                )
            }
            6 -> {
                com.vungle.ads.internal.ui.e_2.b(
                    first as com.vungle.ads.internal.ui.e_2,
                    second as WebView
                )
            }
            7 -> {
                // The entry's key is the handler; its value is never read.
                val entry = first as Map.Entry<*, *>
                (entry.key as EventHandler)
                    .handle(
                        second as Event
                    )
            }
            8 -> {
                (first as JobInfoSchedulerService).jobFinished(second as JobParameters?, false)
            }
            else -> {
                val reportSender = first as ReportSender
                try {
                    val transport = reportSender.transport
                    val priority = Priority.HIGHEST
                    if (transport is TransportImpl<*>) {
                        // Only a TransportImpl exposes its context, which is given HIGHEST
                        // priority before the upload; any other transport is only logged.
                        val transportContext = transport.transportContext.withPriority(priority)
                        TransportRuntime.getInstance().uploader.upload(transportContext, 1)
                    } else {
                        val tag = Logging.tag("ForcedSender")
                        // Level 5 is Log.WARN, so the warning is written only when the tag is
                        // loggable at warning level.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (exc2: Exception) {
                    // Ignored
                }
                (second as CountDownLatch).countDown()
            }
        }
    }
}
