/*
 * Read-only name and value pair representing a single request header.
 */
package app.network;

public interface Header {

    String getName();

    String getValue();
}
