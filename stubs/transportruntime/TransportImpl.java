// Stand-in for Firebase datatransport's TransportImpl (Firebase, not in the build): a transport bound to a
// destination.
package transportruntime;

public final class TransportImpl<T> {
    private final TransportContext transportContext;

    public TransportImpl(TransportContext transportContext) {
        this.transportContext = transportContext;
    }

    public TransportContext getTransportContext() {
        return transportContext;
    }
}
