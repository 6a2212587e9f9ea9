/*
 * Robolectric tests of core helpers. They cover a decoder base class with usage-record counting,
 * JSON values rendered as text, main-thread detection, a holder that builds views, caches a value
 * and writes streams to files, and a per-card field store. Each test builds its own objects, so
 * the tests share no state.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import content.ContentItem;
import descriptor.Descriptor;
import io.reactivex.rxjava3.core.CompletableObserver;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KClass;
import layout.LayoutItem;
import repository.SourceRepository;
import serial.Deserializer;
import serial.SerializationError;
import serial.Serializer;
import serial.ValueSerializer;
import source.Source;
import stats.UsageRecord;
import task.TaskInput;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    /** A decoder that reads 7 for every int and keeps its usage records in a map. */
    static class Decoder extends AbstractDecoder {
        /**
         * Backs queryRecord and saveRecord, so the test can seed a stored record and read back
         * what the counting methods write.
         */
        final Map<String, UsageRecord> saved = new HashMap<>();
        public short decodeShort() { return 0; }
        public int decodeInt() { return 7; }
        public long decodeLong() { return 0; }
        public byte decodeByte() { return 0; }
        public String toText() { return ""; }
        public void consume(ContentItem item) { }
        public ValueSerializer getContextualSerializer(KClass<?> type, List<?> args) { return null; }
        public UsageRecord queryRecord(String id, String type) { return saved.get(id); }
        public Deserializer getPolymorphicDeserializer(KClass<?> type, String name) { return null; }
        public Serializer getPolymorphicSerializer(KClass<?> type, Object value) { return null; }
        public Object execute(TaskInput input, Continuation<? super Object> c) { return null; }
        public void reset() { }
        public void applyLayout(LayoutItem item) { }
        public void release() { }
        public void update(int value) { }
        public void applyTypeface(Typeface typeface, boolean flag) { }
        public void loadAd(MaxNativeAdLoader loader, MaxAd ad) { }
        public void saveRecord(UsageRecord record) { saved.put(record.id, record); }
        public void subscribeActual(CompletableObserver observer) { }
    }

    @Test
    public void decoderReadsElementsAndCountsUse() {
        Decoder decoder = new Decoder();
        Descriptor descriptor = new Descriptor() {
            public boolean isNullable() { return false; }
            public Descriptor getElementDescriptor(int index) { return this; }
        };
        // Gives 7, the only value decodeInt returns. beginStructure hands back the decoder itself.
        assertEquals(7, decoder.decodeIntElement(descriptor, 0));
        assertSame(decoder, decoder.beginStructure(descriptor));
        // With no override, the base decodeString throws a SerializationError instead of returning
        // text.
        SerializationError error = assertThrows(SerializationError.class, decoder::decodeString);
        assertTrue(error.getMessage().contains("Decoder"));
        Deserializer strict = new Deserializer() {
            public Descriptor getDescriptor() { return descriptor; }
            public Object deserialize(decoding.ValueDecoder d) { return d.decodeInt(); }
        };
        // The descriptor is not nullable, so the element is still read through the deserializer,
        // which returns decodeInt's 7.
        assertEquals(7, decoder.decodeNullableSerializableElement(descriptor, 0, strict, null));
        UsageRecord stored = new UsageRecord("n1", "note");
        stored.count = 4;
        decoder.saved.put("n1", stored);
        UsageRecord mine = new UsageRecord("n1", "note");
        // touchRecord starts from the stored count of 4 and writes 5 into both the passed record
        // and the saved copy.
        decoder.touchRecord(mine);
        assertEquals(5, mine.count);
        assertEquals(5, decoder.saved.get("n1").count);
        // resetRecord zeroes the count on the passed record and on the saved copy.
        decoder.resetRecord(mine);
        assertEquals(0, mine.count);
        assertEquals(0, decoder.saved.get("n1").count);
        // With nothing stored under n2, counting starts at zero and saves 1.
        decoder.touchRecord(new UsageRecord("n2", "note"));
        assertEquals(1, decoder.saved.get("n2").count);
    }

    @Test
    public void jsonTextAndMainThread() throws Exception {
        // toText gives compact JSON with no spaces, so the output matches the input text exactly.
        assertEquals("[1,2]", new JsonArrayValue(new JSONArray("[1,2]")).toText());
        assertEquals("{\"a\":1}", new JsonObjectValue(new JSONObject("{\"a\":1}")).toText());
        // Robolectric runs the test on the main looper's thread, so the check is true here.
        assertTrue(MainThread.INSTANCE.isMainThread());
        assertSame(Looper.getMainLooper(), MainThread.mainHandler.getLooper());
        // A one-slot array lets the lambda report back. It starts true, so false can only come
        // from the other thread, and join makes that write visible before the assert.
        boolean[] elsewhere = {true};
        Thread thread = new Thread(() -> elsewhere[0] = MainThread.INSTANCE.isMainThread());
        thread.start();
        thread.join();
        assertFalse(elsewhere[0]);
    }

    @Test
    public void holderMakesViewsProvidesValuesAndWritesStreams() throws Exception {
        HandlerHolder pool = new HandlerHolder(1);
        pool.registerHandler("t", () -> new View(ApplicationProvider.getApplicationContext()), 2);
        // Each lookup of tag t builds a fresh View, as the inequality shows. An unregistered tag
        // throws NoSuchElementException.
        View first = pool.findViewByTag("t");
        assertTrue(first != pool.findViewByTag("t"));
        assertThrows(NoSuchElementException.class, () -> pool.findViewByTag("x"));
        int[] runs = {0};
        // The counter proves the supplier runs once: the second get returns the cached 1, not 2.
        HandlerHolder lazy = new HandlerHolder(() -> ++runs[0]);
        assertEquals(1, lazy.get());
        assertEquals(1, lazy.get());
        Source source = new Source() { };
        SourceRepository repository = (SourceRepository) new HandlerHolder(new HandlerHolder(source, 1), 7).get();
        assertSame(source, repository.source);
        // 200 000 bytes of a repeating 0–255 pattern, since the byte cast wraps i, so any dropped
        // or reordered chunk fails the comparison.
        byte[] bytes = new byte[200_000];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
        File file = File.createTempFile("stream", ".bin");
        HandlerHolder writer = new HandlerHolder(new LruArrayPool(), 2);
        assertTrue(writer.encode(new ByteArrayInputStream(bytes), file, new Options()));
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
        // A directory cannot be written as a file, so encode returns false rather than throwing.
        assertFalse(writer.encode(new ByteArrayInputStream(bytes), file.getParentFile(), new Options()));
    }

    @Test
    public void cardStoreKeepsFieldsPerCard() {
        CardStore store = new CardStore(0);
        // A second write to p for c1 replaces s1 with s2, and fields stay grouped under their card
        // id.
        store.putCardField("c1", "p", "s1");
        store.putCardField("c1", "p", "s2");
        store.putCardField("c1", "q", "t");
        assertEquals("{c1={p=s2, q=t}}", store.getStore().toString());
        assertNull(((Map<?, ?>) store.getStore()).get("c2"));
        // A store from the no-argument constructor throws NullPointerException on its first put.
        assertThrows(NullPointerException.class, () -> new CardStore().putCardField("c", "p", "v"));
    }
}
