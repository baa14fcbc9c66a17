package model;

public class ModelEntry {
}
