package base;

public abstract class BaseTaskHolder {
}
