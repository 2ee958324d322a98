// Stand-in for the support library's AppCompatActivity: appcompat-v7 28.0.0 is served, but its
// dependency android.arch.lifecycle:runtime 1.1.1 is not, so it cannot run here. Adds nothing.
package android.support.v7.app;

/**
 * Lacks the real class's getSupportActionBar.
 */
public class AppCompatActivity extends android.app.Activity {
}
