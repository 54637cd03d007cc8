package app.ui;

public class ScaleLevel {

  public static final ScaleLevel LEVEL_0 = new ScaleLevel(0, false);
  public static final ScaleLevel LEVEL_1 = new ScaleLevel(1, true);
  public static final ScaleLevel LEVEL_2 = new ScaleLevel(2, false);
  public static final ScaleLevel LEVEL_3 = new ScaleLevel(3, true);
  public static final ScaleLevel LEVEL_4 = new ScaleLevel(4, false);
  public static final ScaleLevel LEVEL_5 = new ScaleLevel(5, true);
  public static final ScaleLevel LEVEL_6 = new ScaleLevel(6, false);
  public static final ScaleLevel LEVEL_7 = new ScaleLevel(7, true);
  public static final ScaleLevel LEVEL_8 = new ScaleLevel(8, false);
  public static final ScaleLevel LEVEL_9 = new ScaleLevel(9, true);
  public static final ScaleLevel LEVEL_10 = new ScaleLevel(10, false);
  public static final ScaleLevel LEVEL_10_ALT = new ScaleLevel(10, true);

  public static final ScaleLevel[] VALUES = new ScaleLevel[]{
      LEVEL_0,
      LEVEL_1,
      LEVEL_2,
      LEVEL_3,
      LEVEL_4,
      LEVEL_5,
      LEVEL_6,
      LEVEL_7,
      LEVEL_8,
      LEVEL_9,
      LEVEL_10,
      LEVEL_10_ALT
  };

  public final int level;

  public final boolean flagged;

  private ScaleLevel(int level, boolean flagged) {
    this.level = level;
    this.flagged = flagged;
  }

  /**
   * Returns true if this scale level could precede the given level, false otherwise.
   */
  public boolean precedes(ScaleLevel other) {
    return level < other.level || ((!flagged || LEVEL_9 == this) && level == other.level);
  }

  public ScaleLevel next() {
    if (!flagged) {
      return VALUES[level + 1];
    }
    return this;
  }

  public ScaleLevel previous() {
    if (flagged) {
      ScaleLevel previous = VALUES[level - 1];
      if (!previous.flagged) {
        return previous;
      }
      return LEVEL_0;
    }
    return this;
  }
}
