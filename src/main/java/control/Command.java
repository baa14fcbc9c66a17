package control;

public class Command {
}
