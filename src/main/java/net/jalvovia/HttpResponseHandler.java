/*
 * Callback base for HTTP responses: subclasses implement onSuccess and onError, and the two
 * process methods drive a connection to one of them. Each process method checks the status code,
 * reads the whole body on a 2xx status and passes it to onSuccess, and reports other statuses and
 * any IOException through onError. It then calls onFinish from a finally block. onHeaders and
 * onFinish are final and empty, so subclasses cannot hook into them. The HTTP and HTTPS variants
 * run identical steps.
 */
package net.jalvovia;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

public abstract class HttpResponseHandler
{
    public final void onHeaders(ResponseHeader responseHeader)
    {
    }

    public abstract void onSuccess(byte[] response);

    public abstract void onError(String failReason, String errorCode);

    public final void onFinish()
    {
    }

    /**
     * Only statuses from 200 to 299 count as success. For example, 204 reaches onSuccess with an
     * empty array, while 301 calls onError("Bad Response Code301", "301") with no separator in the
     * message. HttpURLConnection's getResponseCode also connects if the request has not been sent
     * yet.
     */
    public void processConnection(HttpURLConnection connection)
    {
        BufferedInputStream bis = null;

        try
        {
            if (connection.getResponseCode() < HttpURLConnection.HTTP_OK || connection.getResponseCode() >= HttpURLConnection.HTTP_MULT_CHOICE)
            {
                onError("Bad Response Code" + connection.getResponseCode(), connection.getResponseCode()
                        + "");
            }
            else
            {
                String contentType = connection.getContentType();
                int contentLength = connection.getContentLength();
                ResponseHeader responseHeader = new ResponseHeader(contentType, contentLength);
                onHeaders(responseHeader);
                bis = new BufferedInputStream(connection.getInputStream());
                byte[] responseBody = readBytes(bis);
                onSuccess(responseBody);
            }
        }
        catch (IOException e)
        {
            // The reason is the exception's toString and the code its simple class name, for
            // example "SocketTimeoutException". Exceptions that are not IOExceptions, such as a
            // RuntimeException from onSuccess, are not caught here; they propagate after the
            // finally block runs.
            onError(e.toString(), e.getClass().getSimpleName());
        }
        finally
        {
            // bis stays null when the status was rejected or the failure came before the stream
            // opened. A failure while closing is only printed.
            if (bis != null)
            {
                try
                {
                    bis.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }

            onFinish();
        }
    }
    
    /**
     * Same steps as processConnection. HttpsURLConnection extends HttpURLConnection, so the status
     * constants apply unchanged.
     */
    public void processSecureConnection(HttpsURLConnection connection)
    {
        BufferedInputStream bis = null;

        try
        {
            if (connection.getResponseCode() < HttpURLConnection.HTTP_OK || connection.getResponseCode() >= HttpURLConnection.HTTP_MULT_CHOICE)
            {
                onError("Bad Response Code" + connection.getResponseCode(), connection.getResponseCode()
                        + "");
            }
            else
            {
                String contentType = connection.getContentType();
                int contentLength = connection.getContentLength();
                ResponseHeader responseHeader = new ResponseHeader(contentType, contentLength);
                onHeaders(responseHeader);
                bis = new BufferedInputStream(connection.getInputStream());
                byte[] responseBody = readBytes(bis);
                onSuccess(responseBody);
            }
        }
        catch (IOException e)
        {
            onError(e.toString(), e.getClass().getSimpleName());
        }
        finally
        {
            if (bis != null)
            {
                try
                {
                    bis.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }

            onFinish();
        }
    }

    /**
     * Reads the stream to its end in 2048-byte chunks. A read failure is printed and thrown on,
     * so a truncated body never reaches onSuccess. The stream passed in is not closed here.
     */
    public final byte[] readBytes(InputStream in) throws IOException
    {
        ByteArrayOutputStream content = null;
        try
        {
            content = new ByteArrayOutputStream();
            int readBytes = 0;
            byte[] sBuffer = new byte[2048];
            // read returns -1 only at end of stream, and each chunk writes just the readBytes it
            // actually got, so a short final read adds no stray bytes.
            while ((readBytes = in.read(sBuffer, 0, sBuffer.length)) != -1)
            {
                content.write(sBuffer, 0, readBytes);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw e;
        }
        finally
        {
            if (content != null)
            {
                try
                {
                    content.flush();
                    content.close();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the full
        // content here. An empty stream yields a zero-length array, not null.
        return content.toByteArray();
    }
}
