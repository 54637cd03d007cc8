package app.ui;

/** Posted on the EventBus when an antivirus scan ends or its risks are handled: whether risks remain. */
public class RiskScanEvent {

    private final boolean risk;

    public RiskScanEvent(boolean risk) {
        this.risk = risk;
    }

    public boolean hasRisk() {
        return risk;
    }
}
