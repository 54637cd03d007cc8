package app.ui;

/** The answer of ApiService.queryServer. */
public class StatReport {
}
