package app.ui;

import java.util.ArrayList;
import java.util.List;

public class QueryResult {

    public List<EntryRow> items = new ArrayList<>();

    public List<TrashRecord> extras = new ArrayList<>();

    public QueryResult(List<EntryRow> items, List<TrashRecord> extras) {
        this.items = items;
        this.extras = extras;
    }

    public QueryResult() {
    }
}
