package app.core3;

import app.marker.ConstructorMarker;

public abstract class AbstractHolder<S> {
   public AbstractHolder(ConstructorMarker marker) {
   }

   public AbstractHolder() {
   }
}
