package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RunningAppGroup extends MediaItem {
    public int priority = 0;
    public List<ImageItem> members;

    public RunningAppGroup() {
        selected = false;
        members = new ArrayList<>();
    }

    public String label;

    public String packagePath;

    public int getMemberCount() {
        return members != null ? members.size() : 0;
    }

    public void removeMembers(Set<String> packages) {
        if (members != null && packages != null && packages.size() != 0) {
            Iterator<ImageItem> it = members.iterator();
            while (it.hasNext()) {
                ImageItem item = it.next();
                if (packages.contains(item.path)) {
                    size -= item.size;
                    it.remove();
                }
            }
        }
    }
}
