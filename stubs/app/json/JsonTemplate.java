// Stand-in for DivKit's com.yandex.div.json.JsonTemplate (Yandex, not served): a marker for parsed templates.
package app.json;

public interface JsonTemplate<T> {
}
