// Stand-in for DivKit's com.yandex.div.json.expressions.ExpressionResolver (Yandex, not in the build): only named as a type.
package expression;

public interface ExpressionResolver {
}
