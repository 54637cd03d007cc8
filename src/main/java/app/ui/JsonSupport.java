package app.ui;

import com.google.gson.Gson;

/** The one Gson the HTTP client converts its JSON bodies with. */
public final class JsonSupport {

    private static final Gson GSON = new Gson();

    private JsonSupport() {
    }

    public static Gson instance() {
        return GSON;
    }
}
