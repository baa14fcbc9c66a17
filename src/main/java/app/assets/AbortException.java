/*
 * Defines an unchecked cancellation exception whose message comes from AssetLoader.xorToString
 * applied to two byte arrays.
 */
package app.assets;

import java.util.concurrent.CancellationException;

public final class AbortException extends CancellationException {

  /** Constructs an {@code AbortException}. */
  public AbortException() {
    super(AssetLoader.xorToString(new byte[] {}, new byte[] {}));
  }
}
