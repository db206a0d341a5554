package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentFilter;

import java.util.List;

public interface NotificationHost {

    public static class NotificationAction {

        String label;
        int iconRes;
        int requestCode;
        PendingIntent pendingIntent;
    }

    public static class NotificationConfig {

        public static interface TextProvider {

            String getText();
        }

        private List<NotificationAction> actions;
        private int actionTextRes;
        private TextProvider actionProvider;
        private Context context;
        private int tickerRes;
        private int titleRes;
        private int subtitleRes;
        private int messageRes;
        private int count;
        private List<String> labels;
        private int contentTextRes;
        private TextProvider labelProvider;
        private int headerRes;
        private TextProvider footerProvider;
        private int footerRes;
        private int color;
        private int priority;
        private boolean showIcon = true;
        private boolean vibrate = true;
        private boolean ongoing = true;
        private boolean clearable = true;

        NotificationConfig(Context context) {
            this.context = context;
        }

        private String resolveText(int res) {
            return res != 0 ? context.getString(res) : "";
        }

        private String resolveText(int res, TextProvider provider) {
            return res != 0 ? context.getString(res) : (provider != null ? provider.getText() : "");
        }

        public void setMessageRes(int messageRes) {
            this.messageRes = messageRes;
        }

        public void setTitleRes(int titleRes) {
            this.titleRes = titleRes;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setActionProvider(TextProvider actionProvider) {
            this.actionProvider = actionProvider;
        }

        public void setSubtitleRes(int subtitleRes) {
            this.subtitleRes = subtitleRes;
        }

        public String getContentText() {
            return resolveText(contentTextRes, labelProvider);
        }

        public int getPriority() {
            return priority;
        }

        public String getTicker() {
            return resolveText(tickerRes);
        }

        public String getFooter() {
            return resolveText(footerRes, footerProvider);
        }

        public int getColor() {
            return color;
        }

        public String getHeader() {
            return resolveText(headerRes);
        }

        public String getMessage() {
            return resolveText(messageRes);
        }

        public String getTitle() {
            return resolveText(titleRes);
        }

        public int getCount() {
            return count;
        }

        public List<NotificationAction> getActions() {
            return actions;
        }

        public List<String> getLabels() {
            return labels;
        }

        public String getActionText() {
            return resolveText(actionTextRes, actionProvider);
        }

        public String getSubtitle() {
            return resolveText(subtitleRes);
        }

        public boolean hasActions() {
            return actions != null && actions.size() > 0;
        }

        public boolean isClearable() {
            return clearable;
        }

        public boolean isOngoing() {
            return ongoing;
        }

        public boolean isShowIcon() {
            return showIcon;
        }

        public boolean isVibrate() {
            return vibrate;
        }

        public void setContentTextRes(int contentTextRes) {
            this.contentTextRes = contentTextRes;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setTicker(int tickerRes) {
            this.tickerRes = tickerRes;
        }

        public void setFooterRes(int footerRes) {
            this.footerRes = footerRes;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setHeaderRes(int headerRes) {
            this.headerRes = headerRes;
        }
    }

    public Context getContext();

    public int getMaxItems();

    public boolean isActive();

    public boolean isConnected();

    public boolean isSupported();

    public void registerReceiver2(NotificationConfig cfg, IntentFilter filter);
}
