package app.source;

import app.emission.Source;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/** Work that hands its one result to an emitter; Single.create runs it as a Single. */
public interface Callback extends SingleOnSubscribe<Object> {
    void subscribe(Source.Emitter emitter);

    @Override
    default void subscribe(SingleEmitter<Object> emitter) {
        subscribe((Source.Emitter) emitter::onSuccess);
    }
}
