package app.ui;

/** One known resource and the report key/value it answers with (ConfigCache.toReports). */
public class ReportItem {

    private String relativePath;
    private String reportKey;
    private String reportValue;

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    public void setReportKey(String reportKey) {
        this.reportKey = reportKey;
    }

    public void setReportValue(String reportValue) {
        this.reportValue = reportValue;
    }
}
