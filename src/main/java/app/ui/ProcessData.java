package app.ui;

/** A running user app's process and its CPU share in percent. */
public class ProcessData {
    public final String packageName;
    public final int pid;
    public final int cpu;

    public ProcessData(String packageName, int pid, int cpu) {
        this.packageName = packageName;
        this.pid = pid;
        this.cpu = cpu;
    }
}
