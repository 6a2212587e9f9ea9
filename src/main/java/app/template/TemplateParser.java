package app.template;

import app.json.JsonTemplate;
import app.json.ParsingException;

import org.json.JSONObject;

public final class TemplateParser {
    /**
     * The template the resolver knows under this id; an unknown id throws ParsingException.
     */
    public static <T extends JsonTemplate<?>> T parse(Resolver<T> resolver, String templateId, JSONObject json) {
        T template = resolver.get(templateId);
        if (template == null) {
            throw new ParsingException("Template '" + templateId + "' is missing!");
        }
        return template;
    }
}
