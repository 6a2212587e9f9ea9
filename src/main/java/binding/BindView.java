package binding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that the class's hand-written *_ViewBinding fills; the view id is written there.
 * (No annotation processor runs, so ButterKnife's own BindView, which needs the id, is not used on these fields.)
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface BindView {
}
