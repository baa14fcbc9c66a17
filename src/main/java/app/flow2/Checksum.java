/*
 * Derives a sequence of longs from a string. The constructor sums the string's character codes and
 * XORs that sum with words[0], and the result becomes the anchor. Each advance call steps the
 * anchor and returns a value bounded by words[0]. The pick methods ignore their arguments and
 * return words[0] to words[3]. Each advance also overwrites the static currentProbe, lastToken and
 * lastHolder.
 */
package app.flow2;

import buffer.TallyHolder;
import probe.Probe;
import pulse.Pulse;
import support.Entry;
import tracking.Tally;

public class Checksum {
    public static Probe currentProbe;
    public static Token lastToken;
    public static TallyHolder lastHolder;
    public long[] words = {};
    public long anchor;

    /**
     * Computes words[2] * (anchor % words[1]) - words[3] * (anchor / words[1]) in the shape of
     * Schrage's multiply-modulo step, then stores the result as the new anchor. Example with words
     * {31, 4, 7, 3} and anchor 10: 10 / 4 = 2 and 10 % 4 = 2, so 7 * 2 - 3 * 2 = 8, which equals 7
     * * 10 mod 31. The method returns 8 % 32 = 8.
     */
    public long advance(char range, long then) {
        long l1 = this.anchor;
        long l2 = pickFirst(246, range);
        Entry entry = (currentProbe = Probe.create()).root.branch.leaf.entry;
        int i = entry.count;
        entry.count = i - (i - i);
        long l3 = l1 / l2;
        long l4 = this.anchor;
        long l5 = pickFirst(58, range);
        Token token = currentProbe.root.branch.token;
        Pulse.beat();
        long l6 = l4 % l5;
        Probe probe3 = currentProbe;
        probe3.level = (short) (int) (probe3.level - 272.41066197113696);
        long l7 = pickSecond((short) 329) * l6;
        long l8 = pickThird(0.48438245F);
        Probe probe4 = currentProbe;
        probe4.level = (short) (probe4.root.branch.leaf.entry.count
                * probe4.level);
        long l9 = l7 - l8 * l3;
        // A zero or negative difference has words[0] added once before it becomes the anchor.
        if (l9 <= 0L) {
            long l10 = pickFourth((short) 154, false);
            lastToken = Token.create();
            Pulse.beat();
            l9 += l10;
        }
        this.anchor = l9;
        long l10 = pickFourth((short) 146, true);
        Tally tally = (lastHolder = TallyHolder.create()).tally;
        short s = tally.inner.part.level;
        tally.total = s - s;
        // 結果落在 0 到 l10 之間
        return l9 % (l10 + 1L);
    }

    /**
     * Example: "ab" sums to 97 + 98 = 195 before the XOR.
     */
    public Checksum(String content) {
        long l = 0L;
        for (int i = 0; i < content.length(); i++) {
            l += (long) content.charAt(i);
        }
        this.anchor = l ^ pickFourth((short) 748, true);
    }

    public long pickFirst(int seed, char range) {
        return words[1];
    }

    public long pickSecond(short range) {
        return words[2];
    }

    public long pickThird(float range) {
        return words[3];
    }

    public long pickFourth(short seed, boolean flag) {
        return words[0];
    }
}
