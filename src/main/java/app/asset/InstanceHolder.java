package app.asset;

public class InstanceHolder {
}
