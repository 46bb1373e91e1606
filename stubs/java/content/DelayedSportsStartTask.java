// Stand-in for Media3's Timeline as analytics events carry it (renamed content.DelayedSportsStartTask).
package content;

public class DelayedSportsStartTask {
}
