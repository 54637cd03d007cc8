package app.ui;

/** The outcome of one Wi-Fi check; value is a Boolean, true when the check passed. */
public class CheckResult {

    public final Object value;

    public CheckResult(Object value) {
        this.value = value;
    }
}
