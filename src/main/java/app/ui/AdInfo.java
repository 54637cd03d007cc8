package app.ui;

public class AdInfo {
    public String primaryText;
    public String secondaryText;
    public boolean enabled;
    public String target;
}
