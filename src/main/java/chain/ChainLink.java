package chain;

public class ChainLink {
}
