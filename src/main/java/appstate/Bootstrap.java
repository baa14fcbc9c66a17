package appstate;

public class Bootstrap {
}
