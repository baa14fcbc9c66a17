package query;

public class Query {
    // The chain criteria.value walks back through this query.
    public Query criteria = this;
    public Object value;
}
