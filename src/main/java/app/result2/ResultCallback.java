/*
 * Single-method callback that receives one result of type O.
 */
package app.result2;

import android.annotation.SuppressLint;

public interface ResultCallback<O> {
    void accept(@SuppressLint("UnknownNullness") O result);
}
