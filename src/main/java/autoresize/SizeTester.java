package autoresize;

/**
 * Tests whether a view's text fits its space at a given size. The auto-resize view runs the test
 * itself in adjustTextSize, on the view and rectangle its TextSizeTester holds.
 */
public interface SizeTester {
}
