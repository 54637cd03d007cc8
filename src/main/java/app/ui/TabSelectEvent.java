package app.ui;

/** Posted when the news page's tab at an index is shown again: that list refreshes. */
public class TabSelectEvent {
    private final int index;

    public TabSelectEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
