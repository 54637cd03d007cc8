package app.ui;

/** The lock screens' view models take the PIN or pattern the user entered. */
public interface PasswordInput {
    void onPasswordEntered(String password);
}
