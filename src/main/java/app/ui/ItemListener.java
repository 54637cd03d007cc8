package app.ui;

import java.util.List;

public interface ItemListener {
    void onItemsLoaded(List<ItemData> item);

    void onItemSelected(int type);
}
