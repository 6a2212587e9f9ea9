/*
 * Looks up a template by id, or builds one from a JSON object, which may throw ParsingException.
 */
package app.template;

import app.json.JsonTemplate;
import app.json.ParsingException;

import org.json.JSONObject;

public interface Resolver<T extends JsonTemplate<?>> {
    public T get(String templateId);

    public T parse(String templateId, JSONObject json) throws ParsingException;
}
