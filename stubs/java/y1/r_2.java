// Stand-in for Media3's ReorderingSeiMessageQueue.SeiConsumer (renamed y1.r_2): h() takes one SEI message.
package y1;

public interface r_2 {
    void h(long presentationTimeUs, x1.u_2 seiBuffer);
}
