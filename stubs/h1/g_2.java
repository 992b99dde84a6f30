// Stand-in for the Shanyan one-key login SDK's one-key login result callback (obfuscated name kept as the callers import it).
package h1;

public interface g_2 {
    void a(int code, String result);
}
