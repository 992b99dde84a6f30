// Stand-in for the Shanyan one-key login SDK's auth-page open callback (obfuscated name kept as the callers import it).
package h1;

public interface h_2 {
    void a(int code, String result);
}
