package app.station;

public class Station {
}
