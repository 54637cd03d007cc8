package app.ui;

public final class Version implements Comparable {
   private int minor = 0;
   private int major = 1;
   public int patch = 0;

   private Version(int major, int minor, int patch) {
      this.major = major;
      this.minor = minor;
      this.patch = patch;
   }

   public Version(String version) {
      try {
         String[] parts = version.split("\\.");
         this.major = Integer.parseInt(parts[0]);
         this.minor = Integer.parseInt(parts[1]);
         this.patch = Integer.parseInt(parts[2]);
      } catch (Exception ignored) {}
   }

   private boolean sameMajorMinor(Version v) {
      if (v == null) return false;
      return this.major == v.major && this.minor == v.minor;
   }

   public final int compareVersion(Version v) {
      if (v == null) return 1;
      if (this.major != v.major) return this.major - v.major;

      if (this.minor != v.minor) return this.minor - v.minor;

      return this.patch - v.patch;
   }

   @Override
   public final int compareTo(Object o) {
      return this.compareVersion((Version) o);
   }

   @Override
   public final String toString() {
      return this.major + "." + this.minor + "." + this.patch;
   }
}
