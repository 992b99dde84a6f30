/*
 * Read-only result of a request: status code, description, body bytes, headers, statistics and any
 * error.
 */
package app.network;

import anetwork.channel.statist.StatisticData;

import java.util.List;
import java.util.Map;

public interface Response2 {

    int getStatusCode();

    String getDesc();

    byte[] getData();

    Map<String, List<String>> getResponseHeaders();

    StatisticData getStatisticData();

    Throwable getError();
}
