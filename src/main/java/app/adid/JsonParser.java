package app.adid;

import android.content.Context;

import app.chain.Link;
import app.hub.Hub;
import app.hub.Pulse;
import app.hub.Signal;
import app.invoke.Dispatcher;
import app.invoke.TokenFactory;
import app.keys.KeySource;
import app.meter.Meter;
import app.probe.Gauge;
import app.probe.Sampler;
import app.registry.Registry;
import app.registry.Tracker;
import app.source.Literals;
import app.source.Origin;
import app.state.StateNode;
import app.text.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class JsonParser {
    public static byte scratchByte;
    public static StateNode headNode;
    public static StateNode scanNode;
    public static int counterInt;
    public static short escapeShort;
    public static short literalShort;
    public static short numberShort;
    public static Signal parseSignal;
    public static byte decodeByte;
    public static double mixDouble;
    public static float mapFloat;
    public static int escapeInt;
    public static StateNode literalNode;
    public static float scaleFloat;
    public static long tickLong;
    public static short unicodeShort;
    public static StateNode peekNode;
    public static StateNode decodeNode;
    public static long spinLong;
    public static byte objectByte;
    public static int decodeInt;
    public static byte stringByte;
    public static Link objectLink;
    public static Signal signal;
    public static long escapeLong;
    public static Link scanLink;
    public static long literalLong;
    public static byte radixByte;
    public static double unicodeDouble;
    public static Link valueLink;
    public static byte valueByte;
    public static StateNode mixNode;
    public static double errorDouble;
    public int pos;
    public Map values;
    public String text;

    public JsonParser(Context context, String input) {
        String json;
        if (context != null) {
            String packageName = context.getPackageName();
            String pattern = StringDecoder.decode("");
            Gauge firstGauge = (Registry.counterRef = Counter.obtain()).entry.gauge;
            firstGauge.level = (short) (int) (firstGauge.level + 362.2778106324063);
            String cleaned = input.replaceAll(pattern, "");
            Registry.gaugeSource = Origin.obtain();
            Registry.nodeA = Seed.next();
            Registry.gaugeOf(Registry.gaugeSource);
            KeySource keySource = new KeySource(packageName);
            Registry.token = TokenFactory.create();
            StringBuilder sb = new StringBuilder();
            Meter meter = Hub.get().slot.meter;
            meter.count = (meter.count = (long) ((meter.count = 4460254)
                    + 239.52734800429388)) + (byte) 103;
            // Maps each character to a 65-symbol alphabet index, shifts it by a key and maps it back
            int i = 0;
            while (true) {
                Registry.sample = Sampler.sample();
                Registry.nodeB = Seed.next();
                Tracker tracker = Registry.tracker = Tracker.next();
                Registry.record(Registry.sample, tracker);
                if (i >= cleaned.length()) {
                    break;
                }
                int ch = cleaned.charAt(i);
                Registry.nodeC = Seed.next();
                Registry.tick = 1695;
                Registry.tick = (int) (1695 - 177.6017F);
                int index;
                if (ch == 45) {
                    index = 62;
                } else if (ch == 36) {
                    index = 63;
                } else if (ch == 95) {
                    index = 64;
                } else {
                    index = 0;
                }
                if (index == 0) {
                    boolean lowerCase = Character.isLowerCase((char) ch);
                    Gauge charGauge = (Registry.trackerAlt = Tracker.next()).gauge;
                    charGauge.level = (short) (int) (charGauge.level + 860.5045F);
                    if (lowerCase) {
                        ch -= 97;
                        index = ch + 26;
                    } else {
                        boolean digit = Character.isDigit((char) ch);
                        Registry.mark = 7920;
                        Registry.mark = 7866;
                        if (digit) {
                            ch -= 48;
                            index = ch + 52;
                        } else {
                            index = ch - 65;
                        }
                    }
                }
                Registry.sample = Sampler.sample();
                Tracker charTracker = Registry.tracker = Tracker.next();
                Registry.record(Registry.sample, charTracker);
                long key = keySource.next('o', 5881741815978929581L);
                Registry.tracker = Tracker.next();
                Registry.tick = (int) (Registry.tick * 511.0820355484036);
                int shift = (int) (key % 65L);
                index += 65;
                int mapped = (index - shift) % 65;
                char out;
                if (mapped == 62) {
                    out = '+';
                } else if (mapped == 63) {
                    out = '/';
                } else if (mapped == 64) {
                    out = '=';
                } else {
                    if (mapped >= 0 && mapped < 26) {
                        mapped += 65;
                    } else if (mapped >= 26 && mapped < 52) {
                        mapped += 97;
                        mapped -= 26;
                    } else {
                        mapped += 48;
                        mapped -= 52;
                    }
                    out = (char) mapped;
                }
                Registry.counterRef = Counter.obtain();
                int tick = Registry.tick;
                Registry.tick = (tick - tick) * tick;
                Hub.get();
                Registry.tick += 24765;
                sb.append(out);
                i++;
            }
            String callOwner = StringDecoder.decode("");
            String callName = StringDecoder.decode("");
            Registry.sample = Sampler.sample();
            Registry.weight = 613.0510486044196;
            Registry.weight = 881.84766F * 613.0510486044196;
            Object[] args = new Object[2];
            Registry.tick = 2387;
            Registry.tick = 2447;
            String encoded = sb.toString();
            Registry.nodeA = Seed.next();
            Registry.weight *= (double) 984.9702F;
            byte[] bytes = encoded.getBytes();
            Registry.nodeA = Seed.next();
            double weight = Registry.weight;
            Registry.weight = weight + weight;
            args[0] = bytes;
            Integer zero = 0;
            Registry.gaugeSource = Origin.obtain();
            Registry.nodeD = Seed.next();
            Registry.gauge = Registry.gaugeOf(Registry.gaugeSource);
            args[1] = zero;
            Object result = Dispatcher.call(callOwner, callName, null, args,
                    0.83598137F);
            Registry.sample = Sampler.sample();
            Registry.nodeC = Seed.next();
            Tracker tracker = Registry.tracker = Tracker.next();
            Registry.record(Registry.sample, tracker);
            boolean failed = Dispatcher.failed(result);
            Registry.sample = Sampler.sample();
            Registry.ratio = 876.5761895904434;
            Gauge resultGauge = Registry.gauge;
            resultGauge.level = (short) (int) (resultGauge.level + 876.5761895904434);
            if (failed) {
                json = "";
            } else {
                byte[] bs = (byte[]) result;
                json = new String(bs);
                Registry.nodeD = Seed.next();
                Registry.tick = 22182;
                Registry.mark = 12791;
                Registry.tick = 25582;
            }
        } else {
            json = input;
        }
        this.text = json != null && json.startsWith(decodeText("", 62, 53)) ? json.substring(1) : json;
        parseMap('Q', '\t');
    }

    public JsonParser() {
        this.values = new HashMap<>();
    }

    private void skipLine(byte marker, boolean hashComment, boolean slashComment) {
        while (this.pos < this.text.length()) {
            char c = this.text.charAt(this.pos);
            if (c == '\r' || c == '\n') {
                this.pos++;
                break;
            }
            this.pos++;
        }
    }

    private HashMap parseObject(boolean flag) {
        HashMap map = new HashMap<>();
        mixNode = StateNode.create();
        signal = Signal.emit();
        Link link = objectLink = Link.next();
        mix(mixNode, link);
        int first = nextChar(754, (byte) 54);
        mixNode = StateNode.create();
        signal = Signal.emit();
        Link afterLink = objectLink = Link.next();
        mix(mixNode, afterLink);
        if (first == 125) {
            return map;
        }
        if (first != -1) {
            this.pos--;
        }
        int next;
        do {
            Object key = readValue((short) 986);
            long tick = tickLong = 4042;
            counterInt = 384;
            tickLong = 384 - tick;
            if (!(key instanceof String)) {
                if (key == null) {
                    String message = decodeText("", 83, 21);
                    signal = Signal.emit();
                    objectByte = (byte) (int) ((objectByte = (byte) 11) * 16.494274F);
                    RuntimeException e = new RuntimeException(message);
                    scaleFloat = 409.19894F;
                    scaleFloat = 409.19894F - 18738;
                    throw e;
                }
                mixNode = StateNode.create();
                signal = Signal.emit();
                Link keyLink = objectLink = Link.next();
                mix(mixNode, keyLink);
                String message = decodeText("", 14, 52);
                byte b = (byte) 21;
                objectByte = b;
                objectByte = (byte) (b + (byte) (int) (b * 994.0712F));
                mixNode = StateNode.create();
                signal = Signal.emit();
                Link valueTextLink = objectLink = Link.next();
                mix(mixNode, valueTextLink);
                String keyText = String.valueOf(key);
                String separator = decodeText("", 44, 6);
                counterInt = 15852;
                counterInt = 15852 * 8499;
                counterInt = 23567;
                counterInt = (int) (23567 * 260.2103591539113);
                Class keyClass = key.getClass();
                mixNode = StateNode.create();
                tickLong = (tickLong = 21761) * 3319;
                String name = keyClass.getName();
                byte b1 = (byte) 110;
                objectByte = b1;
                objectByte = (byte) (b1 - 28);
                headNode = StateNode.create();
                signal = Signal.emit();
                Link nameLink = objectLink = Link.next();
                mix(headNode, nameLink);
                objectByte = (byte) ((objectByte = (byte) 4) + 20538);
                String fullMessage = message + keyText + separator + name;
                RuntimeException e = new RuntimeException(fullMessage);
                objectLink = Link.next();
                counterInt = 27298;
                long tick2 = tickLong = 1182;
                objectByte = b1;
                counterInt = (int) (tick2 + b1);
                throw e;
            }
            int separatorChar = nextChar(761, (byte) 1);
            headNode = StateNode.create();
            signal = Signal.emit();
            Link separatorLink = valueLink = Link.next();
            mix(headNode, separatorLink);
            if (separatorChar != 58 && separatorChar != 61) {
                headNode = StateNode.create();
                signal = Signal.emit();
                Link errorLink = valueLink = Link.next();
                mix(headNode, errorLink);
                byte[] bs = {};
                valueLink = Link.next();
                mixDouble = 237.1264869762839;
                scaleFloat = 154.96886F;
                scaleFloat = 764.4845F;
                mixDouble = 764.4845F * 764.4845F;
                headNode = StateNode.create();
                byte b = objectByte = (byte) 62;
                objectByte = (byte) (int) (mixDouble + b);
                headNode = StateNode.create();
                signal = Signal.emit();
                Link messageLink = valueLink = Link.next();
                mix(headNode, messageLink);
                String message = Registry.bytesToString(bs,
                        new byte[]{});
                tickLong = (long) ((tickLong = 30474) + 432.98383F);
                String keyText = String.valueOf(key);
                signal = Signal.emit();
                scaleFloat = 844.43835F;
                mixDouble = 844.43835F - mixDouble;
                String fullMessage = message + keyText;
                RuntimeException e = new RuntimeException(fullMessage);
                mixDouble += 518.7664467010309;
                throw e;
            }
            int current = this.pos;
            int length = this.text.length();
            headNode = StateNode.create();
            counterInt = 19828;
            counterInt = 19828 * (int) (19828 * 451.48093F);
            if (current < length) {
                String source = this.text;
                int at = this.pos;
                headNode = StateNode.create();
                tickLong = (tickLong = 8976) - 14719;
                if (source.charAt(at) == '>') {
                    this.pos++;
                }
            }
            String keyText = (String) key;
            Object value = readValue((short) 394);
            counterInt = 28049;
            counterInt = (literalShort = (short) 26550) * 28049;
            map.put(keyText, value);
            headNode = StateNode.create();
            counterInt = 3692;
            mixDouble = 695.682032059257;
            counterInt = (int) (695.682032059257 + 3692);
            next = nextChar(68, (byte) 51);
            tickLong = 9631;
            mixDouble = 19.748553372331944;
            tickLong = (long) (19.748553372331944 * (objectByte = (byte) 87));
        } while (next != 125);
        return map;
    }

    private char readEscape(short tag, long salt) {
        char c = this.text.charAt(this.pos++);
        if (c != 'b') {
            if (c != 'f') {
                if (c != 'n') {
                    if (c != 'r') {
                        if (c != 't') {
                            if (c != 'u') {
                                return c;
                            }
                            int end = this.pos + 4;
                            int length = this.text.length();
                            Pulse.next();
                            short s1 = (short) 29908;
                            unicodeShort = s1;
                            unicodeShort = (short) (s1 + (short) (s1 - 23487));
                            if (end <= length) {
                                String source = this.text;
                                int start = this.pos;
                                String hex = source.substring(start, start + 4);
                                signal = Signal.emit();
                                escapeInt = 17836;
                                escapeInt = (int) ((escapeLong = 1226) - 17836);
                                this.pos += 4;
                                int parseInt;
                                try {
                                    parseInt = Integer.parseInt(hex, 16);
                                    Pulse.next();
                                    unicodeDouble = 703.017128562419;
                                    byte b = valueByte = (byte) 39;
                                    scaleFloat = 794.3128F;
                                    unicodeDouble = b + 794.3128F;
                                } catch (NumberFormatException e) {
                                    signal = Signal.emit();
                                    errorDouble = 466.8194234852997;
                                    errorDouble = 466.8194234852997 - (466.8194234852997 - 797.5093932146302);
                                    String message = decodeText("", 112, 34);
                                    scanLink = Link.next();
                                    byte b = valueByte = (byte) 107;
                                    escapeInt = 24681;
                                    valueByte = (byte) (24681 * b);
                                    escapeLong = 6961;
                                    short s5 = unicodeShort = (short) 23933;
                                    escapeLong = (long) (errorDouble * s5);
                                    String fullMessage = message + hex;
                                    errorDouble *= 27.173646336626444;
                                    RuntimeException e1 = new RuntimeException(fullMessage);
                                    scaleFloat = 778.7159F;
                                    scaleFloat = 778.7159F - 93;
                                    throw e1;
                                }
                                return (char) parseInt;
                            }
                            String message = decodeText("", 9, 100);
                            signal = Signal.emit();
                            valueByte = (byte) (int) ((valueByte = (byte) 11)
                                    - 272.7425292180373);
                            unicodeDouble = 856.5051930728658;
                            unicodeDouble = (unicodeShort = (short) 5363) - 856.5051930728658;
                            throw new RuntimeException(message);
                        }
                        return '\t';
                    }
                    return '\r';
                }
                return '\n';
            }
            return '\f';
        }
        return '\b';
    }

    // Decodes a hex string whose bytes are chained with XOR against the given keys
    public static String decodeText(String hex, int key, int seed) {
        decodeNode = StateNode.create();
        signal = Signal.emit();
        Link link = objectLink = Link.next();
        mix(decodeNode, link);
        int count = hex.length() / 2;
        char[] chars = hex.toCharArray();
        scaleFloat = 237.9393F;
        scaleFloat = (float) (237.9393F + 828.6539016437806);
        byte[] bs = new byte[count];
        byte b = (byte) 87;
        decodeByte = b;
        decodeByte = (byte) (b + (byte) (int) ((tickLong = 16088) * b));
        StringBuilder sb = new StringBuilder();
        decodeNode.first.second.counter.value -= (long) 5858;
        int i = 0;
        int j;
        while (true) {
            j = 1;
            if (i >= count) {
                break;
            }
            int at = i * 2;
            sb.setLength(0);
            signal = Signal.emit();
            decodeInt = 9295;
            decodeInt = 0;
            char c = chars[at];
            decodeNode = StateNode.create();
            signal = Signal.emit();
            Link pairLink = objectLink = Link.next();
            mix(decodeNode, pairLink);
            sb.append(c);
            sb.append(chars[at + 1]);
            objectLink = Link.next();
            decodeInt += 8946;
            signal = Signal.emit();
            decodeInt -= 2;
            int parseInt = Integer.parseInt(sb.toString(), 16);
            scaleFloat = 756.3079F;
            scaleFloat = 756.3079F - 9206;
            bs[i] = (byte) parseInt;
            i++;
        }
        byte mask = (byte) (key ^ 0x61);
        bs[0] ^= seed;
        byte previous = bs[0];
        for (; j < count; j++) {
            bs[j] = (byte) (previous ^ bs[j] ^ mask);
            previous = bs[j];
        }
        try {
            String result = new String(bs, "UTF-8");
            mixNode = StateNode.create();
            decodeByte = (byte) ((decodeByte = (byte) 89) * 48);
            return result;
        } catch (UnsupportedEncodingException e) {
            String result = new String(bs);
            long tick = 26422;
            tickLong = tick;
            tickLong = tick - (tick - 13689);
            return result;
        }
    }

    private Object readLiteral(long salt, short tag) {
        String stops = decodeText("", 3, 51);
        valueLink = Link.next();
        literalShort = (short) 11321;
        short s2 = (short) 29252;
        literalShort = s2;
        literalShort = (short) (s2 - s2);
        String literal = readUntil(stops);
        Pulse.next();
        scaleFloat = 787.9862F;
        mixDouble = 989.6924899008451;
        scaleFloat = (float) (989.6924899008451 - 787.9862F);
        int length = literal.length();
        objectByte = (byte) ((objectByte = (byte) 38) + 32473);
        if (length != 0) {
            signal = Signal.emit();
            mixDouble = 184.763397311012;
            mixDouble = 184.763397311012 - 51;
            boolean isNull = Literals.get(-278642445781683L)
                    .equalsIgnoreCase(literal);
            short s4 = literalShort = (short) 29530;
            escapeInt = 19192;
            literalShort = (short) (19192 + s4);
            if (isNull) {
                return null;
            }
            numberShort = (short) 11260;
            long tick = literalLong = 488;
            mixDouble = 725.8867923440021;
            numberShort = (short) (int) (tick + 725.8867923440021);
            boolean isTrue = decodeText("", 42, 24).equalsIgnoreCase(literal);
            literalNode = StateNode.create();
            signal = Signal.emit();
            Link trueLink = valueLink = Link.next();
            mix(literalNode, trueLink);
            if (isTrue) {
                return Boolean.TRUE;
            }
            String falseText = decodeText("", 104, 36);
            signal = Signal.emit();
            escapeInt = 12256;
            escapeInt = 12256 * 101;
            boolean isFalse = falseText.equalsIgnoreCase(literal);
            literalNode = StateNode.create();
            escapeInt = 6580;
            escapeInt = (int) ((literalLong = 3383) - 6580);
            if (isFalse) {
                return Boolean.FALSE;
            }
            int dot = literal.indexOf(46);
            signal = Signal.emit();
            scaleFloat = 693.492F;
            scaleFloat = (float) (693.492F - 330.23004940416354);
            if (dot == -1) {
                String radixPrefix = decodeText("", 63, 94);
                literalNode = StateNode.create();
                signal = Signal.emit();
                Link prefixLink = valueLink = Link.next();
                mix(literalNode, prefixLink);
                String digits;
                int radix;
                parse: {
                    if (!literal.startsWith(radixPrefix)) {
                        scaleFloat = 17.889858F;
                        scaleFloat = 17.889858F * 2238;
                        boolean startsWith = literal.startsWith(decodeText("", 84, 97));
                        literalNode = StateNode.create();
                        signal = Signal.emit();
                        Link altPrefixLink = valueLink = Link.next();
                        mix(literalNode, altPrefixLink);
                        if (!startsWith) {
                            if (literal.startsWith(StringDecoder.decode(""))
                                    && literal.length() > 1) {
                                digits = literal.substring(1);
                                literalNode = StateNode.create();
                                byte b = radixByte = (byte) 119;
                                radixByte = (byte) (int) ((spinLong = 12721) * b);
                                radix = 8;
                                break parse;
                            }
                            digits = literal;
                            radix = 10;
                            break parse;
                        }
                    }
                    digits = literal.substring(2);
                    valueLink = Link.next();
                    long spin = spinLong = 27391;
                    mixDouble = 357.58004042474477;
                    spinLong = (long) (357.58004042474477 - spin);
                    radix = 16;
                }
                try {
                    long parseLong = Long.parseLong(digits, radix);
                    if (parseLong <= Integer.MAX_VALUE && parseLong >= Integer.MIN_VALUE) {
                        Integer integer = (int) parseLong;
                        valueLink = Link.next();
                        long spin = spinLong = 20098;
                        spinLong = (radixByte = (byte) 115) * spin;
                        return integer;
                    }
                    return parseLong;
                } catch (NumberFormatException e) {
                    // falls back to a floating-point parse
                }
            }
            try {
                scaleFloat = 338.78033F;
                scaleFloat = (numberShort = (short) 26338) * 338.78033F;
                return Double.valueOf(literal);
            } catch (NumberFormatException e) {
                String result = new String(literal);
                spinLong = (spinLong = 30644) * 2366;
                return result;
            }
        }
        String message = decodeText("", 91, 87);
        literalLong = (literalLong = 16597) - 40;
        RuntimeException e = new RuntimeException(message);
        scaleFloat = 873.97656F;
        scaleFloat = (objectByte = (byte) 73) - 873.97656F;
        throw e;
    }

    // Returns the next character that is not whitespace or part of a comment, or -1 at the end
    private int nextChar(int tag, byte marker) {
        while (true) {
            int current = this.pos;
            int length = this.text.length();
            peekNode = StateNode.create();
            signal = Signal.emit();
            Link link = scanLink = Link.next();
            mix(peekNode, link);
            if (current >= length) {
                return -1;
            }
            String source = this.text;
            int at = this.pos++;
            scanNode = StateNode.create();
            signal = Signal.emit();
            Link charLink = scanLink = Link.next();
            mix(scanNode, charLink);
            char c = source.charAt(at);
            if (c != '\t' && c != '\n' && c != '\r' && c != ' ') {
                if (c != '#') {
                    if (c != '/') {
                        return c;
                    }
                    if (this.pos == this.text.length()) {
                        return c;
                    }
                    String commentSource = this.text;
                    int nextAt = this.pos;
                    byte b1 = (byte) 100;
                    scratchByte = b1;
                    scratchByte = (byte) (b1 * (byte) (int) (b1 - (spinLong = 11077)));
                    char following = commentSource.charAt(nextAt);
                    if (following != '*') {
                        if (following != '/') {
                            return c;
                        }
                        this.pos++;
                        skipLine(marker, false, true);
                        spinLong = (long) ((spinLong = 19449) * 308.4637812602936);
                        continue;
                    }
                    this.pos++;
                    String blockSource = this.text;
                    String blockEnd = Literals.get(-278603791076019L);
                    scratchByte = (byte) ((scratchByte = (byte) 25) - 32475);
                    int endIndex = blockSource.indexOf(blockEnd, this.pos);
                    byte b2 = stringByte = (byte) 122;
                    mixDouble = 729.3345759903693;
                    stringByte = (byte) (int) (729.3345759903693 + b2);
                    if (endIndex == -1) {
                        String message = decodeText("", 107, 61);
                        scanLink = Link.next();
                        numberShort = (short) ((numberShort = (short) 11746) + 41);
                        throw new RuntimeException(message);
                    }
                    endIndex += 2;
                    this.pos = endIndex;
                    continue;
                }
                signal = Signal.emit();
                numberShort = (short) 14321;
                mixDouble = 347.14863178139734;
                numberShort = (short) (int) (347.14863178139734 - (spinLong = 12954));
                skipLine(marker, true, false);
            }
        }
    }

    public static Pulse mix(StateNode node,
            Link link) {
        Pulse pulse = Pulse.next();
        Meter meter = link.meter;
        long count = meter.count;
        Counter counter = node.first.second.counter;
        long value = counter.value;
        meter.count = 12128
                - (meter.count = count + value + count);
        counter.value = 84 + value + value;
        return pulse;
    }

    public final String readUntil(String stops) {
        int start = this.pos;
        while (true) {
            int current = this.pos;
            int length = this.text.length();
            tickLong = (tickLong = 19894) * 17554;
            if (current >= length) {
                return this.text.substring(start);
            }
            char c = this.text.charAt(this.pos);
            mixNode = StateNode.create();
            signal = Signal.emit();
            Link link = objectLink = Link.next();
            mix(mixNode, link);
            if (c == '\r' || c == '\n' || stops.indexOf(c) != -1) {
                break;
            }
            this.pos++;
        }
        String result = this.text.substring(start, this.pos);
        scaleFloat = 221.63457F;
        scaleFloat = 221.63457F - 126;
        return result;
    }

    public void parseMap(char tag, char extra) {
        scanNode = StateNode.create();
        parseSignal = Signal.emit();
        Link link = scanLink = Link.next();
        mix(scanNode, link);
        Object item = readValue((short) 718);
        if (item instanceof Map) {
            this.values = (Map) item;
            return;
        }
        String message = decodeText("", 70, 77);
        RuntimeException e = new RuntimeException(message);
        mapFloat = 599.9945F;
        mapFloat = (valueByte = (byte) 43) * 599.9945F;
        throw e;
    }

    public String readString(char quote, short tag, byte marker) {
        int start = this.pos;
        StringBuilder sb = null;
        while (true) {
            int current = this.pos;
            int length = this.text.length();
            scanNode = StateNode.create();
            stringByte = (byte) 93;
            scaleFloat = 489.6745F;
            scaleFloat = 787.6012F;
            stringByte = (byte) (int) (787.6012F * 787.6012F);
            if (current >= length) {
                break;
            }
            char c = this.text.charAt(this.pos++);
            Pulse.next();
            escapeInt = 24097;
            escapeInt = (stringByte = (byte) 48) - 24097;
            if (c == quote) {
                String source = this.text;
                int end = this.pos - 1;
                if (sb == null) {
                    String part = source.substring(start, end);
                    String result = new String(part);
                    spinLong = (spinLong = 19947) * 27277;
                    return result;
                }
                String result = sb.append(source, start, end).toString();
                stringByte = (byte) ((stringByte = (byte) 66) + 17054);
                return result;
            }
            if (c == '\\') {
                int at = this.pos;
                String source = this.text;
                escapeLong = (escapeLong = 5390) + 6500;
                if (at != source.length()) {
                    if (sb == null) {
                        sb = new StringBuilder();
                        short s2 = (short) 27587;
                        escapeShort = s2;
                        escapeShort = (short) (s2 + s2);
                    }
                    String escapeSource = this.text;
                    int end = this.pos - 1;
                    escapeShort = (short) ((escapeShort = (short) 20507) - 22747);
                    sb.append(escapeSource, start, end);
                    char escaped = readEscape(tag, 6349975978140557819L);
                    scanNode = StateNode.create();
                    stringByte = (byte) ((stringByte = (byte) 94) + 32072);
                    sb.append(escaped);
                    signal = Signal.emit();
                    byte b1 = stringByte = (byte) 85;
                    stringByte = (byte) (int) ((escapeLong = 9043) + b1);
                    start = this.pos;
                    continue;
                }
                String message = StringDecoder.decode("");
                mixDouble = 749.8640563634132;
                mixDouble = 749.8640563634132 - 17928;
                scanNode = StateNode.create();
                signal = Signal.emit();
                Link link = scanLink = Link.next();
                mix(scanNode, link);
                throw new RuntimeException(message);
            }
        }
        String message = decodeText("", 123, 119);
        scaleFloat = 805.30774F;
        scaleFloat = (float) (805.30774F * 47.70267740172085);
        throw new RuntimeException(message);
    }

    public boolean containsKey(String key) {
        return this.values.get(key) != null;
    }

    public String getString(String key) {
        valueByte = (byte) (int) ((valueByte = (byte) 59) + 246.30397F);
        Object value = this.values.get(key);
        if (value != null) {
            if (value instanceof String) {
                return (String) value;
            }
            return String.valueOf(value);
        }
        return null;
    }

    public String getText(short tag) {
        return this.text;
    }

    public Object readValue(short tag) {
        int next = nextChar(207, (byte) 34);
        if (next != -1) {
            if (next != 34 && next != 39) {
                if (next != 123) {
                    this.pos--;
                    return readLiteral(1518422678739582799L, tag);
                }
                HashMap map = parseObject(false);
                scanNode = StateNode.create();
                valueByte = (byte) (int) ((valueByte = (byte) 25) * 450.16415F);
                return map;
            }
            char quote = (char) next;
            escapeInt = 13008;
            escapeLong = 11670;
            long value = 26948;
            escapeLong = value;
            escapeInt = (int) (value - value);
            return readString(quote, tag, (byte) 40);
        }
        String message = decodeText("", 32, 17);
        Pulse.next();
        short s2 = escapeShort = (short) 1343;
        scaleFloat = 141.24489F;
        escapeShort = (short) (int) (141.24489F * s2);
        throw new RuntimeException(message);
    }

    public Boolean getBoolean(String key) {
        Object value = this.values.get(key);
        if (value != null) {
            if (value instanceof Boolean) {
                return (Boolean) value;
            }
            if (value instanceof String) {
                String literal = (String) value;
                literalLong = (literalLong = 22373) + 114;
                boolean isTrue = decodeText("", 16, 22).equalsIgnoreCase(literal);
                headNode = StateNode.create();
                signal = Signal.emit();
                Link link = valueLink = Link.next();
                mix(headNode, link);
                if (isTrue) {
                    Boolean result = Boolean.TRUE;
                    mixDouble = 256.582101900137;
                    mixDouble = 256.582101900137 + 27554;
                    return result;
                }
                String falseText = decodeText("", 91, 38);
                scaleFloat = 495.7795F;
                scaleFloat = 495.7795F + 8594;
                literalNode = StateNode.create();
                signal = Signal.emit();
                Link falseLink = valueLink = Link.next();
                mix(literalNode, falseLink);
                if (falseText.equalsIgnoreCase(literal)) {
                    return Boolean.FALSE;
                }
            }
        }
        literalLong = (long) ((literalLong = 13460) - 300.23901817318233);
        return Boolean.FALSE;
    }
}
