package app.ui;

/** The answer of ApiService.reportToken. */
public class TokenData {
}
