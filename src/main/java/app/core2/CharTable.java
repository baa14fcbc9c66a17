/*
 * Holds 188 shared chars; chars and values name one array.
 */
package app.core2;

public class CharTable {
    public static char[] chars = new char[188];
    public static char[] values = chars;
}
