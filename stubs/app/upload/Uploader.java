// Stand-in for Firebase datatransport's uploader (Firebase, not in the build): there is no backend, so its event
// store holds no events and an upload sends nothing.
package app.upload;

import app.transport.DestinationImpl;
import transportruntime.TransportContext;

import java.util.Collections;

public final class Uploader {
    public final Store store = new Store();

    public void upload(TransportContext transportContext, int attemptNumber) {
    }

    public static final class Store {
        /** The events waiting for the destination. */
        public Iterable<Object> lookup(DestinationImpl destination) {
            return Collections.emptyList();
        }
    }
}
