package app.ui;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Accepts the rows whose package is one of the given names. */
public class PackageNameFilter implements PackageFilter<EntryRow> {

    private final Set<String> names;

    public PackageNameFilter(List<String> names) {
        this.names = new HashSet<>(names);
    }

    @Override
    public boolean accepts(EntryRow row) {
        return row.packageName != null && names.contains(row.packageName);
    }
}
