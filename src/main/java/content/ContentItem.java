/*
 * Empty marker interface that declares no methods for implementers.
 */
package content;

public interface ContentItem {
}
