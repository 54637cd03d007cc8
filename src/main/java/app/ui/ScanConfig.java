package app.ui;

import java.util.ArrayList;
import java.util.List;

/** What a clean of ScanManager deletes. */
public class ScanConfig {

    private List<CleanFile> items = new ArrayList<>();

    public List<CleanFile> getItems() {
        return items;
    }

    public void setItems(List<CleanFile> items) {
        this.items = items;
    }
}
