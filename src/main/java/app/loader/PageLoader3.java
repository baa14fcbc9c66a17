/*
 * Empty class with no state; a PageLoader keeps one as its delegate.
 */
package app.loader;

public class PageLoader3 {
}
