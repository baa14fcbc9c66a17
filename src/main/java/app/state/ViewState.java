package app.state;

public class ViewState {
}
