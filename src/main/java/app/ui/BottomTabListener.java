package app.ui;

/** Told which bottom tab the user picked. */
public interface BottomTabListener {
    void onTabSelected(int index);
}
