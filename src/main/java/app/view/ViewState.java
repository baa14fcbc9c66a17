/*
 * Keeps one shared ViewState whose layout is set only by the block handed to Wiring.later, so it
 * is null until then.
 */
package app.view;

import app.decode.Layout;
import app.shared.Wiring;

public class ViewState {
    private static ViewState instance;
    public Layout layout;

    public static ViewState getInstance() {
        if (instance == null) {
            instance = new ViewState();
            Wiring.later(() -> {
                instance.layout = Layout.getInstance();
            });
        }
        return instance;
    }
}
