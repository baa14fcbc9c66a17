package request;

public class Request {
}
