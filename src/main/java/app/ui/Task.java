package app.ui;

public interface Task {

    void run() throws Exception;

}
