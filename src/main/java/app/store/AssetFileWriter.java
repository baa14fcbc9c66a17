/*
 * Declares an empty class with no fields or methods.
 */
package app.store;

public class AssetFileWriter {
}
