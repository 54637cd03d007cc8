package app.ui;

public interface ReadyState {

     boolean isValid();

     int getCode();
}
