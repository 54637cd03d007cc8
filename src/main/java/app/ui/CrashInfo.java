package app.ui;

/** One crash as CrashHandler reports it; RecordStore keys its per-day count by stack hash, package and version code. */
public class CrashInfo {
    private String packageName;
    private int versionCode;
    private String versionName;
    private String exceptionClass;
    private String className;
    private String methodName;
    private int lineNumber;
    private String stackTrace;
    private String stackHash;
    private long count;

    public String getKey() {
        return stackHash;
    }

    public String getTag() {
        return packageName;
    }

    public int getIndex() {
        return versionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getExceptionClass() {
        return exceptionClass;
    }

    public void setExceptionClass(String exceptionClass) {
        this.exceptionClass = exceptionClass;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public String getStackHash() {
        return stackHash;
    }

    public void setStackHash(String stackHash) {
        this.stackHash = stackHash;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
