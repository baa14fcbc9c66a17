/*
 * Declares an Endpoint type with no fields or methods.
 */
package app.endpoint;

public class Endpoint {
}
