/*
 * List adapter that shows one row per CleanFileGroup: its icon, its title, a formatted size and an
 * all-selected checkbox. Rows use the view-holder pattern, and each checkbox carries its group as
 * its tag. Tapping a checkbox flips that group's all-selected flag, redraws the list and reports
 * the new selected total to the CleanListCallback passed to the constructor. getTotalSize sums
 * either the selected or the full sizes over all groups.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.shoveller.wxclean.R;

import java.util.ArrayList;
import java.util.List;

public class CleanListAdapter extends BaseAdapter implements View.OnClickListener {
	
	/**
	 * setItems copies the given groups into this list rather than keeping the caller's list.
	 */
	public List<CleanFileGroup> items = new ArrayList<>();
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are plain positions, so an id names a slot in the list, not a particular group.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CleanFileGroup item = (CleanFileGroup) getItem(position);
		if(item == null) {
			return null;
		}
		
		// The holder stays null for a recycled row and is then read back from the row's tag.
		ViewHolder holder = null;
		if(convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shortvideo_list_item, parent, false);
			holder = new ViewHolder();
			holder.setNameText((TextView)convertView.findViewById(R.id.tv_app_name));
			holder.setMemoryText((TextView)convertView.findViewById(R.id.tv_memory));
			holder.setCheckBox((ImageView)convertView.findViewById(R.id.cb_app_checkbox));
			holder.setIcon((ImageView)convertView.findViewById(R.id.iv_app_icon));
			convertView.setTag(holder);
		}
		
		if(holder == null) {
			holder = (ViewHolder)convertView.getTag();
		}
		
		holder.getIcon().setImageResource(item.getIconRes());
		holder.getNameText().setText(item.getTitle());
		// A selected group shows only its selected size. For example, with 300 of 500 bytes
		// selected, the row shows the formatted 300.
		holder.getMemoryText().setText(SizeFormatter.format(item.isSelected() ? item.getSelectedSize() : item.getSize()));
		
		holder.getCheckBox().setImageResource(item.isAllSelected() ? R.mipmap.ic_checkbox_on : R.mipmap.ic_checkbox_off);
		holder.getCheckBox().setOnClickListener(this);
		// onClick reads this tag to find the group, so it must be reset each time the row is
		// bound, because recycled rows change groups.
		holder.getCheckBox().setTag(item);

		return convertView;
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.cb_app_checkbox) {
			CleanFileGroup group = (CleanFileGroup) v.getTag();
			if(group == null) {
				return;
			}
			
			// The toggle is driven by isAllSelected, so a partly selected group becomes fully
			// selected.
			group.setAllSelected(!group.isAllSelected());
			notifyDataSetChanged();
			listener.onTotalSizeChanged(getTotalSize(true));
			return;
		}
	}
	
	/**
	 * Sums selected or full sizes. For example, groups of 100 and 250 selected bytes give 350. An
	 * empty list gives 0.
	 */
	public long getTotalSize(boolean selectedSize) {
		long totalSize = 0;
		for (CleanFileGroup cleanGroup : items) {
			totalSize += selectedSize ? cleanGroup.getSelectedSize() : cleanGroup.getSize();
		}
		return totalSize;
	}
	
	/**
	 * Returns true when every group has an empty item list, and also when there are no groups at
	 * all.
	 */
	public boolean hasNoChildren() {
		for(CleanFileGroup g : items) {
			if(g.getItems().size() > 0) {
				return false;
			}
		}
		
		return true;
	}
	
	public void setItems(List<CleanFileGroup> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}
	
	public CleanListAdapter(CleanListCallback listener) {
		this.listener = listener;
	}

	private CleanListCallback listener;
	
	public interface CleanListCallback{
		void onTotalSizeChanged(long l);
	}
	
	public class ViewHolder {
		private ImageView icon;
		private ImageView checkBox;
		private TextView  nameText;
		private TextView  memoryText;
		
		public TextView getNameText() {
			return nameText;
		}

		public TextView setNameText(TextView t) {
			nameText = t;
			return t;
		}

		public TextView getMemoryText() {
			return memoryText;
		}

		public TextView setMemoryText(TextView t) {
			memoryText = t;
			return t;
		}

		public ImageView getCheckBox() {
			return checkBox;
		}

		public ImageView setCheckBox(ImageView checkBox) {
			this.checkBox = checkBox;
			return checkBox;
		}

		public ImageView getIcon() {
			return icon;
		}

		public ImageView setIcon(ImageView icon) {
			this.icon = icon;
			return icon;
		}
		
	}

}
