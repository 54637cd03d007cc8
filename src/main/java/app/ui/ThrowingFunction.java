package app.ui;

public interface ThrowingFunction {
    Object apply(Object target) throws SdkException;

}
