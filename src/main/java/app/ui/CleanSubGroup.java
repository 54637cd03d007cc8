package app.ui;

/** A group inside a category of the clean list, shown with its own rows. */
public abstract class CleanSubGroup extends CleanGroup {

    public CleanSubGroup(CleanGroup parent) {
        super(parent);
    }
}
