/*
 * A marker interface with no methods; SourceRepository holds one.
 */
package source;

public interface Source {
}
