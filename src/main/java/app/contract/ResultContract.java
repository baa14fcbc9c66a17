package app.contract;

public class ResultContract<T, U> {
}
