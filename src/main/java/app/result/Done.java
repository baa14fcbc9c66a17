package app.result;

import core.SentinelValues;

/** The unit value, under the name the code reads it by. */
public class Done {
    public static final SentinelValues INSTANCE = SentinelValues.INSTANCE;
}
