package app.result;

public class Report {
}
