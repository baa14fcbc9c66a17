package register;

public class RegisterHead {
}
