// Stand-in for Firebase datatransport's transport context (Firebase, not in the build): only named as a type.
package app.transport;

public interface Destination {
}
