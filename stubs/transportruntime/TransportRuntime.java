// Stand-in for Firebase datatransport's TransportRuntime (Firebase, not in the build): there is no backend,
// so its uploader sends nothing.
package transportruntime;

import app.upload.Uploader;

public final class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();
    private final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public Uploader getUploader() {
        return uploader;
    }
}
