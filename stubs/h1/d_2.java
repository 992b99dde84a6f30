// Stand-in for the Shanyan one-key login SDK's phone-number prefetch callback (obfuscated name kept as the callers import it).
package h1;

public interface d_2 {
    void a(int code, String result);
}
