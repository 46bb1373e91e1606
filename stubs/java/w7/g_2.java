// Stand-in for Google datatransport's TransportFactory (renamed w7.g_2).
package w7;

public interface g_2 {
}
