/*
 * Runs one deferred UI or service step on a target object, selected by kind. Kind 0 is the
 * slow-service path for a bound intent: it logs and completes the request's task with null. Kinds
 * 1 and 2 start a background load for a list fragment, pick the repository call from the
 * fragment's arguments, and deliver the result through the fragment's view model. The remaining
 * kinds show a toolbar overflow menu, clear a visibility tracker's scheduled-check flag, or pass
 * the target to a single static call.
 */
package app.dispatch

import android.util.Log
import androidx.appcompat.widget.Toolbar
import com.dorvarex.calculatorvault.gallery.ui.vault.ListFileFragment
import com.dorvarex.calculatorvault.gallery.ui.vault.ListGalleryFragment
import data.RepositoryQuery
import jobs.RepositoryJob
import loaders.RepositoryLoader
import observers.ConsumerObserver
import schedulers.Schedulers
import single.CallableSingle
import single.DoFinallySingle
import single.DoOnSubscribeSingle
import single.ObserveOnSingle
import tasks.RepositoryTask
import uithread.UiScheduler
import viewmodel.ViewModelAction
import viewmodel.ViewModelCallback
import viewmodel.ViewModelCompleter
import viewmodel.ViewModelConsumer
import viewmodel.ViewModelFinisher
import viewmodel.ViewModelHandler
import viewmodel.ViewModelHook
import viewmodel.ViewModelListener
import viewmodel.ViewModelReceiver
import visibility.VisibilityTracker

class DispatchingRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val request = target as IntentServiceConnection.BindRequest
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.intent.action + " Releasing WakeLock."
                )
                // trySetResult does nothing and returns false if the task is already complete, so
                // a service that finished just before this runs does not cause an error.
                request.taskCompletionSource.trySetResult(null)
            }
            1 -> {
                val fragment = target as ListFileFragment
                // With no arguments nothing happens: no loading text is shown and no load starts.
                if (fragment.arguments != null) {
                    // The AUDIO flag picks the source: true loads through RepositoryTask with kind
                    // 6, while false or a missing key loads through RepositoryJob with kind 7.
                    if (fragment.arguments!!.getBoolean("AUDIO")) {
                        fragment.showLoading(fragment.resources.getString(2131951755))
                        val viewModel = fragment.viewModel
                        val repository = viewModel.repository
                        // The callable is subscribed on the background scheduler and its result
                        // observed on the UI scheduler. It is then wrapped with a subscribe-time
                        // view model callback and a final view model callback before a consumer
                        // observer receives it.
                        val source = CallableSingle(RepositoryTask(repository, 6)).subscribeOn(Schedulers.background)
                        val observed = ObserveOnSingle(source, UiScheduler.get())
                        val started = DoOnSubscribeSingle(observed, ViewModelHandler(viewModel, 2))
                        val finished = DoFinallySingle(started, ViewModelFinisher(viewModel))
                        val observer = ConsumerObserver(ViewModelListener(viewModel, 2))
                        finished.subscribe(observer)
                        // Registering the observer in viewModel.disposables keeps a handle on the
                        // running load after subscribe returns.
                        viewModel.disposables.add(observer)
                    } else {
                        fragment.showLoading(fragment.resources.getString(2131951834))
                        val viewModel = fragment.viewModel
                        val repository = viewModel.repository
                        val source = CallableSingle(RepositoryJob(repository, 7)).subscribeOn(Schedulers.background)
                        val observed = ObserveOnSingle(source, UiScheduler.get())
                        val started = DoOnSubscribeSingle(observed, ViewModelListener(viewModel, 1))
                        val finished = DoFinallySingle(started, ViewModelHook(viewModel, 1))
                        val observer = ConsumerObserver(ViewModelReceiver(viewModel, 1))
                        finished.subscribe(observer)
                        viewModel.disposables.add(observer)
                    }
                }
            }
            2 -> {
                val fragment = target as ListGalleryFragment
                if (fragment.arguments != null) {
                    // The ID is null when the key is absent, and it is passed on unchecked to
                    // either repository call.
                    val id = fragment.arguments!!.getString("ID")
                    // A missing GALLERY key reads as 0 and takes the RepositoryQuery branch; any
                    // other value, for example 1, uses RepositoryLoader.
                    if (fragment.arguments!!.getInt("GALLERY") == 0) {
                        fragment.showLoading(fragment.resources.getString(2131951903))
                        val viewModel = fragment.viewModel
                        val repository = viewModel.repository
                        val source = CallableSingle(RepositoryQuery(0, repository, id)).subscribeOn(Schedulers.background)
                        val observed = ObserveOnSingle(source, UiScheduler.get())
                        val started = DoOnSubscribeSingle(observed, ViewModelReceiver(viewModel, 0))
                        val finished = DoFinallySingle(started, ViewModelCompleter(viewModel))
                        val observer = ConsumerObserver(ViewModelConsumer(viewModel, 1))
                        finished.subscribe(observer)
                        viewModel.disposables.add(observer)
                    } else {
                        fragment.showLoading(fragment.resources.getString(2131952365))
                        val viewModel = fragment.viewModel
                        val repository = viewModel.repository
                        val source = CallableSingle(RepositoryLoader(repository, id)).subscribeOn(Schedulers.background)
                        val observed = ObserveOnSingle(source, UiScheduler.get())
                        // This branch builds the same pipeline with different view model
                        // callbacks.
                        val started = DoOnSubscribeSingle(observed, ViewModelHook(viewModel, 2))
                        val finished = DoFinallySingle(started, ViewModelAction(viewModel, 0))
                        val observer = ConsumerObserver(ViewModelCallback(viewModel, 0))
                        finished.subscribe(observer)
                        viewModel.disposables.add(observer)
                    }
                }
            }
            3 -> {
                (target as Toolbar).showOverflowMenu()
            }
            4 -> {
                (target as VisibilityTracker).isCheckScheduled = false
            }
            // Kinds 5 to 9, and every higher or negative kind, each cast the target and make one
            // static call with it.
            5 -> {
                com.applovin.exoplayer2.m.a.i_2.a(target as com.applovin.exoplayer2.m.a.i_2)
            }
            6 -> {
                com.vungle.ads.s_2.a.e(target as com.vungle.ads.s_2)
            }
            7 -> {
                com.vungle.ads.J_2.b.e(target as com.vungle.ads.J_2)
            }
            8 -> {
                com.vungle.ads.internal.b_2.a.a(target as com.vungle.ads.internal.b_2)
            }
            9 -> {
                com.vungle.ads.internal.j_2.d(target as com.vungle.ads.internal.j_2)
            }
            else -> {
                com.vungle.ads.internal.presenter.f_2.h(target as com.vungle.ads.internal.presenter.f_2)
            }
        }
    }
}
