package app.integrity;

import android.content.Context;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * The addresses of the app's web pages on its server (Settings3.getBaseUrl()), and the pieces WebViewEx needs to
 * send a page's query as a POST.
 */
public class AppConfig2 {

    private static AppConfig2 instance;

    /** The server's address (Settings3.getBaseUrl()). */
    public String baseUrl;

    public static synchronized AppConfig2 getInstance() {
        if (instance == null) {
            instance = new AppConfig2();
        }
        instance.baseUrl = Settings3.getInstance().getBaseUrl();
        return instance;
    }

    private String page(String path) {
        return Settings3.getInstance().getBaseUrl() + "/page/" + path;
    }

    public String getMainPageUrl() {
        return page("main");
    }

    public String getReloadUrl() {
        return page("main?reload=Y");
    }

    public String getInfoUrl() {
        return page("info");
    }

    public String getNoticeUrl() {
        return page("notice");
    }

    public String getStoreGuideUrl() {
        return page("storeguide");
    }

    /** The terms page for a user who has not logged in. */
    public String getUrl(Context context) {
        return page("terms");
    }

    /** The number-password page, where a user who gives up the pattern goes. */
    public String getValue(Context context) {
        return page("password?package=" + Uri.encode(context.getPackageName()));
    }

    public String getSearchUrl() {
        return page("search");
    }

    public String getAccountUrl() {
        return page("login");
    }

    public String getSnsUrl() {
        return page("sns");
    }

    public String getBcAppUrl() {
        return page("bcapp");
    }

    public String getAppUrl(Context context) {
        return page("app?package=" + Uri.encode(context.getPackageName()));
    }

    public String buildUrl(String path) {
        return Settings3.getInstance().getBaseUrl() + path;
    }

    /** A page that the server shows only to a logged-in user. */
    public String buildSecureUrl(String path) {
        return Settings3.getInstance().getBaseUrl() + "/secure" + path;
    }

    public String buildWebUrl(String key) {
        return page("web?key=" + Uri.encode(key));
    }

    public String buildMenuUrl(String menu1, String menu2, String menu3, String menu4, String detail) {
        return page("menu?m1=" + Uri.encode(menu1) + "&m2=" + Uri.encode(menu2) + "&m3=" + Uri.encode(menu3)
                + "&m4=" + Uri.encode(menu4) + "&detail=" + Uri.encode(detail));
    }

    public String buildAltMenuUrl(String menu1, String menu2, String menu3, String menu4) {
        return page("menu?m1=" + Uri.encode(menu1) + "&m2=" + Uri.encode(menu2) + "&m3=" + Uri.encode(menu3)
                + "&m4=" + Uri.encode(menu4));
    }

    public String decodeUrl(String url) throws UnsupportedEncodingException {
        return URLDecoder.decode(url, "UTF-8");
    }

    /** The name=value pairs of a URL's query. */
    public static ArrayList<String> splitParams(String url) {
        ArrayList<String> params = new ArrayList<>();
        int start = url.indexOf('?');
        if (start >= 0) {
            for (String pair : url.substring(start + 1).split("&")) {
                if (!pair.isEmpty()) {
                    params.add(pair);
                }
            }
        }
        return params;
    }

    /** The pairs as a form body, each value encoded once. */
    public static String buildQuery(ArrayList<String> params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        for (String pair : params) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            query.append(query.length() == 0 ? "" : "&").append(name).append('=')
                    .append(URLEncoder.encode(value, "UTF-8"));
        }
        return query.toString();
    }

    /** The URL without its query: where the form is posted. */
    public static String extractAction(String url) {
        int start = url.indexOf('?');
        return start < 0 ? url : url.substring(0, start);
    }
}
