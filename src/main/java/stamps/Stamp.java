package stamps;

public class Stamp {
}
