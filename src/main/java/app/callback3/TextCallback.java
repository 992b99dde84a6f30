/*
 * Callback delivering text for the integer spaceId passed with it.
 */
package app.callback3;

public interface TextCallback {
    public void onText(int spaceId, String text);
}
