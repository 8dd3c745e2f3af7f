package loaders;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The one place where the app opens a paste URL. The pastebin.url system property, when set, takes
 * the place of https://pastebin.com.
 */
public final class Pastebin {
    public static final String HOST = "https://pastebin.com";

    /** Returns the paste's raw text; an HTTP error status is an IOException. */
    public static String read(String url) throws IOException {
        String base = System.getProperty("pastebin.url");
        if (base != null && url.startsWith(HOST)) {
            url = base + url.substring(HOST.length());
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The body is decoded as UTF-8 whatever charset the server declares.
                return out.toString("UTF-8");
            }
        } finally {
            // This runs after the result is built or an exception is thrown, so the connection is
            // released on every path.
            connection.disconnect();
        }
    }
}
