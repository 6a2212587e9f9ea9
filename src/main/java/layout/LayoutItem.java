/*
 * Empty marker interface with no methods for implementers.
 */
package layout;

public interface LayoutItem {
}
