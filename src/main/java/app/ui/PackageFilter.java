package app.ui;

/** Picks rows of the rule database by their package. */
public interface PackageFilter<T> {
    boolean accepts(T row);
}
