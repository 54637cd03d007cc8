// Stand-in for the MIUI system SDK's build flags (miuix.os.Build): only the one flag BuildCheck reads.
package miuix.os;

public class Build {
    public static final boolean IS_INTERNATIONAL_BUILD = false;
}
