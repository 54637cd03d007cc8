package app.ui;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/** Joins parameters into a URL query, each name and value encoded in the given charset. */
public final class QueryStringBuilder {

    private QueryStringBuilder() {
    }

    public static String buildQuery(Map<String, String> params, String charset) {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(entry.getKey(), charset)).append('=')
                        .append(URLEncoder.encode(entry.getValue(), charset));
            }
        } catch (UnsupportedEncodingException e) {
            return "";
        }
        return query.toString();
    }
}
