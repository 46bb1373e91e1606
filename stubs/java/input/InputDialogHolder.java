// Stand-in for Media3's PsDurationReader SCR reader (renamed input.InputDialogHolder): the 90 kHz system clock
// reference of an MPEG-PS pack header at the reader's position, or TIME_UNSET.
package input;

import mediautil.ParsableBytes;

public final class InputDialogHolder {
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private InputDialogHolder() {
    }

    public static long readTimestamp(ParsableBytes packet) {
        if (packet.bytesLeft() < 9) {
            return TIME_UNSET;
        }
        byte[] scr = new byte[9];
        System.arraycopy(packet.data, packet.position, scr, 0, 9);
        if ((scr[0] & 0xC4) != 0x44 || (scr[2] & 0x04) != 0x04 || (scr[4] & 0x04) != 0x04
                || (scr[5] & 0x01) != 0x01 || (scr[8] & 0x03) != 0x03) {
            return TIME_UNSET;
        }
        return (((scr[0] & 0x38L) >> 3) << 30) | ((scr[0] & 0x03L) << 28) | ((scr[1] & 0xFFL) << 20)
                | (((scr[2] & 0xF8L) >> 3) << 15) | ((scr[2] & 0x03L) << 13) | ((scr[3] & 0xFFL) << 5)
                | ((scr[4] & 0xF8L) >> 3);
    }
}
