package app.model;

public class Model {
    public long value;
    // The chain owner.target walks back to this model.
    public Model owner = this;
    public Model target = this;
}
