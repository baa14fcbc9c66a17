package app.model;

public class Models {
}
