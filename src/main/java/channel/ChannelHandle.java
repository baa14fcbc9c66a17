/*
 * Declares an empty class with no fields or methods.
 */
package channel;

public class ChannelHandle {
}
