package register;

public class Register {
}
