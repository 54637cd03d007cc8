package app.ui;

/** The bottom bar's tab count, the tab it starts on, and the tab that hands the highlight back when shown. */
public final class BottomBarState {

    public static int reselectIndex = -1;
    private static int tabCount;
    private static int selectedIndex;

    private BottomBarState() {
    }

    public static void setTabCount(int count) {
        tabCount = count;
    }

    public static void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** The tab to highlight: the last one picked, or the first when it is out of range. */
    public static int getSelectedIndex() {
        return selectedIndex < tabCount ? selectedIndex : 0;
    }
}
