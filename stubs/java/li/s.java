// Stand-in for OkHttp's Headers (renamed li.s): names and values in turn; b(name) gets the last value.
package li;

public final class s {
    public final String[] a;

    public s(String[] namesAndValues) {
        this.a = namesAndValues;
    }

    public String b(String name) {
        for (int i = a.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(a[i])) {
                return a[i + 1];
            }
        }
        return null;
    }
}
