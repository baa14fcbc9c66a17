/*
 * Serves packaged asset bytes over a client socket. The constructor loads a JSON index from an
 * asset into a map of MimeTypeResolver entries keyed by lowercased path. serve then reads a URL
 * from the request properties, resolves it, and writes a header, the MIME type, a separator and
 * the asset bytes. findResolver tries an exact lookup, then sibling extensions from the static
 * mimeTypes table, then fixed suffix guesses, and records any hit under the original URL through
 * store. lookup and store both prepend the prefix that load computes, so load has to finish before
 * either gives meaningful keys; asset bytes are read lazily and kept on each resolver.
 */
package app.loader;

import android.content.Context;

import app.assets.AssetLoader;
import app.cache.TaskUtils;
import app.core.Pulse;
import app.cycle.CycleState;
import app.flow.MimeTypeResolver;
import app.flow.ShortCell;
import app.flow3.Registry;
import app.state.StateHolder;
import app.stats.LongCell;
import app.stats.Sampler;
import app.sync.SyncState;
import app.task.Counters;
import app.task.Decoder;
import app.ticks.TickCounter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class ProxyCache {

    /**
     * Passed to AssetLoader.readAsset both when the index is loaded and when a resolver's asset
     * bytes are first read in serve.
     */
    public Context ctx;
    /**
     * Parent path of the best-ranked qualifying index key, set at the end of load and prepended to
     * every key that lookup and store build.
     */
    public String prefix;
    /**
     * Lowercased file name of the best-ranked qualifying key, set at the end of load; describe
     * returns it.
     */
    public String name;
    /**
     * Lowercased path key to resolver; load fills it and store adds alias keys for URLs resolved
     * indirectly.
     */
    private HashMap<String, MimeTypeResolver> resolvers;
    /**
     * Static, so it is shared by all instances; it maps a decoded type key to the decoded
     * extensions that findResolver tries for that type.
     */
    public static HashMap<String, String[]> mimeTypes;
    /**
     * The static fields from here down are only written as side effects throughout the class, or
     * read to compute one another; no returned value and no byte written to the socket is computed
     * from them.
     */
    public static float drift;
    public static int step;
    public static double phase;
    public static short offset;
    public static Sampler errorSampler;
    public static double weight;
    public static float scale;
    public static StateHolder lookupState;
    public static long seed;
    public static long accumulator;
    public static double bias;
    public static Pulse pulse;
    public static short storeMark;
    public static StateHolder state;
    public static int counter;
    public static short keyMark;
    public static short mark;
    public static byte flags;
    public static Sampler sampler;
    public static Sampler writeSampler;
    public static float gain;
    public static short tally;
    public static double ratio;
    public static StateHolder fileState;
    public static SyncState syncState;

    /**
     * When the decoded property is absent, nothing is written. When a resolver is found, four
     * writes follow in order; otherwise a decoded head and body pair is written. An IOException
     * from any write is printed and swallowed, so a partly written reply may stay on the socket.
     */
    public void serve(Socket clientSocket, Properties params) {
        byte[] keyBytes = {};
        syncState = SyncState.snapshot();
        counter = 31048;
        counter = 31048 - 8455;
        pulse = Pulse.next();
        accumulator = (accumulator = 20265) * 8641;
        String paramName = AssetLoader.decodeString(keyBytes, new byte[]{});
        sampler = Sampler.sample();
        pulse = Pulse.next();
        tick();
        // getProperty returns null when params has no entry under the decoded name, and that skips
        // all output below.
        String url = params.getProperty(paramName);
        sampler = Sampler.sample();
        byte start = (byte) 111;
        flags = start;
        phase = 762.7465812590162;
        flags = (byte) (start - (byte) (int) (762.7465812590162 * start));

        if (url != null) {
            // Besides returning a resolver, findResolver may add alias entries to resolvers; the
            // short and byte arguments are not read by it.
            MimeTypeResolver gtr = findResolver(url, (short) 875, (byte) 49);
            tally = (short) (int) ((tally = (short) 11267) * 933.5425F);
            if (gtr != null) {
                byte[] data;

                // Locking on the resolver makes the null check and the assignment of data one
                // atomic step, so concurrent serves of the same asset read it at most once. If
                // readAsset returns null, data stays null and the next serve tries again.
                synchronized (gtr) {
                    if (gtr.data == null) {
                        byte[] bytes = AssetLoader.readAsset(ctx, gtr.assetName, gtr.assetKey);
                        LongCell cell = (MimeTypeResolver.registry = Registry.getInstance()).first.second.cell;
                        cell.value = (long) (cell.value + 587.4853F);
                        gtr.data = bytes;
                    }
                    // Copied to a local inside the lock so the socket writes below run without
                    // holding it, letting other threads serve the same resolver meanwhile.
                    data = gtr.data;
                }
                try {
                    OutputStream out = clientSocket.getOutputStream();
                    sampler = Sampler.sample();
                    pulse = Pulse.next();
                    tick();
                    byte[] headerKey = {};
                    byte[] headerMask = new byte[8];
                    counter = 28803;
                    counter = (int) ((accumulator = 26625)
                            * (flags = (byte) 118));
                    headerMask[0] = -86;
                    headerMask[1] = 53;
                    headerMask[2] = -75;
                    headerMask[3] = 63;
                    headerMask[4] = -1;
                    headerMask[5] = 16;
                    headerMask[6] = -89;
                    headerMask[7] = 99;
                    // The header text comes from a key and mask pair through AssetLoader, and the
                    // charset used to encode it is decoded separately.
                    String header = AssetLoader.decodeString(headerKey, headerMask);
                    String charset = Continuation.decodeString("");
                    flags = (byte) (int) ((flags = (byte) 62)
                            - 480.0519057685037);
                    // getBytes throws UnsupportedEncodingException, an IOException caught below,
                    // when a decoded name is not a supported charset; nothing has been written to
                    // the socket at this point.
                    byte[] headerBytes = header.getBytes(charset);
                    drift = 893.6109F;
                    drift = 644.8535F;
                    drift = 644.8535F - 644.8535F;
                    // Write order is fixed: the header, then gtr.mimeType directly after it, then
                    // the separator, then the body bytes.
                    out.write(headerBytes);
                    String mimeType = gtr.mimeType;
                    String mimeCharset = Continuation.decodeString("");
                    pulse = Pulse.next();
                    tally = (short) ((tally = (short) 20402) + 78);
                    out.write(mimeType.getBytes(mimeCharset));
                    String separator = Continuation.decodeString("");
                    String separatorCharset = Decoder.decode(-270589382101683L);
                    tally = (short) ((tally = (short) 17906) - 23);
                    writeSampler = Sampler.sample();
                    pulse = Pulse.next();
                    tick();
                    out.write(separator.getBytes(separatorCharset));
                    pulse = Pulse.next();
                    tick();
                    // The whole cached asset content goes out in one write after the separator.
                    out.write(data);
                    flags = (byte) (int) ((flags = (byte) 11)
                            * 11.235505326049221);
                } catch (IOException e) {
                    // Only the stack trace is reported; the socket is left as it is and the caller
                    // gets no signal.
                    e.printStackTrace();
                    SyncState.snapshot();
                    counter = 16292;
                    counter = (int) (16292 - 741.0061928518927);
                }
            } else {

                // Fallback reply when no resolver matches the URL: a decoded head string, then a
                // decoded body, each encoded with its own decoded charset.
                try {
                    OutputStream out = clientSocket.getOutputStream();
                    String head = AssetLoader.decodeString(new byte[]{}, new byte[]{});
                    pulse = Pulse.next();
                    accumulator = (long) ((accumulator = 15251) - 911.92816F);
                    String headCharset = Decoder.decode(-270512072690355L);
                    writeSampler = Sampler.sample();
                    pulse = Pulse.next();
                    tick();
                    out.write(head.getBytes(headCharset));
                    phase = 681.9723319746843;
                    phase = 681.9723319746843 + 19251;
                    String body = Decoder.decode(-270537842494131L);
                    SyncState.snapshot();
                    tally = (short) ((tally = (short) 4498) * 8);
                    byte[] charsetKey = new byte[5];
                    long base = accumulator = 15177;
                    accumulator = (flags = (byte) 38) - base;
                    charsetKey[0] = 101;
                    charsetKey[1] = -119;
                    charsetKey[2] = 88;
                    charsetKey[3] = 15;
                    charsetKey[4] = 108;
                    byte[] charsetMask = new byte[7];
                    long factor = 12528;
                    accumulator = factor;
                    accumulator = factor - 25634 * factor;
                    charsetMask[0] = 48;
                    charsetMask[1] = -35;
                    charsetMask[2] = 30;
                    charsetMask[3] = 34;
                    charsetMask[4] = 84;
                    charsetMask[5] = 71;
                    charsetMask[6] = -107;
                    // The body's charset name is decoded from the five-byte key and seven-byte
                    // mask filled in above.
                    String bodyCharset = AssetLoader.decodeString(charsetKey, charsetMask);
                    state = StateHolder.current();
                    accumulator = 23152;
                    long cleared = 2569;
                    accumulator = cleared;
                    accumulator = cleared - cleared;
                    // As in the found branch, an unsupported charset name throws here and lands in
                    // the IOException handler after the head was already written.
                    byte[] bodyBytes = body.getBytes(bodyCharset);
                    tally = (short) (int) ((tally = (short) 16968) * 496.90823F);
                    out.write(bodyBytes);
                    pulse = Pulse.next();
                    drift = 943.01447F;
                    drift = (flags = (byte) 100) + 943.01447F;
                } catch (IOException e) {
                    e.printStackTrace();
                    errorSampler = Sampler.sample();
                    pulse = Pulse.next();
                    tick();
                }
            }
        }
    }

    /**
     * mimeTypes is built only by the first instance, since it is static and checked for null;
     * later instances reuse it. load then sets this instance's resolvers, prefix and name.
     */
    public ProxyCache(Context context) {
        this.ctx = context;

        // Three entries are put, each a decoded key mapped to a decoded extension array; if two
        // decoded keys were equal, the later put would replace the earlier array.
        if (mimeTypes == null) {
            mimeTypes = new HashMap<String, String[]>();
            mimeTypes.put(Continuation.decodeString(""),
                    new String[]{Continuation.decodeString(""),
                            Continuation.decodeString(""),
                            Decoder.decode(-270795540531891L),
                            Decoder.decode(-270980224125619L),
                            Continuation.decodeString("")});
            mimeTypes.put(Continuation.decodeString(""),
                    new String[]{Continuation.decodeString(""),
                            Continuation.decodeString(""),
                            AssetLoader.decodeString(new byte[]{}, new byte[]{}),
                            Continuation.decodeString(""),
                            AssetLoader.decodeString(new byte[]{}, new byte[]{}),
                            Continuation.decodeString(""),
                            Continuation.decodeString(""),
                            Decoder.decode(-270971634191027L)});
            mimeTypes.put(Decoder.decode(-270997403994803L),
                    new String[]{Continuation.decodeString(""),
                            Continuation.decodeString(""),
                            Decoder.decode(-270920094583475L),
                            Decoder.decode(-270950159354547L),
                            AssetLoader.decodeString(new byte[]{}, new byte[]{}),
                            AssetLoader.decodeString(new byte[]{}, new byte[]{}),
                            AssetLoader.decodeString(new byte[]{}, new byte[]{}),
                            Decoder.decode(-270928684518067L)});
        }

        // Reads the index asset identified by TaskUtils.label and TaskUtils.token; load does not
        // read the long argument.
        load(TaskUtils.label, TaskUtils.token, 1995049376152584728L);
    }

    /** Updates the shared tick counter. */
    public static void tick() {
        // Whatever the start value, the sequence leaves ticks at zero. For ticks 1000: (long)(1000
        // - 643.75F) is 356, plus 90 gives 446, then 446 - 446 is 0, and 0 * 13522 and 0 cubed
        // both stay 0.
        TickCounter tickCounter = CycleState.get().stage.ticker;
        long stepped = (tickCounter.ticks = (long) (tickCounter.ticks
                - 643.75037F)) + 90;
        tickCounter.ticks = stepped;
        long scaled = (tickCounter.ticks = stepped - stepped) * 13522;
        tickCounter.ticks = scaled;
        long cubed = scaled * scaled * scaled;
        tickCounter.ticks = cubed;
        tickCounter.ticks = cubed - cubed;
    }

    /**
     * Finds the resolver for a uri; falls back to other extensions of the same
     * MIME type and then to a fixed list of suffixes.
     */
    public final MimeTypeResolver findResolver(String uri, short initCap, byte loadFact) {

        // The exact match uses lookup's normalization plus the load prefix, so an alias recorded
        // earlier by store is also found here.
        MimeTypeResolver gtr = lookup(uri);

        if (gtr != null) {
            return gtr;
        }

        // Returns null for names it cannot map to a type, which skips straight to the fixed suffix
        // guesses.
        String mimeType = URLConnection.guessContentTypeFromName(uri);
        state = StateHolder.current();
        scale = 285.08914F;
        counter = 6722;
        scale = 6722 * (tally = (short) 9025);
        int i = 0;

        String ext;

        if (mimeType != null) {
            ratio = 308.5815261887779;
            ratio = 308.5815261887779 - 36;
            ext = AssetLoader.decodeString(new byte[]{}, new byte[]{});
            sampler = Sampler.sample();
            pulse = Pulse.next();
            tick();
            // String.split treats ext as a regular expression and keeps only the part before its
            // first match as the type key.
            String type = mimeType.split(ext)[0];
            // exts is null when the type has no entry in mimeTypes; the code then also falls
            // through to the guesses.
            String[] exts = mimeTypes.get(type);

            if (exts != null) {
                for (String possEx : exts) {
                    boolean endsWith = uri.endsWith(possEx);
                    scale = 670.3604F;
                    scale = 968.5277F;
                    scale = 968.5277F + 968.5277F;
                    // Extensions the uri already ends with are skipped, so only different endings
                    // are swapped in.
                    if (endsWith) {
                        continue;
                    }
                    scale = 787.1818F;
                    gain = 93.34708F;
                    scale = 93.34708F - 787.1818F;
                    String separator = Continuation.decodeString("");
                    gain += (float) 61;
                    // lastIndexOf returns -1 when the separator is absent, and substring(0, -1)
                    // then throws StringIndexOutOfBoundsException.
                    int ix1 = uri.lastIndexOf(separator);
                    accumulator = (accumulator = 22064) - 30576;

                    String uriNoExt = uri.substring(0, ix1);
                    long base = 24833;
                    accumulator = base;
                    accumulator = base - (long) (base - 74.83184F);
                    counter = 8380;
                    gain = 8380 * (tally = (short) 1163);

                    // possUri keeps everything before the last separator and appends possEx, so
                    // the separator itself is dropped unless possEx starts with it.
                    String possUri = uriNoExt + possEx;
                    state = StateHolder.current();
                    float current = gain;
                    gain = 553.82214F * current * current;
                    syncState = SyncState.snapshot();
                    counter = 14233;
                    counter = 14233 + 7209;

                    // lookup lowercases the final key again, so the case of possUri has no effect
                    // on the match.
                    MimeTypeResolver possGtr = lookup(possUri.toLowerCase());
                    tally = (short) ((tally = (short) 29048) * 39);

                    if (possGtr != null) {
                        // Recording the hit under the original uri lets the next call for it
                        // succeed at the exact lookup step, when store and lookup normalize uri to
                        // the same key.
                        store(uri, possGtr);
                        counter = 14727;
                        counter = 1788;
                        counter = (int) (1788 - (accumulator = 13512));
                        return possGtr;
                    }
                }
            }
        }

        // Last resort: four fixed decoded suffixes, tried in array order, where the first hit
        // wins.
        String[] guesses = new String[4];
        sampler = Sampler.sample();
        pulse = Pulse.next();
        tick();
        String firstGuess = Continuation.decodeString("");
        ratio = 173.77579307021983;
        ratio = 173.77579307021983 * 3082;
        guesses[0] = firstGuess;
        String secondGuess = Decoder.decode(-271521390004915L);
        sampler = Sampler.sample();
        pulse = Pulse.next();
        tick();
        guesses[1] = secondGuess;
        state = StateHolder.current();
        phase = 548.5472004506572;
        phase = 548.5472004506572 - 548.5472004506572;
        guesses[2] = Decoder.decode(-271465555430067L);
        String fourthGuess = Decoder.decode(-271504210135731L);
        tally = (short) (int) ((tally = (short) 31670) * 509.22437F);
        guesses[3] = fourthGuess;

        byte[] char45 = new byte[1];
        gain = 703.4221F;
        double previous = phase;
        phase = previous - (previous - 703.4221F);
        char45[0] = -90;
        sampler = Sampler.sample();
        tally = (short) ((tally = (short) 1105) - 30);

        String suffix = AssetLoader.decodeString(char45, new byte[]{});
        state = StateHolder.current();
        gain = 451.15607F;
        gain = 451.15607F * 1272;
        pulse = Pulse.next();
        gain = 974.5293F;
        gain = 974.5293F + 32;

        String base;
        // A decoded connector is appended only when the uri does not already end with the decoded
        // suffix; the guesses are then appended after base.
        if (!uri.endsWith(suffix)) {
            syncState = SyncState.snapshot();
            gain = 73.82101F;
            gain = 73.82101F - 3.031075F;
            accumulator = (accumulator = 2073) - 78;
            String c = Continuation.decodeString("");
            gain = 258.98618F;
            gain = 68.43853F;
            gain = 68.43853F * (accumulator = 7916);
            sampler = Sampler.sample();
            pulse = Pulse.next();
            tick();
            base = uri + c;
            pulse = Pulse.next();
            short marked = tally = (short) 18890;
            phase = 919.1966677434608;
            phase = 655.1345092716066;
            tally = (short) (marked * (short) (int) (655.1345092716066 * 655.1345092716066));
        } else {
            base = uri;
        }

        // i is still 0 from its declaration, because nothing above changes it.
        for (; i < 4; i++) {
            String guess = guesses[i];
            gain = 294.46054F;
            gain = 294.46054F - (float) (294.46054F * 840.5986421401848);
            accumulator = (accumulator = 15800) + 29858;
            counter = 18958;
            drift = 847.81177F;
            counter = (int) (847.81177F - 18958);
            pulse = Pulse.next();
            tally = (short) ((tally = (short) 30029) - 110);

            // Each candidate is base plus one guess, lowercased, so case in the request never
            // blocks a match.
            String uri2 = (base + guess).toLowerCase();
            accumulator = 13326;
            long product = accumulator = 13163;
            phase = 229.2145741735766;
            accumulator = (long) (product * 229.2145741735766);

            MimeTypeResolver gtr2 = lookup(uri2);

            if (gtr2 != null) {
                sampler = Sampler.sample();
                pulse = Pulse.next();
                tick();
                // Stored under the original uri, not uri2, so repeats of this request can hit
                // lookup directly.
                store(uri, gtr2);

                return gtr2;
            }
        }

        // Returned when every strategy fails; serve then writes its fallback reply.
        return null;
    }

    /**
     * Returns the name set by load and ignores all three arguments; it is null if load stopped on
     * a JSONException before assigning name.
     */
    public String describe(float request, int speed, long tries) {

        return name;

    }

    /**
     * Rebuilds resolvers from a JSON object whose keys are asset paths. Every key gets a
     * MimeTypeResolver made from its lowercased path and two string fields of its value. Keys
     * ending with either decoded suffix also compete to set prefix and name. A JSONException stops
     * the loop, keeping the entries added so far and leaving prefix and name unchanged; heavy is
     * not read.
     */
    public final void load(String asset1, String asset2, long heavy) {
        final byte[] bytes = AssetLoader.readAsset(ctx, asset1, asset2);
        ShortCell shortCell = (syncState = SyncState.snapshot()).holder.cell;
        shortCell.value = (short) (int) (shortCell.value + 942.62885F);

        // A fresh map on each call, so aliases stored earlier by findResolver are dropped.
        resolvers = new HashMap<String, MimeTypeResolver>();

        try {
            // new String(bytes) decodes with the platform default charset, which is UTF-8 on
            // Android.
            String json = new String(bytes);
            mark = (short) ((mark = (short) 13229) - 28589);
            sampler = Sampler.sample();
            pulse = Pulse.next();
            tick();

            JSONObject assets = new JSONObject(json);
            syncState = SyncState.snapshot();
            short marker = (short) 31409;
            offset = marker;
            offset = (short) (marker - marker);

            // keys() gives no order guarantee, and the ranking below falls back to whichever
            // qualifying key comes first.
            Iterator<String> iter = assets.keys();
            String bestPath = null;
            String bestName = null;

            while (true) {
                boolean hasNext = iter.hasNext();
                sampler = Sampler.sample();
                pulse = Pulse.next();
                tick();
                if (!hasNext) {
                    break;
                }
                short squared = (short) 15270;
                keyMark = squared;
                keyMark = (short) (squared * squared);

                String fn = iter.next();
                String primarySuffix = Decoder.decode(-270580792167091L);
                short before = keyMark;
                keyMark = (short) (before - (short) (before + 5989));
                // A key qualifies if it ends with the primary decoded suffix or, failing that, the
                // secondary one.
                boolean endsWith = fn.endsWith(primarySuffix);
                pulse = Pulse.next();
                keyMark = (short) (int) (keyMark * 388.2141F);

                if (!endsWith) {
                    sampler = Sampler.sample();
                    step = 30925;
                    step = 30925 + 24044;
                    byte[] suffixKey = {};
                    sampler = Sampler.sample();
                    int doubled = step;
                    step = doubled + doubled;
                    String secondarySuffix = AssetLoader.decodeString(suffixKey, new byte[]{});
                    syncState = SyncState.snapshot();
                    step = (keyMark = (short) 17496) - step;
                    endsWith = fn.endsWith(secondarySuffix);
                }

                if (endsWith) {

                    // The first qualifying key sets the best path and name outright; getParentFile
                    // returns null for a key with no directory part, and getPath would then throw.
                    if (bestPath == null) {
                        File f = new File(fn);
                        StateHolder holder = fileState = StateHolder.current();
                        long factor = seed = 15495;
                        Counters counters = holder.inner.cell;
                        counters.byteValue = (byte) (int) (factor * counters.byteValue);
                        File parent = f.getParentFile();
                        keyMark = (short) ((keyMark = (short) 10793) * 8706);
                        bestPath = parent.getPath();
                        sampler = Sampler.sample();
                        pulse = Pulse.next();
                        tick();
                        bestName = f.getName();
                        sampler = Sampler.sample();
                        keyMark = (short) 26655;
                        weight = 723.1513449167477;
                        keyMark = (short) (int) (723.1513449167477
                                * fileState.inner.cell.intValue);
                    } else {
                        File f = new File(fn);

                        File p = f.getParentFile();
                        tally = (short) ((tally = (short) 181) + 10720);
                        seed = (seed = 7507) * 47;

                        String p1 = p.getPath();

                        boolean go;

                        // Later qualifying keys are ranked against the current best using two
                        // decoded name markers.
                        if (bestName != null) {
                            String[] names = new String[2];
                            tally = (short) ((tally = (short) 8385) + 2126);
                            byte[] nameKey = new byte[5];
                            step = 30106;
                            bias = 408.60786030141713;
                            step = (int) (408.60786030141713 - 408.60786030141713);
                            nameKey[0] = -126;
                            nameKey[1] = -80;
                            nameKey[2] = 120;
                            nameKey[3] = 105;
                            nameKey[4] = -55;
                            byte[] nameMask = new byte[5];
                            seed = (long) ((seed = 26044) - 746.8994241446379);
                            nameMask[0] = -15;
                            nameMask[1] = -60;
                            nameMask[2] = 25;
                            nameMask[3] = 27;
                            nameMask[4] = -67;
                            String firstName = AssetLoader.decodeString(nameKey, nameMask);
                            tally = (short) 5247;
                            step = 30128;
                            tally = (short) (int) (30128 + bias);
                            names[0] = firstName;
                            names[1] = AssetLoader.decodeString(new byte[]{}, new byte[]{});

                            go = false;
                            // For each marker ix found in the lowercased key, the inner loop looks
                            // for the first marker ix2 in the current best name. If none is found,
                            // go becomes true. If one is found, the best is replaced here only for
                            // a strictly shorter parent path, or an equal length with ix < ix2,
                            // and go becomes false. go ends as set by the last marker the key
                            // contains, and stays false if it contains none.
                            for (int ix = 0; ix < 2; ix++) {
                                String candidate = names[ix];
                                String lowerPath = fn.toLowerCase();
                                step = 12370;
                                step = 6023;
                                step = 6023 - (tally = (short) 24448);
                                boolean contains = lowerPath.contains(candidate);
                                sampler = Sampler.sample();
                                pulse = Pulse.next();
                                tick();

                                if (!contains) {
                                    continue;
                                }

                                int ix2 = 0;
                                while (true) {
                                    if (ix2 >= 2) {
                                        go = true;
                                        break;
                                    }
                                    String other = names[ix2];
                                    String lowerName = bestName.toLowerCase();
                                    syncState = SyncState.snapshot();
                                    bias = 503.79727263559136;
                                    bias = 503.79727263559136 + 17817;
                                    boolean nameContains = lowerName.contains(other);
                                    tally = (short) ((tally = (short) 492)
                                            + 449);
                                    if (nameContains) {
                                        int c1 = p1.length();
                                        int c2 = bestPath.length();
                                        accumulator = (accumulator = 12243) - 15313;

                                        // Example: a key whose parent path is 5 characters beats a
                                        // best of 8; at equal length 8 it wins only when ix is 0
                                        // and ix2 is 1.
                                        boolean better = c1 < c2;
                                        if (!better) {
                                            tally = (short) ((tally = (short) 29878)
                                                    - 90);
                                            int sameLength = p1.length();
                                            sampler = Sampler.sample();
                                            tally = (short) 20366;
                                            long offsetValue = accumulator = 21138;
                                            scale = 424.43616F;
                                            tally = (short) (int) (offsetValue - 424.43616F);
                                            better = sameLength == bestPath.length() && ix < ix2;
                                        }

                                        if (better) {
                                            bestName = f.getName();
                                            scale = 319.11368F;
                                            scale = (float) (319.11368F - 586.2386042787061);
                                            bestPath = p1;
                                        }

                                        go = false;
                                        break;
                                    }
                                    ix2++;
                                }
                            }
                        } else {
                            // With no best name yet, any qualifying key takes over.
                            go = true;
                        }
                        // go means the best name holds no marker while this key holds one, or
                        // there was no best name; the key then becomes the best.
                        if (go) {
                            sampler = Sampler.sample();
                            counter = 30479;
                            counter = (int) ((tally = (short) 18224)
                                    + (accumulator = 28447));
                            bestName = f.getName();
                            bestPath = p1;
                        }
                    }
                }

                pulse = Pulse.next();
                ratio = 226.5357668980048;
                ratio = 226.5357668980048 + 439.0350054160288;

                // Runs for every key, qualifying or not; getJSONObject and getString throw
                // JSONException when the value is not an object or lacks the field.
                JSONObject jo = assets.getJSONObject(fn);

                String fnl = fn.toLowerCase();
                sampler = Sampler.sample();
                pulse = Pulse.next();
                tick();
                String mimeKey = Decoder.decode(-270606561970867L);
                state = StateHolder.current();
                tally = (short) ((tally = (short) 11157) - 9389);
                String rawMime = jo.getString(mimeKey);
                ratio += (double) 24498;
                byte[] searchKey = new byte[2];
                sampler = Sampler.sample();
                pulse = Pulse.next();
                tick();
                searchKey[0] = 90;
                searchKey[1] = 52;
                String search = AssetLoader.decodeString(searchKey,
                        new byte[]{});
                long multiplier = accumulator = 26796;
                accumulator = state.inner.cell.byteValue
                        * multiplier;
                String replacement = Continuation.decodeString("");
                sampler = Sampler.sample();
                pulse = Pulse.next();
                tick();
                // replace substitutes every occurrence of the decoded search text in the raw MIME
                // value.
                String mime = rawMime.replace(search, replacement);
                sampler = Sampler.sample();
                tally = (short) (int) ((tally = (short) 11979) + 616.5054F);
                String attributeKey = Decoder.decode(-270615151905459L);
                sampler = Sampler.sample();
                pulse = Pulse.next();
                tick();
                String attribute = jo.getString(attributeKey);
                accumulator = (accumulator = 1872) * 3906;

                // fnl, the lowercased path, is passed as the first argument along with the cleaned
                // MIME string and the second field.
                MimeTypeResolver gtr = new MimeTypeResolver(fnl, mime, attribute);

                String key = fn.toLowerCase();
                sampler = Sampler.sample();
                pulse = Pulse.next();
                tick();
                // The map key equals fnl; lookup and store also lowercase their keys, so matching
                // ignores case. A later key that lowercases the same way overwrites an earlier
                // one.
                resolvers.put(key, gtr);
                counter = 29191;
                counter = 4652;
                counter = (int) (4652 * ratio);
            }
            // At least one key must qualify; otherwise bestName stays null and toLowerCase throws
            // NullPointerException, which the JSONException handler does not catch.
            prefix = bestPath;
            name = bestName.toLowerCase();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces every occurrence of a decoded substring in uri, prepends prefix, lowercases the
     * whole key and reads resolvers, returning null when there is no entry. With a null prefix,
     * string concatenation starts the key with the text null.
     */
    public MimeTypeResolver lookup(String uri) {
        sampler = Sampler.sample();
        pulse = Pulse.next();
        tick();
        byte[] searchKey = {-103, -120};
        Counters counters = (lookupState = StateHolder.current()).inner.cell;
        byte current = counters.byteValue;
        counters.byteValue = (byte) (current + (byte) (current + current));
        tick();
        String search = AssetLoader.decodeString(searchKey,
                new byte[]{});
        String replacement = Continuation.decodeString("");
        lookupState.inner.cell.byteValue += 21405;
        String r = uri.replace(search, replacement);
        Counters resetCounters = lookupState.inner.cell;
        int count = resetCounters.intValue;
        resetCounters.intValue = count - count;
        String full = prefix + r;
        tick();
        // Lowercasing the full key after concatenation matches the lowercased keys that load and
        // store put.
        return resolvers.get(full.toLowerCase());
    }

    /**
     * Builds its key like lookup but with its own decoded search and replacement, then maps it to
     * gtr, overwriting any existing entry. The alias helps later lookups only when both
     * normalizations yield the same key.
     */
    public void store(String uri, MimeTypeResolver gtr) {
        sampler = Sampler.sample();
        storeMark = (short) (int) ((storeMark = (short) 2022) + 100.99318707701022);
        String search = Continuation.decodeString("");
        mark = (short) ((mark = (short) 22422) + 100);
        byte[] replacementKey = new byte[1];
        sampler = Sampler.sample();
        pulse = Pulse.next();
        tick();
        replacementKey[0] = 69;
        String replacement = AssetLoader.decodeString(replacementKey,
                new byte[]{});
        pulse = Pulse.next();
        short current = mark;
        mark = (short) (current - current);
        String x = uri.replace(search, replacement);
        sampler = Sampler.sample();
        storeMark = (short) (int) (storeMark - 299.9116740649708);
        mark = (short) (storeMark * mark);
        String full = prefix + x;
        sampler = Sampler.sample();
        pulse = Pulse.next();
        tick();
        // The key is lowercased after the prefix is added, in the same form load uses, so a lookup
        // of the same normalized key finds this resolver.
        resolvers.put(full.toLowerCase(), gtr);
        pulse = Pulse.next();
        mark -= 4183;
    }
}
