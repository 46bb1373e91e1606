// Stand-in for the speed-test library's sample (renamed speedtest.SpeedSample): download and
// upload rates in bit/s.
package speedtest;

import java.math.BigDecimal;

public final class SpeedSample {

    public final BigDecimal downloadSpeed;
    public final BigDecimal uploadSpeed;

    public SpeedSample(BigDecimal downloadSpeed, BigDecimal uploadSpeed) {
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
    }
}
