/*
 * Expandable adapter that always shows one cleanable item as a single group. The constructor picks
 * the kind from the parent item. Under a LogJunkGroup or TrashCleaner parent, the item is a cache
 * group whose child rows come from its CleanGroup children. Any other parent gives a file group
 * with no children, and tapping its header opens a detail dialog. Checkboxes are bound to their
 * items. User toggles call setChecked on the item and then listener.updateCleanButton, so
 * setListener must be called before the list takes input. The compact flag controls whether the
 * suggestion line and the dialog description are shown.
 */
package app.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.app.booster.R;
import com.bumptech.glide.Glide;
import com.app.booster.view.indeterminatable.IndeterminateCheckBox;

import java.util.ArrayList;
import java.util.List;

public class ExpandableItemAdapter extends BaseExpandableListAdapter {

    private static final String DECODED_TEXT = StringDecoder.decode("");

    private final Context context;
    private final LayoutInflater inflater;
    private final ExpandableCleanAdapter dataSource;
    private final CleanableItem rootItem;
    private final CleanableItem parentItem;
    /**
     * Formatted once in the constructor, so the header keeps showing the size the item had at that
     * moment.
     */
    private final String groupSizeText;

    private static final int TYPE_FILE_GROUP = 0;
    private static final int TYPE_CACHE_GROUP = 1;

    private final int itemType;
    private final boolean compact;

    /**
     * Stays empty for file groups. For cache groups it holds the list returned by the root item's
     * getChildren, and child rows and child listeners index into it.
     */
    private List<CleanableItem> childItems = new ArrayList<>();

    private ExpandableCleanAdapter.SelectionListener listener;

    public ExpandableItemAdapter(Context context, CleanableItem item, CleanableItem parentItem, ExpandableCleanAdapter dataSource, boolean compact) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dataSource = dataSource;
        this.rootItem = item;
        this.groupSizeText = SizeFormatter.format(item.getSize());
        this.parentItem = parentItem;
        // computeItemType reads parentItem, so parentItem must be assigned first.
        this.itemType = computeItemType();
        this.compact = compact;

        if (itemType == TYPE_CACHE_GROUP) {
            childItems = ((CleanGroup) item).getChildren();
        }
    }

    /**
     * True only when a parent exists and is an ApkJunkGroup or a ResidualTrashCategory.
     */
    private boolean isRemovableSource() {
        return parentItem != null
                && (parentItem instanceof ApkJunkGroup || parentItem instanceof ResidualTrashCategory);
    }

    /**
     * Builds one of two detail layouts. A CleanItem gets the cache layout with its size and path,
     * and both path views are hidden when the path is empty. A CleanGroup gets the file layout
     * with its size. The dialog's title is the item's title.
     */
    private void showDetailDialog(final CleanableItem item) {
        View detailView = null;
        TextView descriptionText = null;
        if (item instanceof CleanItem) {
            CleanItem cacheItem = (CleanItem) item;
            detailView = inflater.inflate(R.layout.dialog_layout_cache, null, false);

            TextView sizeText = (TextView) detailView.findViewById(R.id.dialog_layout_cache_size);
            TextView pathText = (TextView) detailView.findViewById(R.id.dialog_layout_cache_path);
            final TextView pathFlagText = (TextView) detailView.findViewById(R.id.path_flag);
            descriptionText = (TextView) detailView.findViewById(R.id.dialog_layout_cache_description);

            sizeText.setText(" " + SizeFormatter.format(item.getSize()));

            if (!TextUtils.isEmpty(cacheItem.item.path)) {
                pathText.setText(" " + cacheItem.item.path);
            } else {
                pathText.setVisibility(View.GONE);
                pathFlagText.setVisibility(View.GONE);
            }
        } else if (item instanceof CleanGroup) {
            CleanGroup group = (CleanGroup) item;
            detailView = inflater.inflate(R.layout.dialog_layout_file, null, false);

            TextView sizeText = (TextView) detailView.findViewById(R.id.dialog_layout_file_size);
            TextView containText = (TextView) detailView.findViewById(R.id.dialog_layout_file_contain);
            descriptionText = (TextView) detailView.findViewById(R.id.dialog_layout_file_description);

            context.getResources().getString(R.string.dialog_contains);
            sizeText.setText(SizeFormatter.format(group.getSize()));
        }
        // The description is shown only in compact mode. The non-compact branch also asks the list
        // to redraw.
        if (!compact) {
            descriptionText.setVisibility(View.GONE);
            notifyDataSetChanged();
        } else {
            descriptionText.setVisibility(View.VISIBLE);
        }

        // The OK button has no listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle(item.getTitle())
                .setView(detailView)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * A null parent fails both instanceof tests, so the item becomes a file group.
     */
    public int computeItemType() {
        if (parentItem instanceof LogJunkGroup || parentItem instanceof TrashCleaner) {
            return TYPE_CACHE_GROUP;
        }

        return TYPE_FILE_GROUP;
    }

	public ExpandableCleanAdapter.SelectionListener getListenerField() {
		return listener;
	}

	public void setListener(ExpandableCleanAdapter.SelectionListener listener) {
		this.listener = listener;
	}

	/**
	 * Caches the icon, name, checkbox and size views of one child row, so a recycled row skips
	 * findViewById.
	 */
	public static class ChildViewHolder {
        public View root;

        public ImageView icon;
        public TextView nameText;
        public CompoundButton checkBox;
        public TextView trashText;

        public ChildViewHolder(View root) {
            this.root = root;
            this.icon = (ImageView) root.findViewById(R.id.item_children_children_image);
            this.nameText = (TextView) root.findViewById(R.id.item_children_children_text);
            this.checkBox = (CompoundButton) root.findViewById(R.id.item_children_children_image_checked);
            this.trashText = (TextView) root.findViewById(R.id.item_children_children_trash_text);
        }
    }

    /**
     * Caches the header's views. The checkbox is tri-state, so a partly selected group can be
     * shown as indeterminate.
     */
    public static class GroupViewHolder {
        public View root;

        public ImageView icon;
        public TextView sizeText;
        public TextView nameText;
        public IndeterminateCheckBox checkBox;
        public TextView suggestText;

        public GroupViewHolder(View root) {
            this.root = root;
            this.icon = (ImageView) root.findViewById(R.id.item_children_expandable_app_image);
            this.nameText = (TextView) root.findViewById(R.id.item_children_expandable_name);
            this.checkBox = (IndeterminateCheckBox) root.findViewById(R.id.item_children_expandable_image_checked);
            this.sizeText = (TextView) root.findViewById(R.id.item_children_expandable_text);
            this.suggestText = (TextView) root.findViewById(R.id.item_children_expandable_suggest);
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // Cache groups read straight from the root item's children. File groups return the boxed
        // Integer 0.
        if (itemType == TYPE_CACHE_GROUP) {
            return ((CleanGroup) rootItem).getChildren().get(childPosition);
        } else {
            return 0;
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_children_children_layout, parent, false);

            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // childPosition indexes childItems, which getChildrenCount also sizes, so the two stay in
        // step.
        CleanableItem p = (CleanableItem) childItems.get(childPosition);

        holder.trashText.setText(SizeFormatter.format(p.getSize()));
        String nameText = p.getTitle();

        Glide.with(context).load(p.getIcon()).into(holder.icon);

        holder.nameText.setText(TextFormatter.format(nameText));
        // A recycled checkbox may still be bound to the item it showed before. That item is
        // unbound first, so one checkbox is never bound to two items.
        CleanableItem oldP = (CleanableItem) holder.checkBox.getTag(R.id.action);
        if (oldP != null) {
            oldP.unbindCheckable(holder.checkBox);
        }
        p.bindCheckable(holder.checkBox);

        // The R.id.action key holds the bound item. The plain tag set below holds the position, so
        // the two values do not overwrite each other.
        holder.checkBox.setTag(R.id.action, p);

        // The listener is removed before setChecked, so a state change from code does not reach
        // childCheckListener.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(p.isChecked());
        holder.checkBox.setTag(Integer.valueOf(childPosition));

        holder.checkBox.setOnCheckedChangeListener(childCheckListener);

        // childClickListener reads this position back to find which child to show.
        holder.root.setTag(R.id.fragment_container_view_tag, Integer.valueOf(childPosition));
        holder.root.setOnClickListener(childClickListener);

        return holder.root;
    }

    private final View.OnClickListener childClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            CleanableItem item;
            // The position comes from the tag set when the row was bound. It picks the child whose
            // details the dialog shows.
            int pos = (Integer) v.getTag(R.id.fragment_container_view_tag);

            item = (CleanableItem) childItems.get(pos);

            showDetailDialog(item);
        }
    };

    private final CompoundButton.OnCheckedChangeListener childCheckListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // Only presses by the user change the model. Checks set by code are ignored even if
            // the listener is attached.
            if (buttonView.isPressed()) {
                int pos = (Integer) buttonView.getTag();
                CleanableItem item = (CleanableItem) childItems.get(pos);

                item.setChecked(isChecked, true);
                listener.updateCleanButton();
            }
        }
    };

    @Override
    public int getChildrenCount(int groupPosition) {
        // File groups report no children, so they have nothing to expand.
        if (itemType == TYPE_CACHE_GROUP) {
            return childItems.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return rootItem;
    }

    @Override
    public int getGroupCount() {
        // There is always exactly one group, the root item, so groupPosition is 0 here.
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public android.view.View getGroupView(int groupPosition, boolean isExpanded, android.view.View convertView, android.view.ViewGroup parent) {

        GroupViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_children_expandable_listview_layout, parent, false);

            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        CleanableItem g = rootItem;

        holder.sizeText.setText(groupSizeText);
        Glide.with(context).load(g.getIcon()).into(holder.icon);
        holder.nameText.setText(g.getTitle());

        // Compact headers hide the suggestion line and centre the name vertically in its
        // RelativeLayout.
        if (compact) {
            holder.suggestText.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.nameText.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            holder.nameText.setLayoutParams(params);
        } else {
            holder.suggestText.setVisibility(View.VISIBLE);
        }

        // The item bound to a recycled header checkbox is released before the current item is
        // bound, as in child rows.
        CleanableItem oldG = (CleanableItem) holder.checkBox.getTag(R.id.action);
        if (oldG != null) {
            oldG.unbindCheckable(holder.checkBox);
        }
        g.bindCheckable(holder.checkBox);

        holder.checkBox.setTag(R.id.action, g);

        holder.checkBox.setOnCheckedChangeListener(null);

        // The three states map as follows: fully checked shows true, selected but not checked
        // shows null (indeterminate), and neither shows false. For example, a group with only some
        // children ticked shows the indeterminate state.
        if (g.isChecked()) {
            holder.checkBox.setState(true);
        } else if (g.isSelected()) {
            holder.checkBox.setState(null);
        } else {
            holder.checkBox.setState(false);
        }
        holder.checkBox.setTag(Integer.valueOf(groupPosition));

        holder.checkBox.setVisibility(View.VISIBLE);

        holder.checkBox.setOnStateChangedListener(groupCheckListener);

        // Only file groups open the detail dialog when the header is tapped.
        if (itemType == TYPE_FILE_GROUP) {
            holder.root.setOnClickListener(groupClickListener);
        }

        return holder.root;
    }

    private final View.OnClickListener groupClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            showDetailDialog(rootItem);
        }
    };


    private final IndeterminateCheckBox.OnStateChangedListener groupCheckListener = new IndeterminateCheckBox.OnStateChangedListener() {

        @Override
        public void onStateChanged(IndeterminateCheckBox checkBox,
                                   @Nullable
                                           Boolean state) {
            // The indeterminate null state is never pushed back. Only a user press that lands on
            // true or false updates the root item and the clean button.
            if (checkBox.isPressed() && state != null) {
                rootItem.setChecked(state, true);
                listener.updateCleanButton();
            }
        }
    };

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
    }
}
