package app.ui;

public class TaskInfo {
  public static final int TYPE_FILE = 101;
  public static final int TYPE_URL = 102;

  private int type;
  private String text;
  private boolean enabled;
  private long size = -1;

  public TaskInfo(int type, String text, boolean enabled) {
    this.type = type;
    this.text = text;
    this.enabled = enabled;
  }

  public TaskInfo(int type, long size, boolean enabled) {
    this.type = type;
    this.size = size;
    this.enabled = enabled;
  }

  public String getText() {
    return text;
  }

  public long getSize() {
    return size;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public boolean isFile() {
    return type == TYPE_FILE;
  }

  public boolean isUrl() {
    return type == TYPE_URL;
  }
}
