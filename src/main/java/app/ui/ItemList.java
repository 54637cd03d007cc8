package app.ui;

import java.util.LinkedList;

public class ItemList extends LinkedList<PackageRule> {
    public boolean allEnabled() {
        boolean allTrue = true;
        boolean result;
        if (this.isEmpty()) {
            result = allTrue;
        } else {
            int size = this.size();
            int index = 0;

            while (true) {
                if (index >= size) {
                    result = allTrue;
                    break;
                }

                if (!this.get(index).matches()) {
                    result = false;
                    break;
                }
                index++;
            }
        }

        return result;
    }
}
