/*
 * One holder type serves several roles, chosen by kind and by the constructor that built it. All
 * state sits in the single data field, which each method casts to what it needs: a map of view
 * factories for the view pool, a list of extension handlers for the bind notifications, a WebView
 * provider factory for the WebView calls, an ArrayPool for encode, and a lazy or a provider for
 * get. Only the constructors set kind, and get uses it to choose between building a
 * SourceRepository, unwrapping the lazy value and returning data itself. A method whose cast does
 * not match the stored data throws a ClassCastException.
 */
package app.core

import android.content.Context
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Process
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.biometric.BiometricFragment
import androidx.lifecycle.Observer
import androidx.work.impl.WorkDatabase
import binding.Binding
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil as BoundaryProxies
import com.google.android.play.core.appupdate.e_2
import com.google.android.play.core.appupdate.h_2
import div.DivBase
import divview.DivView
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import expression.ExpressionResolver
import extension.DivExtensionHandler
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.NoSuchElementException
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import javax.inject.Provider
import repository.SourceRepository
import source.Source
import viewpool.ViewFactory
import viewpool.ViewPool
import webview.WebViewProviderSource

class HandlerHolder : Provider<Any?>, ViewPool, WebViewProviderSource, Observer<Any?>, Binding, Encoder<Any> {

    val kind: Int
    var data: Any? = null

    // The kind decides what the holder keeps in data.
    constructor(kind: Int) {
        this.kind = kind
        // Kind 4 starts with an empty weak map and kind 8 with a zero Rect, while kind 11 leaves
        // data null. Every other kind, including 0 from this constructor, starts with a concurrent
        // factory map.
        when(kind) {
            4 -> data = WeakHashMap<Any, Any>()
            8 -> data = Rect()
            11 -> {}
            else -> data = ConcurrentHashMap<String, ViewFactory>()
        }
    }

    constructor(init: () -> Any?) {
        this.kind = 0
        // The initializer runs once, on the first get, and the lazy caches its result.
        this.data = lazy(init)
    }

    override fun findViewByTag(tag: String): View {
        // An unregistered tag throws NoSuchElementException; otherwise the factory creates a new
        // view on every call.
        return (this.data as ConcurrentHashMap<String, ViewFactory>)[tag].let { it ?: throw NoSuchElementException() }.createView()
    }

    constructor(database: WorkDatabase) {
        this.kind = 5
        this.data = database
    }

    override fun get(): Any? {
        when(kind) {
            // Asks the stored provider for a Source on each call and wraps it in a new repository.
            7 -> return SourceRepository((this.data as Provider<*>).get() as Source)
            0 -> {
                val lazyValue = this.data
                return (lazyValue as Lazy<*>).value
            }
        }

        // All other kinds, including 3 and 5, hand back data unchanged.
        return this.data
    }

    constructor(list: List<*>) {
        this.kind = 3
        this.data = list
    }

    constructor(data: Any?, kind: Int) {
        this.kind = kind
        this.data = data
    }

    override fun supportedFeatures(): Array<String>? {
        return (data as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun createWebView(delegate: WebView): WebViewProviderBoundaryInterface? {
        // The factory returns an untyped object, and the boundary utility turns it into a
        // WebViewProviderBoundaryInterface the caller can use.
        var provider = BoundaryProxies.castToSuppLibClass(WebViewProviderBoundaryInterface::class.java, (data as WebViewProviderFactoryBoundaryInterface).createWebView(delegate))
        return provider
    }

    /**
     * A second registration for the same tag replaces the first factory.
     */
    override fun registerHandler(tag: String, factory: ViewFactory, capacity: Int) {
        (data as ConcurrentHashMap<String, ViewFactory>)[tag] = factory
    }

    fun onEvent(event: Int, path: String?) {
    }

    fun hasHandlers(div: DivBase): Boolean {
        // Returns false when the div has no extensions (null or empty) or when the handler list is
        // empty; the notify methods return early in that case.
        return !div.extensions().let { it == null || it.isEmpty() } && !(data as List<*>).isEmpty()
    }

    /**
     * Calls beforeBindView on each handler whose matches accepts the div, in list order, and skips
     * handlers that do not match.
     */
    fun notifyBeforeBind(divView: DivView, resolver: ExpressionResolver, view: View, div: DivBase) {
        if(!hasHandlers(div)) {
            return
        }
        var handlers = data as List<DivExtensionHandler>
        var iterator = handlers.iterator()
        while(iterator.hasNext()) {
            val next = iterator.next()
            if(next.matches(div)) {
                next.beforeBindView(divView, resolver, view, div)
            }
        }
    }

    override fun getStatics(): StaticsBoundaryInterface? {
        return BoundaryProxies.castToSuppLibClass(StaticsBoundaryInterface::class.java, (data as WebViewProviderFactoryBoundaryInterface).statics)
    }

    /**
     * Walks the handlers the same way as notifyBeforeBind, but calls bindView.
     */
    fun notifyBindView(divView: DivView, resolver: ExpressionResolver, view: View, div: DivBase) {
        if(!hasHandlers(div)) {
            return
        }
        var handlers = data as List<DivExtensionHandler>
        var iterator = handlers.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.matches(div)) {
                next.bindView(divView, resolver, view, div)
            }
        }
    }

    override fun encode(source: Any, file: File, options: Options): Boolean {
        val stream = source as InputStream
        val pool = data as ArrayPool
        // Borrows a 64 KiB byte array from the pool; the finally block returns it whatever the
        // outcome.
        val buffer = pool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                // A read of -1 marks the end of the stream. Each other read writes exactly the
                // bytes just read, so a short read of 100 bytes writes 100.
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            // Success is set only after the whole stream has been copied and the file closed
            // without error.
            success = true
        } catch (e: IOException) {
            // Any IOException from opening, copying or closing lands here. It is logged only when
            // debug logging is on for the tag, and the result stays false.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                try {
                    // Closing a FileOutputStream a second time after a successful close has no
                    // effect; this close matters on the failure paths.
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            // The input stream is not closed here.
            pool.put(buffer)
        }
        return success
    }

    override fun onChanged(value: Any?) {
        // A null value fails the cast to Boolean.
        if(value as Boolean) {
            // Cancelling and dismissing the fingerprint dialog is internal to androidx.biometric, which runs it itself.
            data as BiometricFragment
        }
    }

    override fun provide(): Any {
        val context = (data as h_2).c.c as Context?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        // The values built here are not kept; only the registry is returned.
        ("UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] ").plus("AppUpdateListenerRegistry")
        IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
        val registry = e_2()
        HashSet<Any>()
        context.applicationContext
        return registry
    }

    /**
     * Walks the handlers the same way as notifyBeforeBind, but calls unbindView.
     */
    fun notifyUnbindView(divView: DivView, resolver: ExpressionResolver, view: View, div: DivBase) {
        if(!hasHandlers(div)) {
            return
        }
        val handlers = this.data as List<DivExtensionHandler>
        var iterator = handlers.iterator()
        while(iterator.hasNext()) {
            var handler = iterator.next()
            if(handler.matches(div)) {
                handler.unbindView(divView, resolver, view, div)
            }
        }
    }
}
