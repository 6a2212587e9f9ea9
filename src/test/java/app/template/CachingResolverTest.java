/*
 * CachingResolver asks its TemplateCache first and asks the TemplateSource only on a miss, storing
 * what the source returns. Lookups the source cannot answer are not stored. parse returns the
 * known template for an id, or throws ParsingException when there is none.
 */
package app.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.cache.TemplateCache;
import app.json.JsonTemplate;
import app.json.ParsingException;
import app.loader.TemplateSource;

import org.junit.Test;

public class CachingResolverTest {
    static class Template implements JsonTemplate<Object> {
    }

    @Test
    public void cacheFirstLoaderSecondMissesNotCached() {
        Template t1 = new Template();
        // The array lets the anonymous source count its calls, since a captured local must be
        // effectively final.
        int[] calls = {0};
        TemplateSource<Template> loader = new TemplateSource<Template>() {
            public Template get(String id) {
                calls[0]++;
                return id.equals("t1") ? t1 : null;
            }

            public Template parse(String id, org.json.JSONObject json) {
                return null;
            }
        };
        TemplateCache cache = new TemplateCache();
        CachingResolver<Template> resolver = new CachingResolver<>(cache, loader);
        assertSame(t1, resolver.get("t1"));
        assertSame(t1, resolver.get("t1"));
        assertEquals(1, calls[0]);
        assertSame(t1, cache.entries.get("t1"));
        assertNull(resolver.get("zz"));
        assertNull(resolver.get("zz"));
        // Each lookup of zz reaches the source again, so one call for t1 plus two for zz gives 3.
        assertEquals(3, calls[0]);
        assertSame(t1, resolver.parse("t1", null));
        assertThrows(ParsingException.class, () -> resolver.parse("zz", null));
    }
}
