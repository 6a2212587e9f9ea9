package app.scheduler;

import app.core.AbstractDecoder;

public final class DispatcherSingleton
extends AbstractDecoder {
    /**
     * One shared instance. The class adds no state of its own.
     */
    public static final DispatcherSingleton INSTANCE = new DispatcherSingleton();
}
