/*
 * Sends one HTTP GET per call with a new `DefaultHttpClient` and returns the response entity's
 * content stream. A malformed URI, a protocol error, an IO error or a missing entity each yield
 * null after any exception is printed. The caller owns the returned stream and has to close it.
 */
package com.melvivio.nfilter;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class HttpStreamFetcher {
    /**
     * Defaults to 300000 ms, which is five minutes.
     */
    private int timeoutMillis = 300000;

    public InputStream fetchStream(String filePath) {
        InputStream ret = null;
        try {
            URI uri = new URI(filePath);
            BasicHttpParams params = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(params, 300000);
            HttpClient client = new DefaultHttpClient(params);
            // Writes the `setTimeout` value into the same params object after the client is built,
            // replacing the fixed 300000 set earlier.
            HttpConnectionParams.setConnectionTimeout(params, this.timeoutMillis);
            // Only the connection timeout is configured; reading the body has no timeout set here.
            HttpResponse response = client.execute(new HttpGet(uri));
            HttpEntity entity = response.getEntity();
            if (entity != null) {
                ret = entity.getContent();
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        return ret;
    }

    /**
     * Affects only later `fetchStream` calls.
     */
    public void setTimeout(int value) {
        this.timeoutMillis = value;
    }
}
