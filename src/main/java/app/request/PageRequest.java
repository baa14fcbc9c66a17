package app.request;

public class PageRequest {
}
