package net.rentarex;

import com.android.volley.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Data and headers returned from {@link Network#performRequest(http.Request)}.
 */
public class NetworkResponse {
    /**
     * Creates a new network response.
     * @param statusCode the HTTP status code
     * @param data Response body
     * @param headers Headers returned with this response, or null for none
     * @param notModified whether the data was not modified
     * @param networkTimeMs Round-trip network time to receive network response
     */
    // 使用两次响应头 一次是map集合的形式  一次是list集合的形式
    public NetworkResponse(int statusCode, byte[] data, boolean notModified,
                           long networkTimeMs, List<Header> headers) {
        // The map is derived from the list. For duplicate names the map keeps only the last value,
        // while headerList keeps every entry.
        this(statusCode, data, toHeaderMap(headers), headers, notModified, networkTimeMs);
    }

    /** Creates a new network response. */
    // 构造函数
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, List<Header> headerList,
                           boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        if (headerList == null) {
            this.headerList = null;
        } else {
            // This is a read-only view, not a copy. Later changes to the caller's list still show
            // through it.
            this.headerList = Collections.unmodifiableList(headerList);
        }
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    /**
     * Creates a new network response with status 200.
     * @param data Response body
     * @param headers Headers returned with this response, or null for none
     * @deprecated use {@link #NetworkResponse(int, byte[], boolean, long, List)}
     */
    @Deprecated
    public NetworkResponse(byte[] data, Map<String, String> headers) {
        // Fixed to status 200 and a network time of 0.
        this(200, data, headers, false, 0);
    }

    public final int statusCode;

    public final byte[] data;

    public final Map<String, String> headers;
    public final long networkTimeMs;
    public final List<Header> headerList;
	public final boolean notModified;

    // 该方法返回响应的头  Map形式
    public static Map<String, String> toHeaderMap(List<Header> headerList) {
        // Null stays null, so "no headers given" remains distinct from an empty header set.
        if (headerList == null) {
            return null;
        }
        if (headerList.isEmpty()) {
            return Collections.emptyMap();
        }
        // Case-insensitive ordering for header map compatibility.
        Map<String,String> headerMap = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : headerList) {
            headerMap.put(header.getName(), header.getValue());
        }
        return headerMap;
    }

    public static List<Header> toHeaderList(Map<String, String> headerMap) {
        if (headerMap == null) {
            return null;
        }
        if (headerMap.isEmpty()) {
            return Collections.emptyList();
        }
        // Entry order follows the map's own iteration order.
        List<Header> headerList = new ArrayList<Header>(headerMap.size());
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            headerList.add(new Header(entry.getKey(), entry.getValue()));
        }
        return headerList;
    }

    @Deprecated
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
		// The list is rebuilt from the map, so repeated header names cannot be represented here.
		this(statusCode, data, headers, toHeaderList(headers), notModified, networkTimeMs);
    }
}
