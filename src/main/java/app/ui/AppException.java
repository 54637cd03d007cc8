package app.ui;

public final class AppException extends RuntimeException {
    private static final long serialVersionUID = 8517344746016032542L;

    public AppException() {
    }

    /**
     * Constructs an AppException with the specified detail message.
     *
     * @param message the detail message. The detail message is saved for
     *                later retrieval by the {@link #getMessage()} method.
     */
    public AppException(String message) {
        super(message);
    }
}
