// Stand-in for the packaging tool's channel info: the channel and its extra values.
package e.g.a.a;

import java.util.Map;

public final class a {

    public final String a;
    public final Map<String, String> b;

    public a(String a, Map<String, String> b) {
        this.a = a;
        this.b = b;
    }
}
