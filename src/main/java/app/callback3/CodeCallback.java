/*
 * Callback contract delivering a string code together with an integer id.
 */
package app.callback3;

public interface CodeCallback {
    void onCode(int id, String code);
}
