// Stand-in for DivKit's com.yandex.div2.DivBase (Yandex, not in the build): the extensions a div declares.
package div;

import java.util.List;

public interface DivBase {
    List<?> extensions();
}
