package intrinsics;

public class Suspension {
}
