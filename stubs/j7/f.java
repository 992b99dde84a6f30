// Stand-in for Play Core's Tasks under the short name its callers use: d = forException, e = forResult.
package j7;

public final class f {
    private f() {
    }

    public static <T> d_2<T> d(Exception e) {
        return new d_2<>(null, e);
    }

    public static <T> d_2<T> e(T result) {
        return new d_2<>(result, null);
    }
}
