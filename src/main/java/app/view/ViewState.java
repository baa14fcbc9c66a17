package app.view;

public class ViewState {
}
