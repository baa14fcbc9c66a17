package app.decode;

public class LayoutChain {
}
