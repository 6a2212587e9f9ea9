// Stand-in for Firebase datatransport's uploader (Firebase, not in the build): there is no backend, so its event
// store holds no events.
package app.upload;

import app.transport.DestinationImpl;

import java.util.Collections;

public final class Uploader {
    public final Store store = new Store();

    public static final class Store {
        /** The events waiting for the destination. */
        public Iterable<Object> lookup(DestinationImpl destination) {
            return Collections.emptyList();
        }
    }
}
