/*
 * Wraps a single Source, set at construction, and adds nothing else.
 */
package repository;

import source.Source;

public class SourceRepository {
    public final Source source;

    public SourceRepository(Source source) {
        this.source = source;
    }
}
