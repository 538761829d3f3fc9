/*
 * Pins the behaviour of UrlUtils.isValidUrl and getTitle on sample strings.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UrlUtilsTest {

    @Test
    public void httpAndHttpsUrlsWithDottedHostAreValid() {
        assertTrue(UrlUtils.isValidUrl("http://www.example.com"));
        // The scheme matches regardless of case.
        assertTrue(UrlUtils.isValidUrl("HTTPS://example.com/path?q=1"));
    }

    @Test
    public void urlsWithoutSchemeHostOrProperDotsAreInvalid() {
        // Rejected here: null, a host ending at its dot, a missing scheme, an empty host, a scheme
        // other than http or https, a host without a dot and a host with a space.
        assertFalse(UrlUtils.isValidUrl(null));
        assertFalse(UrlUtils.isValidUrl("http://www."));
        assertFalse(UrlUtils.isValidUrl("www.example.com"));
        assertFalse(UrlUtils.isValidUrl("http:///path"));
        assertFalse(UrlUtils.isValidUrl("ftp://www.example.com"));
        assertFalse(UrlUtils.isValidUrl("http://localhost"));
        assertFalse(UrlUtils.isValidUrl("http://www.exa mple.com"));
    }

    @Test
    public void titleOfSearchPageIsDecodedKeyword() {
        // The wd query parameter is decoded as form data, so + becomes a space and %26 becomes &.
        // It is found even when another parameter comes first.
        assertEquals("a b&c", UrlUtils.getTitle("https://www.baidu.com/s?wd=a+b%26c"));
        assertEquals("猫", UrlUtils.getTitle("https://www.baidu.com/s?ie=utf-8&wd=%E7%8C%AB"));
    }

    @Test
    public void titleOfOtherPageIsHostOrUrl() {
        assertEquals("www.youku.com", UrlUtils.getTitle("http://www.youku.com/v?id=1"));
        assertEquals("about:blank", UrlUtils.getTitle("about:blank"));
        // When no host can be read, as for about:blank, a host with a space or a broken escape in
        // wd, the whole input is returned; null gives an empty string.
        assertEquals("http://bad host", UrlUtils.getTitle("http://bad host"));
        assertEquals("https://x.com/s?wd=%E0%A", UrlUtils.getTitle("https://x.com/s?wd=%E0%A"));
        assertEquals("", UrlUtils.getTitle(null));
    }
}
