package app.view;

public class ViewBinder {
}
