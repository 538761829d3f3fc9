package util;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;

/**
 * URL checks and the title shown for a page.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * True for an http or https URL whose host has a dot, for example "http://www.example.com".
     * "http://www." alone is not valid.
     */
    public static boolean isValidUrl(String url) {
        if (url == null) {
            return false;
        }
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme == null || host == null) {
                return false;
            }
            if (!scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https")) {
                return false;
            }
            int dot = host.indexOf('.');
            return dot > 0 && dot < host.length() - 1;
        } catch (URISyntaxException e) {
            return false;
        }
    }

    /**
     * The decoded wd keyword for a search page, otherwise the URL's host (or the URL itself when
     * it has no host).
     */
    public static String getTitle(String url) {
        if (url == null) {
            return "";
        }
        try {
            URI uri = new URI(url);
            String query = uri.getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    if (pair.startsWith("wd=")) {
                        return URLDecoder.decode(pair.substring(3), "UTF-8");
                    }
                }
            }
            String host = uri.getHost();
            return host != null ? host : url;
        } catch (URISyntaxException | UnsupportedEncodingException | IllegalArgumentException e) {
            return url;
        }
    }
}
