package app.ui;

import java.util.HashMap;
import java.util.Map;

public class DoubleValueMap {
    public final Map<String, Double> values = new HashMap<>();
}
