// Stand-in for the file-opener SDK's listener type (opener.OpenListener) that IntentLauncher holds; it declares nothing.
package opener;

public interface OpenListener {
}
