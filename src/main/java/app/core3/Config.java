/*
 * Holds process-wide static references and settings that any class can read or replace, since
 * every field is public and mutable. Only tag, label and enabled receive initial values, computed
 * once when the class initialises.
 */
package app.core3;

import app.assets.AssetLoader;
import app.assets.AssetSession;
import app.core.Controller2;
import app.engine.DocumentLoader;
import app.flow.AppEngine;
import app.loader.Ledger;

public class Config {
   public static AssetSession handler;
   public static Controller2 timer;
   public static AppEngine pool;
   public static DocumentLoader factory;
   public static String tag = Ledger.of("");
   public static String label = AssetLoader.xorToString(new byte[]{}, new byte[]{});
   public static boolean enabled = true;
}
