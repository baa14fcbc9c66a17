package app.flow;

public class MimeTypeResolver {
}
