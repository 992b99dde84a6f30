// Stand-in for the Shanyan one-key login SDK's init callback (obfuscated name kept as the callers import it).
package h1;

public interface e_2 {
    void a(int code, String result);
}
