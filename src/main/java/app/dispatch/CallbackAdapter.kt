/*
 * Adapts a stored pair of values to three callback interfaces, with kind choosing the behaviour
 * for the Continuation and the generic listener callback. As a task continuation it either
 * dispatches the intent again when the result is 402 on Android O and later, or drops a named
 * entry from a pending-request map. onPaidEvent ignores kind and forwards the paid AdValue with
 * the ad's mediation adapter name.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import com.applovin.exoplayer2.an
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import continuations.ResultContinuation
import executors.TaskExecutor

class CallbackAdapter(
    @JvmField val kind: Int,
    @JvmField val first: Any,
    @JvmField val second: Any
) : Continuation<Any?, Any?>, com.applovin.exoplayer2.l.p_2.a_2<Any?>, OnPaidEventListener {

    override fun invoke(listener: Any?) {
        when (kind) {
            // Kind 2 and every other kind pass first, second and the listener to two different
            // static calls.
            2 -> {
                com.applovin.exoplayer2.a.a_2.L(
                    first as com.applovin.exoplayer2.a.b_2.a_2,
                    second as com.applovin.exoplayer2.m.o_2,
                    listener as com.applovin.exoplayer2.a.b_2
                )
            }
            else -> {
                com.applovin.exoplayer2.a.a_2.u(
                    first as com.applovin.exoplayer2.a.b_2.a_2,
                    second as an.a_2,
                    listener as com.applovin.exoplayer2.a.b_2
                )
            }
        }
    }

    override fun onPaidEvent(adValue: AdValue) {
        val adUnitId = first as String
        val adView: BaseAdView = second as AdView
        val premiumHelper = com.zipoapps.premiumhelper.PremiumHelper.a_2.a()
        val loadedAdapterResponseInfo: ResponseInfo? = adView.responseInfo
        // The name is null when the ad view has no response info yet.
        val adSourceName = loadedAdapterResponseInfo?.mediationAdapterClassName
        premiumHelper.j.k(adUnitId, adValue, adSourceName)
    }

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            0 -> {
                if (PlatformVersion.isAtLeastO() &&
                    (task.result as Int) == 402
                ) {
                    IntentDispatcher.dispatch(
                        first as Context,
                        (second as Intent)
                    ).continueWith(
                        TaskExecutor(),
                        ResultContinuation(5)
                    )
                } else {
                    // Returning the task itself passes its outcome through unchanged.
                    task
                }
            }
            else -> {
                val pendingRequests = first as PendingRequests
                val sessionName = second as String
                // The removal locks on the PendingRequests object, and the original task is
                // returned so callers chained after it see the same result.
                synchronized(pendingRequests) {
                    pendingRequests.requests.remove(
                        sessionName
                    )
                }
                task
            }
        }
    }
}
