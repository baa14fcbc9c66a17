package query;

public class Query {
}
