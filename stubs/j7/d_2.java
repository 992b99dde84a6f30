// Stand-in for Play Core's Task under the short name its callers use; the task itself is tasks.Task.
package j7;

public class d_2<T> extends tasks.Task<T> {
    d_2(T result, Exception exception) {
        super(result, exception);
    }
}
