/*
 * Declares an action with no arguments and no result for callers to run later.
 */
package g.c0.a.f0.callback;

public interface Callback {
    void perform();
}
