package app.ui;

/** The kinds of queued upload tasks (TaskData): REPORT is a crash report, a JSON payload. */
public enum TaskSource {
    REPORT(1, 1, 1, "crash_report", 0);

    private final int kind;
    private final int priority;
    private final int type;
    private final String name;
    private final int status;

    TaskSource(int kind, int priority, int type, String name, int status) {
        this.kind = kind;
        this.priority = priority;
        this.type = type;
        this.name = name;
        this.status = status;
    }

    public int getKind() {
        return kind;
    }

    public int getPriority() {
        return priority;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }
}
