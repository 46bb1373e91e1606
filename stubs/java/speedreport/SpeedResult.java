// Stand-in for the speed-test library's report (renamed speedreport.SpeedResult, also speedtest.SpeedSample):
// rates in bit/s and bytes read. The test only downloads: downloadSpeed is the latest rate, uploadSpeed
// stays 0.
package speedreport;

import java.math.BigDecimal;

public final class SpeedResult {

    public BigDecimal currentRate = BigDecimal.ZERO;
    public BigDecimal averageRate = BigDecimal.ZERO;
    public BigDecimal downloadSpeed = BigDecimal.ZERO;
    public BigDecimal uploadSpeed = BigDecimal.ZERO;
    public long bytesRead;
}
