package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.booster.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NotificationCleanAdapter extends BaseAdapter {
    private static final String TAG = NotificationCleanAdapter.class.getSimpleName();
    private final List<NotificationItem> items = new ArrayList<>();
    private final LayoutInflater inflater;
    private final Context context;
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag(R.id.about_action_bar);
            NotificationItem item = (NotificationItem) NotificationCleanAdapter.this.getItem(position);
            try {
                String key = NotificationHelper.buildNotificationKey(item.getPackageName(), item.getTitle(), item.getDesc(), item.getTime());
                if (!StringDecoder.decode("Wg==").equals(item.getPackageName())) {
                    NotificationHelper.getNotification(key).getNotification().contentIntent.send();
                }
            } catch (Throwable e) {
                try {
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage(item.getPackageName());
                    context.startActivity(intent);
                } catch (Throwable throwable) {
                }
            }
        }
    };
    private final View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            int position = (int) v.getTag(R.id.about_action_bar);
            NotificationItem item = (NotificationItem) NotificationCleanAdapter.this.getItem(position);
            String pkg = item.getPackageName();
            if (!StringDecoder.decode("Wg==").equals(pkg)) {
                boolean shouldShowDialog = AppUtils.canAddToWhiteList(pkg);
                if (shouldShowDialog) {
                    showWhiteListDialog(v.getContext(), item.getAppName(), pkg);
                }else {
                    ToastUtils2.show(context.getString(R.string.notification_clean_app_long_click));
                }
            }
            return true;
        }
    };
    private final CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            int position = (int) buttonView.getTag();
            NotificationItem notificationItem = items.get(position);
            EventBus.getDefault().post(new TaskInfo(101, notificationItem.getTime(), isChecked));
        }
    };

    public NotificationCleanAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<NotificationItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (items != null && items.size() != 0) ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return super.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.hidden_notification_items_layout, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) view.findViewById(R.id.app_icon);
            holder.postTime = (TextView) view.findViewById(R.id.post_time);
            holder.title = (TextView) view.findViewById(R.id.notification_title);
            holder.message = (TextView) view.findViewById(R.id.notification_message);
            holder.bottomBorder = view.findViewById(R.id.bottom_border);
            holder.switchBox = (CompoundButton) view.findViewById(R.id.cb_switch);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.icon.setVisibility(View.VISIBLE);
        holder.postTime.setVisibility(View.VISIBLE);
        holder.title.setVisibility(View.VISIBLE);
        holder.bottomBorder.setVisibility(View.VISIBLE);

        NotificationItem item = items.get(position);
        holder.icon.setImageDrawable(item.getIcon());
        holder.title.setText(item.getTitle());


        final String elapsedTime = TimeFormatter.formatElapsedTime(item.getTime());
        holder.postTime.setText(elapsedTime);

        if (TextUtils.isEmpty(item.getDesc())) {
            holder.message.setVisibility(View.GONE);
        } else {
            holder.message.setVisibility(View.VISIBLE);
            holder.message.setText(item.getDesc());
        }

        holder.switchBox.setOnCheckedChangeListener(null);
        holder.switchBox.setChecked(item.isChecked());
        holder.switchBox.setTag(position);
        holder.switchBox.setOnCheckedChangeListener(checkListener);

        view.setTag(R.id.about_action_bar, position);
        view.setOnClickListener(clickListener);

        view.setOnLongClickListener(longClickListener);

        isEnabled(position);
        return view;
    }

    private void addToWhiteList(String packageName) throws Exception {
        WhiteListManager.add(packageName);
        ToastUtils2.show(context.getString(R.string.notification_clean_whiteList_check_select_tip));
    }

    private void showWhiteListDialog(Context mContext, String appName, String packageName) {
        final ExitDialogBuilder builder = new ExitDialogBuilder();
        builder.setContext(mContext);
        builder.setTitle(mContext.getResources().getString(R.string.notification_clean_long_click_dialog_title));
        final String longClickContent = mContext.getString(R.string.notification_clean_long_click_dialog_content, appName);
        builder.setMessage(longClickContent);
        builder.setPositiveText(mContext.getResources().getString(R.string.common_ok));
        builder.setNegativeText(mContext.getResources().getString(R.string.cancel));
        builder.setPositiveAction(() -> addToWhiteList(packageName));
        builder.setNegativeAction(null);
        Dialog dialog = DialogFactory.create(builder);
        dialog.show();
    }

    public int countChecked() {
        int count = 0;
        if (items == null || items.isEmpty()) {
            return 0;
        }
        for (NotificationItem info : items) {
            if (info != null && info.isChecked()) {
                count++;
            }
        }
        return count;
    }

    public class ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView postTime;
        public TextView message;
        public View bottomBorder;
        public CompoundButton switchBox;
    }
}
