// Stand-in for DivKit's com.yandex.div.json.templates.InMemoryTemplateProvider (Yandex, not served):
// templates kept in memory by id.
package app.cache;

import androidx.collection.ArrayMap;

public class TemplateCache {
    public final ArrayMap<String, Object> entries = new ArrayMap<>();
}
