package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** The form fields of an HttpRequest, in the order put. */
public class RequestParams {

    private final Map<String, String> values = new LinkedHashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    public Map<String, String> getValues() {
        return values;
    }
}
