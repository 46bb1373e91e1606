// Stand-in for WorkManager's BatteryNotLowTracker (renamed a6.a_2): a ConstraintTracker for battery level.
package a6;

public class a_2 extends g_2 {
}
