// Stand-in for the old support library's Fragment (served only from Google's repository, not Maven
// Central): AndPermission 2.0.0-rc12 names it in its with(...) overloads, so its callers need the type
// to compile; nothing here creates one.
package android.support.v4.app;

public class Fragment {
}
