// Stand-in for DivKit's fallback com.yandex.div.json.templates.TemplateProvider (Yandex, not served).
package app.loader;

import app.json.JsonTemplate;
import app.template.Resolver;

public interface TemplateSource<T extends JsonTemplate<?>> extends Resolver<T> {
}
