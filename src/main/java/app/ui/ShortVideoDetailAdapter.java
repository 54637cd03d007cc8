package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.shoveller.wxclean.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShortVideoDetailAdapter extends RecyclerView.Adapter {

    public static final String TAG = StringDecoder.decode("");

    private Context context;

    private CleanFileGroup videoGroup;

    private static final int TYPE_TITLE = 0x00;

    private static final int TYPE_ITEM = 0x01;

    private static final int TYPE_EMPTY = 0x02;

    /**
     * 是否全选了，默认全选
     */
    private boolean allSelected = true;

    private List<CleanFile> selectedItems = new ArrayList<>();

    /**
     * 长度和宽度的配置
     */
    private Dimensions sizeConfig;

    public ShortVideoDetailAdapter(Context context, CleanFileGroup videoGroup, Dimensions sizeConfig) {

        this.context = context;

        this.videoGroup = videoGroup;

        this.allSelected = videoGroup.isAllSelected();

        if (videoGroup.getItems() != null) {

            if (allSelected) {

                selectedItems.addAll(videoGroup.getItems());
            } else {

                //这里是传递选中的元素进来处理
                for (CleanFile item : videoGroup.getItems()) {

                    if (item.isSelected()) {

                        selectedItems.add(item);
                    }
                }
            }
        }

        Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + selectedItems.toString());

        this.sizeConfig = sizeConfig;
    }

    @Override
    public int getItemCount() {

        if (videoGroup == null) {

            return 0;
        }

        if (videoGroup.getItems().size() == 0) {

            return 2;
        }

        return videoGroup.getItems().size() + 1;

    }

    @Override
    public int getItemViewType(int position) {

        Logger3.debug(TAG, StringDecoder.decode("") + getItemCount());

        if (getItemCount() > 2) {

            return position == 0 ? TYPE_TITLE : TYPE_ITEM;
        } else if (videoGroup.getItems().size() == 1) {

            return position == 0 ? TYPE_TITLE : TYPE_ITEM;
        } else {

            return position == 0 ? TYPE_TITLE : TYPE_EMPTY;
        }

    }

    public interface OnSelectionChangeListener {

        void onSelectionChanged(List<CleanFile> selectedItems);
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener listeners) {

        this.listener = listeners;

        listener.onSelectionChanged(selectedItems);
    }

    private OnSelectionChangeListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ShortVideoDetailAdapter.TitleViewHolder) {

            ShortVideoDetailAdapter.TitleViewHolder col = (ShortVideoDetailAdapter.TitleViewHolder) holder;
            col.bind(videoGroup);
        }

        if (holder instanceof ShortVideoDetailAdapter.ItemViewHolder) {

            ShortVideoDetailAdapter.ItemViewHolder col = (ShortVideoDetailAdapter.ItemViewHolder) holder;
            col.bind(videoGroup.getItems().get(position - 1));
        }

        if (holder instanceof ShortVideoDetailAdapter.EmptyViewHolder) {

            ShortVideoDetailAdapter.EmptyViewHolder emptyViewHolder = (ShortVideoDetailAdapter.EmptyViewHolder) holder;
            emptyViewHolder.bind();

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return viewType == TYPE_TITLE ? new ShortVideoDetailAdapter.TitleViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.shortvideo_detail_list_title, parent, false)) :

                viewType == TYPE_ITEM ? new ShortVideoDetailAdapter.ItemViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.shortvideo_detail_list_item, parent, false)) :

                        viewType == TYPE_EMPTY ? new ShortVideoDetailAdapter.EmptyViewHolder(LayoutInflater
                                .from(parent.getContext())
                                .inflate(R.layout.shortvideo_detail_list_empty, parent, false)) : null;
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView groupName;

        private ImageView chooseView;

        private ImageView thumbView;

        private TextView chooseNum;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbView = itemView.findViewById(R.id.shortVideoDetailTitleIv);

            groupName = itemView.findViewById(R.id.shortVideoDetailTitleGoupNameTv);

            chooseNum = itemView.findViewById(R.id.shortVideoDetailTitleChooseNum);

            chooseView = itemView.findViewById(R.id.shortVideoDetailTitleChooseIv);
        }

        public void bind(CleanFileGroup group) {
            thumbView.setImageResource(group.getIconRes());

            long total = group.getSize();
            chooseNum.setText(SizeFormatter.format(total));

            groupName.setText(group.getTitle());

            chooseView.setImageResource(allSelected ? R.mipmap.ic_checkbox_on : R.mipmap.ic_checkbox_off);

            chooseView.setOnClickListener(this);
            chooseNum.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            int id = v.getId();

            if (id == R.id.shortVideoDetailTitleChooseIv || id == R.id.shortVideoDetailTitleChooseNum) {

                allSelected = !allSelected;

                videoGroup.setAllSelected(allSelected);

                if (allSelected) {

                    /**
                     * 全选的时候，需要同步选中条目
                     */
                    selectedItems.clear();
                    selectedItems.addAll(videoGroup.getItems());

                } else {

                    selectedItems.clear();
                }

                listener.onSelectionChanged(selectedItems);

                notifyDataSetChanged();
            }

        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView thumbView;

        private ImageView chooseView;

        /**
         * 设置宽度和高度
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbView = itemView.findViewById(R.id.shortVideoDetailItemThumbIv);

            //调整UI尺寸
            ViewGroup.LayoutParams layoutParams = thumbView.getLayoutParams();
            layoutParams.width = sizeConfig.getWidth();
            layoutParams.height = sizeConfig.getHeight();
            thumbView.setLayoutParams(layoutParams);

            chooseView = itemView.findViewById(R.id.shortVideoDetailItemChooseIv);

        }

        public void bind(CleanFile item) {

            itemView.setOnClickListener(this);

            itemView.setTag(item);

            boolean selected = item.isSelected();

            chooseView.setImageResource(selected ? R.mipmap.ic_checkbox_on : R.mipmap.ic_checkbox_off);
            chooseView.setOnClickListener(this);
            chooseView.setTag(item);

            Glide.with(itemView.getContext())
                    .asBitmap()
                    .load(item.getPath())
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .into(thumbView);
        }

        @Override
        public void onClick(View view) {

            int id = view.getId();

            /**
             * 这个是单个图片组下的子条目
             */
            CleanFile item = (CleanFile) view.getTag();

            if (item == null) {

                return;
            }

            if (id == R.id.shortVideoDetailItemChooseIv) {

                if (item.isSelected()) {

                    item.setSelected(false);

                    chooseView.setImageResource(R.mipmap.ic_checkbox_off);

                    //设置成全选为false
                    allSelected = false;

                    if (selectedItems.contains(item)) {

                        selectedItems.remove(item);
                    }
                } else {

                    item.setSelected(true);

                    chooseView.setImageResource(R.mipmap.ic_checkbox_on);

                    /**
                     * 传递当前选中的条目
                     */
                    if (!selectedItems.contains(item)) {

                        selectedItems.add(item);
                    }
                }

                /**
                 * 这个是单个图片组下的子条目是否全部选择了
                 */
                boolean groupIsAllSelected = videoGroup.isAllSelected();

                if (groupIsAllSelected == true) {

                    allSelected = true;
                }

                listener.onSelectionChanged(selectedItems);

                notifyItemChanged(0);

            } else if (view == itemView) {

                if (!TextUtils.isEmpty(item.getPath())) {
                    ScanManager.getInstance().openFile(context, new File(item.getPath()));
                }
            }

        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * 无需渲染
         */
        public void bind() {

        }
    }

}
