package app.ui;

public class PayloadItem extends AppPackageInfo {

    private int count;
    private String value;
    private String url;
    private String label;



    public PayloadItem(AppPackageInfo appPackageInfo, String label, String value, int count,String url) {
        super(appPackageInfo);
        this.value = value;
        this.count =count;
        this.label=label;

        this.url = url;
    }


    @Override
    public String queryAppLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public int getCount() {
        return count;
    }

    public String getUrl() {
        return url;
    }
}
