/*
 * Describes a mutable network request: method, URL, connect and read timeouts, retry count,
 * redirect flag, parameters, headers, business id, extras and body. Callers fill it through the
 * setters and pass it to a RequestSender, which reads the same values back through the getters.
 * The URL is set as a string, while deprecated members still expose it as URL or URI. The body has
 * a BodyEntry form beside the deprecated ChunkReader form. Headers can be given by key and value
 * or as Header objects.
 */
package app.network;

import anet.channel.request.BodyEntry;

import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Map;

public interface Request2 {

    @Deprecated
    void setCookieEnabled(boolean cookieEnabled);

    @Deprecated
    boolean isCookieEnabled();

    @Deprecated
    void setWriteTimeout(int timeout);

    void setConnectTimeout(int timeout);

    int getConnectTimeout();

    void setMethod(String method);

    String getMethod();

    void setUrl(String url);

    String getUrl();

    @Deprecated
    URL getURL();

    String getPath();

    @Deprecated
    void setURI(URI uri);

    @Deprecated
    URI getURI();

    void setParams(List<Param> params);

    List<Param> getParams();

    void addHeader(String key, String value);


    void setHeader(String key, String value);


    void putHeader(Header header);


    void addHeaderEntry(Header header);


    void setHeaders(List<Header> headers);


    List<Header> getHeaders();


    Header[] getHeaders(String key);

    String getParameter(String key);


    void setBizId(String bizId);


    String getBizId();

    @Deprecated
    void setBodyReader(ChunkReader bodyReader);


    @Deprecated
    ChunkReader getBodyReader();

    /**
     * 是否自动执行redirect
     *
     * @param redirectEnable
     */
    public void setRedirectEnabled(boolean redirectEnable);

    /**
     * 重试次数
     *
     * @param times
     */
    public void setRetryTimes(int times);

    public int getRetryTimes();

    public boolean isRedirectEnabled();


    public void setReadTimeout(int timeout);


    public int getReadTimeout();


    public Map<String, String> getExtras();


    public void setBodyEntry(BodyEntry bodyEntry);


    public BodyEntry getBodyEntry();


    public void setContentEncoding(String contentEncoding);


    public String getContentEncoding();

}
