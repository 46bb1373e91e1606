// Stand-in for the speed-test library's report (renamed speedreport.SpeedResult): rates in bit/s
// and bytes read.
package speedreport;

import java.math.BigDecimal;

public final class SpeedResult {

    public BigDecimal currentRate = BigDecimal.ZERO;
    public BigDecimal averageRate = BigDecimal.ZERO;
    public long bytesRead;
}
