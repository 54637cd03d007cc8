package app.ui;

/** A folder name the junk scan leaves alone, or a pending rule row, from the rule database. */
public class ExcludeRule {
    public String name;
    public long id;
    public long refId;
}
