/*
 * Builds paged sources from an input stream, an order mode, a matcher and a mapper that are
 * checked and stored at construction. buildResult hands the stored input and mode to
 * Sources.create, together with a SuspendTask that wraps this parser and the given contract.
 * decrypt turns hex text into a string by XOR-chaining bytes with two rolling keys. decrypt,
 * buildResult and the cursor helpers also touch shared singletons and public static fields as a
 * side effect, so their call order changes those counters.
 */
package app.assets;

import java.io.UnsupportedEncodingException;

import app.adid.ConfigHolder;
import app.adid.Pipeline;
import handle.HandleHolder;
import app.function.Mapper;
import app.cache.PageLoader2;
import app.cache.PageState;
import app.coroutine.Sink;
import app.core.Controller;
import app.core2.Record;
import app.core3.AbstractHolder;
import app.core3.OrderMode;
import app.dispatch.Accumulator;
import app.dispatch.ActivityController;
import app.engine.DocumentLoader;
import app.flow.Context;
import app.flow2.Decoder;
import stream.Source;
import app.loader.Ledger;
import app.loader.Settings;
import platform.PlatformUtil;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault;
import app.task.Sequencer;
import app.task.Strings;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Parser<T, InputState extends S, S, A>
    extends PageLoader2<InputState, S, A> {

  // The public static fields below are overwritten by decrypt and buildResult on each call, so
  // their values reflect the most recent call rather than any one parser instance.
  public static Pipeline device = null;

  public static ActivityController quest = null;

  public static Controller collector = null;

  public static short orientation = (short) 0;

  public static DocumentLoader config2 = null;

  public static double routeDepth = 0.0d;

  public static Accumulator controller = null;

  private final PageLoader2.Matcher2<S> matcher;

  private final Source<T> input;

  private final OrderMode mode;

  private final
  Mapper<T, PageState<InputState>, Sink<? super AbstractHolder<? extends S>>, Object> mapper;

  // Decodes pairs of hex digits, XOR-chaining even bytes with keyA and odd bytes with keyB.
  public static String decrypt(String value, int keyA, int keyB) {
    char[] chars = value.toCharArray();
    // Each output byte needs two hex characters, so for an odd-length input the last character is
    // ignored.
    int half = chars.length / 2;
    byte[] out = new byte[half];
    config2 = DocumentLoader.getInstance();
    prepareReader();
    StringBuilder hexBuilder = new StringBuilder();
    Decoder.getInstance();

    Sequencer sequencer = Settings.getInstance().state.sequencer;
    sequencer.counter = (byte) ((sequencer.counter += 25582) * 17058);
    sequencer.index = (short) (int) (16562 * (144.22745F + 729.4025903759052)) * (byte) 77;

    for (int idx = 0; idx < half; idx++) {
      // The builder is reused and cleared on each pass so that it holds only the current pair.
      hexBuilder.setLength(0);
      int pos = idx * 2;
      hexBuilder.append(chars[pos]);
      hexBuilder.append(chars[pos + 1]);
      device = Pipeline.getInstance();
      controller = Accumulator.getInstance();
      Controller current = collector = Controller.getInstance();
      ConfigHolder.getInstance();
      Pipeline.getInstance();
      Record record = current.record;
      long previous = record.value;
      record.value = (long) ((record.value = (record.value = previous
          - (previous - 89)) + 1650) * 679.9952355896875);
      String hex = hexBuilder.toString();
      quest = openCursor();
      // Parsing in radix 16 throws NumberFormatException if the pair contains a non-hex character.
      int parsed = Integer.parseInt(hex, 16);
      Record questRecord = quest.index.state;
      questRecord.value = (long) (questRecord.value * 774.3078978295123);
      // Even indexes use keyA and odd indexes use keyB, and each key becomes the previous parsed
      // byte XOR 0x7D. For example, with keyA 5 and input "4A3B", out[0] is 5^0x4A = 0x4F and keyA
      // becomes 0x4A^0x7D = 0x37.
      if ((idx & 1) == 0) {
        out[idx] = (byte) (keyA ^ parsed);
        keyA = parsed ^ 0x7D;
      } else {
        out[idx] = (byte) (keyB ^ parsed);
        keyB = parsed ^ 0x7D;
      }
    }
    try {
      openCursor();
      // If the named charset is not supported, the catch below falls back to the platform default
      // charset.
      return new String(out, "");
    } catch (UnsupportedEncodingException e) {
      String fallback = new String(out);
      ConfigHolder.getInstance();
      routeDepth = 749.1023683129431;
      routeDepth = 561154.3582120603;
      return fallback;
    }
  }

  public Parser(PageLoader2.Matcher2<S> matcher, Source<? extends T> input,
                OrderMode mode, Mapper<? super T, ? super PageState<InputState>, ? super Sink<? super AbstractHolder<? extends S>>, ? extends Object> mapper) {

    super();

    // Each argument is checked before any field is assigned, so a rejected argument leaves no
    // partly built parser.
    PlatformUtil.require(matcher, decrypt("", 5, 34));

    PlatformUtil.require(input, decrypt("", 66, 59));

    PlatformUtil.require(mode, decrypt("", 96, 81));

    PlatformUtil.require(mapper, Ledger.create(""));

    this.matcher = matcher;

    // The cast only narrows the static type, which lets callers pass a source of any subtype of T.
    this.input = (Source<T>) input;

    this.mode = mode;

    // The raw intermediate cast lets a mapper with wider wildcard bounds be stored under the exact
    // field type.
    this.mapper = (Mapper<T, PageState<InputState>, Sink<? super
        AbstractHolder<? extends S>>, Object>) (Mapper) mapper;

  }

  // Shifts the shared context code by 59.6298, truncating to int and then wrapping to short, and
  // returns the ConfigHolder singleton.
  public static ConfigHolder prepareReader() {
    ConfigHolder cursorState = ConfigHolder.getInstance();
    Context context = Vault.open().worker.state.context;
    context.code = (short) (int) (context.code + 59.6298F);
    return cursorState;
  }

  // Static accessor that exposes the private mapper field of the given parser.
  public static final Mapper getMapper(Parser parser) {
    return parser.mapper;
  }

  // Grows the shared record value by value*587.7065, truncated to long; for example, 10 becomes
  // 10+5877 = 5887. Returns the ActivityController singleton.
  public static ActivityController openCursor() {
    ActivityController cursor = ActivityController.getInstance();
    Record contract = cursor.index.state;
    long value = contract.value;
    contract.value = value + (long) (value * 587.7065F);
    return cursor;
  }

  @Override
  public Source buildResult(HandleHolder contract,
                            int chunkSize, char closingChar) {
    config2 = DocumentLoader.getInstance();
    prepareReader();
    // The contract must be non-null before it is wrapped in the task below.
    PlatformUtil.require(contract, Strings.decode(-269842057792179L));
    // The last two arguments pass the flag true and the caller's chunkSize straight through to
    // Sources.create.
    Source result = Sources.create(this.input, this.mode,
        new SuspendTask(this, contract, null), true, chunkSize);
    config2 = DocumentLoader.getInstance();
    // 21455+21262 = 42717, which does not fit in a short, so orientation wraps to -22819.
    orientation = (short) ((orientation = (short) 21455) + 21262);
    return result;
  }

  @Override
  public PageLoader2.Matcher2 makeMatcher(float offset) {
    // Returns the matcher fixed at construction, whatever the offset.
    return this.matcher;
  }

}
