package app.ui;

/** The body of the server's wrapped JSON answers (ApiService), holding a T. */
public class ApiResponse2<T> {
}
