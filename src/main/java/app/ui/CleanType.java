package app.ui;

/** The features a scene screen opens, by the screen that carries each. */
public enum CleanType {
    ACCELERATE_ACC("app.ui.MemoryBoostActivity"),
    CPU_COOL("app.ui.CpuCoolActivity");

    /** The screen's class name (the ad module names no app class). */
    public final String screen;

    CleanType(String screen) {
        this.screen = screen;
    }
}
