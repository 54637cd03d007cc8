package app.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.booster.R;
import com.app.booster.view.CustomExpListView;
import com.app.booster.view.indeterminatable.IndeterminateCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableCleanAdapter extends BaseExpandableListAdapter {
    public static final String DEFAULT_KEY = StringDecoder.decode("");

    private final List<CleanGroup> groups;
    private final List<JunkCategory> children;
    private final HashMap<Integer, Boolean> checkedMap;
    private final LayoutInflater inflater;
    private final Context context;
    private final boolean groupSizeMode;
    private final ArrayList<Long> sizes;
    private final boolean[][] childChecked;

    public interface SelectionListener {
        void updateCleanButton();
    }

    private SelectionListener selectionListener;

    public ExpandableCleanAdapter(Context context, List<CleanGroup> groups,
                                  List<JunkCategory> children, HashMap<Integer, Boolean> checkedMap, boolean groupSizeMode, ArrayList<Long> sizes, boolean[][] childChecked) {
        this.context = context;
        this.groups = groups;
        this.children = children;
        this.checkedMap = new HashMap<>();
        this.groupSizeMode = groupSizeMode;
        this.sizes = sizes;
        this.childChecked = childChecked;

        for (int i = 0; i < this.groups.size(); i++) {
            this.checkedMap.put(i, true);
        }

        inflater = LayoutInflater.from(context);
    }

    public void commitChanges() {
        for (CleanGroup group : groups) {
            group.commit();
        }
    }

    public long totalSelectedSize() {
        long size = 0;
        for (CleanGroup group : this.groups) {
            size += group.getSelectedSize();
        }
        return size;
    }

    public List<MediaItem> collectSelectedItems() {
        List<MediaItem> mediaItems = new ArrayList<>();
        for (CleanGroup group : this.groups) {
            mediaItems.addAll(group.getSelectedItems());
        }
        return mediaItems;
    }

    public long totalSize() {
        long size = 0;
        for (CleanGroup group : this.groups) {
            size += group.getTotalSize();
        }
        return size;
    }

    public SelectionListener getSelectionListener() {
        return selectionListener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        List<?> items = groups.get(groupPosition).getChildren();
        CleanableItem item = (CleanableItem) items.get(childPosition);

        ExpandableListView expListView = new CustomExpListView(context);
        expListView.setDivider(null);
        ExpandableItemAdapter itemAdapter = new ExpandableItemAdapter(
                context, item, groups.get(groupPosition), this, this.childChecked[groupPosition][childPosition]);
        itemAdapter.setListener(selectionListener);
        expListView.setAdapter(itemAdapter);
        expListView.setGroupIndicator(null);

        return expListView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groupPosition >= groups.size() ? 0 : groups.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    //group
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_expandable_listview, parent, false);
        }

        View itemTop = convertView.findViewById(R.id.item_top);

        if (groupPosition == 0) itemTop.setVisibility(View.GONE);
        else itemTop.setVisibility(View.VISIBLE);

        TextView expandbleNameTxt = convertView.findViewById(R.id.item_expandable_name_text);
        TextView expandbleSizeTxt = convertView.findViewById(R.id.item_expandable_size_text);
        ImageView expandbleLogo = convertView.findViewById(R.id.item_expandable_logo);
        ImageView expandbleUpOrDown = convertView.findViewById(R.id.item_expandable_image_upOrdown);
        ProgressBar expandbleCheckedRedund = convertView.findViewById(R.id.item_expandable_image_checked);
        IndeterminateCheckBox groupCheckBox = convertView.findViewById(R.id.item_expandable_checkbox);

        long datasize = 0;

        if (groupSizeMode) {
            expandbleUpOrDown.setVisibility(View.VISIBLE);
            expandbleUpOrDown.setImageResource(isExpanded ? R.mipmap.up : R.mipmap.down);
        } else {
            expandbleUpOrDown.setVisibility(View.INVISIBLE);
        }

        CleanGroup parentGroup = groups.get(groupPosition);

        expandbleNameTxt.setText(parentGroup.getTitle());
        expandbleLogo.setImageDrawable(parentGroup.getIcon());

        if (!groupSizeMode) {
            if (sizes.size() != 0) {
                datasize = sizes.get(groupPosition);
                expandbleSizeTxt.setText(SizeFormatter.format(datasize));
            }
        } else {
            datasize = parentGroup.getTotalSize();
            expandbleSizeTxt.setText(SizeFormatter.format(datasize));
        }

        if (children.get(groupPosition).isSizeReady()) {
            datasize = children.get(groupPosition).getSize();
            if (datasize != 0) {
                expandbleSizeTxt.setText(SizeFormatter.format(datasize));
            }
        }

        CleanGroup currentAction = ((CleanGroup) groupCheckBox.getTag(R.id.action));
        if (null != currentAction) {
            currentAction.unbindCheckBox(groupCheckBox);
        }

        parentGroup.bindCheckBox(groupCheckBox);

        groupCheckBox.setTag(R.id.action, parentGroup);
        groupCheckBox.setOnCheckedChangeListener(null);

        if (this.groupSizeMode) {
            expandbleCheckedRedund.setVisibility(View.GONE);
            groupCheckBox.setVisibility(View.VISIBLE);
            expandbleSizeTxt.setText(SizeFormatter.format(parentGroup.getTotalSize()));

            if (this.groups.get(groupPosition).isPartiallyChecked()) {
                groupCheckBox.setState(null);
            } else {
                groupCheckBox.setState(this.groups.get(groupPosition).isChecked());
            }
        } else {
            expandbleCheckedRedund.setVisibility(View.VISIBLE);
            groupCheckBox.setVisibility(View.GONE);
        }

        groupCheckBox.setTag(groupPosition);
        groupCheckBox.setOnStateChangedListener(checkListener);

        return convertView;
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private final IndeterminateCheckBox.OnStateChangedListener checkListener = new IndeterminateCheckBox.OnStateChangedListener() {
        @Override
        public void onStateChanged(IndeterminateCheckBox view,@Nullable Boolean object) {
            if (view.isPressed() && null != object) {
                int index = (int) view.getTag();
                groups.get(index).setChecked(object, false);
                selectionListener.updateCleanButton();
            }
        }
    };

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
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
