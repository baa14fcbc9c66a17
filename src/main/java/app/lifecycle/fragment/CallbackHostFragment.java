package app.lifecycle.fragment;

public class CallbackHostFragment {
}
