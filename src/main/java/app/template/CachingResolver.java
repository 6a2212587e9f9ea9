/*
 * A Resolver that checks the template cache's entries map before asking the loader, and stores
 * each non-null loaded template under its id so later lookups hit the cache. parse hands this
 * resolver to TemplateParser so that parsing can resolve templates through the same cache.
 */
package app.template;

import app.cache.TemplateCache;
import app.json.JsonTemplate;
import app.loader.TemplateSource;

import org.json.JSONObject;

public final class CachingResolver<T extends JsonTemplate<?>>
implements Resolver<T> {
    public final TemplateCache cache;
    public final Resolver<? extends T> loader;

    public CachingResolver(TemplateCache cache, TemplateSource loader) {
        this.cache = cache;
        this.loader = loader;
    }

    @Override
    public final T parse(String templateId, JSONObject json) {
        return TemplateParser.parse(this, templateId, json);
    }

    @Override
    public final T get(String templateId) {
        TemplateCache templateCache = this.cache;
        JsonTemplate cached = (JsonTemplate)templateCache.entries.getOrDefault(templateId, null);
        if (cached != null) {
            return (T)cached;
        }
        T t2 = this.loader.get(templateId);
        if (t2 != null) {
            // Remember the loaded template for later lookups
            templateCache.entries.put(templateId, t2);
            return t2;
        }
        // A null load result is not cached, so the next get for that id asks the loader again.
        return null;
    }
}
