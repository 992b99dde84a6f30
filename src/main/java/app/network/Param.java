/*
 * Read-only key and value pair representing one request parameter.
 */
package app.network;

public interface Param {

    String getKey();

    String getValue();
}
