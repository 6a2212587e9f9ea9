/*
 * Gives a decoder base in which each typed element read forwards to its plain value read. The
 * plain reads for float, double, boolean, char, string and enum fail by default through
 * throwUnsupported unless a subclass overrides them. Structures and inline values reuse the same
 * instance, so one object walks a whole value without nested decoders. The class is also a
 * completable source: subscribe checks the observer, calls subscribeActual and routes any failure,
 * and subscribeOn wraps it for a scheduler. Usage records are read through queryRecord and written
 * through saveRecord, which subclasses supply.
 */
package app.core

import android.graphics.Typeface
import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import content.ContentItem
import decoding.ElementDecoder
import decoding.ValueDecoder
import descriptor.Descriptor
import io.reactivex.rxjava3.exceptions.Exceptions as ErrorUtils
import io.reactivex.rxjava3.plugins.RxJavaPlugins as ErrorHooks
import layout.LayoutItem
import io.reactivex.rxjava3.internal.operators.completable.CompletableSubscribeOn as SubscribeOnStream
import kotlin.reflect.KClass
import io.reactivex.rxjava3.core.Scheduler as TaskScheduler
import serial.Deserializer
import serial.SerializationError
import serial.Serializer
import serial.ValueSerializer
import stats.UsageRecord
import io.reactivex.rxjava3.core.CompletableObserver as StreamObserver
import task.TaskInput
import widget.HolderView
import widget.ItemView
import widget.WrapperView
import java.util.Objects

abstract class AbstractDecoder : ValueDecoder, ElementDecoder, io.reactivex.rxjava3.core.CompletableSource {

    constructor()

    constructor(mode: Int)

    open fun throwUnsupported() {
        // The message names the runtime class, so the error shows which subclass was asked for a
        // value it cannot read.
        throw SerializationError("${this::class} can't retrieve untyped values")
    }

    override fun decodeFloat(): Float {
        throwUnsupported()
        // throwUnsupported is open, so an override may return normally; this throw then stops the
        // method from returning without a value. The other default reads follow the same pattern.
        throw NullPointerException()
    }

    /**
     * Element reads ignore the descriptor and index and read the next plain value, so elements
     * come back in whatever order the caller reads them.
     */
    override fun decodeIntElement(descriptor: Descriptor, index: Int): Int {
        return decodeInt()
    }

    override fun decodeDouble(): Double {
        throwUnsupported()
        throw NullPointerException()
    }

    open fun visitHolder(view: HolderView) {
    }

    open fun findRecord(record: UsageRecord): UsageRecord? {
        // Matches on id and type only; the other fields of the passed record play no part in the
        // lookup.
        return queryRecord(record.id, record.type)
    }

    /**
     * Marks a record as used. It loads or creates the stored copy, stamps it with the current
     * time, adds one to its count and saves it, then copies the count and a fresh timestamp into
     * the caller's object. A stored count of 3 becomes 4, and record.count is set to 4.
     */
    open fun touchRecord(record: UsageRecord) {
        var stored = findRecord(record)
        if (stored == null) {
            stored = UsageRecord(record.id, record.type)
        }
        stored.lastUsed = System.currentTimeMillis()
        stored.count++
        saveRecord(stored)
        // The count is read after saving, so the caller's copy matches what was passed to
        // saveRecord.
        val count = stored.count
        record.lastUsed = System.currentTimeMillis()
        record.count = count
    }

    open fun refresh() {}

    /**
     * Follows the same flow as touchRecord, but sets the count to 0 instead of adding one, so the
     * caller's record also ends with count 0 and a new timestamp.
     */
    open fun resetRecord(record: UsageRecord) {
        var stored = findRecord(record)
        if (stored == null) {
            stored = UsageRecord(record.id, record.type)
        }
        stored.lastUsed = System.currentTimeMillis()
        stored.count = 0
        saveRecord(stored)
        val count = stored.count
        record.lastUsed = System.currentTimeMillis()
        record.count = count
    }

    override fun subscribe(observer: StreamObserver) {
        // A null observer fails at once with this message, before subscribeActual runs.
        Objects.requireNonNull(observer, "observer is null")
        try {
            subscribeActual(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // Fatal errors are rethrown here. Any other error is first reported to the global
            // RxJava error handler and then thrown as the cause of a NullPointerException.
            ErrorUtils.throwIfFatal(e)
            ErrorHooks.onError(e)
            val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            wrapped.initCause(e)
            throw wrapped
        }
    }

    /**
     * Returns itself, so reading a nested structure continues on this decoder; endStructure does
     * nothing, to match.
     */
    override fun beginStructure(descriptor: Descriptor): ElementDecoder {
        return this
    }

    open fun subscribeOn(scheduler: TaskScheduler): SubscribeOnStream {
        Objects.requireNonNull(scheduler, "scheduler is null")
        // Subscribing to the returned source runs the subscription on the given scheduler; a null
        // scheduler fails with the message above.
        return SubscribeOnStream(this, scheduler)
    }

    override fun endStructure(descriptor: Descriptor) {}

    open fun visitView(view: View) {
    }

    /**
     * Wrappers and items fall back to the holder visit, so overriding visitHolder alone covers all
     * three view types unless a subclass also overrides these.
     */
    open fun visitWrapper(view: WrapperView) {
        visitHolder(view)
    }

    override fun decodeBoolean(): Boolean {
        throwUnsupported()
        throw NullPointerException()
    }

    open fun visitItem(view: ItemView) {
        visitHolder(view)
    }

    override fun decodeChar(): Char {
        throwUnsupported()
        throw NullPointerException()
    }

    override fun decodeInlineElement(descriptor: Descriptor, index: Int): ValueDecoder {
        // Looks up the descriptor of the element at index and passes it to decodeInline, which by
        // default returns this decoder.
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    override fun decodeBooleanElement(descriptor: Descriptor, index: Int): Boolean {
        return decodeBoolean()
    }

    override fun decodeShortElement(descriptor: Descriptor, index: Int): Short {
        return decodeShort()
    }

    override fun decodeCharElement(descriptor: Descriptor, index: Int): Char {
        return decodeChar()
    }

    override fun decodeLongElement(descriptor: Descriptor, index: Int): Long {
        return decodeLong()
    }

    override fun decodeFloatElement(descriptor: Descriptor, index: Int): Float {
        return decodeFloat()
    }

    override fun decodeNullableSerializableElement(descriptor: Descriptor, index: Int, deserializer: Deserializer, previousValue: Any?): Any? {
        // Returns null only when the target type is not nullable and decodeNotNullMark reports
        // false. The default decodeNotNullMark returns true, so unless a subclass changes it, the
        // value is always decoded.
        return if (!deserializer.descriptor.isNullable() && !decodeNotNullMark()) null else decodeSerializableValue(deserializer)
    }

    override fun decodeSerializableValue(deserializer: Deserializer): Any? {
        // Passes this decoder to the deserializer, which builds the result from its reads.
        return deserializer.deserialize(this)
    }

    override fun decodeSerializableElement(descriptor: Descriptor, index: Int, deserializer: Deserializer, previousValue: Any?): Any? {
        return decodeSerializableValue(deserializer)
    }

    override fun decodeString(): String {
        throwUnsupported()
        throw NullPointerException()
    }

    override fun decodeDoubleElement(descriptor: Descriptor, index: Int): Double {
        return decodeDouble()
    }

    /**
     * Reports a value as present by default, and this answer decides the null check in
     * decodeNullableSerializableElement.
     */
    override fun decodeNotNullMark(): Boolean {
        return true
    }

    override fun decodeInline(descriptor: Descriptor): ValueDecoder {
        return this
    }

    override fun decodeEnum(enumDescriptor: Descriptor): Int {
        throwUnsupported()
        throw NullPointerException()
    }

    override fun decodeByteElement(descriptor: Descriptor, index: Int): Byte {
        return decodeByte()
    }

    override fun decodeStringElement(descriptor: Descriptor, index: Int): String {
        return decodeString()
    }

    abstract override fun decodeShort(): Short

    abstract fun toText(): String

    abstract fun consume(item: ContentItem)

    abstract fun getContextualSerializer(type: KClass<*>, typeArguments: List<*>): ValueSerializer

    abstract fun queryRecord(id: String, type: String): UsageRecord?

    abstract fun getPolymorphicDeserializer(baseType: KClass<*>, className: String): Deserializer

    abstract fun getPolymorphicSerializer(baseType: KClass<*>, value: Any?): Serializer

    abstract suspend fun execute(input: TaskInput): Any?

    abstract fun reset()

    abstract fun applyLayout(item: LayoutItem)

    abstract fun release()

    abstract fun update(value: Int)

    abstract fun applyTypeface(typeface: Typeface, flag: Boolean)

    abstract fun loadAd(loader: MaxNativeAdLoader, ad: MaxAd)

    abstract fun saveRecord(record: UsageRecord)

    /**
     * Called by subscribe once the observer has been checked for null; exceptions thrown here are
     * handled there.
     */
    abstract fun subscribeActual(observer: StreamObserver)

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    abstract override fun decodeByte(): Byte
}
