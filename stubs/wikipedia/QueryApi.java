package wikipedia;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Wikipedia's query API, which these machines can't reach:
 * https://LANG.wikipedia.org/w/api.php?action=query&titles=TITLE&prop=info&format=json answered
 * in the API's JSON shape from the page table below (per language, title to page id), a title not
 * in it as a missing page. install() makes it the JVM's handler for those addresses; other https
 * addresses keep the JDK's own handler.
 */
public final class QueryApi extends URLStreamHandler {
    /** Page ids by language and title; they are this table's, not Wikipedia's. */
    static final Map<String, Map<String, Integer>> PAGES = Map.of(
            "es", Map.of("Málaga", 1001, "Marbella", 1002, "Nerja", 1003, "Puerto de Santa María", 1004,
                    "Cádiz", 1005, "Sevilla", 1006, "Madrid", 1007, "Alcalá de Henares", 1008,
                    "Barcelona", 1009, "Sabadell", 1010),
            "en", Map.of("Málaga", 2001, "Marbella", 2002, "Cádiz", 2005, "Sevilla", 2006, "Madrid", 2007,
                    "Barcelona", 2009, "Girona", 2012),
            "de", Map.of("Málaga", 3001, "Sevilla", 3006, "Madrid", 3007, "Barcelona", 3009),
            "bg", Map.of("Madrid", 4007, "Barcelona", 4009));

    private static URL jdkHttps;

    public static synchronized void install() throws IOException {
        if (jdkHttps != null) return;
        jdkHttps = new URL("https://localhost/");
        URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new QueryApi() : null);
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        String host = url.getHost();
        if (!host.endsWith(".wikipedia.org") || !"/w/api.php".equals(url.getPath())) {
            return new URL(jdkHttps, url.toExternalForm()).openConnection();
        }
        String lang = host.substring(0, host.indexOf('.'));
        String title = parameter(url.getQuery(), "titles");
        // Exact lookup of the whole titles value, unlike Wikipedia, which normalizes titles
        // (underscores, first letter) and splits lists on |, so variant spellings or lists come
        // back here as one missing page.
        Integer id = PAGES.getOrDefault(lang, Map.of()).get(title);
        byte[] body;
        try {
            JSONObject page = new JSONObject().put("ns", 0).put("title", title);
            if (id == null) page.put("missing", "");
            else page.put("pageid", id);
            JSONObject pages = new JSONObject().put(id == null ? "-1" : id.toString(), page);
            body = new JSONObject().put("batchcomplete", "")
                    .put("query", new JSONObject().put("pages", pages))
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        // A plain URLConnection, so casting it to HttpURLConnection fails, unlike the JDK's https
        // handler.
        return new URLConnection(url) {
            @Override
            public void connect() {
            }

            @Override
            public InputStream getInputStream() {
                return new ByteArrayInputStream(body);
            }
        };
    }

    private static String parameter(String query, String name) throws UnsupportedEncodingException {
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
        }
        return "";
    }
}
