package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ResidualTrashCategory extends CleanGroup {


	public ResidualTrashCategory() {
		super(null);
	}

	@Override
	public Drawable getIcon() {
		Drawable res = ContextCompat.getDrawable(context, R.drawable.icon_trash_clean_residual);
		return res;
	}

	@Override
	public String getTitle() {
		String title = context.getResources().getString(R.string.residual_uninstall_trash_item);
		return title;
	}

	@Override
	public void fillItems(Map<FileCategory, List<MediaItem>> items){
		List<MediaItem> leftovers = items.get(FileCategory.UNINSTALLED_APP);
		if(leftovers != null && !leftovers.isEmpty()) {
			Map<String, ArrayList<MediaItem>> groups = new HashMap<>();
			for (MediaItem item : leftovers) {
				String pkgName = item.packageName;
				if(!groups.containsKey(pkgName)) {
					groups.put(pkgName, new ArrayList<MediaItem>());
				}
				ArrayList<MediaItem> list = groups.get(pkgName);
				list.add(item);
			}
			Set<String> keys = groups.keySet();
			for(String key : keys) {
				addItem(new ResidualTrashGroup(this, groups.get(key)));
			}

			updateSize();

			Collections.sort(children);
		}
	}

	@Override
	public ArrayList<MediaItem> getSelectedItems(){
		ArrayList<MediaItem> items = new ArrayList<>();
		for(CleanableItem group : children) {
			if(group.isChecked() && group instanceof ResidualTrashGroup) {
				ResidualTrashGroup _group = (ResidualTrashGroup) group;
				items.addAll(_group.getItems());
			}
		}
		return items;
	}
	public static class ResidualTrashGroup extends CleanItem {

		private ArrayList<MediaItem> items = null;
		private long totalSize = 0;
		private Context appContext = null;

		public ResidualTrashGroup(CleanGroup parent, ArrayList<MediaItem> items) {
			super(items.get(0), parent);
			appContext = BoostApplication.getInstance();
			this.items = items;
			for(MediaItem item : items) {
				totalSize += item.size;
			}
		}

		public ArrayList<MediaItem> getItems(){
			return items;
		}

		@Override
		public long getTotalSize() {
			return totalSize;
		}

		@Override
		public Drawable getIcon() {
			Drawable res = ContextCompat.getDrawable(appContext, R.drawable.icon_trash_clean_residual_item);
			return res;
		}

		@Override
		public String getTitle() {
			return item.name;
		}
	}

}
