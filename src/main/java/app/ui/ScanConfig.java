package app.ui;

import java.util.ArrayList;
import java.util.List;

/** What a clean of ScanManager deletes. */
public class ScanConfig {

    private List<CleanItem3> items = new ArrayList<>();

    public List<CleanItem3> getItems() {
        return items;
    }

    public void setItems(List<CleanItem3> items) {
        this.items = items;
    }
}
