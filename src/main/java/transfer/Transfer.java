package transfer;

public class Transfer {
}
