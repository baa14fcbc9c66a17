/*
 * Abstract base type implementing values.Outcome, with two empty constructors: one taking a
 * ConstructorMarker and one without arguments.
 */
package app.core3;

import app.marker.ConstructorMarker;

public abstract class AbstractHolder<S> implements values.Outcome {
   public AbstractHolder(ConstructorMarker marker) {
   }

   public AbstractHolder() {
   }
}
