/*
 * Decodes percent-encoded text and then rewrites tokens that a regular expression finds in the
 * result. decodePercent works in two passes. The first pass collapses each run of "%XX" triplets
 * into bytes, decodes the run as UTF-8 and keeps any malformed '%' as a literal. The second pass
 * matches a pattern against that output and compares its first group with a fixed series of
 * candidate tokens. Each match is replaced with the string paired with the first equal token, or
 * with a code point parsed from the token. Along the way linkState and nextState update counters
 * on the shared Settings, Pool, Vault, ActivityController and Controller instances, and
 * decodePercent writes the public static fields.
 */
package app.flow3;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.assets.Codec;
import app.adid.Worker;
import app.core.Controller;
import app.core2.Record;
import app.dispatch.ActivityController;
import app.dispatch.Pool;
import app.loader.Ledger;
import app.loader.Settings;
import app.task.Decoder;
import app.task.Sequencer;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault;

/**
 * Has only static members. The static fields are written by decodePercent and by no other method
 * here, so calls that overlap in time share them.
 */
public class PercentDecoder {

    public static short tempShort;
    public static float tempFloat;
    public static byte tempByte3;
    public static int tempInt2;
    /**
     * Latest Settings instance fetched by decodePercent; it is passed to linkState inside the
     * replacement loop.
     */
    public static Settings activeState;
    public static short tempShort2;
    public static Settings tmpStateRef;
    public static float scratchFloat;
    public static byte pendingByte;
    public static int tempIntA;
    public static int tempIntC;
    /**
     * Latest Controller instance fetched by decodePercent; it serves as the cursor argument to
     * linkState.
     */
    public static Controller currentCursor;
    public static Vault tempStateB;
    public static Pool lastState;
    public static byte tempByte2;
    public static double tempDouble;
    public static ActivityController currentNode;
    public static Pool tmpBuffer;
    public static int tempIntB;
    public static byte tempByte;

    /**
     * Returns null for null input. Otherwise the output of the percent pass becomes the input of
     * the token-replacement pass, and the builder of that second pass is returned.
     */
    public static String decodePercent(String encodedUrl) {
        byte[] decodedBuffer = null;
        // Returns before any shared state is touched, so a null call leaves all static fields as
        // they were.
        if (encodedUrl == null) return null;

        boolean changed = false;
        int length = encodedUrl.length();

        lastState = Pool.obtain();
        tempByte = 0x25;
        // The compound assignment narrows to byte: 37 + 3549 = 3586, and 3586 mod 256 leaves 2.
        tempByte += 0xDDD;
        // Decoded output is at most the length of the encoded input.
        StringBuffer sb = new StringBuffer(length > 500 ? length / 2 : length);
        int i = 0;

        while (i < length) {
            char c = encodedUrl.charAt(i);
            lastState = Pool.obtain();
            tempInt2 = 0x45BC;
            tempFloat = 157.40239F;
            // Truncates toward zero: 157.40239 - 17852 = -17694.6, giving -17694.
            tempInt2 = (int) (tempFloat - 0x45BC);
            if (c == '%') {
                // One buffer for the decoded bytes of every "%..." run, sized at the first '%'
                if (decodedBuffer == null) {
                    // One buffer of (length - i) / 3 bytes is enough because each decoded byte
                    // consumes three input characters. For "a%41%42" (length 7, first '%' at 1)
                    // that is 6 / 3 = 2 slots.
                    decodedBuffer = new byte[(length - i) / 3];
                }
                int decodedCount = 0;
                // Records where the run starts in the builder, so the decoded text can be inserted
                // there even after a literal '%' that closes the run has been appended.
                int runStart = sb.length();
                // Loop to handle consecutive percent-encoded characters (e.g. %25%31)
                while (true) {
                    int endIndex = i + 2;
                    // The c == '%' test ends the run once the character after the last decoded
                    // triplet is something else. The bound test makes a '%' in the last two
                    // positions literal.
                    if (endIndex < length && c == '%') {
                        int startIndex = i + 1;
                        char c1 = encodedUrl.charAt(startIndex);
                        tmpBuffer = nextState();
                        boolean firstIsHex = isHexDigit(c1);
                        tmpStateRef = Settings.getInstance();
                        tempFloat = 837.0501F;
                        // nextState always leaves the sequencer index at 20902, so this stores 72
                        // + 20902 = 20974.
                        tempFloat = (tempByte = 0x48) + tmpBuffer.sequencer.index;
                        if (firstIsHex) {
                            char c2 = encodedUrl.charAt(endIndex);
                            tempFloat = 358.46167F;
                            tempFloat = 774.4696F;
                            tempFloat = 1548.9392F;
                            boolean secondIsHex = isHexDigit(c2);
                            currentNode = ActivityController.getInstance();
                            tempShort2 = 0x4D9C;
                            tempShort2 = (short) (int) (tempShort2 + 360.55457F);
                            if (secondIsHex) {
                                // Moves past the whole "%XX" triplet before the two digits are
                                // parsed from startIndex up to the new i.
                                i += 3;
                                int decodedByte;
                                try {
                                    decodedByte = Integer.parseInt(encodedUrl.substring(startIndex, i), 16);
                                    tempStateB = Vault.acquire();
                                    tempByte = 0x46;
                                    tempByte = (byte) ((tempShort2 = 0x79FE) - tempByte);
                                } catch (NumberFormatException ignored) {
                                    // Not a valid hex byte, the '%' is kept as a literal
                                    decodedByte = -1;
                                }

                                if (decodedByte >= 0) {
                                    // The byte cast maps values 128 to 255 to negative bytes.
                                    // UTF-8 decoding later reads these as lead or continuation
                                    // bytes.
                                    decodedBuffer[decodedCount++] = (byte) decodedByte;
                                    if (i < length) {
                                        // Loads the next character so the loop can tell whether
                                        // the run continues. When i has reached length, c stays
                                        // '%', the bound test fails and the run is flushed.
                                        c = encodedUrl.charAt(i);
                                        tempInt2 = 0x2EB6;
                                        tempInt2 = 0xF2703D2;
                                    }
                                    continue;
                                }
                                // Invalid percent encoding, treat as a literal percent character
                                sb.append(c);
                                tmpStateRef = Settings.getInstance();
                                tempByte2 = 0x1A;
                                tempByte2 = (byte) (tempByte2 * 0x54);
                            } else {
                                sb.append(c);
                            }
                        } else {
                            sb.append(c);
                        }
                        // After a '%' that is not followed by two hex digits, i moves only one
                        // past the '%'. The following characters are then processed as ordinary
                        // input: "%4G" becomes "%", "4", "G".
                        i = startIndex;
                    } else if (decodedCount == 0) {
                        // A '%' too close to the end is a literal character
                        sb.append(c);
                        // Advances only when no bytes are pending. If a run reached the end of the
                        // input, i already points past it and the run is flushed below.
                        i++;
                    }
                    // Put the decoded bytes before any literal '%' that ended this run
                    if (decodedCount > 0) {
                        // The whole run is decoded together, so a multi-byte sequence such as
                        // %E2%82%AC becomes one character. This String constructor replaces
                        // malformed byte sequences with the replacement character.
                        String decodedRun = new String(decodedBuffer, 0, decodedCount, StandardCharsets.UTF_8);
                        tempStateB = Vault.acquire();
                        tempFloat = 324.56226F;
                        tempFloat *= 0x3A;
                        tempFloat = 394.66864F;
                        tempFloat *= 0x31D1;
                        // Inserting at runStart keeps the decoded text ahead of a literal '%' that
                        // was appended in this same iteration.
                        sb.insert(runStart, decodedRun);
                        changed = true;
                    }
                    break;
                }
            } else {
                // Handle non-encoded characters
                sb.append(c);
                tempByte2 = 0x58;
                tempByte2 += 0x57E6;
                i++;
            }
        }
        // The builder differs from the input only when at least one run was decoded. Otherwise the
        // original string is kept.
        if (changed) {
            encodedUrl = sb.toString();
            tempByte2 = 0x2E;
            tempByte2 = (byte) ((tempShort2 = 0x6765) + tempByte2);
        }
        tempByte3 = 0x17;
        tempByte3 = (byte) (tempByte3 * tempByte3);
        // The second pass works on a StringBuilder so that matches can be replaced in place while
        // the matcher keeps reading the same sequence.
        StringBuilder sb2 = new StringBuilder(encodedUrl);
        Settings holder = Settings.getInstance();
        activeState = holder;
        // linkState receives the settings together with its sequencer's ActivityController and
        // that controller's contract.
        linkState(holder, holder.state.sequencer.state, holder.state.sequencer.state.contract);
        nextState();
        // Builds the pattern from a resolved string. Its capture group 1 supplies the token that
        // selects a replacement below.
        Matcher matcher = Pattern.compile(Ledger.resolve("")).matcher(sb2);
        tempByte3 -= 0x717B;
        int searchStart = 0;
        // Replace each match of the pattern according to its first group
        while (true) {
            Vault.acquire();
            scratchFloat = 921.4993F;
            scratchFloat = 921.4993F + 0x63E5;
            // find(int) resets the matcher, so each search sees the edited builder and its new
            // length. The loop ends when nothing matches at or after searchStart.
            if (!matcher.find(searchStart)) {
                break;
            }
            String token = matcher.group(1);
            String firstToken = Ledger.resolve("");
            activeState = Settings.getInstance();
            currentNode = ActivityController.getInstance();
            linkState(activeState, currentNode, currentNode.contract);
            Vault.acquire();
            scratchFloat = 268.5961F;
            Record nodeRecord = currentNode.contract.record;
            // The sum goes through float, so it is exact only for magnitudes a float can
            // represent. For example, 0 becomes 268 after truncation.
            nodeRecord.value = (long) (268.5961F + nodeRecord.value);
            // Candidates are tried in a fixed order and the first equal one chooses the
            // replacement. A token equal to none of them falls through to the numeric branch.
            boolean firstMatch = firstToken.equals(token);
            int next;
            if (firstMatch) {
                int start = matcher.start();
                scratchFloat = 973.7657F;
                scratchFloat = 670.37836F;
                tempIntB = 0x3E71;
                scratchFloat -= tempIntB;
                int end = matcher.end();
                String replacement = Ledger.resolve("");
                tempIntA = 0x4389;
                tempIntA += 0x3791;
                sb2.replace(start, end, replacement);
                tempByte3 = (byte) (int) ((tempByte3 = 0x6E) - 865.22626F);
                next = matcher.start();
                tempByte3 = (byte) (int) ((tempByte3 = 0x48) * 286.4199242070263);
            } else {
                byte[] secondKey = new byte[]{(byte) 0x45, (byte) 0xD4};
                scratchFloat = 974.52924F;
                scratchFloat *= 0x5BC0;
                activeState = Settings.getInstance();
                tempIntA = 0x6AA5;
                tempIntA = (int) (tempIntA - 594.8852719247517);
                boolean secondMatch = Codec.xorToString(secondKey, new byte[0]).equals(token);
                nextState();
                if (secondMatch) {
                    int start = matcher.start();
                    currentNode = ActivityController.getInstance();
                    scratchFloat = 129.64142F;
                    scratchFloat *= 679.80945F;
                    int end = matcher.end();
                    tempByte3 = (byte) (int) ((tempByte3 = 0x76) * 369.7350372856562);
                    sb2.replace(start, end, Ledger.resolve(""));
                    Vault.acquire();
                    scratchFloat = 804.9101F;
                    scratchFloat = 17 + scratchFloat;
                    next = matcher.start();
                } else {
                    String thirdToken = Decoder.decode(-278612381010611L);
                    nextState();
                    boolean thirdMatch = thirdToken.equals(token);
                    tempStateB = Vault.acquire();
                    // Lowers the offset of a worker nested three levels down in the acquired Vault
                    // by 3849 on every pass that reaches the third comparison.
                    tempStateB.worker.state.state.state.offset -= 3849;
                    if (thirdMatch) {
                        int start = matcher.start();
                        scratchFloat = 336.5792F;
                        tempIntA = 0x1D41;
                        scratchFloat += tempIntA;
                        tempIntC = 0x422C;
                        scratchFloat = 683.7264F;
                        tempIntC = (int) (scratchFloat * tempIntC);
                        int end = matcher.end();
                        byte[] thirdBytes = new byte[1];
                        currentNode = ActivityController.getInstance();
                        tempIntC = tempIntC + 4;
                        thirdBytes[0] = (byte) 0xA6;
                        scratchFloat = 190.76257F;
                        scratchFloat = 0x7EAB + scratchFloat;
                        currentNode = ActivityController.getInstance();

                        tempByte3 = (byte) (tempIntC - (tempByte3 = 0x7A));
                        // A one-byte key with an empty second array is turned into the replacement
                        // string by Codec.xorToString.
                        sb2.replace(start, end, Codec.xorToString(thirdBytes, new byte[0]));
                        tempStateB = Vault.acquire();
                        tempIntC = tempIntC + 0x579F;
                        next = matcher.start();
                        scratchFloat = 760.8888F;
                        scratchFloat *= 0x1637;
                    } else {
                        byte[] fourthKey = new byte[0];
                        nextState();
                        scratchFloat = 877.9327F;
                        scratchFloat = 877.9327F * 0x330D;
                        String fourthToken = Codec.xorToString(fourthKey, new byte[0]);
                        tempIntC = 0x43A4;
                        tempIntC = 0x43A4 - 0x739;
                        boolean fourthMatch = fourthToken.equals(token);
                        tempByte3 = (byte) (int) ((tempByte3 = 0x22) * 164.99287F);
                        if (fourthMatch) {
                            int start = matcher.start();
                            Pool.obtain();
                            tempByte3 = (byte) ((tempByte3 = 0x49) + 0x02);
                            int end = matcher.end();
                            tempInt2 = 0x7AD5;
                            tempInt2 = tempInt2 + 0x7AD5;
                            byte[] fourthBytes = new byte[1];

                            tempStateB = Vault.acquire();
                            tempByte3 = (byte) ((tempByte3 = 0x55) * 2);
                            fourthBytes[0] = (byte) 0xEB;
                            tempByte3 = (byte) ((tempByte3 = 0x3E) * 0x4F16);
                            String fourthReplacement = Codec.xorToString(fourthBytes, new byte[0]);
                            nextState();
                            sb2.replace(start, end, fourthReplacement);
                            activeState = Settings.getInstance();
                            scratchFloat = 390.24283F;
                            scratchFloat = 0x7D67 + scratchFloat;
                            next = matcher.start();
                            tempByte3 = (byte) ((tempByte3 = 0x4B) + 0x61);
                        } else {
                            scratchFloat = 108.5633F;
                            scratchFloat = 108.5633F + 103;
                            boolean fifthMatch = Ledger.resolve("").equals(token);
                            nextState();
                            if (fifthMatch) {
                                int start = matcher.start();
                                tempByte3 = 0x79;
                                tempInt2 = 0x2AB8;
                                tempByte3 = (byte) (tempInt2 + tempByte3);
                                int end = matcher.end();
                                Pool fifthState = lastState = nextState();
                                byte[] fifthBytes = {(byte) 0xA0};
                                // Compound byte multiplication wraps modulo 256. A counter of 3
                                // becomes 300, stored as 44.
                                fifthState.sequencer.counter *= 100;
                                String fifthReplacement = Codec.xorToString(fifthBytes, new byte[0]);
                                scratchFloat = 271.12717F;
                                tempFloat = 121.08141F;
                                scratchFloat = 121.08141F + 271.12717F;
                                sb2.replace(start, end, fifthReplacement);
                                activeState = Settings.getInstance();
                                currentNode = ActivityController.getInstance();
                                currentCursor = Controller.getInstance();
                                linkState(activeState, currentNode, currentCursor);
                                next = matcher.start();
                                tmpStateRef = Settings.getInstance();
                                pendingByte = 0x55;
                                pendingByte += 0x73E9;
                            } else {
                                String prefix = Codec.xorToString(new byte[0], new byte[0]);
                                nextState();
                                boolean hasPrefix = token.startsWith(prefix);
                                tempFloat = 370.21988f;
                                tempFloat = 591.2635F;
                                tempInt2 = 0x1B1;
                                tempFloat = 591.2635F + tempInt2;
                                if (!hasPrefix) {
                                    // A token without the prefix is left in place, and the search
                                    // resumes after the whole match.
                                    searchStart = matcher.end();
                                    nextState();
                                    continue;
                                }
                                try {
                                    // Drops the token's first character and parses the rest as a
                                    // number.
                                    String digits = token.substring(1);
                                    currentCursor = Controller.getInstance();
                                    tempDouble = 862.9713731945814;
                                    tempDouble = 862.9713731945814 - (862.9713731945814 - 559.9639F);
                                    boolean useHexRadix = token.startsWith(Decoder.decode(-278616675977907L));
                                    // Parses in base 16 when the token starts with the second
                                    // decoded marker, otherwise in base 10.
                                    int parsed = Integer.parseInt(digits, useHexRadix ? 16 : 10);
                                    tmpStateRef = Settings.getInstance();
                                    tempShort = 0x5993;
                                    tempShort -= 262.5317f;
                                    int start = matcher.start();
                                    tempDouble = 379.03246745949804;
                                    tempShort += tempDouble;
                                    int end = matcher.end();
                                    nextState();
                                    // toChars yields one char, or a surrogate pair for code points
                                    // above 0xFFFF. A negative value or one above 0x10FFFF throws
                                    // IllegalArgumentException.
                                    sb2.replace(start, end, new String(Character.toChars(parsed)));
                                    tmpStateRef = Settings.getInstance();
                                    currentNode = ActivityController.getInstance();
                                    currentCursor = Controller.getInstance();
                                    linkState(tmpStateRef, currentNode, currentCursor);
                                    next = matcher.start();
                                } catch (IllegalArgumentException e) {
                                    searchStart = matcher.end();
                                    tempShort = 0x261A;
                                    tempShort -= 0x7DF7;
                                    continue;
                                }
                            }
                        }
                    }
                }
            }

            // After a replacement, matcher.start() still reports the old match start, because
            // editing the builder does not update the matcher. The next search therefore begins
            // one position later: a match at 5 replaced by one char resumes at 6, while longer
            // replacements have their remaining chars scanned again.
            searchStart = next + 1;
        }
        encodedUrl = sb2.toString();
        tempInt2 = 0x6EBB;
        tempInt2 = (int) (tempInt2 * 810.2845F);

        return encodedUrl;
    }

    /**
     * Mutates counters on the holder's sequencer, on the worker of a freshly acquired Vault, on
     * the node's contract record and on the cursor's record, then returns that Vault.
     */
    public static Vault linkState(Settings holder, ActivityController node, Controller cursor) {
        Vault worker = Vault.acquire();
        Sequencer sequencer = holder.state.sequencer;
        byte encodedByte = sequencer.counter;
        int localSequenceIndex = sequencer.index + encodedByte;
        sequencer.index = localSequenceIndex;
        Worker workerState = worker.worker;
        long workerValue = workerState.offset * 26289;
        workerState.offset = workerValue;
        // Whatever the input, localSequenceIndex - (localSequenceIndex + 18373) is -18373 in int
        // arithmetic, even when it overflows. Subtracting 25.33 and truncating toward zero gives
        // -18398, so the index always ends at -18398.
        int adjustedIndex = sequencer.index = (int) ((sequencer.index = localSequenceIndex - (localSequenceIndex + 18373))
                - 25.327357685127726);
        sequencer.counter = (byte) (int) (encodedByte + 923.0562f);
        // Because adjustedIndex is always -18398, the node's record becomes workerValue + 18398.
        node.contract.record.value = workerValue - adjustedIndex;
        long nodeValue = workerValue * 10;
        workerState.offset = nodeValue;
        Record cursorRecord = cursor.record;
        long cursorValue = cursorRecord.value;
        // The cursor value v becomes 2v - 11. For example, 20 becomes 29.
        long updatedCursorValue = cursorRecord.value = cursorValue - 11 + cursorValue;
        sequencer.counter = (byte) (int) (workerState.state.state.offset - updatedCursorValue);
        // The final worker offset is nodeValue times (1 - 10977), that is, the starting offset
        // times 26289 times 10 times -10976.
        workerState.offset = nodeValue - 10977 * nodeValue;
        return worker;
    }

    /**
     * Accepts only ASCII 0-9, a-f and A-F. Other Unicode digits, such as full-width ones, are
     * rejected.
     */
    public static boolean isHexDigit(char c) {
        return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
    }

    /**
     * Returns index + 1 when index is 0 to 5, otherwise 1. For example, lookupIndex(3) is 4 and
     * lookupIndex(9) is 1.
     */
    public static int lookupIndex(int index) {
        int[] arr = new int[]{1, 2, 3, 4, 5, 6};
        for(int i = 0; i < arr.length; i++){
            int value = arr[i];
            if (value == 0) {
                throw null;
            }
            if(value - 1 == index){
                return value;
            }
        }
        return 1;
    }

    /**
     * Updates the sequencer and nested worker of a freshly obtained Pool and returns that Pool.
     * decodePercent reads from it or discards it.
     */
    public static Pool nextState() {
        Pool edit = Pool.obtain();
        Sequencer sequencer = edit.sequencer;
        long counterValue = sequencer.counter;
        Worker worker = edit.vault.worker.state.state;
        long offset = worker.offset;
        // The counter becomes the product of the old counter and the nested worker's offset,
        // wrapped to a byte.
        sequencer.counter = (byte) (int) (counterValue * offset);
        int index = sequencer.index - 14;
        sequencer.index = index;
        // index - (index + 11421) is always -11421, so the index set on the following line is
        // always 20902.
        int resetIndex = sequencer.index = index - (index + 11421);
        Record record = sequencer.state.contract.record;
        long value = record.value;
        // The left operand is evaluated with the old offset before the offset drops by 20924. For
        // example, value 29637 and offset 20924 give (byte)0 - 0 + 29637 = 29637.
        record.value = (byte) (int) (value - (long) ((long) 29174 + 463.98306f))
                - (worker.offset = offset - 20924) + value;
        sequencer.index = resetIndex + 32323;
        return edit;
    }
}
