package app.integrity;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import integrity.ErrorCallback;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * One request of the serial task chain to the app's server (Settings3.getBaseUrl()) or a page. Each builder method names
 * the request and the parser of its answer, keeps the callbacks and returns this task for SerialTaskExecutor,
 * which runs it off the main thread and hands the parsed answer (payload) to the listener; a failed request
 * hands the error to the error callback on the main thread.
 */
public class PageLoader extends StateObservable implements Runnable {

    private String url;
    private XmlResultHandler<?> handler;

    private PageLoader request(String path, XmlResultHandler<?> handler, ResultCallback2 listener,
                               ErrorCallback error) {
        return load(Settings3.getInstance().getBaseUrl() + path, handler, listener, error);
    }

    private PageLoader load(String url, XmlResultHandler<?> handler, ResultCallback2 listener, ErrorCallback error) {
        this.name = url;
        this.url = url;
        this.handler = handler;
        this.listener = listener;
        this.callback = error;
        return this;
    }

    /** The server's verdict on the device's environment: a JSON text. */
    public PageLoader requestEnvironmentCheck(Activity activity, ResultCallback2 listener, ErrorCallback error) {
        return request("/env", null, listener, error);
    }

    /** The server's answer that the app may go on: a text. */
    public PageLoader startVerification(Activity activity, TextView view, ResultCallback2 listener,
                                        ErrorCallback error) {
        return request("/verify", null, listener, error);
    }

    /** The app-protection check of this build: a PatternRecord. */
    public PageLoader setupViews(Activity activity, TextView view, ResultCallback2 listener, ErrorCallback error) {
        return request("/appprotect?version=" + Uri.encode(DeviceUtil.getAppVersion(activity)), new ItemListHandler(),
                listener, error);
    }

    /** The version the server holds: a TextNode. */
    public PageLoader requestVersion(Activity activity, TextView view, ResultCallback2 listener, ErrorCallback error) {
        return request("/version", new DiscHandler(), listener, error);
    }

    /** The server key: a TextNode. */
    public PageLoader setupWithCallback(Activity activity, TextView view, ResultCallback2 listener,
                                        ErrorCallback error) {
        return request("/serverkey", new ItemParser(), listener, error);
    }

    /** The notices the server holds: a Playlist. */
    public PageLoader requestNotices(Activity activity, TextView view, ResultCallback2 listener, ErrorCallback error) {
        return request("/notices", new GroupXmlHandler(), listener, error);
    }

    /** The automatic login of the stored user: a BookRecord. */
    public PageLoader attachView(Activity activity, ResultCallback2 listener, ErrorCallback error) {
        return request("/login?owner=" + storedOwner(activity), new OrderXmlHandler(), listener, error);
    }

    /** The member's push settings: a Book. */
    public PageLoader attachContent(Activity activity, ResultCallback2 listener) {
        return request("/push?owner=" + storedOwner(activity), new LibraryHandler(), listener, null);
    }

    /** The stored login's owner, encoded for a query ("" when there is none). */
    private static String storedOwner(Context context) {
        String owner = DbHelperFactory.getInstance(context).getUserInfoMap().get("owner");
        return Uri.encode(owner == null ? "" : owner);
    }

    /** A member request to the server whose answer is a Book (the settings it now holds). */
    public PageLoader fetchData(Context context, String url, ResultCallback2 listener) {
        return load(url, new LibraryHandler(), listener, null);
    }

    /** The privacy policy: a Book2 whose title is the policy page's address. */
    public PageLoader setup(Activity activity, ResultCallback2 listener) {
        return request("/policy", new PolicyHandler(), listener, null);
    }

    /** The server's check of a password the keypad encrypted: a Settings2 (its code and summary). */
    public PageLoader loadPage(Activity activity, String encrypted, ResultCallback2 listener) {
        return request("/password?input=" + encrypted, new XmlElementHandler(), listener, null);
    }

    /** A tab (1 to 3) of the top cards: a StateHolder of ArticleCards. */
    public PageLoader setupPage(Activity activity, int tab, ResultCallback2 listener) {
        return request("/topcards?tab=" + tab, new NodeListHandler(), listener, null);
    }

    /** The affiliates of a tab (10 or 20), nearest first from the device's place: an ArticlePage. */
    public PageLoader startLoadById(Activity activity, int mode, ResultCallback2 listener) {
        return request("/affiliates?mode=" + mode + "&lat=" + Settings3.getInstance().getSize() + "&lng="
                + Settings3.getInstance().getScore(), new ListAnswerHandler(), listener, null);
    }

    /** The local brands: a Shelf of CardItems. */
    public PageLoader initFromSource(Activity activity, String source, ResultCallback2 listener) {
        return request("/brands?source=" + Uri.encode(source), new ListAnswerHandler(), listener, null);
    }

    /**
     * Reads the server's lists: {@code <affiliates><affiliate region= category= code= image= distance=/>...} into an
     * ArticlePage, {@code <brands><brand source= path= label= image=/>...} into a Shelf.
     */
    static final class ListAnswerHandler extends XmlResultHandler<Object> {
        private final java.util.List<Object> items = new java.util.ArrayList<>();

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes)
                throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            if ("affiliate".equals(qName)) {
                ArticleInfo info = new ArticleInfo();
                info.setRegion(attributes.getValue("region"));
                info.setCategory(attributes.getValue("category"));
                info.setCode(attributes.getValue("code"));
                info.setImagePath(attributes.getValue("image"));
                info.setAuthor(attributes.getValue("distance"));
                items.add(info);
            } else if ("brand".equals(qName)) {
                CardItem item = new CardItem();
                item.setSource(attributes.getValue("source"));
                item.setPath(attributes.getValue("path"));
                item.setLabel(attributes.getValue("label"));
                item.setName(attributes.getValue("image"));
                items.add(item);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if ("affiliates".equals(qName)) {
                ArticlePage page = new ArticlePage();
                page.setEntries((java.util.List<ArticleInfo>) (java.util.List<?>) items);
                page.setTotal(items.size());
                result = page;
            } else if ("brands".equals(qName)) {
                Shelf shelf = new Shelf();
                shelf.setItems((java.util.List<CardItem>) (java.util.List<?>) items);
                result = shelf;
            }
        }
    }

    /** Reads the policy answer: {@code <policy><title>address</title><author>name</author></policy>}. */
    static final class PolicyHandler extends XmlResultHandler<Book2> {
        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes)
                throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            if (result == null) {
                result = new Book2();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if ("title".equals(qName)) {
                result.setTitle(text);
            } else if ("author".equals(qName)) {
                result.setAuthor(text);
            }
        }
    }

    /** A web page: its HTML text. */
    public PageLoader startLoad(Activity activity, String url, ResultCallback2 listener) {
        return load(url, null, listener, null);
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(url + ": HTTP " + connection.getResponseCode());
            }
            byte[] body;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                body = out.toByteArray();
            }
            if (handler == null) {
                payload = new String(body, StandardCharsets.UTF_8);
            } else {
                SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(body), handler);
                payload = handler.getResult();
            }
        } catch (final Exception e) {
            LogUtil.logDebug(url + ": " + e);
            payload = null;
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onError(null, e));
            }
        }
    }
}
