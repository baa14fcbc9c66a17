/*
 * Declares a FlowState type with no fields or methods.
 */
package app.flow;

public class FlowState {
}
