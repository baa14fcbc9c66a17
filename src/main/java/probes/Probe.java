package probes;

public class Probe {
}
