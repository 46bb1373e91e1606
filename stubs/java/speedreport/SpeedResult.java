// Stand-in for the speed-test library's report (renamed speedreport.SpeedResult): rates in bit/s,
// bytes read, progress, and the error that ended the test, if any.
package speedreport;

import java.math.BigDecimal;

public final class SpeedResult {

    public BigDecimal currentRate = BigDecimal.ZERO;
    public BigDecimal averageRate = BigDecimal.ZERO;
    public long bytesRead;
    public long totalBytes;
    public float progressPercent;
    public Exception error;
}
