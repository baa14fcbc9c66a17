package app.model;

public class Model {
}
