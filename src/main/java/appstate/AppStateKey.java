package appstate;

public class AppStateKey {
}
