/*
 * Offers a bind method that takes a Layout; its body is empty.
 */
package app.view;

public class ViewBinder {
    public void bind(app.decode.Layout layout) {
    }
}
