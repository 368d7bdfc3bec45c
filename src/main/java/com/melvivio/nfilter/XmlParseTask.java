/*
 * Fetches the XML at the URL given as the first task argument over HTTP and parses it with a SAX
 * reader whose content handler collects a value. The value is returned as text from the background
 * thread and also stored for getResult. Any exception, including a security one, is logged and
 * leaves the stored result empty.
 */
package com.melvivio.nfilter;

import android.os.AsyncTask;

import com.melvivio.nfilter.util.NFilterLOG;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class XmlParseTask extends AsyncTask<String, Integer, String> {

    /**
     * class to parse xml using SAXParser
     * extended from "AsyncTask"
     */

    private int timeoutMillis = 5 * 60 * 1000;

    // result of parsing
    private String result;

    /**
     * the background task execute procedure
     *
     * @param inputParams input args
     *
     * @return parsed value, or an empty string
     */
    @Override
    public String doInBackground(String ... inputParams) {

        String returnValue = "";

        // With no arguments there is no URL, so the empty string is returned without setting the
        // stored result, which stays null if it was never set.
        if (inputParams.length == 0) {
            return returnValue;
        }

        String xmlUrl = inputParams[0];

        InputStream stream = null;

        try {
            // SAXParserFactory 인스턴스 및 XMLReader 생성
            SAXParserFactory parserFactory = SAXParserFactory.newInstance();
            javax.xml.parsers.SAXParser parser = parserFactory.newSAXParser();
            org.xml.sax.XMLReader reader = parser.getXMLReader();

            XmlValueHandler valueHandler = new XmlValueHandler();

            // xml parser에 핸들러 설정
            reader.setContentHandler(valueHandler);

            HttpStreamFetcher fetcher = new HttpStreamFetcher();
            // The field holds 5 * 60 * 1000 = 300000 milliseconds, which is five minutes.
            fetcher.setTimeout(timeoutMillis);

            // run parser
            reader.parse(new InputSource(fetcher.fetchStream(xmlUrl)));

            setResult(valueHandler.getValue());
            // This is the only assignment of returnValue, so after a failure the method logs and
            // returns the empty string.
            returnValue = valueHandler.getValue().toString();

        } catch (SecurityException e) {
            NFilterLOG.i(NFilterConfig.decodeString(""), LogStringDecoder.decode("") + e);
            setResult("");
        } catch (Exception e) {
            NFilterLOG.i(NFilterConfig.decodeString(""), LogStringDecoder.decode("") + e);
            setResult("");
        } finally {

            try {
                if (null != stream) {
                    stream.close();
                }
            } catch (Exception ignored) { }
        }


        // Logged on both the success and the failure path.
        NFilterLOG.i(NFilterConfig.decodeString(""), LogStringDecoder.decode("") + returnValue);

        return returnValue;
    }


    /**
     * The lifecycle callbacks only defer to AsyncTask, so callers read the outcome from the
     * returned value or from getResult.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }


    @Override
    public void onPostExecute(String returnValue) {
        super.onPostExecute(returnValue);
    }


    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return this.result;
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }
}
