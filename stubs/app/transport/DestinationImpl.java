// Stand-in for Firebase datatransport's transport context value (Firebase, not in the build): only named as a type.
package app.transport;

public final class DestinationImpl implements Destination {
}
